package com.cymetec.play168sdk.baseLib;

/**
 * One row of the area table: its Chinese name, alpha code (e.g. "TW") and calling code (e.g.
 * "886").
 */
public class AreaData {
    private int index;
    private String ChineseName;
    private String AlphaCode;
    private String CountryCode;

    public AreaData(int index, String ChineseName, String AlphaCode, String CountryCode) {
        this.index = index;
        this.ChineseName = ChineseName;
        this.AlphaCode = AlphaCode;
        this.CountryCode = CountryCode;
    }

    public int getindex() {
        return index;
    }

    public void setindex(int index) {
        this.index = index;
    }

    public String getChineseName() {
        return ChineseName;
    }

    public String getAlphaCode() {
        return AlphaCode;
    }

    public String getCountryCode() {
        return CountryCode;
    }
}
