/*
 * Disposal hook that removes the given keyboard listener from the root view's global-layout
 * observer when its Compose effect ends.
 */
package com.norletor.petNotic.fragment.addpet.wheel_picker

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import unnamed.KeyboardDismissListener

class ClearFocusOnKeyboardDismissDisposable(val view: View, val listener: KeyboardDismissListener) : DisposableEffectResult {
    override fun dispose() {
        view.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
