/* The common-base module's resource ids, as its classes name them (the module's R, merged into the app's). */
package com.ralbenex.commonbase

import com.norletor.petNotic.R

object AppResources {
    object DrawableResources {
        @JvmField
        val dialog_window_background = R.drawable.dialog_window_background
    }
}
