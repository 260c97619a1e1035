/* Stands in for AndroidPicker's (com.github.gzuliyujiang:wheelpicker, not served) OnDateSelectedListener: told the date a DateWheelLayout shows after each change. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
