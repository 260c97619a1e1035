/*
 * A view model whose init creates three state flows seeded with ServiceHolder.EMPTY and does not
 * store them in fields.
 */
package com.ralbenex.accountservices.logic.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.ServiceHolder

class InviteViewModel : ViewModel() {

    init {
        MutableStateFlow(ServiceHolder.EMPTY)
        MutableStateFlow(ServiceHolder.EMPTY)
        MutableStateFlow(ServiceHolder.EMPTY)
    }
}
