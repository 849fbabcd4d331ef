/*
 * Stand-in for CometChatHelper of the CometChat Pro chat SDK (com.cometchat.pro), which no
 * registry here serves. Written from the app's calls: processMessage turns the JSON of a chat
 * push (the push data's "message" entry) into a message object. Keys read (the stand-in's own
 * choice, named like the getters):
 *   {"type": "text" | "image" | "video" | "audio" | "file", "receiverType": "user" | "group",
 *    "sender": {"uid", "name", "avatar", "status"},
 *    "receiver": the same user keys, or for "group": {"guid", "name", "description", "groupType",
 *                "owner", "membersCount"}; either may hold "metadata": {...},
 *    "metadata": {...}, "attachment": {"fileUrl"} (media types), "sessionId" (a call)}
 * Missing keys give null values.
 */
package com.cometchat.pro.helpers;

import com.cometchat.pro.core.Call;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.MediaMessage;

import org.json.JSONObject;

import java.util.Arrays;

public class CometChatHelper {

    public static BaseMessage processMessage(JSONObject json) {
        if (json.has("sessionId")) {
            return new Call(json);
        }
        if (Arrays.asList("image", "video", "audio", "file").contains(json.optString("type"))) {
            return new MediaMessage(json);
        }
        return new BaseMessage(json);
    }
}
