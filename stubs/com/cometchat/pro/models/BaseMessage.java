/*
 * Stand-in for BaseMessage of the CometChat Pro chat SDK (com.cometchat.pro), which no registry
 * here serves. Written from the app's calls; CometChatHelper.processMessage fills it from JSON.
 * The app reads it through Gson too ("receiver" -> "metadata" -> "nameValuePairs"), so the field
 * names matter.
 */
package com.cometchat.pro.models;

import org.json.JSONObject;

public class BaseMessage {
    private final String type;
    private final String receiverType;
    private final User sender;
    /** A Group when receiverType is "group", else a User. */
    private final Object receiver;
    private final JSONObject metadata;

    /**
     * Reads the keys type, receiverType, sender (a user object), receiver (a user or group
     * object) and metadata (an object); missing keys stay null.
     */
    public BaseMessage(JSONObject json) {
        type = json.optString("type", null);
        receiverType = json.optString("receiverType", null);
        JSONObject from = json.optJSONObject("sender");
        sender = from == null ? null : new User(from);
        JSONObject to = json.optJSONObject("receiver");
        receiver = to == null ? null : "group".equals(receiverType) ? new Group(to) : new User(to);
        metadata = json.optJSONObject("metadata");
    }

    public String getType() {
        return type;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public User getSender() {
        return sender;
    }

    public Object getReceiver() {
        return receiver;
    }

    public JSONObject getMetadata() {
        return metadata;
    }
}
