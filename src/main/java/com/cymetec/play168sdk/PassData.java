/*
 * A serializable carrier for the verification flow, passed between fragments in argument bundles.
 * The constructor sets the account, language and game code. The phone area and validate URL stay
 * null, and the validate type stays 0, until their setters run. CertificationCenterFT shows the
 * phone hint only for type 1 and treats every other value as e-mail.
 */
package com.cymetec.play168sdk;

import java.io.Serializable;

/**
 * What the verification screens hand each other under "com.cymetec.LoginSDK.PassData": the
 * account being verified, how (1 phone, 2 e-mail) and where the code was asked for.
 */
public class PassData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String Account;
    private int LanguageType;
    private String GameCode;
    private String Phone_Area;
    /**
     * The address the code is requested from; CertificationCenterFT posts its resend there.
     */
    private String Validate_URL;
    private int ValidateType;

    public PassData(String Account, int LanguageType, String GameCode) {
        this.Account = Account;
        this.LanguageType = LanguageType;
        this.GameCode = GameCode;
    }

    public String getAccount() {
        return Account;
    }

    public void SetAccount(String Account) {
        this.Account = Account;
    }

    public int getLanguageType() {
        return LanguageType;
    }

    public String getGameCode() {
        return GameCode;
    }

    public String getPhone_Area() {
        return Phone_Area;
    }

    public void SetPhone_Area(String Phone_Area) {
        this.Phone_Area = Phone_Area;
    }

    public String getValidate_URL() {
        return Validate_URL;
    }

    public void SetValidate_URL(String Validate_URL) {
        this.Validate_URL = Validate_URL;
    }

    public int getValidateType() {
        return ValidateType;
    }

    public void SetValidateType(int ValidateType) {
        this.ValidateType = ValidateType;
    }
}
