/*
 * Stand-in for AppSettings of the CometChat Pro chat SDK (com.cometchat.pro), which no registry
 * here serves. Written from the app's calls: it keeps what the builder is given.
 */
package com.cometchat.pro.core;

public class AppSettings {
    private final boolean subscribePresenceForAllUsers;
    private final String region;
    private final boolean autoEstablishSocketConnection;

    private AppSettings(AppSettingsBuilder builder) {
        subscribePresenceForAllUsers = builder.subscribePresenceForAllUsers;
        region = builder.region;
        autoEstablishSocketConnection = builder.autoEstablishSocketConnection;
    }

    public static class AppSettingsBuilder {
        private boolean subscribePresenceForAllUsers;
        private String region;
        private boolean autoEstablishSocketConnection;

        public AppSettingsBuilder subscribePresenceForAllUsers() {
            subscribePresenceForAllUsers = true;
            return this;
        }

        public AppSettingsBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public AppSettingsBuilder autoEstablishSocketConnection(boolean autoEstablish) {
            autoEstablishSocketConnection = autoEstablish;
            return this;
        }

        public AppSettings build() {
            return new AppSettings(this);
        }
    }
}
