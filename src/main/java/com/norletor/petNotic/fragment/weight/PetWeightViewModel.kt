/*
 * Holds Compose state for the weight form's unit choice; true in gramUnitState means grams.
 */
package com.norletor.petNotic.fragment.weight

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class PetWeightViewModel: ViewModel() {

    val unitBackupState = mutableStateOf(false)

    val gramUnitState = mutableStateOf(false)

    val isGram: Boolean get() = gramUnitState.value

}
