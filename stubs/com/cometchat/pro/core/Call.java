/*
 * Stand-in for Call of the CometChat Pro chat SDK (com.cometchat.pro), which no registry here
 * serves. Written from the app's calls: a call message and its session id.
 */
package com.cometchat.pro.core;

import com.cometchat.pro.models.BaseMessage;

import org.json.JSONObject;

public class Call extends BaseMessage {
    private final String sessionId;

    /** Reads what BaseMessage reads, plus sessionId. */
    public Call(JSONObject json) {
        super(json);
        sessionId = json.optString("sessionId", null);
    }

    public String getSessionId() {
        return sessionId;
    }
}
