/*
 * Handles the clicks of an AddPetWeightFragment screen, one listener instance per action, with the
 * int type choosing the branch in onClick. Every branch reads and writes the fragment's own fields
 * (pet, time, weight, weightBean, binding, weightDao, helper), so the fragment must have its
 * binding and DAO set before a click that needs them. Type 0 opens a bottom date-picker dialog, 1
 * opens a pet selector, 2 closes the screen, 3 validates the input and saves a weight record
 * before closing, and 4 builds a confirm dialog for an existing record. Any other value shows
 * loading and hides the keyboard. Results from the dialog and the selector come back through
 * FragmentCallback objects that wrap the same fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.norletor.petNotic.R;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.WeightBean;
import com.norletor.petNotic.databinding.FragmentPetWeightBinding;
import com.norletor.petNotic.fragment.SelectPetFragment;
import com.norletor.petNotic.fragment.weight.AddPetWeightFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond the fragment reference and the action index, so several instances with
 * different types can share one fragment.
 */
public final class ReadOnlyAction implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int type;
    /**
     * Fragment whose fields every branch reads and updates; it is fixed at construction.
     */
    public final AddPetWeightFragment fragment;

    public ReadOnlyAction(AddPetWeightFragment addPetWeightFragment, int i) {
        this.type = i;
        this.fragment = addPetWeightFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless case 1 finds a selected pet.
        Integer num = null;
        AddPetWeightFragment addPetWeightFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Date picker ranging from 1900-01-01 up to today
                Context requireContext = addPetWeightFragment.requireContext();
                // Today's date is formatted in the fixed GMT+08 zone rather than the device zone,
                // so the picker's upper bound follows that zone's calendar day.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                long currentTimeMillis = System.currentTimeMillis();
                String str = simpleDateFormat.format(new Date(currentTimeMillis));
                String string = addPetWeightFragment.getString(R.string.string_g_5);
                final DateChooseDialog dateChooseDialog = new DateChooseDialog(requireContext, R.style.custom_dialog_style);
                dateChooseDialog.selectedDate = "";
                dateChooseDialog.setContentView(R.layout.dialog_datetimechoose);
                // Turning off cancel and touch-outside cancel keeps back presses and taps outside
                // the dialog from dismissing it.
                dateChooseDialog.setCancelable(false);
                dateChooseDialog.setCanceledOnTouchOutside(false);
                dateChooseDialog.wheelLayout = (DatimeWheelLayout) dateChooseDialog.findViewById(R.id.datewheel);
                TextView textView = (TextView) dateChooseDialog.findViewById(R.id.title);
                textView.setText(string);
                Window window = dateChooseDialog.getWindow();
                // Gravity 80 is Gravity.BOTTOM, and width -1 and height -2 are MATCH_PARENT and
                // WRAP_CONTENT, so the dialog spans the full width at the bottom of the screen.
                window.setGravity(80);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                window.setAttributes(attributes);
                TimeEntity.target(0, 0, 0);
                ((DatimeWheelLayout) dateChooseDialog.wheelLayout).setIndicatorColor(ContextCompat.getColor(requireContext, R.color.line));
                ((DatimeWheelLayout) dateChooseDialog.wheelLayout).setIndicatorSize(5.0f);
                dateChooseDialog.selectedDate.split("-");
                // Splitting the "yyyy-MM-dd" string yields year, month and day parts; parseInt
                // drops leading zeros, so a month of "03" becomes 3.
                String[] day = str.split("-");
                DatimeEntity dateBounds = new DatimeEntity();
                DatimeEntity dateBounds2 = new DatimeEntity();
                dateBounds.setDate(DateEntity.target(1900, 1, 1));
                // When the formatted string is empty, a fixed far upper bound is used instead of
                // today.
                if (str.isEmpty()) {
                    dateBounds2.setDate(DateEntity.target(2200, 12, 31));
                } else {
                    dateBounds2.setDate(DateEntity.target(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2])));
                }
                ((DatimeWheelLayout) dateChooseDialog.wheelLayout).setRange(dateBounds, dateBounds2, null);
                ((DatimeWheelLayout) dateChooseDialog.wheelLayout).setOnDatimeSelectedListener(new DatimeSelectedListener(dateChooseDialog));
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                long currentTimeMillis2 = System.currentTimeMillis();
                // selectedDate starts as an empty string and is overwritten here with the current
                // formatted date before the dialog is shown.
                dateChooseDialog.selectedDate = simpleDateFormat2.format(new Date(currentTimeMillis2));
                // Both buttons get the same listener class, and the indices 0 and 1 select which
                // dialog action each one performs.
                dateChooseDialog.findViewById(R.id.textView27).setOnClickListener(new DateDialogClickListener(dateChooseDialog, 0));
                dateChooseDialog.findViewById(R.id.textView26).setOnClickListener(new DateDialogClickListener(dateChooseDialog, 1));
                dateChooseDialog.show();
                // The callback is attached after show() and routes the dialog's result back to
                // this fragment.
                dateChooseDialog.tag = new FragmentCallback(addPetWeightFragment);
                return;
            case 1:
                PetBean petBean2 = addPetWeightFragment.pet;
                if (petBean2 != null) {
                    num = Integer.valueOf(petBean2.getId());
                }
                // The selector receives false and the current pet id, or null when no pet is set;
                // its callback returns the choice to this fragment.
                SelectPetFragment selectPetFragment = new SelectPetFragment(false, num);
                selectPetFragment.setPetQueryHelper(new FragmentCallback(addPetWeightFragment));
                FragmentManager supportFragmentManager = addPetWeightFragment.requireActivity().getSupportFragmentManager();
                // getClass() only dereferences the manager, so a null manager throws
                // NullPointerException before addFragment runs.
                supportFragmentManager.getClass();
                BaseFragment.addFragment(supportFragmentManager, selectPetFragment);
                return;
            case 2:
                FragmentManager supportFragmentManager2 = addPetWeightFragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager2.getClass();
                // Closes this screen without saving anything.
                BaseFragment.removeFragment(supportFragmentManager2, addPetWeightFragment);
                return;
            case 3:
                FragmentPetWeightBinding fragmentPetWeightBinding = addPetWeightFragment.binding;
                // binding is null until the view exists; in that case
                // Intrinsics.throwUninitializedPropertyAccessException reports it and the throw ends the method.
                if (fragmentPetWeightBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The entered text is stored in the fragment's weight field before validation, so
                // it stays stored even when a check below fails.
                addPetWeightFragment.weight = fragmentPetWeightBinding.etWeight.getText().toString();
                // The checks run in the order weight, time, pet; the first empty or missing value
                // shows its toast and returns without touching the database.
                if (addPetWeightFragment.weight.length() == 0) {
                    ToastHelper.getInstance().show(addPetWeightFragment.getString(R.string.string_g_6));
                    return;
                }
                if (addPetWeightFragment.time.length() == 0) {
                    ToastHelper.getInstance().show(addPetWeightFragment.getString(R.string.string_g_3));
                    return;
                } else {
                    if (addPetWeightFragment.pet == null) {
                        ToastHelper.getInstance().show(ReflectUtils.getResourceString(R.string.string_a_8));
                        return;
                    }
                    // With readOnly set, a new record is built with id 0, the pet id, time, unit,
                    // weight, an MM-dd stamp, 1 and null, and is passed to WeightDaoCallable with
                    // mode 1.
                    if (addPetWeightFragment.readOnly) {
                        WeightDao weightDao = addPetWeightFragment.weightDao;
                        if (weightDao == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("weightDao");
                            throw null;
                        }
                        PetBean petBean3 = addPetWeightFragment.pet;
                        int id = petBean3.getId();
                        String str2 = addPetWeightFragment.time;
                        String str3 = addPetWeightFragment.weight;
                        // The unit is "g" when the view model's isGram() is true and "kg"
                        // otherwise.
                        String str4 = addPetWeightFragment.getViewModel().isGram() ? "g" : "kg";
                        // The stamp also uses GMT+08, so near midnight it can differ from the
                        // device's local day.
                        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MM-dd");
                        simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                        long currentTimeMillis3 = System.currentTimeMillis();
                        String format2 = simpleDateFormat3.format(new Date(currentTimeMillis3));
                        WeightBean weightBean = new WeightBean(0, id, str2, str4, str3, format2);
                        // performBlocking runs the callable on the calling thread and waits for
                        // it, so the click handler does not return until the write finishes.
                        DBUtil.performBlocking((RoomDatabase) weightDao.database, false, true, new WeightDaoCallable(weightDao, weightBean, 1));
                        ToastHelper.getInstance().show(addPetWeightFragment.getString(R.string.string_b_5));
                    } else {
                        WeightDao weightDao2 = addPetWeightFragment.weightDao;
                        if (weightDao2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("weightDao");
                            throw null;
                        }
                        // Otherwise the fragment's existing weightBean supplies the record id, so
                        // it must be non-null in this branch; the new bean goes to
                        // WeightDaoCallable with mode 0.
                        WeightBean weightBean2 = addPetWeightFragment.weightBean;
                        int id2 = weightBean2.getId();
                        PetBean petBean4 = addPetWeightFragment.pet;
                        int id3 = petBean4.getId();
                        String str5 = addPetWeightFragment.time;
                        String str6 = addPetWeightFragment.weight;
                        String str7 = addPetWeightFragment.getViewModel().isGram() ? "g" : "kg";
                        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("MM-dd");
                        simpleDateFormat4.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                        long currentTimeMillis4 = System.currentTimeMillis();
                        String format3 = simpleDateFormat4.format(new Date(currentTimeMillis4));
                        WeightBean weightBean3 = new WeightBean(id2, id3, str5, str7, str6, format3);
                        DBUtil.performBlocking((RoomDatabase) weightDao2.database, false, true, new WeightDaoCallable(weightDao2, weightBean3, 0));
                        ToastHelper.getInstance().show(addPetWeightFragment.getString(R.string.string_b_6));
                    }
                    // After either write, the optional helper is notified and then the fragment
                    // removes itself.
                    OnFinishedListener onFinishedListener = addPetWeightFragment.helper;
                    if (onFinishedListener != null) {
                        onFinishedListener.onFinished();
                    }
                    FragmentManager supportFragmentManager3 = addPetWeightFragment.requireActivity().getSupportFragmentManager();
                    supportFragmentManager3.getClass();
                    BaseFragment.removeFragment(supportFragmentManager3, addPetWeightFragment);
                    return;
                }
            case 4:
                // Only a screen that holds an existing weightBean builds the confirm dialog;
                // otherwise the click does nothing.
                if (addPetWeightFragment.weightBean != null) {
                    Context requireContext2 = addPetWeightFragment.requireContext();
                    String resourceString = ReflectUtils.getResourceString(R.string.string_b_7);
                    ConfirmDialog confirmDialog = new ConfirmDialog(requireContext2, resourceString);
                    confirmDialog.listener = new FragmentCallback(addPetWeightFragment);
                    return;
                }
                return;
            default:
                // Any type outside 0 to 4 lands here, setting the view model's loading flag and
                // then hiding the keyboard for the weight field.
                addPetWeightFragment.getViewModel().getLoading().setValue(Boolean.TRUE);
                FragmentPetWeightBinding fragmentPetWeightBinding2 = addPetWeightFragment.binding;
                if (fragmentPetWeightBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View etWeight = fragmentPetWeightBinding2.etWeight;
                // "input_method" is Context.INPUT_METHOD_SERVICE, and the 0 passed to
                // hideSoftInputFromWindow requests no extra hide conditions.
                Object systemService = etWeight.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(etWeight.getWindowToken(), 0);
                return;
        }
    }
}
