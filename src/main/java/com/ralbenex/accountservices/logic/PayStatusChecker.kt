/* Whether the signed-in account is a member now, as the server last said (the member state AccountDelegate.refreshStatus keeps). */
package com.ralbenex.accountservices.logic

import android.content.Context
import unnamed.AccountHolder

object PayStatusChecker {
    @JvmStatic
    fun isPaid(context: Context): Boolean = AccountHolder.getInstance().config().vipState.isVip()
}
