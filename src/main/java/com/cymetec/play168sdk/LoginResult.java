package com.cymetec.play168sdk;

import java.io.Serializable;

/**
 * The answer MainFTA hands back to the game under "com.cymetec.LoginSDK.LoginResult": "E000" with
 * the member's token after a login, "E100" when the player chose to play without an account.
 */
public class LoginResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int httpStatus;
    private final String errorCode;
    private final String tokenID;

    public LoginResult(int httpStatus, String errorCode, String tokenID) {
        this.httpStatus = httpStatus;
        this.errorCode = errorCode;
        this.tokenID = tokenID;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getTokenID() {
        return tokenID;
    }
}
