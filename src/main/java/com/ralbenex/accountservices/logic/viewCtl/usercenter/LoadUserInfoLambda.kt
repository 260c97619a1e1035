/*
 * Refreshes account data in two waits and redraws after each one. First it launches
 * AccountRefreshCoroutine on IO in the view model's scope and suspends until its callback resumes
 * it, then refreshes the user info. Next it waits for runAfterSync, then refreshes the member
 * texts.
 */
package com.ralbenex.accountservices.logic.viewCtl.usercenter

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.accountRefreshVariant0

class LoadUserInfoLambda(
    private val controller: UserInfoViewController
) {

    suspend fun invoke() {
        val vm = controller.accountViewModel
        // Cancelling the waiting job ends this wait but not the launched refresh, which lives in
        // viewModelScope.
        suspendCancellableCoroutine<Unit> { continuation ->
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.accountRefreshVariant0 { continuation.resume(Unit) }
            }
        }
        controller.refreshUserInfo()

        suspendCancellableCoroutine<Unit> { continuation ->
            vm.runAfterSync {
                continuation.resume(Unit)
            }
        }

        controller.refreshMemberTexts()
    }
}
