/*
 * Stand-in for XAxis of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: holds the label formatter; labels are drawn under the
 * bars. Grid lines are never drawn and each bar gets one label, so those two settings change
 * nothing.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private IndexAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
