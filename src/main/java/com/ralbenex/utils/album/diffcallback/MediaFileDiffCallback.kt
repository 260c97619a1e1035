/*
 * Tells DiffUtil how to match MediaFile entries across two list snapshots. An entry keeps its
 * identity through rowId plus mediaType, and it is rebound only when its uri or modifiedData
 * changed. Both overrides forward to private companion helpers, so the comparisons keep no state
 * of their own.
 */
package com.ralbenex.utils.album.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.ralbenex.utils.album.data.MediaFile

/**
 * 计算两个 [MediaFile] 之间差异的回调类。
 *
 * 该类继承了 `DiffUtil.ItemCallback`，用于判断两个 `MediaFile` 对象是否表示相同的项
 * 以及它们的内容是否相同。这在使用 `DiffUtil` 来高效地更新 `RecyclerView` 中的项时非常有用。
 */
class MediaFileDiffCallback : DiffUtil.ItemCallback<MediaFile>() {

    /**
     * 判断两个 `MediaFile` 对象是否表示同一项。
     *
     * @param oldItem 旧的 `MediaFile` 对象。
     * @param newItem 新的 `MediaFile` 对象。
     * @return 如果两个对象表示同一项，则返回 `true`；否则返回 `false`。
     */
    override fun areItemsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean {
        // An image and a video that share a rowId count as different items, so DiffUtil removes
        // one and inserts the other instead of reporting a change.
        return identityMatch(oldItem, newItem)
    }

    /**
     * 判断两个 `MediaFile` 对象的内容是否相同。
     *
     * @param oldItem 旧的 `MediaFile` 对象。
     * @param newItem 新的 `MediaFile` 对象。
     * @return 如果两个对象的内容相同，则返回 `true`；否则返回 `false`。
     */
    override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean {
        // DiffUtil asks this only for pairs already judged to be the same item. For example, the
        // same rowId and mediaType with a newer modifiedData gives false and a change event at
        // that position.
        return contentsMatch(oldItem, newItem)
    }

    companion object {
        /**
         * 判断两个 `MediaFile` 对象是否表示同一项。
         *
         * @param oldItem 旧的 `MediaFile` 对象。
         * @param newItem 新的 `MediaFile` 对象。
         * @return 如果两个对象的 `rowId` 和 `mediaType` 都相同，则返回 `true`；否则返回 `false`。
         */
        private fun identityMatch(oldItem: MediaFile, newItem: MediaFile): Boolean {
            return oldItem.rowId == newItem.rowId && oldItem.mediaType == newItem.mediaType
        }

        /**
         * 判断两个 `MediaFile` 对象的内容是否相同。
         *
         * @param oldItem 旧的 `MediaFile` 对象。
         * @param newItem 新的 `MediaFile` 对象。
         * @return 如果两个对象的 `uri` 和 `modifiedData` 都相同，则返回 `true`；否则返回 `false`。
         */
        private fun contentsMatch(oldItem: MediaFile, newItem: MediaFile): Boolean {
            return oldItem.uri == newItem.uri && oldItem.modifiedData == newItem.modifiedData
        }
    }
}
