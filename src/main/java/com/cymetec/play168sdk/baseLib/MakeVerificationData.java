/*
 * Turns a PassData into the form fields Account, PhoneArea, ValidateType and GameCode, in that
 * order. A missing phone area is sent as an empty string, so the form always has all four fields.
 * ValidateType goes as the decimal text of its number.
 */
package com.cymetec.play168sdk.baseLib;

import com.cymetec.play168sdk.PassData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the form that the portal's validate addresses read.
 */
public class MakeVerificationData {

    public List<NameValuePair> makePostData(PassData data) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Account", data.getAccount()));
        params.add(new BasicNameValuePair("PhoneArea", data.getPhone_Area() == null ? "" : data.getPhone_Area()));
        params.add(new BasicNameValuePair("ValidateType", String.valueOf(data.getValidateType())));
        params.add(new BasicNameValuePair("GameCode", data.getGameCode()));
        return params;
    }
}
