/*
 * Stand-in for Highlight of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: the selected value.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
