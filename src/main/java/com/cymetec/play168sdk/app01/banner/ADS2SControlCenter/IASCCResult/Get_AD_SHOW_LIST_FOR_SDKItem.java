/*
 * Record for one entry of an ad show list. It holds the entry number, the product number and send
 * points as ints, and the title, link, image URL, image flag, kind and OS values, area id and
 * URL-scheme or package name as strings. Every field is public and also has a plain getter and
 * setter. Unlike the argument classes, nothing is initialized, so ints start at 0 and strings
 * start at null, and readers must handle null text.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult;

public class Get_AD_SHOW_LIST_FOR_SDKItem {
    /**
     * Public, so it can be filled by direct assignment as well as through the setters below.
     */
    public String AD_KIND_VALUE;
    public String AD_LINK;
    public String AD_TITLE;
    public int APP01_PRODT_NO;
    /**
     * Held as text, not a boolean, so callers must compare the string themselves.
     */
    public String IMAGE_MOD_ON;
    public String IMAGE_URL;
    public String OS_KIND_VALUE;
    /**
     * An int, so it starts at 0 and has no guard against negative values.
     */
    public int SEND_POINTS;
    public String TBL_AREA_ID;
    /**
     * Stored as an int, matching the int field in the click-log args. The show-log args hold the
     * same-named value as a String instead.
     */
    public int TBL_R_AD_SHOW_LIST_SQ;
    /**
     * Left null when not supplied, so check it before use.
     */
    public String URLSHEMA_PACKAGENAME;

    public int getSEND_POINTS() {
        return SEND_POINTS;
    }

    public void setSEND_POINTS(int SEND_POINTS) {
        this.SEND_POINTS = SEND_POINTS;
    }

    public int getTBL_R_AD_SHOW_LIST_SQ() {
        return TBL_R_AD_SHOW_LIST_SQ;
    }

    public void setTBL_R_AD_SHOW_LIST_SQ(int TBL_R_AD_SHOW_LIST_SQ) {
        this.TBL_R_AD_SHOW_LIST_SQ = TBL_R_AD_SHOW_LIST_SQ;
    }

    public int getAPP01_PRODT_NO() {
        return APP01_PRODT_NO;
    }

    public void setAPP01_PRODT_NO(int APP01_PRODT_NO) {
        this.APP01_PRODT_NO = APP01_PRODT_NO;
    }

    public String getOS_KIND_VALUE() {
        return OS_KIND_VALUE;
    }

    public void setOS_KIND_VALUE(String OS_KIND_VALUE) {
        this.OS_KIND_VALUE = OS_KIND_VALUE;
    }

    public String getTBL_AREA_ID() {
        return TBL_AREA_ID;
    }

    public void setTBL_AREA_ID(String TBL_AREA_ID) {
        this.TBL_AREA_ID = TBL_AREA_ID;
    }

    public String getAD_KIND_VALUE() {
        return AD_KIND_VALUE;
    }

    public void setAD_KIND_VALUE(String AD_KIND_VALUE) {
        this.AD_KIND_VALUE = AD_KIND_VALUE;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public String getAD_TITLE() {
        return AD_TITLE;
    }

    public void setAD_TITLE(String AD_TITLE) {
        this.AD_TITLE = AD_TITLE;
    }

    public String getAD_LINK() {
        return AD_LINK;
    }

    public void setAD_LINK(String AD_LINK) {
        this.AD_LINK = AD_LINK;
    }

    public String getURLSHEMA_PACKAGENAME() {
        return URLSHEMA_PACKAGENAME;
    }

    public void setURLSHEMA_PACKAGENAME(String URLSHEMA_PACKAGENAME) {
        this.URLSHEMA_PACKAGENAME = URLSHEMA_PACKAGENAME;
    }

    public String getIMAGE_MOD_ON() {
        return IMAGE_MOD_ON;
    }

    public void setIMAGE_MOD_ON(String IMAGE_MOD_ON) {
        this.IMAGE_MOD_ON = IMAGE_MOD_ON;
    }

    public Get_AD_SHOW_LIST_FOR_SDKItem() {
        super();
    }
}
