/*
 * One album folder (a MediaStore bucket) for one media type: its name, how many files it holds and the Uri
 * of its thumbnail.
 */
package com.ralbenex.utils.album.data

import android.net.Uri

data class MediaFolder(val bucketId: Long, val mediaType: Int, val bucketName: String?, val mediaCount: Int, val thumbnail: Uri?)
