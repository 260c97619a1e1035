/*
 * Callbacks for the add-unusual fragment that read and write that fragment's fields and views.
 * Deleting runs a blocking database action on the current record, tells the form helper and
 * removes the fragment. Choosing a pet loads its head image and records the pet. Choosing a date
 * checks it against the pet's date, then stores and shows the accepted date, so a pet must be
 * chosen first.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.R;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.databinding.FragmentAddUnuauslBinding;
import com.norletor.petNotic.fragment.unuausl.AddUnuausFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class UnusualFormCallbacks implements AddUnusualActions, PetSelectionListener, DateSelectionListener {
    /**
     * All state read and written lives on this fragment; the callbacks keep none of their own.
     */
    public final AddUnuausFragment fragment;

    public UnusualFormCallbacks(AddUnuausFragment addUnuausFragment) {
        this.fragment = addUnuausFragment;
    }

    @Override
    public void onDeleteUnusual() {
        AddUnuausFragment addUnuausFragment = this.fragment;
        ClassResolver classResolver = addUnuausFragment.unusualDao;
        // An unset DAO throws before any database work or navigation.
        if (classResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unusualdao");
            throw null;
        }
        UnusualBean unusualBean = addUnuausFragment.unusualBean;
        // Runs on the calling thread and returns when it finishes, so the helper call and removal
        // below follow a completed delete. The two flags request a writable, transactional run.
        DBUtil.performBlocking((RoomDatabase) classResolver.database, false, true, new ConnectionAction(classResolver, unusualBean, 2));
        OnFinishedListener helper = addUnuausFragment.helper;
        if (helper != null) {
            helper.onFinished();
        }
        FragmentManager supportFragmentManager = addUnuausFragment.requireActivity().getSupportFragmentManager();
        BaseFragment.removeFragment(supportFragmentManager, addUnuausFragment);
    }

    @Override
    public void onPetSelected(PetBean pet) {
        AddUnuausFragment addUnuausFragment = this.fragment;
        Context context = addUnuausFragment.getContext();
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(pet.getPetHead());
        FragmentAddUnuauslBinding binding = addUnuausFragment.binding;
        // Checked after the load request is built. A missing binding throws before pet is stored,
        // so pet changes only when the image view exists.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(binding.imageView);
        addUnuausFragment.pet = pet;
    }

    @Override
    public void onDateSelected(String date) {
        try {
            AddUnuausFragment addUnuausFragment = this.fragment;
            // With no pet chosen, the date is ignored: a message is shown and time keeps its old
            // value.
            if (addUnuausFragment.pet == null) {
                Toast.makeText(addUnuausFragment.requireContext(), ReflectUtils.getResourceString(R.string.string_a_7), 0).show();
                return;
            }
            PetBean petBean = addUnuausFragment.pet;
            String strData = petBean.getDate();
            // Both strings must be yyyy-MM-dd. A parse failure throws ParseException, which the
            // catch rethrows unchecked, leaving time and the text view unchanged.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date selectedDate = format.parse(date);
            Date petDate = format.parse(strData);
            // A date equal to the pet's date is accepted; only a strictly earlier date is
            // replaced.
            if (selectedDate.compareTo(petDate) >= 0) {
                Log.e("-----", "compareDates parsedDate1 & parsedDate2 " + selectedDate + " : " + petDate);
            } else {
                Log.e("-----", "compareDates parsedDate1 & parsedDate2 " + selectedDate + " : " + petDate);
                Toast.makeText(addUnuausFragment.requireContext(), ReflectUtils.getResourceString(R.string.s79), 0).show();
                // a date before the pet's date falls back to the pet's date
                date = strData;
            }
            // time and the visible text always receive the same accepted string.
            addUnuausFragment.time = date;
            FragmentAddUnuauslBinding binding = addUnuausFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textView.setText(date);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
