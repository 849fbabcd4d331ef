/*
 * Stand-in for MediaMessage of the CometChat Pro chat SDK (com.cometchat.pro), which no registry
 * here serves. Written from the app's calls: a message that carries a file.
 */
package com.cometchat.pro.models;

import org.json.JSONObject;

public class MediaMessage extends BaseMessage {
    private final Attachment attachment;

    /** Reads what BaseMessage reads, plus attachment: {"fileUrl": ...}. */
    public MediaMessage(JSONObject json) {
        super(json);
        JSONObject file = json.optJSONObject("attachment");
        attachment = file == null ? null : new Attachment(file.optString("fileUrl", null));
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
