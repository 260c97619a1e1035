/*
 * Merges several MediaFile iterators one item per call, using a shared SortedList as a buffer.
 * Returns null once every iterator and the buffer are empty.
 */
package com.ralbenex.utils.album.sequence

import androidx.recyclerview.widget.SortedList
import com.ralbenex.utils.album.data.MediaFile
import kotlin.jvm.internal.Lambda
import unnamed.MergeSource

internal class MergeMediaSequenceDelegateLambda(
    private val iterators: ArrayList<Iterator<MediaFile>>,
    private val sortedList: SortedList<MediaFile>,
    source: MergeSource
) : Lambda<MediaFile?>(0), Function0<MediaFile?> {

    /**
     * Each call adds up to one item per iterator and removes one. With iterators [a1, a2] and
     * [b1], the first call buffers a1 and b1 and returns whichever sorts last.
     */
    override fun invoke(): MediaFile? {
        // 从每个迭代器中取出下一项放入排序列表
        iterators.forEach {
            if (it.hasNext()) {
                sortedList.add(it.next())
            }
        }

        // 取出排序列表中的最后一项
        val size = sortedList.size()
        return if (size > 0) {
            sortedList.removeItemAt(size - 1)
        } else {
            null
        }
    }
}
