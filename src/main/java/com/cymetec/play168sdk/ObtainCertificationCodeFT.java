/*
 * Shows a screen where the user asks for a verification code by phone or by email, sends that
 * request and reacts to the reply. onCreateView takes a PassData from the arguments and loads the
 * area-code list from SQLite into areaNames, datamap and CodeMap. It then builds the whole view in
 * code, and initSpinner fills the area spinner from those tables. The two tabs set tab_index to 1
 * (phone, with area spinner) or 2 (email), and the Next button runs DoPost, which checks the
 * input, writes it into the shared PassData and starts an AsyncDoSync with this fragment as
 * listener. DoSyncResult receives the reply as an HTTP status and body joined by "@@@", shows or
 * logs the matching message, and on status E000 opens CertificationCenterFT with the same
 * PassData.
 */
package com.cymetec.play168sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cymetec.play168sdk.baseLib.AreaData;
import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.MakeVerificationData;
import com.cymetec.play168sdk.baseLib.SQLite;
import com.cymetec.play168sdk.baseLib.SdkManagr;
import com.cymetec.play168sdk.baseLib.Util;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
* @brief 取得認證碼（手機 / Email）
*/
public class ObtainCertificationCodeFT extends Fragment implements View.OnClickListener, SdkManagr.AsyncListener {

    /**
     * AccountRLayout holds the email field and its icon; PhoneRLayout holds the phone field and
     * its icon.
     */
    private RelativeLayout AccountRLayout, PhoneRLayout;
    private TextView tab1, tab2, HintText;
    private Spinner spinner;
    private Button Next_btn;
    private ImageView tab1Img, tab2Img;
    /**
     * SpinnerLayout is the phone row (spinner plus phone field) and input_layout is the email row;
     * the tabs switch these two between VISIBLE and GONE.
     */
    private LinearLayout SpinnerLayout, radio_layout, tab1_layout, tab2_layout, mainlayout, input_layout;
    private EditText input_Edit, input_phone_Edit;
    /**
     * Endpoint for the phone path; DoPost both posts to it and stores it in data through
     * SetValidate_URL.
     */
    private String CellPhone_Validate_URL = "https://www.sdk-portal.example/SDK/CellPhoneValidate.aspx";
    /**
     * Endpoint for the email path, used the same way when tab_index is 2.
     */
    private String Email_Validate_URL = "https://www.sdk-portal.example/SDK/EMailValidate.aspx";
    private Activity act;
    private Multilingual language;
    private CityAdapter areaAdapter;
    /**
     * Shared state read from the fragment arguments; DoPost overwrites its account, area, URL and
     * validate type, and the same object is handed on after a successful reply.
     */
    private PassData data = null;
    /**
     * Held only while initSpinnerData reads the area list; it is closed and reset to null right
     * after.
     */
    private SQLite sqlite = null;
    /**
     * Chinese names in the same order as Areadata; the spinner adapter shows these, so spinner
     * position i is Areadata row i.
     */
    private String[] areaNames;
    /**
     * Country code of the selected spinner row, written by the item-selected listener and read by
     * DoPost on the phone path.
     */
    private String Phone_Area;
    /**
     * tab_index is 1 for the phone tab and 2 for the email tab and picks the branch in DoPost and
     * the E001 message; languageType is replaced in onCreateView.
     */
    private int tab_index = 1, languageType = 1;
    /**
     * Chinese name to AreaData row; with duplicate names the later row replaces the earlier one.
     */
    private HashMap<String, AreaData> datamap = new HashMap<String, AreaData>();
    /**
     * Alpha code to Chinese name, used together with datamap to turn MainFTA.Country into a
     * spinner index.
     */
    private HashMap<String, String> CodeMap = new HashMap<String, String>();
    /**
     * Rows from SQLite; initSpinnerData renumbers each row's index to its list position.
     */
    private List<AreaData> Areadata;
    private Toast toast;
    /**
     * Most recently started request; a new task is created on every press of Next.
     */
    private AsyncDoSync DoSynctask = null;

