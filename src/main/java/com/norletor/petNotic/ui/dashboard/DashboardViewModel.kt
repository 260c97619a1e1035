/*
 * A ViewModel with no fields, whose initializer only builds a MutableLiveData holding a fixed
 * dashboard message.
 */
package com.norletor.petNotic.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    init {
        MutableLiveData<String>().apply {
            value = "This is dashboard Fragment"
        }
    }
}
