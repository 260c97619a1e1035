/*
 * Provides a single two-argument callable whose behaviour is fixed by the integer kind given at
 * construction. invoke casts both arguments to the types its branch expects, so a mismatched
 * argument throws ClassCastException before any work is done. Some branches forward the pair to
 * library companion members, some build or merge ContextBase values, one logs, and many render
 * Compose content through invokeComposable. Branches with no result of their own return the shared
 * Unit value.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.`ComposableSingletons$CompositionKt`
import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.`ComposableSingletons$ComposeViewAdapter_androidKt`
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norletor.petNotic.R

/**
 * kind is never changed after construction, so each instance always runs the same branch of
 * invoke.
 */
class LambdaDispatcher2(private val kind: Int) : BinaryLambda {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returned by the logging, checking and rendering branches, which have no value of their
        // own.
        val u = UnitValue.value
        return when (kind) {
            0 -> {
                // The casts only check the argument types; the values are discarded and the branch
                // returns u.
                p1 as Int
                p2 as String
                u
            }

            1 -> {
                // Logs, for example, p1 = 3 and p2 = "a" as "pos: 3 , value a".
                val type = p1 as Int
                val value = p2 as String
                AppLogger.log(
                    "pos: $type , value $value"
                )
                u
            }

            // Kinds 2 to 8 pass a SaverScope and a state object to library companion members and
            // return whatever those produce, unchanged.
            2 -> AnchoredDraggableState.Companion.a(
                p1 as SaverScope,
                p2 as AnchoredDraggableState<*>
            )

            3 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.a(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            )

            4 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.b(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            )

            5 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.d(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            )

            6 -> BottomAppBarState.Companion.a(p1 as SaverScope, p2 as BottomAppBarState)

            7 -> CarouselPagerState.g(p1 as SaverScope, p2 as CarouselPagerState)

            8 -> CarouselState.c(p1 as SaverScope, p2 as CarouselState)

            // Suits a fold from an empty string: elements A then B give "A" and then "A, B", since
            // the separator is added only when v already has text.
            9 -> {
                val v = p1 as String
                val elt1 = p2 as ContextElement
                if (v.isEmpty()) elt1.toString() else "${v}, $elt1"
            }

            // Kinds 10 to 13 accept a null Composer because they cast with Composer?, while kind
            // 20 casts to a non-null Composer and throws on null.
            10 -> `ComposableSingletons$ComposeViewAdapter_androidKt`.a(p1 as Composer?, p2 as Int)

            11 -> `ComposableSingletons$ComposeViewAdapter_androidKt`.b(p1 as Composer?, p2 as Int)

            12 -> `ComposableSingletons$CompositionKt`.b(p1 as Composer?, p2 as Int)

            13 -> `ComposableSingletons$CompositionKt`.a(p1 as Composer?, p2 as Int)

            14 -> {
                // Every rendering branch runs its content through invokeComposable and then
                // returns u rather than the content's result.
                invokeComposable(p1, p2) {
                    Text(
                        stringResource(R.string.bgas_vip_tips),
                        modifier = Modifier.Companion.padding(15.dp),
                        color = colorResource(R.color.bgas_mem_bg),
                        fontSize = 16.sp,
                        lineHeight = 23.sp,
                    )
                }
                u
            }

            15 -> {
                invokeComposable(p1, p2) {
                    Text(
                        stringResource(R.string.bgas_choose_pay_methon_dialog_tip),
                    )
                }
                u
            }

            16 -> {
                // Kinds 16, 18 and 19 compose nothing, but they still cast both arguments, so
                // wrong types still fail.
                invokeComposable(p1, p2) {}
                u
            }

            17 -> {
                invokeComposable(p1, p2) {
                    NotificationPage()
                }
                u
            }

            18 -> {
                invokeComposable(p1, p2) {}
                u
            }

            19 -> {
                invokeComposable(p1, p2) {}
                u
            }

            20 -> `ComposableSingletons$RecomposerKt`.a(p1 as Composer, p2 as Int)

            21 -> {
                invokeComposable(p1, p2) {
                    Text(
                        stringResource(R.string.bgas_tips),
                        fontWeight = FontWeight.Companion.Bold
                    )
                }
                u
            }

            22 -> {
                invokeComposable(p1, p2) {
                    Text(
                        stringResource(R.string.bgas_cancel_sub_confirm)
                    )
                }
                u
            }

            23 -> {
                invokeComposable(p1, p2) {
                    PermissionManagementScreen()
                }
                u
            }

            24 -> {
                // Shows an empty Box that fills the available space with its content centred.
                invokeComposable(p1, p2) {
                    Box(
                        modifier = Modifier.Companion.fillMaxSize(),
                        contentAlignment = Alignment.Companion.Center
                    ) {}
                }
                u
            }

            25 -> {
                // Removing element.key first means an element whose key is already in left
                // replaces the earlier one instead of being stored twice.
                val left = p1 as ContextBase
                val element = p2 as ContextElement
                // 行为：把 element 加入 left，但保证拦截器永远在最后。
                // 它会处理 element 是拦截器/普通元素的各种组合，返回合并后的新 context。
                left.minusKey(element.key).let { result ->
                    if (result === EmptyContext) element
                    else (result.get(InterceptorKey) as InterceptorElement?)
                        ?.let { interceptor ->
                            val combined = result.minusKey(InterceptorKey)
                            if (combined === EmptyContext) CombinedContext(interceptor, element)
                            else CombinedContext(
                                interceptor,
                                CombinedContext(element, combined)
                            )
                        }
                        ?: CombinedContext(element, result)
                }
            }

            26 -> {
                // The result depends only on prev, so a fold through this branch always ends with
                // its starting Boolean.
                val prev = p1 as Boolean
                val element = p2 as ContextElement?
                prev
            }

            // Leaves the merging to ContextBase.plus.
            27 -> {
                (p1 as ContextBase).plus(p2 as ContextElement)
            }

            // Kind 28 does the same as kind 27.
            28 -> {
                (p1 as ContextBase).plus(p2 as ContextElement)
            }

            else -> {
                // Any kind outside 0 to 28, including a negative one, reaches this branch; p1 is
                // cast first, so a non-SaverScope argument fails before p2 is checked.
                p1 as SaverScope
                DrawerState.Companion.b(p1, p2 as DrawerState)
            }
        }
    }

    // Runs a composable body with an explicit composer and change flags.
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        // Treats the composable lambda as a function of a Composer and an Int, so composer must be
        // a Composer and changed an Int, or the casts throw.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
