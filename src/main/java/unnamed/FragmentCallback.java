/*
 * Results for the weight form (AddPetWeightFragment): the date from its date dialog, the pet from the pet
 * picker, and the confirmed delete of the record it shows (then the form tells its helper and closes).
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.fragment.weight.AddPetWeightFragment;

public final class FragmentCallback implements DateSelectionListener, PetSelectionListener, ConfirmDialog.OnConfirmListener {
    public final AddPetWeightFragment fragment;

    public FragmentCallback(AddPetWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String date) {
        fragment.time = date;
        fragment.binding.txTime.setText(date);
    }

    @Override
    public void onPetSelected(PetBean pet) {
        Glide.with(fragment.requireContext()).load(pet.getPetHead()).into(fragment.binding.imageView);
        fragment.pet = pet;
    }

    @Override
    public void onConfirm() {
        WeightDao weightDao = fragment.weightDao;
        DBUtil.performBlocking((RoomDatabase) weightDao.database, false, true, new WeightDaoCallable(weightDao, fragment.weightBean, 2));
        if (fragment.helper != null) {
            fragment.helper.onFinished();
        }
        BaseFragment.removeFragment(fragment.requireActivity().getSupportFragmentManager(), fragment);
    }
}
