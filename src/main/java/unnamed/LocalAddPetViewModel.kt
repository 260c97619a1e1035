/* The add-pet view model the bottom sheet's pieces read (AddPeBottomSheet and its boxes); the screen provides it. */
package unnamed

import androidx.compose.runtime.compositionLocalOf
import com.norletor.petNotic.fragment.addpet.AddPetViewModel

val LocalAddPetViewModel = compositionLocalOf<AddPetViewModel> { error("no AddPetViewModel provided") }
