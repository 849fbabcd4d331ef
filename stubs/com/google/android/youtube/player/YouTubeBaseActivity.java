/*
 * Stand-in for YouTubeBaseActivity of the YouTube Android Player API, which no registry here
 * serves (it was never published to a Maven repository). Written from the app's calls: the player
 * activities extend it, and it adds nothing to Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
