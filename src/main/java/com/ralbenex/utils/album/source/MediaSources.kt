/* What MediaSource.create builds from its input: a content Uri or a file (File or path) becomes its base source. */
package com.ralbenex.utils.album.source

import android.net.Uri
import java.io.File

internal fun createSource(input: Any, option: Int): MediaSource = when (input) {
    is MediaSource -> input
    is Uri -> UriSource(input, option)
    is File -> FileSource(input.path, option)
    is String -> FileSource(input, option)
    else -> throw IllegalArgumentException("no media source for $input")
}
