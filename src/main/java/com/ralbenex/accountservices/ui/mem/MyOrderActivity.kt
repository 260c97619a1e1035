/*
 * Hosts MyOrderContent as the activity's whole Compose content; the activity keeps no views or
 * state of its own.
 */
package com.ralbenex.accountservices.ui.mem

import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.MyOrderContent

class MyOrderActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContent { MyOrderContent() }
    }
}
