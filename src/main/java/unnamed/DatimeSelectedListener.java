/*
 * The date-time wheel's listener of the weight form's date dialog (the MultiHandler kind 9 branch, MultiHandler
 * not being in the build): keeps the date the wheels show as yyyy-MM-dd text in the dialog's selectedDate.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;

import java.util.Locale;

public final class DatimeSelectedListener implements OnDatimeSelectedListener {
    private final DateChooseDialog dialog;

    public DatimeSelectedListener(DateChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDatimeSelected(int year, int month, int day, int hour, int minute, int second) {
        dialog.selectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
