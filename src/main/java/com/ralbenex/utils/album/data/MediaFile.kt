/*
 * One image or video of the album: its MediaStore row, media type (1 image, 2 video), content Uri and
 * modification time. The diff and merge callbacks compare these fields.
 */
package com.ralbenex.utils.album.data

import android.net.Uri

data class MediaFile(val rowId: Long, val mediaType: Int, val uri: Uri, val modifiedData: Long)
