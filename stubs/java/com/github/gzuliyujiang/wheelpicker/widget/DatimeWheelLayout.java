/*
 * Stands in for AndroidPicker's (com.github.gzuliyujiang:wheelpicker, not served) DatimeWheelLayout: here only its
 * date part, a DateWheelLayout kept inside the range set by setRange; each change is told to the
 * OnDatimeSelectedListener with the time at 00:00:00.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private OnDatimeSelectedListener onDatimeSelectedListener;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dateWheelLayout.setOnDateSelectedListener((year, month, day) -> {
            if (onDatimeSelectedListener != null) {
                onDatimeSelectedListener.onDatimeSelected(year, month, day, 0, 0, 0);
            }
        });
    }

    /** A null defaultValue shows the end of the range. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        DatimeEntity value = defaultValue != null ? defaultValue : endValue;
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), value.getDate());
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener listener) {
        onDatimeSelectedListener = listener;
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }
}
