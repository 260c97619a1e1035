/*
 * Handles the clicks on the add-pet screen, with the int given to the constructor choosing the
 * action: 0 closes the host activity, 1 checks the form and saves the pet, 2 opens the picker in
 * Type mode, and any other value opens it in Sort mode. Saving reads the fragment's form state
 * (name field, selectedType, selectedSort, selectedDate, selectedDateHome, isMale, isAlone) and
 * builds a PetBean. It writes the PetBean through the fragment's petDao in a blocking database
 * call and sets isFirst to false in MMKV. It then finishes the activity with a result. The pickers
 * are opened by setting LiveData on the fragment's AddPetViewModel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.AddActivity;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.databinding.FragmentAddPetBinding;
import com.norletor.petNotic.fragment.AddPetFragment;
import com.norletor.petNotic.fragment.addpet.AddPetViewModel;
import com.tencent.mmkv.MMKV;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddPetClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and never changes after construction; every value above 2
     * falls into the Sort-picker branch.
     */
    public final int kind;
    public final AddPetFragment fragment;

    public AddPetClickListener(AddPetFragment addPetFragment, int i) {
        this.kind = i;
        this.fragment = addPetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AddPetFragment addPetFragment = this.fragment;
        switch (i) {
            case 0:
                addPetFragment.requireActivity().finish();
                return;
            case 1:
                FragmentAddPetBinding fragmentAddPetBinding = addPetFragment.binding9;
                if (fragmentAddPetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                // The checks run in a fixed order (name, selectedType, selectedSort, selectedDate,
                // selectedDateHome) and stop at the first empty one. So each click shows at most
                // one toast, and nothing is saved until all five are non-empty. The name is not
                // trimmed, so a name made only of spaces has a length above zero and passes.
                if (fragmentAddPetBinding.nameEditText.getText().toString().length() == 0) {
                    String string = addPetFragment.getString(R.string.string_d_6);
                    ToastHelper.getInstance().show(string);
                    return;
                }
                if (addPetFragment.selectedType.length() == 0) {
                    String string2 = addPetFragment.getString(R.string.string_d_7);
                    ToastHelper.getInstance().show(string2);
                    return;
                }
                if (addPetFragment.selectedSort.length() == 0) {
                    String string3 = addPetFragment.getString(R.string.string_d_8);
                    ToastHelper.getInstance().show(string3);
                    return;
                }
                if (addPetFragment.selectedDate.length() == 0) {
                    String string4 = addPetFragment.getString(R.string.string_d_9);
                    ToastHelper.getInstance().show(string4);
                    return;
                }
                if (addPetFragment.selectedDateHome.length() == 0) {
                    String string5 = addPetFragment.getString(R.string.string_d_10);
                    ToastHelper.getInstance().show(string5);
                    return;
                }
                MMKV mmkv;
                // isAdd chooses between inserting a new pet and updating the pet being edited.
                // Both branches fill the same PetBean fields. They differ in the id, in the
                // PetBean constructor used, and in the int given to PetWriteTask: 2 for a new pet
                // and 1 for an edit.
                if (addPetFragment.isAdd) {
                    PdsRegistry pdsRegistry = addPetFragment.petDao;
                    if (pdsRegistry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("petDao");
                        throw null;
                    }
                    String str = addPetFragment.petHead;
                    if (str == null) {
                        // When no head image was chosen, the bundled asset image URL is stored, so
                        // the saved record's head is not null.
                        str = "file:///android_asset/ic_neko_login_icon.webp";
                    }
                    FragmentAddPetBinding fragmentAddPetBinding2 = addPetFragment.binding9;
                    if (fragmentAddPetBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    String obj = fragmentAddPetBinding2.nameEditText.getText().toString();
                    boolean z = addPetFragment.isMale;
                    String str2 = addPetFragment.selectedType;
                    String str3 = addPetFragment.selectedSort;
                    String str4 = addPetFragment.selectedDate;
                    String str5 = addPetFragment.selectedDateHome;
                    boolean z2 = addPetFragment.isAlone;
                    // A new pet is built with id 0, while the edit branch passes the existing
                    // petId.
                    PetBean petBean = new PetBean(0, str, obj, z, str2, str3, str4, str5, z2);
                    // performBlocking runs the write on the Room database as a writing,
                    // transactional call and waits for it. This ensures the pet is stored before
                    // queryAll below counts the table.
                    DBUtil.performBlocking((RoomDatabase) pdsRegistry.database, false, true, new PetWriteTask(pdsRegistry, petBean, 2));
                    mmkv = MmkvUtils.getMmkv();
                    mmkv.encode("isFirst", false);
                } else {
                    PdsRegistry pdsRegistry2 = addPetFragment.petDao;
                    if (pdsRegistry2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("petDao");
                        throw null;
                    }
                    // intValue() unboxes petId, so the edit branch needs the fragment to have a
                    // non-null petId; isAdd false with a null petId throws NullPointerException
                    // here.
                    int intValue = addPetFragment.petId.intValue();
                    String str6 = addPetFragment.petHead;
                    if (str6 == null) {
                        str6 = "file:///android_asset/ic_neko_login_icon.webp";
                    }
                    FragmentAddPetBinding fragmentAddPetBinding3 = addPetFragment.binding9;
                    if (fragmentAddPetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    String obj2 = fragmentAddPetBinding3.nameEditText.getText().toString();
                    boolean z3 = addPetFragment.isMale;
                    String str7 = addPetFragment.selectedType;
                    String str8 = addPetFragment.selectedSort;
                    String str9 = addPetFragment.selectedDate;
                    String str10 = addPetFragment.selectedDateHome;
                    boolean z4 = addPetFragment.isAlone;
                    PetBean petBean2 = new PetBean(intValue, str6, obj2, z3, str7, str8, str9, str10, z4);
                    DBUtil.performBlocking((RoomDatabase) pdsRegistry2.database, false, true, new PetWriteTask(pdsRegistry2, petBean2, 1));
                    mmkv = MmkvUtils.getMmkv();
                    mmkv.encode("isFirst", false);
                }
                // The result is set first on requireActivity() and then again, with an intent, on
                // the same activity cast to AddActivity. The later call replaces the earlier one,
                // so the caller receives result code 666 with the extra "result" set to 6.
                addPetFragment.requireActivity().setResult(666);
                PdsRegistry pdsRegistry3 = addPetFragment.petDao;
                if (pdsRegistry3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("petDao");
                    throw null;
                }
                // When the table holds exactly one pet after the save, that pet's id is written
                // under "petId". The write uses the same MmkvUtils.mmkv instance that received
                // isFirst. A null list counts as size 0, and
                // with zero or several pets the stored petId is left unchanged.
                List g = pdsRegistry3.queryAll();
                if ((g != null ? g.size() : 0) == 1) {
                    PdsRegistry pdsRegistry4 = addPetFragment.petDao;
                    if (pdsRegistry4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("petDao");
                        throw null;
                    }
                    // The list is queried a second time before get(0) reads the single pet from
                    // it.
                    List g2 = pdsRegistry4.queryAll();
                    g2.getClass();
                    mmkv.encode("petId", ((PetBean) g2.get(0)).getId());
                }
                FragmentActivity activity = addPetFragment.getActivity();
                activity.getClass();
                // The cast needs the fragment to be hosted in AddActivity; any other host throws
                // ClassCastException. A null getActivity() already fails at the getClass() call
                // above.
                AddActivity addActivity = (AddActivity) activity;
                Intent intent = new Intent();
                intent.putExtra("result", 6);
                addActivity.setResult(666, intent);
                addActivity.finish();
                addPetFragment.requireActivity().finish();
                return;
            case 2:
                // Visibility is set before the mode, as two separate LiveData updates, so
                // observers of both see the picker shown and then its mode change.
                addPetFragment.getViewModel().getShowPicker().setValue(Boolean.TRUE);
                AddPetViewModel viewModel = addPetFragment.getViewModel();
                viewModel.getClass();
                viewModel.getPetType().setValue(PetEditMode.Type);
                return;
            default:
                addPetFragment.getViewModel().getShowPicker().setValue(Boolean.TRUE);
                AddPetViewModel viewModel2 = addPetFragment.getViewModel();
                viewModel2.getClass();
                viewModel2.getPetType().setValue(PetEditMode.Sort);
                return;
        }
    }
}
