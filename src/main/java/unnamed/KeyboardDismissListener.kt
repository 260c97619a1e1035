/* The root view's global-layout listener that ClearFocusOnKeyboardDismissDisposable removes when its effect ends. */
package unnamed

import android.view.ViewTreeObserver

fun interface KeyboardDismissListener : ViewTreeObserver.OnGlobalLayoutListener
