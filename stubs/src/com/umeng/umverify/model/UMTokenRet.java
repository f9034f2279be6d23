/*
 * Stand-in for Umeng U-Verify's UMTokenRet (com.umeng.umverify.model), which no registry serves:
 * a one-tap login result read from its JSON (code and token).
 */
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private final String code;
    private final String token;

    private UMTokenRet(String code, String token) {
        this.code = code;
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new UMTokenRet(o.optString("code"), o.optString("token"));
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
