/*
 * Stand-in for Umeng U-Verify's UMTokenResultListener (com.umeng.umverify.listener), which no
 * registry serves: receives the one-tap login result as JSON.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
