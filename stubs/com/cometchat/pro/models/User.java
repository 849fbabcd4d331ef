/*
 * Stand-in for User of the CometChat Pro chat SDK (com.cometchat.pro), which no registry here
 * serves. Written from the app's calls; CometChatHelper.processMessage fills it from JSON.
 */
package com.cometchat.pro.models;

import org.json.JSONObject;

public class User {
    private String uid;
    private String name;
    private String avatar;
    private String status;
    private JSONObject metadata;

    public User() {
    }

    /** Reads the keys uid, name, avatar, status and metadata (an object); missing keys stay null. */
    public User(JSONObject json) {
        uid = json.optString("uid", null);
        name = json.optString("name", null);
        avatar = json.optString("avatar", null);
        status = json.optString("status", null);
        metadata = json.optJSONObject("metadata");
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }
}
