/*
 * Stand-in for MoEngage, the set-up of the MoEngage analytics and push SDK (com.moengage), which
 * no registry here serves. Written from the app's calls, under the member names the app calls
 * (b, c, d, e: the builder's settings; a: build; static c: start the SDK). It keeps the
 * settings and remembers the started instance; nothing is sent anywhere.
 */
package com.moengage.core;

import android.app.Application;

import settings.LoggingSettings;
import settings.NotificationSettings;
import settings.PushSettings;
import settings.TrackingSettings;

public class MoEngage {
    private static MoEngage started;

    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    /** Starts the SDK with this set-up; a later call replaces an earlier one. */
    public static void c(MoEngage moEngage) {
        started = moEngage;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private TrackingSettings trackingSettings;
        private LoggingSettings loggingSettings;
        private NotificationSettings notificationSettings;
        private PushSettings pushSettings;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder b(TrackingSettings settings) {
            trackingSettings = settings;
            return this;
        }

        public Builder c(PushSettings settings) {
            pushSettings = settings;
            return this;
        }

        public Builder d(LoggingSettings settings) {
            loggingSettings = settings;
            return this;
        }

        public Builder e(NotificationSettings settings) {
            notificationSettings = settings;
            return this;
        }

        public MoEngage a() {
            return new MoEngage(this);
        }
    }
}
