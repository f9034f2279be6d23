/*
 * Stand-in for Umeng U-Push's UMessage (com.umeng.message.entity), which no registry serves in
 * this version: a pushed message, its raw JSON and the parts the app shows, and what a tap opens.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public JSONObject raw;
    public String title;
    public String text;
    public String ticker;
    public String img;
    public String custom;
    public String after_open;

    public UMessage() {
    }

    /** A message as the push channel hands it: {"display_type", "body": {"title", "text", ...}}. */
    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) body = new JSONObject();
        title = body.optString("title", null);
        text = body.optString("text", null);
        ticker = body.optString("ticker", null);
        img = body.optString("img", null);
        custom = body.optString("custom", null);
        after_open = body.optString("after_open", "go_app");
    }
}
