package com.cymetec.play168sdk.baseLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the SDK's screens: art from the assets, sizes and input checks.
 */
public class Util {

    /** A picture from the assets, or null when the asset can't be read. */
    public static Drawable getDrawable(Context context, String fileName) {
        Bitmap bitmap = getBitmap(context, fileName);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * A ".9.png" picture from the assets. Assets are not compiled, so it carries no nine-patch data
     * and is stretched whole.
     */
    public static Drawable getDraw9patch(Context context, String fileName) {
        return getDrawable(context, fileName);
    }

    /** A background that shows the pressed picture while pressed and the normal one otherwise. */
    public static StateListDrawable newSelector(Context context, String normal, String pressed, String focused) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] { android.R.attr.state_pressed }, getDraw9patch(context, pressed));
        if (focused != null) {
            selector.addState(new int[] { android.R.attr.state_focused }, getDraw9patch(context, focused));
        }
        selector.addState(new int[] {}, getDraw9patch(context, normal));
        return selector;
    }

    public static int convertDpToPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** True when the text is one or more digits and nothing else. */
    public static boolean isNumOnly(String text) {
        return text.matches("[0-9]+");
    }

    /** The SIM's country as an upper-case alpha code, e.g. "TW", or "" without a SIM. */
    public static String getCountryCodeBySIM(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm.getSimCountryIso();
        return iso == null ? "" : iso.toUpperCase();
    }

    private static Bitmap getBitmap(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            Log.e("Util", "asset " + fileName + ": " + e);
            return null;
        }
    }
}
