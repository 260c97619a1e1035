/*
 * The album's merged media sequence: MergeMediaSequenceDelegate yields its MergeState, and each
 * MergeMediaSequenceDelegateLambda of a MergeSource takes the next file from its iterators, the newest
 * modification time first (MediaFileSortCallback keeps the buffer in ascending order).
 */
package unnamed

import androidx.recyclerview.widget.SortedList
import com.ralbenex.utils.album.data.MediaFile

interface MergeSource

class MergeState

class MediaFileSortCallback : SortedList.Callback<MediaFile>() {
    override fun compare(o1: MediaFile, o2: MediaFile): Int = o1.modifiedData.compareTo(o2.modifiedData)
    override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean =
        oldItem.uri == newItem.uri && oldItem.modifiedData == newItem.modifiedData
    override fun areItemsTheSame(item1: MediaFile, item2: MediaFile): Boolean =
        item1.rowId == item2.rowId && item1.mediaType == item2.mediaType
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int) {}
}
