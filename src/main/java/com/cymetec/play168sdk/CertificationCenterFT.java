/*
 * Builds the verification screen in code from the PassData in its arguments. It either posts the
 * typed code with the account, or asks the Validate_URL recorded in that PassData to send the code
 * again. Both requests go through AsyncDoSync with this fragment as listener. The resending flag
 * is set before each request, so DoSyncResult knows which answer it is reading. A successful
 * verification pops every back-stack entry and returns to the login form MainFTA opened with.
 */
package com.cymetec.play168sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.MakeVerificationData;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.Util;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 認證中心: enter the code that ObtainCertificationCodeFT had sent, send it, or have it sent
 * again.
 */
public class CertificationCenterFT extends Fragment implements View.OnClickListener, SdkManagr.AsyncListener {

    private String Certification_URL = "https://www.sdk-portal.example/SDK/Certification.aspx";
    private Activity act;
    private Multilingual language;
    private PassData data;
    private EditText code_Edit;
    private Button Send_btn, Resend_btn;
    /** Which request the answer in DoSyncResult belongs to: the resend (true) or the code (false). */
    private boolean resending;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        // The arguments must hold a PassData under this key, because every later step reads data.
        data = (PassData) getArguments().getSerializable("com.cymetec.LoginSDK.PassData");
        language = new Multilingual(data.getLanguageType());
        MainFTA.SetChangeTitle(language.getMEMBER_VERIFY());

        LinearLayout mainlayout = new LinearLayout(act);
        mainlayout.setOrientation(LinearLayout.VERTICAL);
        mainlayout.setPadding(Util.convertDpToPixel(act, 20), Util.convertDpToPixel(act, 20), Util.convertDpToPixel(act, 20), 0);

        TextView HintText = new TextView(act);
        HintText.setTextSize(14f);
        HintText.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
        // The phone hint names the number the code went to in place of its XXXX.
        if (data.getValidateType() == 1) {
            HintText.setText(Html.fromHtml(language.getCertification_STR_PHONE_HINT().replace("XXXX", data.getAccount())));
        } else {
            // Any other ValidateType gets the e-mail hint, including the 0 of a PassData whose
            // type was never set.
            HintText.setText(Html.fromHtml(language.getCertification_STR_EMAIL_HINT()));
        }
        mainlayout.addView(HintText);

        // Only a numeric keyboard is offered, and the text is trimmed before it is sent.
        code_Edit = LoginFT.newEdit(act, mainlayout, language.getSTR_ALERT_CHECKCODE(), InputType.TYPE_CLASS_NUMBER);

        Send_btn = LoginFT.newButton(act, mainlayout, language.getSTR_BTN_SEND(), this);
        Resend_btn = LoginFT.newButton(act, mainlayout, language.getSTR_BTN_RESEND(), this);
        return mainlayout;
    }

    private void ShowToast(String msg) {
        LoginFT.ShowToast(act, msg);
    }

    public void onClick(View v) {
        // One listener serves both buttons, so they are told apart by identity.
        if (v == Send_btn) {
            // Cleared before the request so the answer is read as a verification and not as a
            // resend.
            resending = false;
            List<NameValuePair> form = new ArrayList<NameValuePair>();
            form.add(new BasicNameValuePair("Account", data.getAccount()));
            form.add(new BasicNameValuePair("Code", code_Edit.getText().toString().trim()));
            new AsyncDoSync(act, Certification_URL, language.getPROCESSING(), this, null).execute(form);
        } else if (v == Resend_btn) {
            resending = true;
            // The resend posts whatever MakeVerificationData builds from data to the address
            // stored in data, not to Certification_URL.
            new AsyncDoSync(act, data.getValidate_URL(), language.getPROCESSING(), this, null)
                    .execute(new MakeVerificationData().makePostData(data));
        }
    }

    public void DoSyncResult(String result) {
        try {
            // For example, "200@@@{\"status\":\"E000\"}" splits into the status "200" and the JSON
            // body.
            String[] info = result.split("@@@");
            if (!info[0].equals("200")) {
                // Any non-200 answer shows the body or the exception text with its status,
                // including the 0 of a failed connection.
                ShowToast(language.getERROR_MESSAGE() + info[1] + "(HttpStatus:" + info[0] + ")");
                return;
            }
            // Only status "E000", in any letter case, counts as success; a missing status reads as
            // "" and fails.
            boolean ok = new JSONObject(info[1]).optString("status").equalsIgnoreCase("E000");
            if (resending) {
                // A resend that does not return E000 shows no toast.
                if (ok) ShowToast(language.getCertification_STR_Certified_Email_SendCompleted());
            } else if (ok) {
                // Verified: back to the login screen.
                ShowToast(language.getCertification_STR_Certification_Completed());
                // A null name with POP_BACK_STACK_INCLUSIVE removes every back-stack entry,
                // leaving the fragment MainFTA added without one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                ShowToast(language.getCertification_STR_Certification_VerificationFailed());
            }
        } catch (Exception e) {
            // A 200 body that is not JSON lands here, and its exception text is shown.
            ShowToast(e.toString());
        }
    }
}
