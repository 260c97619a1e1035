/*
 * Hosts MyOrderContent as the activity's whole Compose content; the activity keeps no views or
 * state of its own.
 */
package com.ralbenex.accountservices.ui.mem

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.MyOrderContent

class MyOrderActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MyOrderContent() }
    }
}
