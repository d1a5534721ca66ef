/*
 * Result holder for an ad show-list request. It pairs ERROR_CODE and MESSAGE with an array of
 * show-list items. The code starts at 0, the message starts empty and the item array starts null.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult;

public class Get_AD_SHOW_LIST_FOR_SDK {
    /**
     * Null until the setter is called, so iterating it without a check throws
     * NullPointerException. The setter keeps the caller's array, not a copy.
     */
    private Get_AD_SHOW_LIST_FOR_SDKItem[] Get_AD_SHOW_LIST_FOR_SDKItems = null;

    /**
     * Public field mirrored by its accessors; either path changes the same value.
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

    public Get_AD_SHOW_LIST_FOR_SDKItem[] getGet_AD_SHOW_LIST_FOR_SDKItems() {
        return Get_AD_SHOW_LIST_FOR_SDKItems;
    }

    public void setGet_AD_SHOW_LIST_FOR_SDKItems(Get_AD_SHOW_LIST_FOR_SDKItem[] get_AD_SHOW_LIST_FOR_SDKItems) {
        this.Get_AD_SHOW_LIST_FOR_SDKItems = get_AD_SHOW_LIST_FOR_SDKItems;
    }

    public Get_AD_SHOW_LIST_FOR_SDK() {
        super();
    }
}
