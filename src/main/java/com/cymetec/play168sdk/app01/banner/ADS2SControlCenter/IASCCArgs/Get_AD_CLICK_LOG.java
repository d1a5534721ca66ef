/*
 * Mutable holder of the argument values for an ad-click log call: the ad show-list entry number,
 * area and game-board ids, OS kind, product number and three device identifiers, plus a NAMESPACE
 * label. It extends baseArgs and adds only private fields with plain getters and setters, so none
 * of the values are checked. Unset string fields stay empty rather than null, OS_KIND starts at 2
 * and both unset int fields start at 0.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs;

import com.cymetec.play168sdk.app01.banner.baselib.baseArgs;

public class Get_AD_CLICK_LOG extends baseArgs {
    /**
     * Has no initializer, so it is 0 until setTBL_R_AD_SHOW_LIST_SQ is called.
     */
    private int TBL_R_AD_SHOW_LIST_SQ;
    /**
     * Computed from the runtime class when the object is built. It gives "Get_AD_CLICK_LOG" here,
     * but a subclass would get its own simple name.
     */
    private String NAMESPACE = this.getClass().getSimpleName();
    private String TBL_AREA_ID = "";
    private String TBL_GAME_BOARD_ID = "";
    /**
     * Starts at 2 rather than the int default of 0, so callers that never set it still send 2.
     */
    private int OS_KIND = 2;
    private int APP01_PRODT_NO = 0;
    private String MACID = "";
    private String IMEI = "";
    private String IDFA = "";
    private String CYMETEC_ID = "";

    public Get_AD_CLICK_LOG() {
        super();
    }

    public String getCYMETEC_ID() {
        return CYMETEC_ID;
    }

    public void setCYMETEC_ID(String CYMETEC_ID) {
        this.CYMETEC_ID = CYMETEC_ID;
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

    public int getTBL_R_AD_SHOW_LIST_SQ() {
        return TBL_R_AD_SHOW_LIST_SQ;
    }

    public void setTBL_R_AD_SHOW_LIST_SQ(int TBL_R_AD_SHOW_LIST_SQ) {
        this.TBL_R_AD_SHOW_LIST_SQ = TBL_R_AD_SHOW_LIST_SQ;
    }

    public int getOS_KIND() {
        return OS_KIND;
    }

    public void setOS_KIND(int OS_KIND) {
        this.OS_KIND = OS_KIND;
    }

    public int getAPP01_PRODT_NO() {
        return APP01_PRODT_NO;
    }

    public void setAPP01_PRODT_NO(int APP01_PRODT_NO) {
        this.APP01_PRODT_NO = APP01_PRODT_NO;
    }

    public String getNAMESPACE() {
        return NAMESPACE;
    }

    /**
     * Replaces the class-derived default label; passing null is not guarded against.
     */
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
