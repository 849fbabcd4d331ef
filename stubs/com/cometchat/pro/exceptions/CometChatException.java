/*
 * Stand-in for CometChatException of the CometChat Pro chat SDK (com.cometchat.pro), which no
 * registry here serves. Written from the app's calls (only getMessage() is read).
 */
package com.cometchat.pro.exceptions;

public class CometChatException extends Exception {
    public CometChatException(String message) {
        super(message);
    }
}
