// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: only what the app calls.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    public static final int[] JOYFUL_COLORS = {
            0xFFE0457B, 0xFFF5A623, 0xFFF8E71C, 0xFF7ED321, 0xFF4A90E2
    };

    private ColorTemplate() {
    }
}
