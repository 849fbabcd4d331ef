/*
 * Stand-in for CometChat, the entry point of the CometChat Pro chat SDK (com.cometchat.pro), which
 * no registry here serves. Written from the app's calls. No chat service is reached: init, login
 * and push-token registration succeed, sent messages are kept in memory, and each answers through
 * the given listener on the main thread, after the call has returned, as the SDK answers after its
 * network call.
 */
package com.cometchat.pro.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cometchat.pro.exceptions.CometChatException;
import com.cometchat.pro.models.TextMessage;
import com.cometchat.pro.models.User;

public class CometChat {

    public static void init(Context context, String appId, AppSettings appSettings, CallbackListener<String> listener) {
        answer(listener, "Init successful");
    }

    public static void login(String authToken, CallbackListener<User> listener) {
        answer(listener, new User());
    }

    public static void registerTokenForPushNotification(String token, CallbackListener<String> listener) {
        answer(listener, "Token registered");
    }

    /** Keeps the message with the group or user it is sent to, for MessagesRequest to read back. */
    public static void sendMessage(TextMessage message, CallbackListener<TextMessage> listener) {
        MessagesRequest.store(message);
        answer(listener, message);
    }

    /** Names the UI kit that uses the SDK; the stand-in has nowhere to report it. */
    public static void setSource(String resource, String platform, String language) {
    }

    private static <T> void answer(CallbackListener<T> listener, T result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(CometChatException e);
    }
}
