/* Bitmap decoding for the album's image sources. */
package com.ralbenex.utils.album.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.system.Os
import com.ralbenex.utils.album.source.BaseMediaSource

object BitmapUtils {
    /**
     * Decodes source with the largest power-of-two sample size that keeps both sides at least maxSize (or
     * 1 for smaller images); null when no descriptor opens or the data does not decode.
     */
    @JvmStatic
    fun decodeToSize(source: BaseMediaSource, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(source, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxSize && bounds.outHeight / (sample * 2) >= maxSize) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return decode(source, options)
    }

    /** The source hands over a descriptor of its own, closed here once decoded. */
    private fun decode(source: BaseMediaSource, options: BitmapFactory.Options): Bitmap? {
        val descriptor = source.getFileDescriptor("r") ?: return null
        try {
            return BitmapFactory.decodeFileDescriptor(descriptor, null, options)
        } finally {
            Os.close(descriptor)
        }
    }
}
