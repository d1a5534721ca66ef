package com.cymetec.play168sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cymetec.play168sdk.baseLib.SdkManagr;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's entry to the Play168 login: the login screen's Intent, the member check of a login
 * token, and logout.
 */
public class LoginSDK {
    static final String PREFERENCES = "com.cymetec.LoginSDK";
    static final String EXTRA_LOGIN_INFO = "com.cymetec.LoginSDK.LoginInfo";
    static final String EXTRA_LANGUAGE_TYPE = "com.cymetec.LoginSDK.LanguageType";
    static final String RESULT_EXTRA = "com.cymetec.LoginSDK.LoginResult";
    private static final String CheckMemberSN_URL = "https://www.sdk-portal.example/SDK/CheckMemberSN.aspx";

    public interface CheckListener {
        void CheckComplete(String status, String MemSN);

        void CheckExceptionError(String HttpStatus, String ErrorMsg);
    }

    /**
     * The login screen (MainFTA) for this game in the given language (1 Taiwan, 2 English). It
     * finishes with a LoginResult under RESULT_OK, or RESULT_CANCELED when the player backs out.
     * The last argument is not used.
     */
    public static Intent LoginFTA(Activity activity, LoginInfo loginInfo, int languageType, boolean unused) {
        Intent intent = new Intent(activity, MainFTA.class);
        intent.putExtra(EXTRA_LOGIN_INFO, loginInfo);
        intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType);
        return intent;
    }

    /**
     * Asks the portal which member a login token belongs to. A 200 answer goes to CheckComplete
     * with the portal's status and member number ("0" when the token names no member); anything
     * else to CheckExceptionError.
     */
    public static void CheckMemberSN(Context context, String gameId, String token, final CheckListener listener) {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("GameID", gameId));
        form.add(new BasicNameValuePair("Token", token));
        new AsyncDoSync(context, CheckMemberSN_URL, null, new SdkManagr.AsyncListener() {
            public void DoSyncResult(String result) {
                String[] info = result.split("@@@", 2);
                try {
                    if (!info[0].equals("200")) {
                        listener.CheckExceptionError(info[0], info[1]);
                        return;
                    }
                    JSONObject json = new JSONObject(info[1]);
                    listener.CheckComplete(json.optString("status"), json.optString("MemSN", "0"));
                } catch (Exception e) {
                    listener.CheckExceptionError(info[0], e.toString());
                }
            }
        }, null).execute(form);
    }

    /** Ends the SDK's login: the kept account and token are forgotten. */
    public static void Logout(Activity activity) {
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
