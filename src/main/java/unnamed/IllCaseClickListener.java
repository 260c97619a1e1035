/*
 * Handles clicks on the add-case screen, choosing one of five actions by the type fixed at
 * construction: closing the screen, building a date dialog seeded with today's date, opening a pet
 * picker, validating and saving the case form, or building a confirmation dialog for an existing
 * case. Every branch reads or writes state held on the AddIllCaseFragment, such as pet, time,
 * hospital, disease, notes, illCase, binding and illCaseDao. The fragment's binding and DAO must
 * therefore be set before the save branch runs. Dialog and picker callbacks are wired back to the
 * same fragment by wrapping it in a KotlinRef.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.R;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.databinding.FragmentAddIllcaselBinding;
import com.norletor.petNotic.fragment.SelectPetFragment;
import com.norletor.petNotic.fragment.illcase.AddIllCaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class IllCaseClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 closes, 1 builds the date dialog, 2 opens the pet picker and
    * 3 saves. Any other value falls through to the default branch.
    */
   public final int type;
   public final AddIllCaseFragment fragment;

   public IllCaseClickListener(AddIllCaseFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      AddIllCaseFragment illFragment = this.fragment;
      switch (type) {
         case 0:
            FragmentManager closeManager = illFragment.requireActivity().getSupportFragmentManager();
            BaseFragment.removeFragment(closeManager, illFragment);
            return;

         case 1:
            FragmentActivity activity = illFragment.requireActivity();
            // Formats the current instant as yyyy-MM-dd in the fixed GMT+08 zone rather than the
            // device zone. For example, at 17:00 UTC the formatted date is already the next
            // calendar day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            long currentTimeMillis = System.currentTimeMillis();
            String date = format.format(new Date(currentTimeMillis));
            String title = ReflectUtils.getResourceString(R.string.string_b_2);
            DateChooseDialog dialog = new DateChooseDialog(activity, "", date, title);
            // The dialog's tag keeps a reference to the fragment, which is the link through which
            // a chosen date can reach it.
            KotlinRef ref = new KotlinRef(illFragment);
            dialog.tag = ref;
            return;

         case 2:
            PetBean pet = illFragment.pet;
            // If no pet has been chosen yet, the picker gets null instead of an id.
            Integer petId = null;
            if (pet != null)
               petId = pet.getId();
            SelectPetFragment selectPetFragment = new SelectPetFragment(false, petId);
            KotlinRef selectPetCallback = new KotlinRef(illFragment);
            selectPetFragment.setPetQueryHelper(selectPetCallback);
            FragmentManager fragmentManager = illFragment.requireActivity().getSupportFragmentManager();
            BaseFragment.addFragment(fragmentManager, selectPetFragment);
            return;

         case 3:
            // All three text fields are copied into the fragment before validation, so the typed
            // values stay on the fragment even when validation fails.
            FragmentAddIllcaselBinding binding = illFragment.binding;
            if (binding != null) {
               illFragment.hospital = binding.thirdEditText.getText().toString();
               // The binding is read again before each field access, and each read throws if the
               // binding is null.
               binding = illFragment.binding;
               if (binding == null)
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               illFragment.disease = binding.secondEditText.getText().toString();
               binding = illFragment.binding;
               if (binding == null)
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               illFragment.notes = binding.firstEditText.getText().toString();
               // Fields are checked in a fixed order and only the first failure is shown: an empty
               // hospital wins over an empty disease, which wins over an empty time. Notes may be
               // empty.
               if (illFragment.hospital.length() == 0)
                  ToastHelper.getInstance().show(illFragment.getString(R.string.s76));
               else if (illFragment.disease.length() == 0)
                  ToastHelper.getInstance().show(illFragment.getString(R.string.s77));
               else if (illFragment.time.length() == 0)
                  ToastHelper.getInstance().show(illFragment.getString(R.string.s78));
               else {
                  PetBean pet1 = illFragment.pet;
                  // A missing pet is reported only after all text fields have passed.
                  if (pet1 == null)
                     ToastHelper.getInstance().show(ReflectUtils.getResourceString(R.string.string_a_8));
                  else {
                     String message;
                     IllcaseDao illCaseDao;
                     IllcaseBean illcaseBean;
                     OnFinishedListener refresher;
                     // When readOnly is set, a new IllcaseBean with id 0 is built and handed to
                     // IllCaseDaoCallable in mode 0. Otherwise the loaded illCase keeps its id and
                     // mode 1 is used. Both run synchronously through DBUtil.performBlocking on
                     // the DAO's delegate database.
                     if (illFragment.readOnly) {
                        illCaseDao = illFragment.illCaseDao;
                        if (illCaseDao == null)
                           Intrinsics.throwUninitializedPropertyAccessException("illcaseDao");
                        int itemId = pet1.getId();
                        String time = illFragment.time;
                        String hospital = illFragment.hospital;
                        String disease = illFragment.disease;
                        message = illFragment.notes;
                        illcaseBean = new IllcaseBean(0, itemId, hospital, time, disease, message);
                        DBUtil.performBlocking((RoomDatabase) illCaseDao.database, false, true, new IllCaseDaoCallable(illCaseDao, illcaseBean, 0));
                        ToastHelper.getInstance().show(illFragment.getString(R.string.string_b_5));
                     } else {
                        illCaseDao = illFragment.illCaseDao;
                        if (illCaseDao == null)
                           Intrinsics.throwUninitializedPropertyAccessException("illcaseDao");
                        illcaseBean = illFragment.illCase;
                        // Calling getClass() acts as a null check here, so this path throws
                        // NullPointerException when no illCase is loaded.
                        illcaseBean.getClass();
                        int illCaseId = illcaseBean.getId();
                        PetBean currentPet = illFragment.pet;
                        currentPet.getClass();
                        int petIdValue = currentPet.getId();
                        String time = illFragment.time;
                        String hospital = illFragment.hospital;
                        String disease = illFragment.disease;
                        message = illFragment.notes;
                        illcaseBean = new IllcaseBean(illCaseId, petIdValue, hospital, time, disease, message);
                        ((Integer) DBUtil.performBlocking((RoomDatabase) illCaseDao.database, false, true, new IllCaseDaoCallable(illCaseDao, illcaseBean, 1))).getClass();
                        ToastHelper.getInstance().show(illFragment.getString(R.string.string_b_6));
                     }

                     // auxDao, when set, is told the save has finished before the fragment is
                     // removed. This happens after either save path.
                     refresher = illFragment.auxDao;
                     if (refresher != null)
                        refresher.onFinished();

                     FragmentManager closeAfterSave = illFragment.requireActivity().getSupportFragmentManager();
                     BaseFragment.removeFragment(closeAfterSave, illFragment);
                  }
               }
            } else {
               // Reached when the binding is null at save time. The throw on the next line is
               // never reached, because this call always throws.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            return;

         default:
            // The confirmation dialog is built only when an existing case is loaded. For a new
            // case the click does nothing.
            if (illFragment.illCase != null) {
               Context context = illFragment.requireContext();
               String message = ReflectUtils.getResourceString(R.string.string_b_7);
               ConfirmDialog confirmDialog = new ConfirmDialog(context, message);
               KotlinRef callback = new KotlinRef(illFragment);
               confirmDialog.listener = callback;
            }
      }
   }
}
