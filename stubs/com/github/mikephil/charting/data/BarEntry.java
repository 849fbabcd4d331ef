/*
 * Stand-in for BarEntry of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: the value of one bar.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
