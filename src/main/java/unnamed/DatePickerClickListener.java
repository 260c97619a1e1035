/*
 * Sends picker clicks to a MaterialDatePicker according to kind: 0 calls MaterialDatePicker.C with
 * the view, 1 calls the positive-button handler, and every other value calls the negative-button
 * handler.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MaterialDatePicker picker = this.picker;
        switch (kind) {
            case 0:
                MaterialDatePicker.C(picker, view);
                return;
            case 1:
                picker.onPositiveButtonClick(view);
                return;
            default:
                picker.onNegativeButtonClick(view);
                return;
        }
    }
}
