/*
 * Stand-in for Attachment of the CometChat Pro chat SDK (com.cometchat.pro), which no registry
 * here serves. Written from the app's calls (only getFileUrl() is read).
 */
package com.cometchat.pro.models;

public class Attachment {
    private final String fileUrl;

    public Attachment(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
