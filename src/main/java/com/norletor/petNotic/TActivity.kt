/*
 * Shows a Compose screen drawn edge to edge, with its content taken from TActivityContent.
 */
package com.norletor.petNotic

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import unnamed.TActivityContent

class TActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so that the window lays out behind the system bars.
        enableEdgeToEdge()
        val enableTransparentStatusBar = mutableStateOf(false)

        setContent(content = TActivityContent.content)
    }

}
