/*
 * Handles clicks on a form that saves a record made of a pet id, a type, a time and notes. Each
 * button gets its own instance, told apart by an action code. Codes 0 to 3 close the form, open a
 * date dialog, open a pet picker, or check the inputs and save. Any other code asks for
 * confirmation, but only when a record is already loaded. The handler reads and writes the host
 * fragment's fields directly, so the fragment's binding, DAO, pet and time must be set before the
 * save path runs. Results from the dialogs and the picker come back through an
 * UnusualFormCallbacks bound to the same fragment.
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
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.databinding.FragmentAddUnuauslBinding;
import com.norletor.petNotic.fragment.SelectPetFragment;
import com.norletor.petNotic.fragment.unuausl.AddUnuausFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddUnusualClickHandler implements View.OnClickListener {
   /**
    * Fixed at construction; it alone decides which branch of onClick runs.
    */
   public  final int action;
    public final AddUnuausFragment fragment;

    public AddUnusualClickHandler(AddUnuausFragment fragment, int action) {
       this.action = action;
        this.fragment = fragment;
    }

    @Override
     public void onClick(View v) {
        int action = this.action;
        Integer petId = null;
        AddUnuausFragment host;
        FragmentActivity activity;
        switch (action) {
            case 0:
                host = this.fragment;
                FragmentManager manager = this.fragment.requireActivity().getSupportFragmentManager();
                BaseFragment.removeFragment(manager, host);
                break;
            case 1:
                host = this.fragment;
                activity = host.requireActivity();
                // The listener is attached right after construction, so the dialog's result
                // reaches the fragment through UnusualFormCallbacks.
                DateChooseDialog dateDialog = new DateChooseDialog(activity, "", "", ReflectUtils.getResourceString(R.string.string_b_2));
                dateDialog.tag = new UnusualFormCallbacks(host);
                break;
            case 2:
                host = this.fragment;
                // The picker's constructor gets the current pet's id, or null when no pet is
                // chosen yet.
                PetBean selectedPet = this.fragment.pet;
                if (selectedPet != null) {
                    petId = selectedPet.getId();
                }

                SelectPetFragment selectFragment = new SelectPetFragment(false, petId);
                selectFragment.setPetQueryHelper(new UnusualFormCallbacks(host));
                BaseFragment.addFragment(this.fragment.requireActivity().getSupportFragmentManager(), selectFragment);
                break;
            case 3:
                FragmentAddUnuauslBinding binding = this.fragment.binding;
                // A null binding is reported as an uninitialized binding property and ends the
                // click.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                this.fragment.type = binding.secondEditText.getText().toString();
                // The binding is read and checked again before the notes field is read.
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                this.fragment.notes = binding.firstEditText.getText().toString();
                // The checks run in the order type, time, pet. Only the first one that fails shows
                // a toast, and nothing is saved.
                if (this.fragment.type.length() == 0) {
                    ToastHelper.getInstance().show(ReflectUtils.getResourceString(R.string.string_b_3));
                } else if (this.fragment.time.length() == 0) {
                    ToastHelper.getInstance().show(this.fragment.getString(R.string.string_b_4));
                } else {
                    PetBean pet = this.fragment.pet;
                    if (pet == null) {
                        ToastHelper.getInstance().show(ReflectUtils.getResourceString(R.string.string_a_8));
                    } else {
                        UnusualBean entity;
                        // When readOnly is true, a new record with id 0 is written with
                        // ConnectionAction kind 0. Otherwise the loaded record's id is kept and
                        // ConnectionAction kind 1 is used.
                        if (this.fragment.readOnly) {
                            ClassResolver insertDao = this.fragment.unusualDao;
                            if (insertDao == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("unusualdao");
                                throw null;
                            }

                            int newPetId = pet.getId();
                            String type = this.fragment.type;
                            String time = this.fragment.time;
                            String notes = this.fragment.notes;
                            entity = new UnusualBean(0, newPetId, type, time, notes);
                            // The write runs through performBlocking, so the click handler waits
                            // until it returns before the toast is shown.
                            DBUtil.performBlocking((RoomDatabase) insertDao.database, false, true, new ConnectionAction(insertDao, entity, 0));
                            ToastHelper.getInstance().show(ReflectUtils.getResourceString(R.string.string_b_5));
                        } else {
                            ClassResolver updateDao = this.fragment.unusualDao;
                            if (updateDao == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("unusualdao");
                                throw null;
                            }

                            UnusualBean current = this.fragment.unusualBean;
                            // getClass() throws NullPointerException if unusualBean is null, so
                            // this path needs a loaded record.
                            current.getClass();
                            int id = current.getId();
                            PetBean currentPet = this.fragment.pet;
                            currentPet.getClass();
                            int currentPetId = currentPet.getId();
                            String type = this.fragment.type;
                            String time = this.fragment.time;
                            String notes = this.fragment.notes;
                            entity = new UnusualBean(id, currentPetId, type, time, notes);
                            DBUtil.performBlocking((RoomDatabase) updateDao.database, false, true, new ConnectionAction(updateDao, entity, 1));
                            ToastHelper.getInstance().show(ReflectUtils.getResourceString(R.string.string_b_6));
                        }

                        // The listener, if set, is notified only after a successful write and
                        // before the form removes itself.
                        OnFinishedListener finishedListener = this.fragment.helper;
                        if (finishedListener != null) {
                            finishedListener.onFinished();
                        }

                        FragmentManager closingManager = this.fragment.requireActivity().getSupportFragmentManager();
                        BaseFragment.removeFragment(closingManager, this.fragment);
                    }
                }
                break;
            default:
                // With no loaded record nothing happens, so the confirm dialog appears only for an
                // existing record.
                if (this.fragment.unusualBean != null) {
                    host = this.fragment;
                    Context context = this.fragment.requireContext();
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, ReflectUtils.getResourceString(R.string.string_b_7));
                    confirmDialog.listener = new UnusualFormCallbacks(host);
                }
        }

    }
}
