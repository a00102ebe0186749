/*
 * Formats chart values as whole numbers, using one DecimalFormat that is reused.
 */
package com.android.myapplication.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private DecimalFormat mFormat;
    public MyValueFormatter() {
        mFormat = new DecimalFormat("#");//格式化保留几位小数
    }
    @Override
    public String getFormattedValue(float value) {
        // Rounds half-even, so 2.5 gives "2" and 3.5 gives "4".
        return mFormat.format(value);
    }
}
