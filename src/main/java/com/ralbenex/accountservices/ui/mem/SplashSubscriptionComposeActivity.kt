/*
 * BaseMemComposeActivity subclass that closes itself as soon as it resumes. Each hook reads the
 * configured subscriptionStyle from SdkHolder, but no code branches on the value, and the
 * animation is always a DefaultAnimationSpec.
 */
package com.ralbenex.accountservices.ui.mem

import androidx.compose.runtime.Composable
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import unnamed.DefaultAnimationSpec
import unnamed.MemAnimationSpec
import unnamed.MemComposeState
import unnamed.AccountHolder

class SplashSubscriptionComposeActivity : BaseMemComposeActivity() {

    @Composable
    override fun Content(state: MemComposeState, onItemClick: (Int) -> Unit) {
        // The style is only read; nothing is drawn for it
        AccountHolder.getInstance().config().subscriptionStyle
    }

    override fun getAnimationSpec(): MemAnimationSpec {
        AccountHolder.getInstance().config().subscriptionStyle
        return DefaultAnimationSpec()
    }
    override fun onResume() {
        super.onResume()
        AccountHolder.getInstance().config().subscriptionStyle
        // finish runs after super.onResume, so the base class's resume work still happens before
        // the activity closes.
        finish()
    }

    override fun getStatusBarColorRes(): Int = android.R.color.white
}
