/*
 * Result holder for an ad-click log call: an error code, a message and an array of items.
 * ERROR_CODE starts at 0, MESSAGE starts empty and the item array starts null.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult;

public class Get_AD_CLICK_LOG {
    /**
     * Stays null until the setter runs. The getter returns this same array reference, so callers
     * must null-check it.
     */
    private Get_AD_CLICK_LOGItem[] Get_AD_CLICK_LOGItems = null;

    /**
     * Public as well as exposed through its getter and setter, so it can be written either way.
     */
    public int ERROR_CODE = 0;
    public String MESSAGE = "";

    public int getERROR_CODE() {
        return ERROR_CODE;
    }

    public void setERROR_CODE(int ERROR_CODE) {
        this.ERROR_CODE = ERROR_CODE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public Get_AD_CLICK_LOGItem[] getGet_AD_CLICK_LOGItems() {
        return Get_AD_CLICK_LOGItems;
    }

    public void setGet_AD_CLICK_LOGItems(Get_AD_CLICK_LOGItem[] get_AD_CLICK_LOGItems) {
        this.Get_AD_CLICK_LOGItems = get_AD_CLICK_LOGItems;
    }

    public Get_AD_CLICK_LOG() {
        super();
    }
}
