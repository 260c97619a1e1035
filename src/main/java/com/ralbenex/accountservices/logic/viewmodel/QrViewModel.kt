/*
 * Its init builds state flows at QrCodeState.INITIAL and QrScanState.INITIAL plus an empty list,
 * and keeps none of them in fields.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.QrCodeState
import unnamed.QrScanState

class QrViewModel(application: Application) : AndroidViewModel(application) {

    init {
        MutableStateFlow(QrCodeState.INITIAL)
        MutableStateFlow(QrScanState.INITIAL)
        ArrayList<Any>()
    }
}
