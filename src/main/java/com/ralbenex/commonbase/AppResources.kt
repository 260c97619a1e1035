/*
 * The commonbase module's resource ids as its files name them (layouts, view ids, drawables), pointing at the
 * app's R, where the module's resources are merged.
 */
package com.ralbenex.commonbase

import com.norletor.petNotic.R

object AppResources {
    object LayoutIds {
        @JvmField
        val bgas_dialog_load = R.layout.bgas_dialog_load
    }

    object ViewIds {
        @JvmField
        val card_view = R.id.card_view
        @JvmField
        val spinner_view = R.id.spinner_view
        @JvmField
        val title_view = R.id.title_view
        @JvmField
        val message_view = R.id.message_view
    }

    object DrawableResources {
        @JvmField
        val dialog_window_background = R.drawable.dialog_window_background
    }
}
