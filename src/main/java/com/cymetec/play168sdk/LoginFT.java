/*
 * Builds the login form in code and handles its three buttons. Login checks the fields and posts
 * account, password, game code and push id through AsyncDoSync. Play Now finishes at once with an
 * E100 result, and Verify opens ObtainCertificationCodeFT with a PassData for the typed account. A
 * successful login stores the account and token in the SDK preferences, then finishes MainFTA with
 * a LoginResult under RESULT_OK for the game to read.
 */
package com.cymetec.play168sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.Util;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 會員登入: account and password against the portal, "Play Now" without an account, and the
 * way to the account verification.
 */
public class LoginFT extends Fragment implements View.OnClickListener, SdkManagr.AsyncListener {

    private String Login_URL = "https://www.sdk-portal.example/SDK/MemberLogin.aspx";
    private MainFTA act;
    private Multilingual language;
    private SharedPreferences settings;
    private EditText account_Edit, password_Edit;
    private Button Login_btn, PlayNow_btn, Verify_btn;
    /**
     * The trimmed account of the pending login, kept so DoSyncResult stores the same name that was
     * sent.
     */
    private String account;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = (MainFTA) getActivity();
        language = new Multilingual(act.languageType);
        // Private preferences under LoginSDK.PREFERENCES hold the last account and token.
        settings = act.getSharedPreferences(LoginSDK.PREFERENCES, Activity.MODE_PRIVATE);
        MainFTA.SetChangeTitle(language.getMEMBER_LOGIN());

        LinearLayout mainlayout = new LinearLayout(act);
        mainlayout.setOrientation(LinearLayout.VERTICAL);
        mainlayout.setPadding(Util.convertDpToPixel(act, 20), 0, Util.convertDpToPixel(act, 20), 0);
        account_Edit = newEdit(act, mainlayout, language.getACCOUNT_HINT(), InputType.TYPE_CLASS_TEXT);
        // The account of the last login stays in the form until LoginSDK.Logout.
        account_Edit.setText(settings.getString("Account", ""));
        password_Edit = newEdit(act, mainlayout, language.getPASSWORD_HINT(),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Login_btn = newButton(mainlayout, language.getLOGIN());
        PlayNow_btn = newButton(mainlayout, language.getPLAY_NOW());
        Verify_btn = newButton(mainlayout, language.getMEMBER_VERIFY());
        return mainlayout;
    }

    /** A full-width SDK input field under the views of parent; the verification screens use it too. */
    static EditText newEdit(Activity act, LinearLayout parent, String hint, int inputType) {
        // Each field is full width and 50 dp high, with a 20 dp gap above it; for example, a 3.0
        // density screen gives 150 px and 60 px, if convertDpToPixel scales by density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Util.convertDpToPixel(act, 50));
        params.setMargins(0, Util.convertDpToPixel(act, 20), 0, 0);
        EditText edit = new EditText(act);
        edit.setLayoutParams(params);
        edit.setSingleLine();
        edit.setInputType(inputType);
        edit.setHint(hint);
        edit.setTextColor(Color.parseColor(ColorString.Cymetec_input_text_Color));
        edit.setBackgroundDrawable(Util.getDraw9patch(act, "cymetec_textbg.9.png"));
        parent.addView(edit);
        return edit;
    }

    private Button newButton(LinearLayout parent, String text) {
        return newButton(act, parent, text, this);
    }

    /** A full-width SDK button under the views of parent; the verification screens use it too. */
    static Button newButton(Activity act, LinearLayout parent, String text, View.OnClickListener listener) {
        // Buttons use the same full-width, 50 dp, 20 dp-gap sizing as newEdit, so fields and
        // buttons line up in one column.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Util.convertDpToPixel(act, 50));
        params.setMargins(0, Util.convertDpToPixel(act, 20), 0, 0);
        Button button = new Button(act);
        button.setLayoutParams(params);
        button.setText(text);
        button.setTextSize(18f);
        button.setTextColor(Color.parseColor(ColorString.Cymetec_Button_Color));
        button.setBackgroundDrawable(Util.newSelector(act, "cymetec_registerbg_normal.9.png", "cymetec_registerbg_press.9.png", null));
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }

    private void ShowToast(String msg) {
        ShowToast(act, msg);
    }

