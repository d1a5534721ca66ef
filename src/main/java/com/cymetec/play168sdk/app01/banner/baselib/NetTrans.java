/*
 * Small HTTP and network helpers built on Apache HttpClient and Android's connectivity service.
 * DoHttpPost sends form-encoded parameters and reports the reply as a status string. It keeps its
 * request state in static fields, and each call resets them under the class lock. SetInitPolicy
 * installs StrictMode rules, and haveInternet checks the active network.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class NetTrans {
	private static String strResult = "";
	private static HttpPost httpRequest;
	private static List<NameValuePair> params; 
	private static HttpParams httpparams;	
	private static DefaultHttpClient client;	
	private static HttpResponse httpResponse;	
	// synchronized: the request and its result are kept in the static fields above, so one call
	// at a time uses them.
	public static synchronized String DoHttpPost(String strUrl, List<NameValuePair> paramsArgs) {
		// Clears the previous call's state, so a failure before the status is read returns an
		// empty string rather than an old result.
		strResult = "";
		httpRequest = null;
		params = null; 
		httpparams = null;	
		client = null;	
		httpResponse = null;
		
		// A malformed strUrl makes this constructor throw before the try, so that exception
		// reaches the caller instead of giving an empty result.
		httpRequest = new HttpPost(strUrl);  
		httpRequest.setHeader("Connection", "keep-alive");
		params = paramsArgs;
		
		httpparams = new BasicHttpParams();
		// Connect and read timeouts are 10000 ms each; a timeout is an IOException, caught below,
		// and gives an empty result.
		HttpConnectionParams.setConnectionTimeout(httpparams, 10000);
		HttpConnectionParams.setSoTimeout(httpparams, 10000);

		client = new DefaultHttpClient(httpparams); 		
		try {   
			httpRequest.setEntity(new UrlEncodedFormEntity(params)); 
			httpResponse = client.execute(httpRequest);	  
			//取得狀態碼：200成功
			strResult = String.valueOf(httpResponse.getStatusLine().getStatusCode());
			if (httpResponse.getStatusLine().getStatusCode() == 200) {   
				strResult = strResult + "@@@" + EntityUtils.toString(httpResponse.getEntity());  
			}  
		} catch (ClientProtocolException err) {  
			Log.e("ClientProtocolException", err.toString());
			err.printStackTrace();  
		} catch (IOException err) {  
			Log.e("IOException", err.toString());
			err.printStackTrace();  
		} catch (Exception err) {  
			Log.e("Exception", err.toString());
			err.printStackTrace();  
		} finally {
			// Closes the connections of this call's client.
			client.getConnectionManager().shutdown();
		}  
		return strResult;
	}
	
	public static String DoHttpGet(String strUrl, List<NameValuePair> params) {
		return strResult;
	}
	
	private static String getStringFromInputStream(InputStream is) {
	    if (is == null) {
	        return null;
	    }
	 
	    ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
	    byte[] data = new byte[1024];
	    int nbReads;
	    try {
	        while ((nbReads = is.read(data)) != -1) {
	            mByteArrayOutputStream.write(data, 0, nbReads);
	        }
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	 
	    return new String(mByteArrayOutputStream.toByteArray());
	}
	
	/**
	 * Sets StrictMode for the calling thread and for the whole process: disk and network use on
	 * this thread is only logged, while a leaked SQLite object or unclosed closable also ends the
	 * process through penaltyDeath.
	 */
	public static void SetInitPolicy() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
        .detectDiskReads()
        .detectDiskWrites()
        .detectNetwork()   // or .detectAll() for all detectable problems
        .penaltyLog()
        .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
       .detectLeakedSqlLiteObjects()
        .detectLeakedClosableObjects()
        .penaltyLog()
        .penaltyDeath()
        .build());
    } 
	
	/**
	 * True only when an active network exists and reports itself both connected and available; no
	 * active network gives false.
	 */
	public static boolean haveInternet(Context mContext) {
		boolean result = false;
		ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connManager.getActiveNetworkInfo();
		if(info == null || !info.isConnected()) {
			result = false;
		} else {
			if(!info.isAvailable()) {
				result = false;
			} else {
				result = true;
			}
		}
		return result;
    }
}
