/*
 * Stand-in for the UMeng push SDK's UMessage: the message read from its JSON (title, text and
 * the app's own "custom" string).
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String title;
    public String text;
    public String custom;

    public UMessage(JSONObject json) throws JSONException {
        title = json.optString("title");
        text = json.optString("text");
        custom = json.optString("custom");
    }
}
