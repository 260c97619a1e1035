/*
 * The buttons of DateChooseDialog: kind 0 (confirm) hands the dialog's selectedDate to the
 * ListChooseDialog.OnChooseListener or the DateSelectionListener (the record forms) the caller put in its tag and
 * closes it; any other kind (cancel) only closes it.
 */
package unnamed;

import android.view.View;

public final class DateDialogClickListener implements View.OnClickListener {
    private final DateChooseDialog dialog;
    private final int kind;

    public DateDialogClickListener(DateChooseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 && dialog.tag instanceof ListChooseDialog.OnChooseListener) {
            ((ListChooseDialog.OnChooseListener) dialog.tag).onConfirm(dialog.selectedDate);
        } else if (kind == 0 && dialog.tag instanceof DateSelectionListener) {
            ((DateSelectionListener) dialog.tag).onDateSelected(dialog.selectedDate);
        }
        dialog.dismiss();
    }
}
