/*
 * Inflates each records row and dialog layout through its view binding class; binding inflate
 * throws when a view the binding requires is missing from the layout, so reaching every
 * assertNotNull means all bound views were found.
 */
package com.norletor.petNotic.records;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.norletor.petNotic.App;
import com.norletor.petNotic.databinding.DialogDatetimechooseBinding;
import com.norletor.petNotic.databinding.DialogSureBinding;
import com.norletor.petNotic.databinding.ItemPetIllcaseBinding;
import com.norletor.petNotic.databinding.ItemPetTitleBinding;
import com.norletor.petNotic.databinding.ItemPetUnusualBinding;
import com.norletor.petNotic.databinding.ItemPetWeightBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The records' rows and dialogs hold every view their committed bindings require. */
@RunWith(RobolectricTestRunner.class)
public class RecordLayoutsTest {

    @Test
    public void rowAndDialogLayoutsBindTheirViews() {
        // The application instance supplies the context, so no activity has to be started.
        LayoutInflater inflater = LayoutInflater.from(App.instance);
        assertNotNull(ItemPetTitleBinding.inflate(inflater));
        assertNotNull(ItemPetWeightBinding.inflate(inflater));
        assertNotNull(ItemPetUnusualBinding.inflate(inflater));
        assertNotNull(ItemPetIllcaseBinding.inflate(inflater));
        assertNotNull(DialogDatetimechooseBinding.inflate(inflater));
        assertNotNull(DialogSureBinding.inflate(inflater));
    }
}
