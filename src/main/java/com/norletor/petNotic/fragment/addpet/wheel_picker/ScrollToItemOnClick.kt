package com.norletor.petNotic.fragment.addpet.wheel_picker

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 点击时滚动到对应项
 */
internal fun ScrollToItemOnClick(
    scope: CoroutineScope,
    listState: LazyListState,
    index: Int
) = {
    scope.launch { ScrollToItem(listState, index) }
    Unit
}
