/*
 * Stands in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout (not served): an
 * hour wheel (0..23) and a minute wheel (0..59) as two NumberPickers side by side, starting at the current
 * time; only the members the app calls.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        hourWheel = wheel(context, 23, now.get(Calendar.HOUR_OF_DAY));
        minuteWheel = wheel(context, 59, now.get(Calendar.MINUTE));
    }

    private NumberPicker wheel(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public final int getSelectedHour() {
        return hourWheel.getValue();
    }

    public final int getSelectedMinute() {
        return minuteWheel.getValue();
    }
}