    /**
     * Builds the UI on each view creation; language and the spinner tables are set here, so every
     * later method expects this to have run first.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        // The caller must put a PassData under this key; every later method reads data.
        data = (PassData) getArguments().getSerializable("com.cymetec.LoginSDK.PassData");
        languageType = data.getLanguageType();
        language = new Multilingual(languageType);
        MainFTA.SetChangeTitle(language.getMEMBER_VERIFY());
        // Must run before initView, because initSpinner, called from initView, reads
        // areaNames, datamap and CodeMap, which this fills.
        initSpinnerData();
        return initView();
    }

    /**
     * Each start re-checks the account and selects the email tab if it contains "@". Because
     * DoPost rewrites the account in data, a later start looks at the last submitted value.
     */
    public void onStart() {
        super.onStart();
        if (data.getAccount().indexOf("@") != (-1)) {
            Tab2_Click();
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the view tree by hand: a vertical column holding the tab row, the phone row, the
     * hidden email row, a hint row and the Next button, in that order. Widgets are kept in fields
     * because onClick, Tab2_Click and DoPost reach them later.
     */
    private View initView() {

        // Params_FW -> width=LayoutParams.FILL_PARENT  height=LayoutParams.FILL_PARENT
        // Params_FW_WC -> width=LayoutParams.FILL_PARENT  height=LayoutParams.WRAP_CONTENT
        // Params_WC_FW -> width=LayoutParams.WRAP_CONTENT  height=LayoutParams.FILL_PARENT
        // Params_WC -> width=LayoutParams.WRAP_CONTENT  height=LayoutParams.WRAP_CONTENT

        mainlayout = new LinearLayout(act);
        mainlayout.setOrientation(LinearLayout.VERTICAL);
        mainlayout.setBackgroundDrawable(Util.getDrawable(act, "cymetec_bg.png"));
        LinearLayout.LayoutParams paramsSubLayout1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramsSubLayout1.setMargins(Util.convertDpToPixel(act, 20), 0, Util.convertDpToPixel(act, 20), 0);
        paramsSubLayout1.gravity = Gravity.CENTER_HORIZONTAL;
        mainlayout.setLayoutParams(paramsSubLayout1);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, Util.convertDpToPixel(act, 20), 0, 0);
        radio_layout = new LinearLayout(act);// Params_FW_WC
        radio_layout.setLayoutParams(params1);
        radio_layout.setOrientation(LinearLayout.HORIZONTAL);
        // A sum of 2 with weight 1 on each tab gives each tab half the row width.
        radio_layout.setWeightSum(2);
        mainlayout.addView(radio_layout);

        // One params object is shared by both tabs, giving both weight 1.
        LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
        tab1_layout = new LinearLayout(act);
        tab1_layout.setLayoutParams(params11);
        tab1_layout.setGravity(Gravity.CENTER_VERTICAL);
        tab1_layout.setOrientation(LinearLayout.HORIZONTAL);
        tab1_layout.setOnClickListener(this);
        radio_layout.addView(tab1_layout);

        tab2_layout = new LinearLayout(act);
        tab2_layout.setLayoutParams(params11);
        tab2_layout.setGravity(Gravity.CENTER_VERTICAL);
        tab2_layout.setOrientation(LinearLayout.HORIZONTAL);
        tab2_layout.setOnClickListener(this);
        radio_layout.addView(tab2_layout);

        LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(Util.convertDpToPixel(act, 20), Util.convertDpToPixel(act, 20));
        tab1Img = new ImageView(act);
        tab1Img.setLayoutParams(params12);
        // Tab 1 starts pressed to match the default tab_index of 1; onClick and Tab2_Click swap
        // the two radio images.
        tab1Img.setImageDrawable(Util.getDrawable(act, "cymetec_radio_pressed.png"));
        tab1_layout.addView(tab1Img);

        LinearLayout.LayoutParams params13 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params13.setMargins(Util.convertDpToPixel(act, 2), 0, 0, 0);
        tab1 = new TextView(act);
        tab1.setLayoutParams(params13);
        tab1.setText(language.getPHONE_TEXT());
        tab1.setTextSize(18f);
        tab1.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
        tab1.setGravity(Gravity.CENTER);
        tab1_layout.addView(tab1);

        LinearLayout.LayoutParams params14 = new LinearLayout.LayoutParams(Util.convertDpToPixel(act, 20), Util.convertDpToPixel(act, 20));
        tab2Img = new ImageView(act);
        tab2Img.setLayoutParams(params14);
        tab2Img.setImageDrawable(Util.getDrawable(act, "cymetec_radio_normal.png"));
        tab2_layout.addView(tab2Img);

        LinearLayout.LayoutParams params15 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params15.setMargins(Util.convertDpToPixel(act, 2), 0, 0, 0);
        tab2 = new TextView(act);
        tab2.setLayoutParams(params15);
        tab2.setText(language.getEMAIL_TEXT());
        tab2.setTextSize(18f);
        tab2.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
        tab2.setGravity(Gravity.CENTER);
        tab2_layout.addView(tab2);

        LinearLayout.LayoutParams paramsitem_1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramsitem_1.setMargins(0, Util.convertDpToPixel(act, 20), 0, 0);
        SpinnerLayout = new LinearLayout(act);// Params_FW_WC
        SpinnerLayout.setLayoutParams(paramsitem_1);
        SpinnerLayout.setOrientation(LinearLayout.HORIZONTAL);
        // With a sum of 1, the spinner block takes weight 0.7 and the phone field 0.3 of the row's
        // spare width.
        SpinnerLayout.setWeightSum(1);
        mainlayout.addView(SpinnerLayout);

        LinearLayout.LayoutParams paramsitem_11 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.7f);
        RelativeLayout spinnerContentlayout = new RelativeLayout(act);
        spinnerContentlayout.setLayoutParams(paramsitem_11);
        SpinnerLayout.addView(spinnerContentlayout);

        LinearLayout.LayoutParams paramsitem_12 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Util.convertDpToPixel(act, 50));
        spinner = new Spinner(act);
        spinner.setLayoutParams(paramsitem_12);
        spinner.setBackgroundDrawable(Util.getDraw9patch(act, "cymetec_btn_rungame_normal.9.png"));
        // The id lets the arrow icon below align to the spinner through ALIGN_RIGHT.
        spinner.setId(666);
        // Must follow the spinner's creation, since initSpinner sets its adapter and selection.
        initSpinner();
        spinnerContentlayout.addView(spinner);

