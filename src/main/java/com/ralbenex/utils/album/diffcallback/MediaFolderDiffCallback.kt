/*
 * Lets DiffUtil match MediaFolder entries by bucket and media type, and rebind a folder row when
 * its name, item count or thumbnail differs.
 */
package com.ralbenex.utils.album.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.ralbenex.utils.album.data.MediaFolder

/**
 * 提供用于计算 [MediaFolder] 列表之间差异的回调类。
 */
class MediaFolderDiffCallback : DiffUtil.ItemCallback<MediaFolder>() {

    /**
     * 判断两个 `MediaFolder` 对象是否表示同一项。
     *
     * @param oldItem 旧的 `MediaFolder` 对象。
     * @param newItem 新的 `MediaFolder` 对象。
     * @return 如果两个对象的 `bucketId` 和 `mediaType` 相同，则返回 `true`；否则返回 `false`。
     */
    override fun areItemsTheSame(oldItem: MediaFolder, newItem: MediaFolder): Boolean {
        // A bucket listed once for images and once for videos gives two distinct items, because
        // mediaType is part of the identity.
        return oldItem.bucketId == newItem.bucketId && oldItem.mediaType == newItem.mediaType
    }

    /**
     * 判断两个 `MediaFolder` 对象的内容是否相同。
     *
     * @param oldItem 旧的 `MediaFolder` 对象。
     * @param newItem 新的 `MediaFolder` 对象。
     * @return 如果两个对象的 `bucketName`、`mediaCount` 和 `thumbnail` 都相同，则返回 `true`；否则返回 `false`。
     */
    override fun areContentsTheSame(oldItem: MediaFolder, newItem: MediaFolder): Boolean {
        // thumbnail is compared with ==, so its own equals decides. A folder that gains one file
        // changes mediaCount and is rebound in place.
        return oldItem.bucketName == newItem.bucketName &&
            oldItem.mediaCount == newItem.mediaCount &&
            oldItem.thumbnail == newItem.thumbnail
    }
}
