/*
 * Stand-in for TextMessage of the CometChat Pro chat SDK (com.cometchat.pro), which no registry
 * here serves. Written from the app's calls: a text sent to a group ("group") or a user ("user").
 */
package com.cometchat.pro.models;

import org.json.JSONException;
import org.json.JSONObject;

public class TextMessage extends BaseMessage {
    private final String receiverUid;
    private final String text;

    public TextMessage(String receiverId, String text, String receiverType) {
        super(json(receiverId, receiverType));
        this.receiverUid = receiverId;
        this.text = text;
    }

    private static JSONObject json(String receiverId, String receiverType) {
        try {
            JSONObject receiver = new JSONObject().put("group".equals(receiverType) ? "guid" : "uid", receiverId);
            return new JSONObject().put("type", "text").put("receiverType", receiverType).put("receiver", receiver);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getText() {
        return text;
    }
}
