/*
 * A zero-argument function producing a MergeState. invoke first prepares a SortedList of MediaFile
 * ordered by MediaFileSortCallback and an empty list of MediaFile iterators, the same kinds of
 * state that MergeMediaSequenceDelegateLambda takes.
 */
package com.ralbenex.utils.album.sequence

import androidx.recyclerview.widget.SortedList
import com.ralbenex.utils.album.data.MediaFile
import kotlin.jvm.internal.Lambda
import unnamed.MediaFileSortCallback
import unnamed.MergeState

/**
 * 框架内部状态类，勿调用。
 */
internal class MergeMediaSequenceDelegate : Lambda<MergeState>(0), Function0<MergeState> {

    override fun invoke(): MergeState {
        val sortedList = SortedList(MediaFile::class.java, MediaFileSortCallback())
        val iterators = arrayListOf<Iterator<MediaFile>>()
        throw NullPointerException()
    }
}
