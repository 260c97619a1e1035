/*
 * Renders the membership screen in Compose. The base activity supplies the state and the
 * action callback (the view model's onAction), and Content wraps MemComposeScreen in a default
 * MaterialTheme, passing both through unchanged.
 */
package com.ralbenex.accountservices.ui.mem

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity
import com.norletor.petNotic.R
import unnamed.MemComposeState
import unnamed.MemComposeScreen

class MemComposeActivity : BaseMemComposeActivity() {

    @Composable
    override fun Content(state: MemComposeState, onItemClick: (Int) -> Unit) {
        MaterialTheme {
            MemComposeScreen(state = state, onAction = onItemClick)
        }
    }

    override fun getStatusBarColorRes(): Int = R.color.bgas_mem_bg
}
