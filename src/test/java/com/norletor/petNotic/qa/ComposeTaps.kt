/* Test utility: taps a Compose node (found by its text or content description in the semantics tree) by a touch at its centre. */
package com.norletor.petNotic.qa

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norletor.petNotic.account.LoginTest
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

object ComposeTaps {
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun labels(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun find(node: SemanticsNode, label: String): SemanticsNode? {
        if (label in labels(node) && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull { find(it, label) }
    }

    /** All texts shown under the view (merged semantics). */
    @JvmStatic
    fun texts(view: View): List<String> {
        fun all(node: SemanticsNode): List<String> = labels(node) + node.children.flatMap { all(it) }
        return roots(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Taps the clickable node carrying this text or content description by a touch at its centre; false when there is none. */
    @JvmStatic
    fun tap(view: View, label: String): Boolean {
        // lets a pending recomposition run its frame first
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        for (root in roots(view)) {
            val node = find(root.semanticsOwner.rootSemanticsNode, label) ?: continue
            val centre = node.boundsInWindow.center
            LoginTest.touchAt(view.rootView, centre.x, centre.y)
            return true
        }
        return false
    }
}
