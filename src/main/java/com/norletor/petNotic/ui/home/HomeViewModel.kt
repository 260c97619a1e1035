/*
 * A ViewModel with no fields, whose initializer only builds a MutableLiveData holding a fixed home
 * message.
 */
package com.norletor.petNotic.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    init {
        MutableLiveData<String>().apply {
            value = "This is home Fragment"
        }
    }
}
