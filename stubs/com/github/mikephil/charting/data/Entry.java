/*
 * Stand-in for Entry of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: one value, x and y.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The app attaches no object to an entry. */
    public Object getData() {
        return null;
    }
}
