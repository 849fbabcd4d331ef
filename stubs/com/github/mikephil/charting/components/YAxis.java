/*
 * Stand-in for YAxis of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: whether the axis starts at zero and shows its labels.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean startAtZero = true;
    private boolean drawLabels = true;

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
