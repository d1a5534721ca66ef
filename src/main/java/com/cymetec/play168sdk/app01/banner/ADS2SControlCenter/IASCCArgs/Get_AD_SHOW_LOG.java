/*
 * Mutable holder of the argument values for an ad-show log call. It carries area and game-board
 * ids, OS kind, image-size number, the show-list entry as text, and MACID, IMEI and IDFA device
 * identifiers. It extends baseArgs with plain getters and setters and no checks. Defaults are
 * empty strings, OS_KIND 2, TBL_AD_IMAGE_SIZE_SQ 1, and "0" for the entry text.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs;

import com.cymetec.play168sdk.app01.banner.baselib.baseArgs;

public class Get_AD_SHOW_LOG extends baseArgs {
    /**
     * Taken from getClass().getSimpleName() at construction, so it is "Get_AD_SHOW_LOG" unless a
     * subclass or setNAMESPACE changes it.
     */
    private String NAMESPACE = this.getClass().getSimpleName();
    private String TBL_AREA_ID = "";
    private String TBL_GAME_BOARD_ID = "";
    private int OS_KIND = 2;
    private int TBL_AD_IMAGE_SIZE_SQ = 1;
    /**
     * Held as a String defaulting to "0", unlike the int entry number in the click-log args. A
     * caller with an int value must convert it, for example 57 becomes "57".
     */
    private String TBL_R_AD_SHOW_LIST_SQ_STR = "0";
    private String MACID = "";
    private String IMEI = "";
    private String IDFA = "";

    public Get_AD_SHOW_LOG() {
        super();
    }

    public String getMACID() {
        return MACID;
    }

    public void setMACID(String MACID) {
        this.MACID = MACID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIDFA() {
        return IDFA;
    }

    public void setIDFA(String IDFA) {
        this.IDFA = IDFA;
    }

    public String getTBL_R_AD_SHOW_LIST_SQ_STR() {
        return TBL_R_AD_SHOW_LIST_SQ_STR;
    }

    public void setTBL_R_AD_SHOW_LIST_SQ_STR(String TBL_R_AD_SHOW_LIST_SQ_STR) {
        this.TBL_R_AD_SHOW_LIST_SQ_STR = TBL_R_AD_SHOW_LIST_SQ_STR;
    }

    public int getOS_KIND() {
        return OS_KIND;
    }

    public void setOS_KIND(int OS_KIND) {
        this.OS_KIND = OS_KIND;
    }

    public int getTBL_AD_IMAGE_SIZE_SQ() {
        return TBL_AD_IMAGE_SIZE_SQ;
    }

    public void setTBL_AD_IMAGE_SIZE_SQ(int TBL_AD_IMAGE_SIZE_SQ) {
        this.TBL_AD_IMAGE_SIZE_SQ = TBL_AD_IMAGE_SIZE_SQ;
    }

    public String getNAMESPACE() {
        return NAMESPACE;
    }

    public void setNAMESPACE(String NAMESPACE) {
        this.NAMESPACE = NAMESPACE;
    }

    public String getTBL_GAME_BOARD_ID() {
        return TBL_GAME_BOARD_ID;
    }

    public void setTBL_GAME_BOARD_ID(String TBL_GAME_BOARD_ID) {
        this.TBL_GAME_BOARD_ID = TBL_GAME_BOARD_ID;
    }

    public String getTBL_AREA_ID() {
        return TBL_AREA_ID;
    }

    public void setTBL_AREA_ID(String TBL_AREA_ID) {
        this.TBL_AREA_ID = TBL_AREA_ID;
    }
}
