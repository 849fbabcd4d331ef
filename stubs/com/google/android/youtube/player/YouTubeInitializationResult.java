/*
 * Stand-in for YouTubeInitializationResult of the YouTube Android Player API, which no registry
 * here serves (it was never published to a Maven repository). The app only names the type; the
 * stand-in's initialisation always succeeds.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
