package com.cymetec.play168sdk.app01.banner.baselib;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ad server's request arguments. DoSync posts every field of the arguments object
 * (its NAMESPACE names the call) to ConfigInfo.CPC_URL and reads the JSON answer into the
 * IASCCResult class of the same simple name.
 */
public class baseArgs {

	/** The filled result, or null when the server gave no 200 answer or an unreadable one. */
	public Object DoSync() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			for (Field field : getClass().getDeclaredFields()) {
				field.setAccessible(true);
				params.add(new BasicNameValuePair(field.getName(), String.valueOf(field.get(this))));
			}
			String[] info = NetTrans.DoHttpPost(ConfigInfo.CPC_URL, params).split("@@@", 2);
			if (!info[0].equals("200")) {
				return null;
			}
			Class<?> resultClass = Class.forName(getClass().getPackage().getName().replace("IASCCArgs", "IASCCResult")
					+ "." + getClass().getSimpleName());
			return fill(resultClass, new JSONObject(info[1]));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Sets each field of a new cls object from the JSON member of the same name. */
	private static Object fill(Class<?> cls, JSONObject json) throws Exception {
		Object result = cls.newInstance();
		for (Field field : cls.getDeclaredFields()) {
			if (!json.has(field.getName())) continue;
			field.setAccessible(true);
			Class<?> type = field.getType();
			if (type.isArray()) {
				JSONArray items = json.getJSONArray(field.getName());
				Object array = Array.newInstance(type.getComponentType(), items.length());
				for (int i = 0; i < items.length(); i++) {
					Array.set(array, i, fill(type.getComponentType(), items.getJSONObject(i)));
				}
				field.set(result, array);
			} else if (type == int.class) {
				field.setInt(result, json.getInt(field.getName()));
			} else {
				field.set(result, json.getString(field.getName()));
			}
		}
		return result;
	}
}
