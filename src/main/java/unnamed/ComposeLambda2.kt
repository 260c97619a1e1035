/*
 * Holds seventeen three-argument callbacks in one class: kind picks the branch and target holds
 * the object that branch needs. Some branches are composable bodies that take content, a Composer
 * and a change bitmask, emit a hint text when a state string is empty, and then run content.
 * Others forward target and the three arguments to another class, handle a login result (hide
 * loading, show a message, then finish login or open a phone-binding screen), cancel a target or
 * pass a throwable to a handler. Every argument is cast to the type its branch expects, so a kind
 * paired with the wrong arguments fails with ClassCastException.
 */
package unnamed

import android.util.SparseArray
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.accountservices.ui.fragment.FastLoginFragment
import com.ralbenex.accountservices.ui.fragment.LoginFragment
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseFragment
import com.norletor.petNotic.R
import com.norletor.petNotic.fragment.addpet.AddPetViewModel

/**
 * No branch checks types before casting, so a caller must pass arguments that match the shapes the
 * chosen kind expects.
 */
class ComposeLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda3 {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        // 2 is the bit recorded for the content parameter when the composer reports it unchanged;
        // 4 is recorded when it changed.
        val unchangedBits = 2
        // Stays null on paths that end early through Failures, so those branches return null
        // instead of Unit.
        var result: UnitResult? = null
        val unit = UnitResult.instance
        val target = this.target
        return when (kind) {
            0 -> {
                // Branch 0 reads the view model's input mode and texts during composition and
                // shows a hint above content when the selected text is empty.
                val model = target as AddPetViewModel
                val content = first as Lambda2
                val composer = second as Composer
                var changed = third as Int
                // When the caller left the content parameter's state bits empty, the composer is
                // asked whether content is a new instance, and the answer is folded into changed
                // so the skip check below uses it.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else unchangedBits
                }
                // The first argument is false only when the masked bits equal 18. For changed = 18
                // it is false and the group can be skipped; for changed = 20 (content reported
                // changed) the masked value is 16 and the body runs. The low bit goes as the
                // second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-391908818, changed, -1,
                                "com.norletor.petNotic.fragment.addpet.PetEditBox.<anonymous>.<anonymous> (AddPeBottomSheet.kt:142)")
                    }
                    // Ordinal 0 checks primaryText and ordinal 1 checks secondaryText. Any other
                    // ordinal closes an empty group, calls Failures.unexpectedBranch and returns
                    // null without running content.
                    val ordinal = (model.inputMode.value as PetInputMode).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(1332750306)
                            composer.endReplaceGroup()
                            Failures.unexpectedBranch()
                            return result
                        }
                        composer.startReplaceGroup(-1633836500)
                        val value = model.secondaryText.value as String
                        // An empty string shows a full-width, centred 16sp hint from resources. A
                        // non-empty one opens an empty group under another key, so the group
                        // structure stays balanced for both outcomes.
                        if (value.length == 0) {
                            composer.startReplaceGroup(-1633784327)
                            val s = StringResources_androidKt.stringResource(R.string.string_e_10, composer, 0)
                            val color = ColorKt.Color(4288256409L)
                            val sp = TextUnitKt.getSp(16)
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            TextKt.Text_Nvy7gAk(s, SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null),
                                    color, null, sp, null, null, null, 0L, null, TextAlign.box_impl(center), 0L,
                                    0, false, 0, 0, null, null, composer, 25008, 0, 261096)
                        } else {
                            composer.startReplaceGroup(-1639025900)
                        }
                        // The first end closes the inner empty-or-not group and the second closes
                        // the mode group opened above; dropping either unbalances the composer's
                        // group stack.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1634384115)
                        val value = model.primaryText.value as String
                        if (value.length == 0) {
                            composer.startReplaceGroup(-1634331942)
                            // Primary mode shows string_e_9 and secondary mode shows string_e_10,
                            // with the same colour, size, width and alignment.
                            val s = StringResources_androidKt.stringResource(R.string.string_e_9, composer, 0)
                            val color = ColorKt.Color(4288256409L)
                            val sp = TextUnitKt.getSp(16)
                            val center = TextAlign.Companion.getCenter_e0LSkKk()
                            TextKt.Text_Nvy7gAk(s, SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null),
                                    color, null, sp, null, null, null, 0L, null, TextAlign.box_impl(center), 0L,
                                    0, false, 0, 0, null, null, composer, 25008, 0, 261096)
                        } else {
                            composer.startReplaceGroup(-1639025900)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    // content runs after the hint, so it is emitted later in the same parent. Only
                    // the content parameter's bits (mask 0xe) are forwarded.
                    content.invoke(composer, changed and 0xe)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result = unit
                result
            }
            // Branches 1, 2, 4, 7, 10, 11, 13, 14 and 15 only cast target and the three arguments
            // and forward them. Whatever the called routine returns is returned unchanged.
            1 -> AppBarKt.b(target as BottomAppBarScrollBehavior, first as MeasureScope, second as Measurable, third as Constraints)
            2 -> BasicTextFieldKt.e(target as TextLayoutState, first as MeasureScope, second as Measurable, third as Constraints)
            3 -> {
                // The throwable may be null. It is handed to the stored handler, and the branch
                // always reports Unit.
                val handler = target as FailureHandler
                val error = first as Throwable?
                handler.invoke(error)
                unit
            }
            4 -> CoreTextFieldSemanticsModifierNode.c(target as CoreTextFieldSemanticsModifierNode, first as Int,
                    second as Int, third as Boolean)
            5 -> {
                val context = target as FastLoginContext
                val success = first as Boolean
                val message = second as String
                val code = third as String
                // Branch 5 shows the message before hiding loading. The last branch hides loading
                // first and shows the message last; both make the same navigation choice.
                val activity = context.activity as BaseActivity
                activity.showMessage(message)
                activity.hideLoading()
                // On failure, only code "2201" leads anywhere: if the nullable fast-login fragment
                // is present, BindPhoneFragment is shown in R.id.bgas_fl_container through that
                // fragment's parent manager. Other codes only leave the message on screen.
                if (!success) {
                    if (code == "2201") {
                        val fragment = context.fragment as FastLoginFragment?
                        if (fragment != null) {
                            val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                            BaseFragment.showFragment(fragment, parentFragmentManager, R.id.bgas_fl_container,
                                    BindPhoneFragment(), false, 8, null)
                        }
                    }
                } else {
                    // On success, LoginFlow.finishLogin receives the activity, the account view
                    // model and 6.
                    LoginFlow.finishLogin(activity, context.viewModel as AccountViewModel, 6)
                }
                unit
            }
            6 -> {
                val activity = target as LoginTemplateActivity
                val viewModel = activity.viewModelLazy.value as AccountViewModel
                val callbacks = viewModel.callbacks
                val callbackKey = viewModel.callbackKey
                val entries = (callbacks.store as CallbackStore).entries as SparseArray<*>
                // Both a present key and a non-null entry are required. A key mapped to null
                // counts as free and the branch returns Unit; a live entry calls
                // Failures.illegalState and leaves result null.
                if (entries.indexOfKey(callbackKey) >= 0 && entries.get(callbackKey) != null) {
                    Failures.illegalState()
                } else {
                    result = unit
                }
                result
            }
            7 -> MovableContentKt.h(target as Lambda3, first, second as Composer, third as Int)
            8 -> {
                // Only target and second are kept. They are wrapped into a PairedLambda of kind 3,
                // which is returned instead of Unit.
                val owner = target as ContentOwner
                PairedLambda(3, owner, second)
            }
            9 -> {
                val state: State<*> = target as MutableState<*>
                val content = first as Lambda2
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else unchangedBits
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(766593486, changed, -1,
                                "com.norletor.petNotic.fragment.component.dialog.PetReminderTypeBottomSheet.<anonymous>.<anonymous>.<anonymous> (PetReminderTypeBottomSheet.kt:93)")
                    }
                    // The hint sits in a Box with 12dp vertical padding and centred alignment;
                    // horizontal padding keeps its default.
                    val modifier = PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion_2, 0.0f,
                            Dp.constructor_impl(12.0f), 1, null)
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.center, false)
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are captured before the node is entered, then written into it
                    // through the updater.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion_2
                    val constructor = companion.constructor
                    // A missing applier is reported through ComposablesKt.invalidApplier before
                    // any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // During first composition a new UI node is created; on recomposition the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // nodeComposer wraps the same composer. The measure policy and locals are
                    // written first, then the modifier together with the key-hash update.
                    val nodeComposer = Updater.constructor_impl(composer)
                    NodeUpdates.setPolicyAndLocals(companion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    Updater.set_impl_2(nodeComposer, materialized,
                            ComposeHelpers.updateKeyHash(companion, nodeComposer, hashCode, nodeComposer))
                    val boxScope = BoxScopeInstance
                    // Empty state text shows a 16sp hint in Palette.hint colour. Otherwise an
                    // empty group under another key keeps the structure balanced.
                    if ((state.value as String).length == 0) {
                        composer.startReplaceGroup(-1879384542)
                        TextKt.Text_Nvy7gAk("\u8bf7\u8f93\u5165\u63d0\u9192\u7c7b\u578b", null, Palette.hint, null,
                                TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24966, 0, 262122)
                    } else {
                        composer.startReplaceGroup(-1883058290)
                    }
                    composer.endReplaceGroup()
                    // content runs with its own parameter bits, and traceEventEnd runs only when
                    // ComposeHelpers.invokeContent returns true.
                    if (ComposeHelpers.invokeContent(content, composer, changed and 0xe)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            10 -> RouteSerializerKt.d(target as RouteBuilder<*>, first as Int, second as String, third as NavType<*>)
            11 -> SelectionManager_androidKt.d(target as SelectionManager, first as Modifier, second as Composer, third as Int)
            12 -> {
                val cancelTarget = target as CancelTarget
                // Cancels the stored target and returns Unit without reading any argument.
                cancelTarget.cancel()
                unit
            }
            13 -> TextFieldDecoratorModifierNode.h(target as TextFieldDecoratorModifierNode, first as Int, second as Int,
                    third as Boolean)
            14 -> TextFieldSelectionManager_androidKt.c(target as TextFieldSelectionManager, first as Modifier,
                    second as Composer, third as Int)
            15 -> TextFieldSizeKt.b(target as TextStyle, first as Modifier, second as Composer, third as Int)
            else -> {
                // Same outcomes as branch 5 but with LoginFragment. Loading is hidden first, and
                // the message is shown after completion or navigation.
                val context = target as LoginContext
                val success = first as Boolean
                val message = second as String
                val code = third as String
                val activity = context.activity as BaseActivity
                activity.hideLoading()
                if (success) {
                    LoginFlow.finishLogin(activity, context.viewModel as AccountViewModel, 6)
                } else if (code == "2201") {
                    val fragment = context.fragment as LoginFragment?
                    if (fragment != null) {
                        val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                        BaseFragment.showFragment(fragment, parentFragmentManager, R.id.bgas_fl_container,
                                BindPhoneFragment(), false, 8, null)
                    }
                }
                // The message is shown on every path, including success and codes other than
                // "2201".
                activity.showMessage(message)
                unit
            }
        }
    }
}
