/*
 * Hears the pet picked in SelectPetFragment (its petQueryHelper).
 */
package unnamed

import com.norletor.petNotic.bean.PetBean

interface PetSelectionListener {
    fun onPetSelected(pet: PetBean)
}
