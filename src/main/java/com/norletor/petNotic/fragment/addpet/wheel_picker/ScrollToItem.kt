package com.norletor.petNotic.fragment.addpet.wheel_picker

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the wheel so that the row at index rests in its middle (the list's padding puts the first visible row there). */
internal suspend fun ScrollToItem(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
