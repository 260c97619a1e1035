/* Stands in for AndroidPicker's (com.github.gzuliyujiang:wheelpicker, not served) BaseWheelLayout: a horizontal row of wheels with an indicator colour and size. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseWheelLayout extends LinearLayout {
    protected int indicatorColor;
    protected float indicatorSize;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
    }
}
