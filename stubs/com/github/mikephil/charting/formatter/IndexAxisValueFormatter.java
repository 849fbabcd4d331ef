/*
 * Stand-in for IndexAxisValueFormatter of MPAndroidChart (com.github.mikephil.charting),
 * which no registry here serves. Written from the app's calls: the label of x value i is the
 * i-th string given.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    /** An x value with no label of its own gives "". */
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
