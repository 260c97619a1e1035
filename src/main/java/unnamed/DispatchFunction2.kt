/*
 * Acts as a one-argument callback that picks its body by `index` and applies it to the two
 * captured values, `primary` and `secondary`, plus the call's argument. Most indexes cast all
 * three values and forward them to a Compose, lifecycle or font-cache helper, returning that
 * helper's result. Index 1 builds a lazy subscription list from a state's current value. Indexes
 * 19 and 21 write a list through an `EntityBatchAdapter` on a SQLite connection. The meaning of
 * `primary` and `secondary` depends entirely on `index`, so the creator must pair each index with
 * values of the types its branch casts to.
 */
package unnamed

import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.sqlite.SQLiteConnection
import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import com.ralbenex.accountservices.ui.subscription.SubscriptionItemContent

// Single-argument function whose body is chosen by index; primary and secondary are the captured values.
class DispatchFunction2(@JvmField val index: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : SingleArgFunction {

    /**
     * The casts are unchecked at construction: a value that does not match the branch's expected
     * type fails only here, when `invoke` runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (this.index) {
            0 -> StyleOuterNode.a(primary as StyleNodeRef, secondary as StyleOuterNode, argument as TraversableNode)
            1 -> {
                val state = primary as State<*>
                val model = secondary as SubscriptionViewModel
                val scope = argument as LazyListScope
                // Reads `state.value` each time the list is built, so the rows reflect the
                // subscription items held at that moment.
                val items = (state.value as SubscriptionUiState).items
                val keySelector = ItemKeySelector(9)
                // Registers one row per item, with a key from `ItemKeyFunction`, a content type
                // from `ItemContentTypeFunction` and a composable row holding `items`, `model` and
                // `state`.
                scope.items(
                        items.size,
                        ItemKeyFunction(6, keySelector, items),
                        ItemContentTypeFunction(items, 2),
                        composableLambdaInstance(2039820996, true, SubscriptionItemContent(items, model, state))
                                as @Composable LazyItemScope.(Int) -> Unit
                )
                // Adds one fixed trailing row after the subscriptions, so three plans give a list
                // of four rows.
                scope.item(content = SubscriptionListSingletons.lastItem)
                UnitValue.INSTANCE
            }
            2 -> SuspendAnimationKt.c(primary as TwoArgFunction, secondary as TwoWayConverter<*, *>, argument as AnimationScope<*, *>)
            3 -> TextFieldImplKt.c(primary as Outline, secondary as ColorProducer, argument as DrawScope)
            4 -> TextFieldImplKt.h(primary as Shape, secondary as ColorProducer, argument as CacheDrawScope)
            5 -> TextFieldPressGestureFilterKt.a(primary as MutableState<*>, secondary as MutableInteractionSource,
                    argument as DisposableEffectScope)
            6 -> TextLinkScope.d(primary as TextLinkScope, secondary as AnnotatedString.Range<*>, argument as GraphicsLayerScope)
            7 -> TimePickerKt.G(primary as AnalogTimePickerState, secondary as TimePickerColors, argument as ContentDrawScope)
            8 -> TooltipScopeImpl.a(primary as TwoArgFunction, secondary as TooltipScopeImpl, argument as CacheDrawScope)
            // Indexes 9 to 11 forward a `MediatorLiveData` and a second value to `Transformations`
            // helpers, passing the argument through uncast.
            9 -> Transformations.b(primary as MediatorLiveData<*>, secondary as SingleArgFunction, argument)
            10 -> Transformations.d(primary as MediatorLiveData<*>, secondary as MediatorFlagRef, argument)
            11 -> Transformations.c(primary as MediatorLiveData<*>, secondary as Function<*, *>, argument)
            12 -> Transition.b(primary as AnimationCoroutineScope, secondary as Transition<*>, argument as DisposableEffectScope)
            13 -> TransitionKt.c(primary as SeekableTransitionState<*>, secondary as AnimationCoroutineScope,
                    argument as DisposableEffectScope)
            14 -> TransitionKt.f(primary as Transition<*>, secondary as Transition<*>, argument as DisposableEffectScope)
            15 -> TransitionKt.i(primary as Transition<*>, secondary as Transition<*>.DeferredAnimation<*, *>,
                    argument as DisposableEffectScope)
            // Here `primary` is passed without a cast, and only the argument must be a function of
            // no parameters.
            16 -> TransitionKt.b(primary, secondary as AnimationCoroutineScope, argument as Function0<*>)
            17 -> TransitionKt.h(primary as Transition<*>, secondary as Transition<*>.TransitionAnimationState<*, *>,
                    argument as DisposableEffectScope)
            18 -> TypefaceRequestCache.a(primary as TypefaceRequestCache, secondary as TypefaceRequest, argument as TypefaceResult)
            19 -> {
                val resolver = primary as ClassResolver
                // Casts the captured resolver, list and connection, then writes the whole list
                // through the resolver's batch adapter on that connection.
                val list = secondary as List<*>
                val connection = argument as SQLiteConnection
                (resolver.entityAdapter as EntityBatchAdapter).handleMultiple(connection, list)
                // Returns null rather than Unit once the batch call completes.
                null
            }
            // The argument must be a boxed `Long` or the cast fails.
            20 -> UpdatableAnimationState.a(primary as UpdatableAnimationState, secondary as SingleArgFunction, argument as Long)
            21 -> {
                // Same batch write as index 19, but it goes through the `WeightDao`'s adapter.
                val weightDao = primary as WeightDao
                val list = secondary as List<*>
                val connection = argument as SQLiteConnection
                (weightDao.entityAdapter as EntityBatchAdapter).handleMultiple(connection, list)
                null
            }
            // `primary` must be a `String` here, and it is passed with a `MutableState` to the
            // navigation-rail semantics helper.
            22 -> WideNavigationRailKt.a(primary as String, secondary as MutableState<*>, argument as SemanticsPropertyReceiver)
            else -> WindowInsetsHolder.Companion.a(primary as WindowInsetsHolder, secondary as View, argument as DisposableEffectScope)
        }
    }
}
