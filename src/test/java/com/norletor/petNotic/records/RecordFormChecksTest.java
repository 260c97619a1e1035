/*
 * Presses save on each record form with fields missing and reads the latest toast after every
 * press; filling the field each toast asks for makes the assertions pin down the order of the
 * checks as well. Weight (code 1), unusual behaviour (code 2) and illness cases (code 3) are
 * covered, plus the date rules and the delete dialog's cancel. Tests end by reading the database
 * through the sibling test classes' helpers to show that a refused save wrote nothing.
 */
package com.norletor.petNotic.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.WeightBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The record forms' checks: what each form refuses before anything is written. */
@RunWith(RobolectricTestRunner.class)
public class RecordFormChecksTest {

    @After
    public void closeScreens() {
        RecordsScreen.closeAll();
    }

    /**
     * Sets a form field's text directly, as typing would, before the next save press.
     */
    private static void type(Fragment form, int id, String text) {
        ((EditText) form.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void weightNeedsWeightThenDateThenPet() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        RecordsScreen screen = RecordsScreen.open(1);
        Fragment form = screen.addForm();
        // A new record has nothing to delete, so the delete button is INVISIBLE and keeps its
        // space rather than being GONE.
        assertEquals(View.INVISIBLE, form.requireView().findViewById(R.id.morebt).getVisibility());

        screen.click(form, R.id.bt_save);
        assertEquals("Please enter the weight", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_weight, "4.2");
        screen.click(form, R.id.bt_save);
        assertEquals("Please choose a date", ShadowToast.getTextOfLatestToast());
        screen.click(form, R.id.bt_time);
        RecordsScreen.chooseDate(2024, 5, 6);
        screen.click(form, R.id.bt_save);
        assertEquals("Please choose a pet", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the form open and writes no weight for the pet.
        assertTrue(form.isAdded());
        assertTrue(WeightRecordsTest.weights(pet.getId()).isEmpty());
    }

    @Test
    public void unusualNeedsTypeThenDate() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        RecordsScreen screen = RecordsScreen.open(2);
        Fragment form = screen.addForm();

        // The behaviour is checked first, then the date; the pet check is not reached in this
        // test.
        screen.click(form, R.id.bt_save);
        assertEquals("Please enter the behaviour", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_type, "Vomiting");
        screen.click(form, R.id.bt_save);
        assertEquals("Please choose a date", ShadowToast.getTextOfLatestToast());
        assertTrue(UnusualRecordsTest.unusual(pet.getId()).isEmpty());
    }

    @Test
    public void unusualDateIsRefusedBeforeAPetAndClampedToTheBirthday() throws Exception {
        RecordsScreen.pet("Momo", "2020-03-04");
        RecordsScreen screen = RecordsScreen.open(2);
        Fragment form = screen.addForm();
        TextView time = form.requireView().findViewById(R.id.tx_start_time);

        screen.click(form, R.id.bt_start_time);
        RecordsScreen.chooseDate(2024, 5, 6);
        // A date picked while no pet is chosen is refused and the field stays empty.
        assertEquals("Please choose a pet first", ShadowToast.getTextOfLatestToast());
        assertEquals("", time.getText().toString());

        screen.choosePet(form, 0);
        screen.click(form, R.id.bt_start_time);
        // 2019-01-02 falls before the birthday 2020-03-04, so the field is set to the birthday
        // instead of the chosen date.
        RecordsScreen.chooseDate(2019, 1, 2);
        assertEquals("The date cannot be before the pet's birthday", ShadowToast.getTextOfLatestToast());
        assertEquals("2020-03-04", time.getText().toString());
    }

    @Test
    public void illCaseNeedsHospitalDiseaseDateThenPet() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        RecordsScreen screen = RecordsScreen.open(3);
        Fragment form = screen.addForm();

        // Order of checks: hospital, disease, date, then pet; each step fills the previous field.
        screen.click(form, R.id.bt_save);
        assertEquals("Please enter the hospital", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_type, "City Vet");
        screen.click(form, R.id.bt_save);
        assertEquals("Please enter the disease", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_ill, "Otitis");
        screen.click(form, R.id.bt_save);
        assertEquals("Please choose a date", ShadowToast.getTextOfLatestToast());
        screen.click(form, R.id.bt_start_time);
        RecordsScreen.chooseDate(2024, 5, 6);
        screen.click(form, R.id.bt_save);
        assertEquals("Please choose a pet", ShadowToast.getTextOfLatestToast());
        assertTrue(IllCaseRecordsTest.cases(pet.getId()).isEmpty());
    }

    @Test
    public void cancellingTheConfirmDialogKeepsTheRecord() throws Exception {
        PetBean pet = RecordsScreen.pet("Momo", "2020-01-01");
        // Seeds one weight row so editForm(0) opens an existing record with its delete button.
        WeightRecordsTest.record(new WeightBean(0, pet.getId(), "2024-01-01", "kg", "4", "01-01"));
        RecordsScreen screen = RecordsScreen.open(1);
        Fragment form = screen.editForm(0);

        screen.click(form, R.id.morebt);
        // The cancel button closes the dialog only: the weight stays stored and the form stays
        // open.
        LoginTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.canncel));
        assertEquals(1, WeightRecordsTest.weights(pet.getId()).size());
        assertTrue(form.isAdded());
    }

    @Test
    public void pageWithoutPetsShowsTheEmptyNote() {
        RecordsScreen screen = RecordsScreen.open(2);
        assertTrue(screen.emptyShown());
    }

}
