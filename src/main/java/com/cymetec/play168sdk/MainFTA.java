/*
 * Builds its layout in code, a 50 dp title line over a frame that fills the rest, and on a fresh
 * start puts LoginFT into that frame. The running instance is kept in a static field, so fragments
 * can set the title and switch screens through static calls. That field is set in onCreate and
 * cleared in onDestroy only while it still points to this instance. The game's LoginInfo and
 * language come from the Intent extras that LoginSDK.LoginFTA sets, and fragments read them from
 * the package-private fields.
 */
package com.cymetec.play168sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymetec.play168sdk.baseLib.ColorString;
import com.cymetec.play168sdk.baseLib.Util;

/**
 * The SDK's screen: a title line above one fragment area, which opens on the login form. Its
 * fragments switch through the static calls below.
 */
public class MainFTA extends FragmentActivity {
    /** The player's area as an alpha code; the ad banner sets it from the player's address. */
    public static String Country = "TW";
    private static final int FRAGMENT_AREA_ID = 0x0c0de001;
    /**
     * The instance created most recently; changeFragment needs it to be non-null, while
     * SetChangeTitle ignores the call when it is null.
     */
    private static MainFTA current;

    LoginInfo loginInfo;
    int languageType;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        loginInfo = (LoginInfo) getIntent().getSerializableExtra(LoginSDK.EXTRA_LOGIN_INFO);
        // A missing language extra defaults to 1.
        languageType = getIntent().getIntExtra(LoginSDK.EXTRA_LANGUAGE_TYPE, 1);

        LinearLayout mainlayout = new LinearLayout(this);
        mainlayout.setOrientation(LinearLayout.VERTICAL);
        mainlayout.setBackgroundDrawable(Util.getDrawable(this, "cymetec_bg.png"));
        title = new TextView(this);
        title.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Util.convertDpToPixel(this, 50)));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20f);
        title.setTextColor(Color.parseColor(ColorString.Cymetec_header_title_Color));
        mainlayout.addView(title);
        FrameLayout fragmentArea = new FrameLayout(this);
        // The fixed id lets every fragment transaction target this frame.
        fragmentArea.setId(FRAGMENT_AREA_ID);
        fragmentArea.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        mainlayout.addView(fragmentArea);
        setContentView(mainlayout);

        // After a restore the fragment manager brings back its own fragments, so adding LoginFT
        // again would put a second one on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(FRAGMENT_AREA_ID, new LoginFT()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Checked so that a newer instance, created before this one is destroyed, stays
        // registered.
        if (current == this) current = null;
        super.onDestroy();
    }

    public static void SetChangeTitle(String text) {
        if (current != null) current.title.setText(text);
    }

    public static void SetCountryCode(String code) {
        Country = code;
    }

    /** Shows the fragment with these arguments; with addToBackStack, back returns to the one before. */
    public static void changeFragment(Fragment fragment, boolean addToBackStack, String name, Bundle args) {
        fragment.setArguments(args);
        FragmentTransaction transaction = current.getSupportFragmentManager().beginTransaction();
        // replace removes the fragment shown now; name tags both the fragment and the back-stack
        // entry and may be null.
        transaction.replace(FRAGMENT_AREA_ID, fragment, name);
        if (addToBackStack) transaction.addToBackStack(name);
        transaction.commit();
    }
}
