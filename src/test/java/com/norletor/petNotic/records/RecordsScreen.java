package com.norletor.petNotic.records;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.App;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.AddActivity;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.fragment.PetdataManageFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateChooseDialog;
import unnamed.DatabaseManager;

/** Drives the health records page the way Home's tiles open it: AddActivity with code 1, 2 or 3. */
final class RecordsScreen {
    final AddActivity activity;

    private RecordsScreen(AddActivity activity) {
        this.activity = activity;
    }

    static PetBean pet(String name, String birthday) {
        PetBean pet = new PetBean(0, "", name, true, "Dog", "Corgi", birthday, birthday, false);
        pet.setId((int) DatabaseManager.getInstance().petDao().insert(pet));
        return pet;
    }

    static RecordsScreen open(int code) {
        Intent intent = new Intent(App.instance, AddActivity.class).putExtra("code", code);
        RecordsScreen screen = new RecordsScreen(track(Robolectric.buildActivity(AddActivity.class, intent)).setup().get());
        idle();
        return screen;
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller;
    }

    /**
     * Closes the test's activities and runs what they left on the main looper (Compose's pending frame among it),
     * so the next test's compositions get their frames.
     */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) controller.close();
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    PetdataManageFragment page() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PetdataManageFragment) return (PetdataManageFragment) fragment;
        }
        throw new AssertionError("no PetdataManageFragment");
    }

    /** The fragment on top of R.id.container (the last one added). */
    Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    RecyclerView records() {
        return page().requireView().findViewById(R.id.pet_recview);
    }

    boolean emptyShown() {
        return page().requireView().findViewById(R.id.null_data).getVisibility() == View.VISIBLE;
    }

    static void clickRow(RecyclerView list, int position) throws Exception {
        LoginTest.frame();
        LoginTest.touch(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The page's add button (morebt) opens an empty form on top. */
    Fragment addForm() throws Exception {
        LoginTest.touch(page().requireView().findViewById(R.id.morebt));
        return top();
    }

    /** A list row opens its record in the form. */
    Fragment editForm(int position) throws Exception {
        clickRow(records(), position);
        return top();
    }

    void click(Fragment form, int id) throws Exception {
        LoginTest.touch(form.requireView().findViewById(id));
    }

    /** The form's pet (head) opens the pet picker; its row at position is chosen. */
    void choosePet(Fragment form, int position) throws Exception {
        click(form, R.id.head);
        Fragment picker = top();
        clickRow(picker.requireView().findViewById(R.id.pet_recview), position);
    }

    /** The form's date row opens the date dialog; the wheels are turned to the date and it is confirmed. */
    static void chooseDate(int year, int month, int day) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DateChooseDialog && dialog.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(((DateChooseDialog) dialog).wheelLayout, wheels);
        turn(wheels.get(0), year);
        turn(wheels.get(1), month);
        turn(wheels.get(2), day);
        LoginTest.touch(dialog.findViewById(R.id.textView27));
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

}
