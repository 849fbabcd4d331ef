/*
 * Stand-in for MessagesRequest of the CometChat Pro chat SDK (com.cometchat.pro), which no
 * registry here serves. Written from the app's calls. There is no chat service: the messages a
 * group or user "has" are the ones CometChat.sendMessage sent to it in this process, oldest first.
 */
package com.cometchat.pro.core;

import android.os.Handler;
import android.os.Looper;

import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesRequest {
    private static final Map<String, List<BaseMessage>> SENT = new HashMap<>();

    private final String receiverId;
    private final int limit;

    private MessagesRequest(MessagesRequestBuilder builder) {
        receiverId = builder.guid != null ? builder.guid : builder.uid;
        limit = builder.limit;
    }

    static synchronized void store(TextMessage message) {
        List<BaseMessage> list = SENT.get(message.getReceiverUid());
        if (list == null) {
            list = new ArrayList<>();
            SENT.put(message.getReceiverUid(), list);
        }
        list.add(message);
    }

    /** Answers the last `limit` messages, on the main thread after this call has returned. */
    public void fetchPrevious(CometChat.CallbackListener<List<BaseMessage>> listener) {
        final List<BaseMessage> result;
        synchronized (MessagesRequest.class) {
            List<BaseMessage> all = SENT.containsKey(receiverId) ? SENT.get(receiverId) : new ArrayList<>();
            result = new ArrayList<>(all.subList(Math.max(0, all.size() - limit), all.size()));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }

    public static class MessagesRequestBuilder {
        private String guid;
        private String uid;
        private int limit = 30;

        public MessagesRequestBuilder setGUID(String guid) {
            this.guid = guid;
            return this;
        }

        public MessagesRequestBuilder setUID(String uid) {
            this.uid = uid;
            return this;
        }

        public MessagesRequestBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public MessagesRequest build() {
            return new MessagesRequest(this);
        }
    }
}
