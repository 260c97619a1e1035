/* Stands in for AndroidPicker's (com.github.gzuliyujiang:wheelpicker, not served) OnDatimeSelectedListener. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}
