/*
 * A zero-argument function producing a MediaFile, built from a CursorHolder and an
 * insertion-ordered map, exposed as map, from Int keys to Cursor-to-MediaFile functions.
 */
package com.ralbenex.utils.album.sequence

import android.database.Cursor
import com.ralbenex.utils.album.data.MediaFile
import java.util.LinkedHashMap
import unnamed.CursorHolder
import kotlin.jvm.internal.Lambda

/**
 * 框架内部状态类，勿调用。
 */
internal class CursorSequenceDelegateLambda(cursor: CursorHolder, val map: LinkedHashMap<Int, Function1<Cursor?, MediaFile>>)
    : Lambda<MediaFile>(0), Function0<MediaFile> {
    override fun invoke(): MediaFile  {
        throw NullPointerException()
    }
}
