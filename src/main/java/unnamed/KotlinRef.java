/*
 * Results for the illness-case form (AddIllCaseFragment): the date from its date dialog, the pet from the pet
 * picker, and the confirmed delete of the case it shows (then the form tells auxDao and closes).
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.fragment.illcase.AddIllCaseFragment;

public final class KotlinRef implements DateSelectionListener, PetSelectionListener, ConfirmDialog.OnConfirmListener {
    public final AddIllCaseFragment fragment;

    public KotlinRef(AddIllCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String date) {
        fragment.time = date;
        fragment.binding.textView.setText(date);
    }

    @Override
    public void onPetSelected(PetBean pet) {
        Glide.with(fragment.requireContext()).load(pet.getPetHead()).into(fragment.binding.imageView);
        fragment.pet = pet;
    }

    @Override
    public void onConfirm() {
        IllcaseDao illCaseDao = fragment.illCaseDao;
        DBUtil.performBlocking((RoomDatabase) illCaseDao.database, false, true, new IllCaseDaoCallable(illCaseDao, fragment.illCase, 2));
        if (fragment.auxDao != null) {
            fragment.auxDao.onFinished();
        }
        BaseFragment.removeFragment(fragment.requireActivity().getSupportFragmentManager(), fragment);
    }
}