        View spinnerImg = new View(act);
        spinnerImg.setBackgroundDrawable(Util.getDrawable(act, "cymetec_select_icon.png"));
        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(Util.convertDpToPixel(act, 15), Util.convertDpToPixel(act, 15));
        lp11.setMargins(0, 0, Util.convertDpToPixel(act, 10), 0);
        // Right edge aligned with the spinner's and pulled 10 dp inward by the right margin, so
        // the arrow sits inside the spinner.
        lp11.addRule(RelativeLayout.ALIGN_RIGHT, spinner.getId());
        lp11.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        spinnerImg.setLayoutParams(lp11);
        spinnerContentlayout.addView(spinnerImg);

        LinearLayout.LayoutParams paramsitem_13 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 0.3f);
        paramsitem_13.setMargins(Util.convertDpToPixel(act, 5), 0, 0, 0);
        PhoneRLayout = new RelativeLayout(act);
        PhoneRLayout.setLayoutParams(paramsitem_13);
        PhoneRLayout.setBackgroundDrawable(Util.getDraw9patch(act, "cymetec_textbg.9.png"));
        SpinnerLayout.addView(PhoneRLayout);

        View phoneImg = new View(act);
        phoneImg.setBackgroundDrawable(Util.getDrawable(act, "cymetec_icon_phone.png"));
        // Anchor for the LEFT_OF rule on the phone field, so the field fills the space left of the
        // icon.
        phoneImg.setId(111);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(Util.convertDpToPixel(act, 30), Util.convertDpToPixel(act, 30));
        lp1.setMargins(0, 0, Util.convertDpToPixel(act, 5), 0);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        phoneImg.setLayoutParams(lp1);
        PhoneRLayout.addView(phoneImg);

        RelativeLayout.LayoutParams lp12 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, Util.convertDpToPixel(act, 50));
        lp12.addRule(RelativeLayout.LEFT_OF, phoneImg.getId());
        input_phone_Edit = new EditText(act);
        input_phone_Edit.setLayoutParams(lp12);
        input_phone_Edit.setLines(1);
        input_phone_Edit.setMaxLines(1);
        // The phone keyboard does not limit entry to digits alone, so DoPost also checks
        // Util.isNumOnly.
        input_phone_Edit.setInputType(InputType.TYPE_CLASS_PHONE);
        input_phone_Edit.setTextColor(Color.parseColor(ColorString.Cymetec_input_text_Color));
        input_phone_Edit.setHint(language.getTAB1_ACCOUNT_HINT());
        input_phone_Edit.setSingleLine();
        input_phone_Edit.setBackgroundColor(Color.parseColor(ColorString.Cymetec_Transparent_Color));
        PhoneRLayout.addView(input_phone_Edit);

        LinearLayout.LayoutParams paramsitem_14 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramsitem_14.setMargins(0, Util.convertDpToPixel(act, 20), 0, 0);
        input_layout = new LinearLayout(act);// Params_FW_WC
        input_layout.setLayoutParams(paramsitem_14);
        input_layout.setOrientation(LinearLayout.HORIZONTAL);
        mainlayout.addView(input_layout);
        // The email row starts hidden because tab 1 is the default; Tab2_Click and languageType 2
        // show it.
        input_layout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paramsitem_15 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        AccountRLayout = new RelativeLayout(act);
        AccountRLayout.setLayoutParams(paramsitem_15);
        AccountRLayout.setBackgroundDrawable(Util.getDraw9patch(act, "cymetec_textbg.9.png"));
        input_layout.addView(AccountRLayout);

        ImageView accountImg = new ImageView(act);
        accountImg.setImageDrawable(Util.getDrawable(act, "cymetec_icon_email.png"));
        // Anchor id for the LEFT_OF rule on input_Edit below.
        accountImg.setId(222);
        accountImg.setScaleType(ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Util.convertDpToPixel(act, 30), Util.convertDpToPixel(act, 30));
        lp.setMargins(0, 0, Util.convertDpToPixel(act, 5), 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        accountImg.setLayoutParams(lp);
        AccountRLayout.addView(accountImg);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, Util.convertDpToPixel(act, 50));
        lp2.addRule(RelativeLayout.LEFT_OF, accountImg.getId());
        input_Edit = new EditText(act);
        input_Edit.setLayoutParams(lp2);
        input_Edit.setLines(1);
        input_Edit.setMaxLines(1);
        input_Edit.setInputType(InputType.TYPE_CLASS_TEXT);
        input_Edit.setTextColor(Color.parseColor(ColorString.Cymetec_input_text_Color));
        input_Edit.setBackgroundColor(Color.parseColor(ColorString.Cymetec_Transparent_Color));
        input_Edit.setHint(language.getTAB2_ACCOUNT_HINT());
        input_Edit.setSingleLine();
        AccountRLayout.addView(input_Edit);

        // Type 1 keeps both tabs and prefills the field that matches the account: the email field
        // if it contains "@", the phone field otherwise. Type 2 hides the tab row and the spinner
        // row, shows the email row on the email tab and prefills the email field. Any other value
        // prefills nothing and leaves the layout as built.
        switch (languageType) {
            case 1:
                if (data.getAccount().indexOf("@") == (-1)) {
                    input_phone_Edit.setText(data.getAccount());
                } else {
                    input_Edit.setText(data.getAccount());
                }
                break;
            case 2:
                radio_layout.setVisibility(View.GONE);
                SpinnerLayout.setVisibility(View.GONE);
                input_layout.setVisibility(View.VISIBLE);
                tab_index = 2;
                input_Edit.setText(data.getAccount());
                break;
        }

        LinearLayout.LayoutParams paramsitem_16 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramsitem_16.setMargins(0, Util.convertDpToPixel(act, 5), 0, 0);
        LinearLayout HintLayout = new LinearLayout(act);
        HintLayout.setLayoutParams(paramsitem_16);
        HintLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainlayout.addView(HintLayout);

        LinearLayout.LayoutParams params16 = new LinearLayout.LayoutParams(Util.convertDpToPixel(act, 15), Util.convertDpToPixel(act, 15));
        params16.setMargins(0, Util.convertDpToPixel(act, 5), 0, 0);
        View HintImg = new View(act);
        HintImg.setLayoutParams(params16);
        HintImg.setBackgroundDrawable(Util.getDrawable(act, "cymetec_hint_icon.png"));
        HintLayout.addView(HintImg);

        LinearLayout.LayoutParams paramsitem_17 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        HintText = new TextView(act);
        HintText.setLayoutParams(paramsitem_17);
        HintText.setTextSize(14f);
        HintText.setTextColor(Color.parseColor(ColorString.Cymetec_Hint_Color));
        // Only type 1 starts with the phone hint; every other type shows the email hint, which
        // matches type 2 opening on the email tab.
        if (languageType == 1) {
            HintText.setText(language.getSTR_ALERT_CHECK_PHONE());
        } else {
            HintText.setText(language.getSTR_ALERT_CHECK_EMAIL());
        }
        HintText.setGravity(Gravity.FILL_HORIZONTAL);
        HintLayout.addView(HintText);


        LinearLayout.LayoutParams paramsitem_18 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Util.convertDpToPixel(act, 50));
        paramsitem_18.setMargins(0, Util.convertDpToPixel(act, 20), 0, 0);
        Next_btn = new Button(act);
        Next_btn.setLayoutParams(paramsitem_18);
        Next_btn.setText(language.getSTR_BTN_NEXT());
        Next_btn.setTextSize(18f);
        Next_btn.setTextColor(Color.parseColor(ColorString.Cymetec_Button_Color));
        // Selector with a normal and a pressed image for the button states.
        Next_btn.setBackgroundDrawable(Util.newSelector(act, "cymetec_registerbg_normal.9.png", "cymetec_registerbg_press.9.png", null));
        Next_btn.setOnClickListener(this);
        mainlayout.addView(Next_btn);

        return mainlayout;
    }

    /**
     * Binds the spinner to areaNames and sets its first row; spinner, areaNames, datamap and
     * CodeMap must already be set.
     */
    private void initSpinner() {
        areaAdapter = new CityAdapter(act, areaNames);
        spinner.setAdapter(areaAdapter);
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            // The only place Phone_Area is written; DoPost reads whatever this last set.
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // datamap is keyed by Chinese name, so areaNames[position] finds the row shown at
                // that position. If two rows share a name, the later row wins in datamap.
                Phone_Area = datamap.get(areaNames[position]).getCountryCode();//手機國碼
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Turns MainFTA.Country into a position: CodeMap gives the Chinese name, datamap gives the
        // row, and getindex gives the index set in initSpinnerData. For example, if Country equals
        // the alpha code of row 5, the spinner opens on row 5. Country must match an alpha code in
        // the list for the lookup to find a row.
        spinner.setSelection(datamap.get(CodeMap.get(MainFTA.Country)).getindex());
    }

    /**
     * Shows a short toast centered on screen through the activity's base context and keeps it in
     * the toast field.
     */
    private void ShowToast(String msg) {
        toast = Toast.makeText(act.getBaseContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        toast.show();
    }

    /**
     * Reads the area list once, closes the database, then fills the three lookup tables in a
     * single pass over the rows.
     */
    private void initSpinnerData() {

        if (sqlite == null) sqlite = new SQLite(act);
        Areadata = sqlite.getAreaCodeList();
        if (sqlite != null) {
            sqlite.close();
            sqlite = null;
        }

        // Sized to the row count so every index i gets a name.
        areaNames = new String[Areadata.size()];
        // Logs the first row's index as stored, before the loop overwrites it.
        Log.e("initSpinnerData index", String.valueOf(Areadata.get(0).getindex()));
        for (int i = 0; i < Areadata.size(); i++) {
            // Replaces the stored index with the list position, so getindex equals the spinner
            // position that initSpinner selects.
            Areadata.get(i).setindex(i);
            datamap.put(Areadata.get(i).getChineseName(), Areadata.get(i));
            areaNames[i] = Areadata.get(i).getChineseName();
            // With a repeated alpha code, the later row's name wins.
            CodeMap.put(Areadata.get(i).getAlphaCode(), Areadata.get(i).getChineseName());
        }
    }


    /**
     * Switches to the email tab: sets tab_index to 2, hides the phone row, shows the email row and
     * swaps hint text and radio images. Shared by onStart and the tab 2 click, and it leaves the
     * tab row's visibility alone.
     */
    private void Tab2_Click() {
        tab_index = 2;
        SpinnerLayout.setVisibility(View.GONE);
        input_layout.setVisibility(View.VISIBLE);
        input_Edit.setHint(language.getTAB2_ACCOUNT_HINT());
        HintText.setText(language.getSTR_ALERT_CHECK_EMAIL());
        tab1Img.setImageDrawable(Util.getDrawable(act, "cymetec_radio_normal.png"));
        tab2Img.setImageDrawable(Util.getDrawable(act, "cymetec_radio_pressed.png"));
    }

    /**
     * One handler for both tabs and the Next button; each check compares the clicked view by
     * identity, so a click matches at most one branch.
     */
    public void onClick(View v) {

        if (v == tab1_layout) {
            // Counterpart of Tab2_Click for the phone tab.
            tab_index = 1;
            SpinnerLayout.setVisibility(View.VISIBLE);
            input_layout.setVisibility(View.GONE);
            input_Edit.setHint(language.getTAB1_ACCOUNT_HINT());
            HintText.setText(language.getSTR_ALERT_CHECK_PHONE());
            tab1Img.setImageDrawable(Util.getDrawable(act, "cymetec_radio_pressed.png"));
            tab2Img.setImageDrawable(Util.getDrawable(act, "cymetec_radio_normal.png"));
        }

        if (v == tab2_layout) {
            Tab2_Click();
        }

        if (v == Next_btn) {
            DoPost();
        }
    }

    /**
     * Validates the current tab's input, copies it into data and starts the request. The setters
     * run before makePostData because the post body is built from data, and the reply comes back
     * to DoSyncResult since this fragment is passed as listener.
     */
    private void DoPost() {
        switch (tab_index) {
            case 1:
                // The trimmed phone number must pass Util.isNumOnly; otherwise only a toast is
                // shown and nothing is sent.
                if (Util.isNumOnly(input_phone_Edit.getText().toString().trim())) {
                    Log.e("Phone_Area", Phone_Area);
                    // Only for area code "886" must the trimmed number be exactly 10 characters:
                    // "0123456789" is sent, "12345" gets the error toast. Any other area code
                    // sends a numeric number of any length.
                    if (Phone_Area.equals("886")) {
                        if (input_phone_Edit.getText().toString().trim().length() == 10) {
                            data.SetPhone_Area(Phone_Area);
                            data.SetAccount(input_phone_Edit.getText().toString().trim());
                            data.SetValidate_URL(CellPhone_Validate_URL);
                            DoSynctask = new AsyncDoSync(act, CellPhone_Validate_URL, language.getPROCESSING(), this, null);
                            data.SetValidateType(tab_index);
                            DoSynctask.execute(new MakeVerificationData().makePostData(data));
                        } else {
                            ShowToast(language.getERROR_MESSAGE_E001_PHONE_ObtainCertification());
                        }
                    } else {
                        // Same steps as the branch above, without the length check.
                        data.SetPhone_Area(Phone_Area);
                        data.SetAccount(input_phone_Edit.getText().toString().trim());
                        data.SetValidate_URL(CellPhone_Validate_URL);
                        DoSynctask = new AsyncDoSync(act, CellPhone_Validate_URL, language.getPROCESSING(), this, null);
                        data.SetValidateType(tab_index);
                        DoSynctask.execute(new MakeVerificationData().makePostData(data));
                    }
                } else {
                    ShowToast(language.getERROR_MESSAGE_E001_PHONE_ObtainCertification());//電話號碼必須為數字
                }
                break;
            case 2:
                // The email path sends the trimmed text with no format check and leaves the area
                // in data as it was.
                data.SetAccount(input_Edit.getText().toString().trim());
                data.SetValidate_URL(Email_Validate_URL);
                DoSynctask = new AsyncDoSync(act, Email_Validate_URL, language.getPROCESSING(), this, null);
                data.SetValidateType(tab_index);
                DoSynctask.execute(new MakeVerificationData().makePostData(data));
                break;
        }
    }

    public void DoSyncResult(String result) {//httpStatusCode + @@@ + string

        Log.e("httpResponse", result);

        try {
            // A result without "@@@" leaves only info[0], so reading info[1] throws and the catch
            // below shows the exception text; a body that itself contains "@@@" is cut at that
            // point.
            String[] info = result.split("@@@");
            if (info[0].equals("200")) {
                // optString returns an empty string when the key is missing, so no branch below
                // matches and nothing is shown.
                String Status = new JSONObject(info[1]).optString("status");
                if (Status.equalsIgnoreCase("E000")) {//傳送成功
                    ShowToast(language.getCertification_STR_Certified_Email_SendCompleted());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.cymetec.LoginSDK.PassData", data);
                    // The same PassData, now holding the submitted account, area and URL, is
                    // passed on under the same key this fragment read it from.
                    MainFTA.changeFragment(new CertificationCenterFT(), true, null, bundle);//跳到認證頁面
                } else if (Status.equalsIgnoreCase("E001")) {
                    // E001 picks the phone or email message from the current tab.
                    if (tab_index == 1) {
                        ShowToast(language.getERROR_MESSAGE_E001_PHONE_ObtainCertification());
                    } else {
                        ShowToast(language.getERROR_MESSAGE_E001_EMAIL_ObtainCertification());
                    }
                } else if (Status.equalsIgnoreCase("E002")) {
                    // E002 and E004 to E007 are only logged; the user sees no message for them.
                    Log.e("CymetecSDK DoSync Error", language.getERROR_MESSAGE_E002_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E003")) {
                    ShowToast(language.getERROR_MESSAGE_E003_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E004")) {
                    Log.e("CymetecSDK DoSync Error", language.getERROR_MESSAGE_E004_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E005")) {
                    Log.e("CymetecSDK DoSync Error", language.getERROR_MESSAGE_E005_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E006")) {
                    Log.e("CymetecSDK DoSync Error", language.getERROR_MESSAGE_E006_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E007")) {
                    Log.e("CymetecSDK DoSync Error", language.getERROR_MESSAGE_E007_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E008")) {
                    ShowToast(language.getERROR_MESSAGE_E008_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E009")) {
                    ShowToast(language.getERROR_MESSAGE_E009_ObtainCertification());
                } else if (Status.equalsIgnoreCase("E010")) {
                    ShowToast(language.getERROR_MESSAGE_E010_ObtainCertification());
                }
            } else if (info[0].equals("0")) {
                ShowToast(language.getERROR_MESSAGE() + info[1] + "(HttpStatus:" + info[0] + ")");
            } else {
                ShowToast(language.getERROR_MESSAGE() + info[1] + "(HttpStatus:" + info[0] + ")");
            }
        } catch (Exception e) {
            // Any failure above, such as a body that is not JSON, ends here and its text is shown
            // as a toast.
            ShowToast(e.toString());
        }

    }


    /**
     * BaseAdapter over Areadata that shows each row's Chinese name in a 50 dp black row, reusing
     * views through a Holder stored as the view tag.
     */
    class MySpinnerAdapter extends BaseAdapter {


        public MySpinnerAdapter() {
            super();
        }

        public int getCount() {
            return Areadata.size();
        }

        public Object getItem(int position) {
            return Areadata.get(position);
        }

        /**
         * Positions double as ids.
         */
        public long getItemId(int position) {
            return position;
        }

        class Holder {
            TextView title;
        }

        /**
         * A new TextView is built only when there is no view to reuse; otherwise the Holder comes
         * back from the tag.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            Holder holder;
            if (rowView == null) {
                Log.e("getView", "create");
                holder = new Holder();
                holder.title = new TextView(act);
                holder.title.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, Util.convertDpToPixel(act, 50)));
                holder.title.setGravity(Gravity.CENTER);
                holder.title.setText(Areadata.get(position).getChineseName());
                holder.title.setTextSize(18f);
                holder.title.setTextColor(Color.parseColor(ColorString.Cymetec_header_title_Color));
                holder.title.setBackgroundColor(Color.BLACK);
                holder.title.getBackground();
                rowView = holder.title;
                rowView.setTag(holder);
            } else {
                Log.e("getView", "get");
                holder = (Holder) rowView.getTag();
            }

            // Set on every call so a reused row shows this position's name, not the one it was
            // built for.
            holder.title.setText(Areadata.get(position).getChineseName());
            return rowView;
        }
    }

    /**
     * ArrayAdapter over areaNames that draws its own views: the closed spinner uses initView and
     * the open list uses initDropDownView.
     */
    class CityAdapter extends ArrayAdapter<String> {

        public CityAdapter(Context context, String[] objects) {
            // ArrayAdapter's item count comes from the array passed here, which is areaNames.
            super(context, android.R.layout.simple_list_item_2, objects);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView);
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return initDropDownView(position, convertView);
        }

        /**
         * Text is taken from Areadata by position. This lines up with the adapter's items because
         * areaNames[i] was built from Areadata.get(i).
         */
        private View initView(int position, View convertView) {

            // Inflates a fresh two-line item only when nothing can be reused; the styling below
            // runs on every call, so reused views are styled again.
            if (convertView == null) {
                convertView = View.inflate(getContext(), android.R.layout.simple_list_item_2, null);
            }

            TextView tvText1 = (TextView) convertView.findViewById(android.R.id.text1);
            tvText1.setGravity(Gravity.CENTER_VERTICAL);
            tvText1.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Util.convertDpToPixel(act, 50)));
            tvText1.setPadding(Util.convertDpToPixel(act, 20), 0, 0, 0);
            tvText1.setText(Areadata.get(position).getChineseName());
            tvText1.setTextSize(16f);
            tvText1.setTextColor(Color.parseColor(ColorString.Cymetec_Button_Color));
            return convertView;
        }

        /**
         * Builds dropdown rows with the same Holder pattern: a new centered 50 dp TextView when
         * there is nothing to reuse, otherwise the Holder from the view tag.
         */
        private View initDropDownView(int position, View convertView) {

            View rowView = convertView;
            Holder holder;
            if (rowView == null) {
                Log.e("getView", "create");
                holder = new Holder();
                holder.title = new TextView(act);
                holder.title.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, Util.convertDpToPixel(act, 50)));
                holder.title.setGravity(Gravity.CENTER);
                holder.title.setText(Areadata.get(position).getChineseName());
                holder.title.setTextSize(18f);
                holder.title.setTextColor(Color.parseColor(ColorString.Cymetec_header_title_Color));
                rowView = holder.title;
                rowView.setTag(holder);
            } else {
                Log.e("getView", "get");
                holder = (Holder) rowView.getTag();
            }

            // Set on every call so a reused row shows this position's name.
            holder.title.setText(Areadata.get(position).getChineseName());

            return rowView;
        }

        /**
         * Holds the row's TextView; it is stored as the row's tag so a reused row can be updated
         * without a lookup.
         */
        class Holder {
            TextView title;
        }

    }


}
