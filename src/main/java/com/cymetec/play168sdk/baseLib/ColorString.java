package com.cymetec.play168sdk.baseLib;

/**
 * Colours of the SDK's screens, as strings for Color.parseColor and for font tags.
 */
public class ColorString {
    public static final String Cymetec_Button_Color = "#FFFFFF";
    public static final String Cymetec_Hint_Color = "#E1E1E1";
    public static final String Cymetec_Hint_RedColor = "#FF5252";
    public static final String Cymetec_Link_Color = "#4FC3F7";
    public static final String Cymetec_Transparent_Color = "#00000000";
    public static final String Cymetec_header_title_Color = "#FFFFFF";
    public static final String Cymetec_input_text_Color = "#FFFFFF";
}
