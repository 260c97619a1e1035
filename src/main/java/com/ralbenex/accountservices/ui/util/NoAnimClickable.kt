/* A click on a composable without the ripple or pressed indication (the permission screen's rows). */
package com.ralbenex.accountservices.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun Modifier.noAnimClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
