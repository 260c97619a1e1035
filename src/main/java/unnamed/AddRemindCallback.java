/*
 * Passes pet and date choices back into an AddRemindFragment. A chosen pet is stored on the
 * fragment and an image request for its head picture is loaded into the form's image view. Chosen
 * text is shown in the third text view and stored as the fragment's dateText. Both callbacks need
 * the fragment's binding and throw if it is null.
 */
package unnamed;

import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.databinding.FragmentAddRemindBinding;
import com.norletor.petNotic.fragment.remind.AddRemindFragment;

public final class AddRemindCallback implements PetSelectionListener, AddUnusualActions {
   public final AddRemindFragment fragment;

   public AddRemindCallback(AddRemindFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPetChanged(PetBean pet) {
      // Calling getClass() rejects a null pet with NullPointerException before any fragment state
      // changes.
      pet.getClass();
      AddRemindFragment fragment = this.fragment;
      fragment.pet = pet;
      ImageManager imageManager = com.bumptech.glide.a.d(fragment.requireContext());
      PetBean currentPet = fragment.pet;
      String petHead = null;
      if (currentPet != null)
         petHead = currentPet.getPetHead();

      ImageRequest request = imageManager.load(petHead);
      FragmentAddRemindBinding binding = fragment.binding;
      if (binding != null) {
         request.into(binding.imageView);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void onTextChanged(String text) {
      AddRemindFragment fragment = this.fragment;
      FragmentAddRemindBinding binding = fragment.binding;
      if (binding != null) {
         // The text is displayed first and stored afterwards. A null text fails the getClass()
         // check after being displayed, and dateText stays as it was.
         binding.thirdTextView.setText(text);
         text.getClass();
         fragment.dateText = text;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