    /** A short toast in the middle of the screen; the verification screens use it too. */
    static void ShowToast(Activity act, String msg) {
        // The toast uses the activity's base context and is centred on screen instead of at the
        // default bottom position.
        Toast toast = Toast.makeText(act.getBaseContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void onClick(View v) {
        if (v == Login_btn) {
            DoLogin();
        } else if (v == PlayNow_btn) {
            // Play Now skips the server and returns status 200, code E100 and an empty token.
            Finish(new LoginResult(200, "E100", ""));
        } else if (v == Verify_btn) {
            Bundle bundle = new Bundle();
            // Only the account, language and game code are filled here; the phone area and
            // validate URL stay null and the validate type stays 0.
            PassData data = new PassData(account_Edit.getText().toString().trim(), act.languageType,
                    act.loginInfo.getGameCode());
            bundle.putSerializable("com.cymetec.LoginSDK.PassData", data);
            // Added to the back stack, so back returns to this form.
            MainFTA.changeFragment(new ObtainCertificationCodeFT(), true, null, bundle);
        }
    }

    /** Nothing is sent while the account or the password is blank; a toast says which. */
    private void DoLogin() {
        // Stored in the field for DoSyncResult; unlike the account, the password is sent
        // untrimmed.
        account = account_Edit.getText().toString().trim();
        String password = password_Edit.getText().toString();
        // The both-blank case is tested first so it gets its own message instead of the
        // account-only one.
        if (account.length() == 0 && password.length() == 0) {
            ShowToast(language.getACCOUNT_AND_PASSWORD_BLANK());
        } else if (account.length() == 0) {
            ShowToast(language.getACCOUNT_BLANK());
        } else if (password.length() == 0) {
            ShowToast(language.getPASSWORD_BLANK());
        } else {
            List<NameValuePair> form = new ArrayList<NameValuePair>();
            form.add(new BasicNameValuePair("Account", account));
            form.add(new BasicNameValuePair("Password", password));
            form.add(new BasicNameValuePair("GameCode", act.loginInfo.getGameCode()));
            form.add(new BasicNameValuePair("RegID", act.loginInfo.getRegId()));
            // The LOGGING_IN text appears in a progress dialog while the request runs.
            new AsyncDoSync(act, Login_URL, language.getLOGGING_IN(), this, null).execute(form);
        }
    }

    /** Reads "<httpStatus>@@@<body>" as ObtainCertificationCodeFT does. */
    public void DoSyncResult(String result) {
        try {
            String[] info = result.split("@@@");
            if (info[0].equals("200")) {
                JSONObject json = new JSONObject(info[1]);
                String Status = json.optString("status");
                // Status E000 in any letter case counts as success.
                if (Status.equalsIgnoreCase("E000")) {
                    String token = json.optString("token");
                    // commit writes before the activity finishes, so the account and token are
                    // stored before the game gets its result.
                    settings.edit().putString("Account", account).putString("Token", token).commit();
                    Finish(new LoginResult(200, "E000", token));
                } else {
                    String[] messages = { language.getERROR_MESSAGE_E001(), language.getERROR_MESSAGE_E002(),
                            language.getERROR_MESSAGE_E003(), language.getERROR_MESSAGE_E004(),
                            language.getERROR_MESSAGE_E005(), language.getERROR_MESSAGE_E006(),
                            language.getERROR_MESSAGE_E007(), language.getERROR_MESSAGE_E008(),
                            language.getERROR_MESSAGE_E009(), language.getERROR_MESSAGE_E010() };
                    // Maps E001 to E010 onto messages[0] to messages[9]; for example, "E007" gives
                    // 7 and shows messages[6]. Lower-case codes, E011 to E099 and other shapes
                    // give 0 or an out-of-range number, so no toast appears.
                    int code = Status.matches("E0[0-9][0-9]") ? Integer.parseInt(Status.substring(1)) : 0;
                    if (code >= 1 && code <= messages.length) {
                        ShowToast(messages[code - 1]);
                    }
                }
            } else {
                // For example, a failed connection shows the exception text followed by
                // "(HttpStatus:0)".
                ShowToast(language.getERROR_MESSAGE() + info[1] + "(HttpStatus:" + info[0] + ")");
            }
        } catch (Exception e) {
            // A 200 answer whose body is not JSON lands here.
            ShowToast(e.toString());
        }
    }

    /**
     * The result must be set before finish so the game receives loginResult under RESULT_EXTRA.
     */
    private void Finish(LoginResult loginResult) {
        Intent intent = new Intent();
        intent.putExtra(LoginSDK.RESULT_EXTRA, loginResult);
        act.setResult(Activity.RESULT_OK, intent);
        act.finish();
    }
}
