/*
 * Single-value item for a show-log result, holding SCUCESS_SQ, which defaults to 0.
 */
package com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult;

public class Get_AD_SHOW_LOGItem {
    public int SCUCESS_SQ;

    public int getSCUCESS_SQ() {
        return SCUCESS_SQ;
    }

    public void setSCUCESS_SQ(int SCUCESS_SQ) {
        this.SCUCESS_SQ = SCUCESS_SQ;
    }

    public Get_AD_SHOW_LOGItem() {
        super();
    }
}
