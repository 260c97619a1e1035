/*
 * The date wheel's listener in DateChooseDialog (the MultiHandler kind 8 branch, MultiHandler not being in the
 * build): keeps the date the wheel shows as yyyy-MM-dd text in the dialog's selectedDate.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

import java.util.Locale;

public final class DateSelectedListener implements OnDateSelectedListener {
    private final DateChooseDialog dialog;

    public DateSelectedListener(DateChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        dialog.selectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
