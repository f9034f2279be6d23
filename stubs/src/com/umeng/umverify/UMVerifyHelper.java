/*
 * Stand-in for Umeng U-Verify's UMVerifyHelper (com.umeng.umverify), which no registry serves:
 * one-tap login through the carrier. Like a phone without a SIM card, it fails (the app then
 * offers SMS login) unless a run has put a phone number in with setPhoneNumber; then it reports
 * the auth page as shown and, as if the user confirmed it, hands a token naming that number
 * ("verify-token:<number>"). Results are posted on the main looper as the JSON the listener reads.
 */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {

    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_START_AUTH_PAGE = "600001";
    private static final String CODE_NO_SIM = "600007";

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private static volatile String phoneNumber;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private boolean pageShown;

    /** The number the SIM card would give; null (the default) means no SIM card. */
    public static void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener target = listener;
        final String number = phoneNumber;
        main.post(() -> {
            if (target == null) return;
            if (number == null) {
                target.onTokenFailed(json(CODE_NO_SIM, "no SIM card", null));
                return;
            }
            pageShown = true;
            target.onTokenSuccess(json(CODE_START_AUTH_PAGE, "auth page shown", null));
            if (pageShown) target.onTokenSuccess(json(CODE_SUCCESS, "success", "verify-token:" + number));
        });
    }

    public void quitLoginPage() {
        pageShown = false;
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) o.put("token", token);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
