/*
 * Mutable holder of the argument values for fetching an ad show list: area and game-board ids, OS
 * kind, image-size number and a NAMESPACE label. It extends baseArgs with plain getters and
 * setters and no validation. The two strings default to empty, OS_KIND to 2 and
 * TBL_AD_IMAGE_SIZE_SQ to 1.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs;

import com.cymetec.play168sdk.app01.banner.baselib.baseArgs;

public class Get_AD_SHOW_LIST_FOR_SDK extends baseArgs {
    /**
     * Evaluated per instance from the runtime class, so by default it equals
     * "Get_AD_SHOW_LIST_FOR_SDK".
     */
    private String NAMESPACE = this.getClass().getSimpleName();
    private String TBL_AREA_ID = "";
    private String TBL_GAME_BOARD_ID = "";
    private int OS_KIND = 2;
    /**
     * Defaults to 1, not 0, so an unset size still sends 1.
     */
    private int TBL_AD_IMAGE_SIZE_SQ = 1;

    public Get_AD_SHOW_LIST_FOR_SDK() {
        super();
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
