/*
 * Passes pet and date choices back into an AddRemindFragment. A chosen pet is stored on the
 * fragment and an image request for its head picture is loaded into the form's image view. Chosen
 * text is shown in the third text view and stored as the fragment's dateText. Both callbacks need
 * the fragment's binding and throw if it is null.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.databinding.FragmentAddRemindBinding;
import com.norletor.petNotic.fragment.remind.AddRemindFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddRemindCallback implements PetSelectionListener, DateSelectionListener {
   public final AddRemindFragment fragment;

   public AddRemindCallback(AddRemindFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPetSelected(PetBean pet) {
      // Calling getClass() rejects a null pet with NullPointerException before any fragment state
      // changes.
      pet.getClass();
      AddRemindFragment fragment = this.fragment;
      fragment.pet = pet;
      RequestManager imageManager = Glide.with(fragment.requireContext());
      PetBean currentPet = fragment.pet;
      String petHead = null;
      if (currentPet != null)
         petHead = currentPet.getPetHead();

      RequestBuilder request = imageManager.load(petHead);
      FragmentAddRemindBinding binding = fragment.binding;
      if (binding != null) {
         request.into(binding.imageView);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void onDateSelected(String text) {
      AddRemindFragment fragment = this.fragment;
      FragmentAddRemindBinding binding = fragment.binding;
      if (binding != null) {
         // The text is displayed first and stored afterwards. A null text fails the getClass()
         // check after being displayed, and dateText stays as it was.
         binding.startTimeTextView.setText(text);
         text.getClass();
         fragment.dateText = text;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
