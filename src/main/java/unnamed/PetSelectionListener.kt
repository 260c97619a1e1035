/* Told the pet chosen in a SelectPetFragment opened as a sub-picker (isMain false). */
package unnamed

import com.norletor.petNotic.bean.PetBean

fun interface PetSelectionListener {
    fun onPetSelected(pet: PetBean)
}
