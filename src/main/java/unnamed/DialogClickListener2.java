/*
 * Handles the buttons of a PickerDialog. Kind 0 confirms the choice and any other kind only
 * dismisses the dialog. On confirm the dialog is dismissed and the selected index goes to the
 * AddPetFragment held by the dialog's AddPetPickerCallback. The callback's own kind decides
 * whether the pet type, breed or neuter field is written, both to the bound text view and to the
 * fragment's fields.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.norletor.petNotic.databinding.FragmentAddPetBinding;
import com.norletor.petNotic.fragment.AddPetFragment;

import java.util.ArrayList;

public final class DialogClickListener2 implements View.OnClickListener {
   public final int kind;
   public final PickerDialog dialog;

   public DialogClickListener2(PickerDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      PickerDialog dialog = this.dialog;
      switch (kind) {
         case 0:
            // When no callback is set, confirm does nothing, not even dismiss.
            if (dialog.selection != null) {
               dialog.dismiss();
               AddPetPickerCallback callback = dialog.selection;
               // selectedIndex is used as a position in the chosen option list, so it must be
               // within that list's range or get throws IndexOutOfBoundsException.
               int index = dialog.selectedIndex;
               switch (callback.kind) {
                  case 0: {
                     AddPetFragment fragment = callback.fragment;
                     ArrayList types = fragment.petTypes;
                     FragmentAddPetBinding bind = fragment.bind;
                     if (bind == null) {
                        // A binding that is still unset goes to throwUninitialized, and the throw
                        // null after it ends this path if that call returns.
                        LateinitChecks.throwUninitialized("bind");
                        throw null;
                     }
                     bind.petTypeText.setText((CharSequence) types.get(index));
                     // typeIndex is kept so that the breed case can choose the breed list that
                     // belongs to this type.
                     fragment.typeIndex = index;
                     FragmentAddPetBinding bindAgain = fragment.bind;
                     if (bindAgain == null) {
                        LateinitChecks.throwUninitialized("bind");
                        throw null;
                     }
                     // Changing the type clears the breed both on screen and in petBreed, because
                     // breeds are looked up per type through typeIndex.
                     bindAgain.petBreedText.setText("");
                     Log.e("\u6dfb\u52a0\u5ba0\u7269", "agree: ".concat(""));
                     fragment.petType = (String) types.get(index);
                     fragment.petBreed = "";
                     break;
                  }
                  case 1: {
                     AddPetFragment fragment = callback.fragment;
                     FragmentAddPetBinding bind = fragment.bind;
                     if (bind == null) {
                        LateinitChecks.throwUninitialized("bind");
                        throw null;
                     }
                     // The breed list for the current typeIndex is indexed by the picked position.
                     // For example, typeIndex 1 with index 3 takes the fourth breed of the second
                     // list.
                     bind.petBreedText.setText((CharSequence) ((ArrayList) fragment.getBreedLists().get(fragment.typeIndex)).get(index));
                     fragment.petBreed = (String) ((ArrayList) fragment.getBreedLists().get(fragment.typeIndex)).get(index);
                     break;
                  }
                  default: {
                     AddPetFragment fragment = callback.fragment;
                     FragmentAddPetBinding bind = fragment.bind;
                     if (bind == null) {
                        LateinitChecks.throwUninitialized("bind");
                        throw null;
                     }
                     bind.neuterText.setText((CharSequence) fragment.neuterOptions.get(index));
                     // Index 0 of the neuter options means not neutered, and every other index
                     // means neutered.
                     boolean neutered = index != 0;
                     fragment.neutered = neutered;
                     Log.e("\u662f\u5426\u7edd", "initData: " + neutered);
                     break;
                  }
               }
            }
            break;
         default:
            dialog.dismiss();
      }

   }
}
