/*
 * Stands in for AndroidPicker's (com.github.gzuliyujiang:wheelpicker, not served) DateWheelLayout: year, month and
 * day wheels (NumberPickers) kept inside the range set by setRange; each change is told to the
 * OnDateSelectedListener.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.target(2200, 12, 31);
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        setRange(startValue, endValue, DateEntity.today());
    }

    /**
     * Each wheel here is a platform NumberPicker, unlike the library, whose wheels are its own
     * wheel views. NumberPicker pulls a value set outside its minimum and maximum back inside
     * them.
     */
    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            clamp();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows defaultValue (or the start when it is null), moved inside [startValue, endValue]. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity value = defaultValue != null ? defaultValue : startValue;
        if (value.toTimeInMillis() < startValue.toTimeInMillis()) value = startValue;
        if (value.toTimeInMillis() > endValue.toTimeInMillis()) value = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        yearWheel.setValue(value.getYear());
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(value.getMonth());
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        dayWheel.setValue(value.getDay());
        clamp();
    }

    private void clamp() {
        int year = yearWheel.getValue();
        boolean first = year == startValue.getYear();
        boolean last = year == endValue.getYear();
        monthWheel.setMinValue(first ? startValue.getMonth() : 1);
        monthWheel.setMaxValue(last ? endValue.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMinValue(first && month == startValue.getMonth() ? startValue.getDay() : 1);
        dayWheel.setMaxValue(last && month == endValue.getMonth() ? Math.min(endValue.getDay(), maxDay) : maxDay);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public int getSelectedYear() { return yearWheel.getValue(); }

    public int getSelectedMonth() { return monthWheel.getValue(); }

    public int getSelectedDay() { return dayWheel.getValue(); }
}
