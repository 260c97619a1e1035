/*
 * Provides a single two-argument callable whose behaviour is fixed by the integer kind given at
 * construction. invoke casts both arguments to the types its branch expects, so a mismatched
 * argument throws ClassCastException before any work is done. Some branches forward the pair to
 * library companion members, some build or merge CoroutineContext values, one logs, and many render
 * Compose content through invokeComposable. Branches with no result of their own return the shared
 * Unit value.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norletor.petNotic.R
import kotlin.coroutines.CoroutineContext

/**
 * kind is never changed after construction, so each instance always runs the same branch of
 * invoke.
 */
class LambdaDispatcher2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    // kinds 2, 7 and 8 read what the savers of material3's internal AnchoredDraggableState and
    // CarouselPagerState save
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returned by the logging, checking and rendering branches, which have no value of their
        // own.
        val u = Unit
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

            // Kinds 2 to 8 are the save halves of library Savers: given a SaverScope and a state
            // object they return what that state's Saver stores.
            2 -> {
                p1 as SaverScope
                (p2 as androidx.compose.material3.internal.AnchoredDraggableState<*>).currentValue
            }

            3, 4, 5 -> {
                p1 as SaverScope
                (p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>).currentValue
            }

            6 -> {
                p1 as SaverScope
                val state = p2 as BottomAppBarState
                listOf(state.heightOffsetLimit, state.heightOffset, state.contentOffset)
            }

            7 -> {
                p1 as SaverScope
                val state = p2 as androidx.compose.material3.carousel.CarouselPagerState
                listOf(state.currentPage, state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), state.pageCountState.value)
            }

            8 -> {
                p1 as SaverScope
                val pagerState = (p2 as CarouselState).pagerState
                listOf(pagerState.currentPage, pagerState.currentPageOffsetFraction, pagerState.pageCount)
            }

            // Suits a fold from an empty string: elements A then B give "A" and then "A, B", since
            // the separator is added only when v already has text.
            9 -> {
                val v = p1 as String
                val elt1 = p2 as CoroutineContext.Element
                if (v.isEmpty()) elt1.toString() else "${v}, $elt1"
            }

            // Kinds 10 to 13 and 20 are the empty composable lambdas the tooling's ComposeViewAdapter,
            // Composition and Recomposer keep as defaults: they compose nothing.
            10, 11, 12, 13 -> {
                invokeComposable(p1, p2) {}
                u
            }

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

            20 -> {
                invokeComposable(p1, p2) {}
                u
            }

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
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // 行为：把 element 加入 left，但保证拦截器永远在最后。
                // This is the step CoroutineContext.plus folds with; its CombinedContext is internal
                // to the standard library, so the public plus of one element does the same.
                left.plus(element)
            }

            26 -> {
                // The result depends only on prev, so a fold through this branch always ends with
                // its starting Boolean.
                val prev = p1 as Boolean
                val element = p2 as CoroutineContext.Element?
                prev
            }

            // Leaves the merging to CoroutineContext.plus.
            27 -> {
                (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            // Kind 28 does the same as kind 27.
            28 -> {
                (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            else -> {
                // Any kind outside 0 to 28, including a negative one, reaches this branch; p1 is
                // cast first, so a non-SaverScope argument fails before p2 is checked.
                p1 as SaverScope
                // DrawerState's Saver stores the current value
                (p2 as DrawerState).currentValue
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
