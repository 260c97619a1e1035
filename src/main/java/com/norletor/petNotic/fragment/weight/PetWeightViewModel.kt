/*
 * Holds Compose state for the weight form's unit choice; true in gramUnitState means grams. loading shows the
 * unit bottom sheet (the unit row sets it, the sheet's cancel clears it, its confirm saves the unit by type).
 */
package com.norletor.petNotic.fragment.weight

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class PetWeightViewModel: ViewModel() {

    val unitBackupState = mutableStateOf(false)

    val gramUnitState = mutableStateOf(false)

    val isGram: Boolean get() = gramUnitState.value

    val loading = mutableStateOf(false)

    fun hideBottomSheet() {
        loading.value = false
    }

    fun saveByType(isGram: Boolean) {
        gramUnitState.value = isGram
    }

}
