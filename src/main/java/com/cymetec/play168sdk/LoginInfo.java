package com.cymetec.play168sdk;

import android.app.Activity;

import java.io.Serializable;

/**
 * What the game tells the login SDK about itself: its game code and the device's push
 * registration id, both sent with a login.
 */
public class LoginInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String gameCode;
    private final String regId;

    public LoginInfo(Activity activity, String gameCode, String regId) {
        this.gameCode = gameCode;
        this.regId = regId;
    }

    public String getGameCode() {
        return gameCode;
    }

    public String getRegId() {
        return regId;
    }
}
