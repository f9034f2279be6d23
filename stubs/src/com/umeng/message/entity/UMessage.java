/*
 * Stand-in for Umeng U-Push's UMessage (com.umeng.message.entity), which no registry serves in
 * this version: a pushed message, its raw JSON and the parts the app shows.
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
}
