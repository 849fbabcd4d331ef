/*
 * Stand-in for Description of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: the chart's description, which the app only switches off.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
