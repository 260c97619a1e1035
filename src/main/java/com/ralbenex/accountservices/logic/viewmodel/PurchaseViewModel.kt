/*
 * Holds two untyped LiveData values, purchaseState and purchaseEvent, both created with no initial
 * value.
 */
package com.ralbenex.accountservices.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PurchaseViewModel : ViewModel() {
    val purchaseState: MutableLiveData<Any> = MutableLiveData<Any>()
    val purchaseEvent: MutableLiveData<Any> = MutableLiveData<Any>()
}
