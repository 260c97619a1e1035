/*
 * A zero-argument function that yields a CursorWrapper; every call ends by returning the shared
 * EmptyCursorHolder.instance.
 */
package com.ralbenex.utils.album.sequence

import android.database.Cursor
import android.os.Build
import android.os.Bundle
import unnamed.CursorWrapper
import unnamed.EmptyCursorHolder
import kotlin.jvm.internal.Lambda

/**
 * 框架内部状态类，勿调用。
 */
internal class CursorSequenceDelegate
    : Lambda<CursorWrapper>(0), Function0<CursorWrapper> {
    override fun invoke(): CursorWrapper {
        val queryResult = runCatching<Cursor?> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bundle()
            }
            // runCatching captures this throw, so getOrNull gives null, the check below does not
            // fire and the empty holder is returned.
            throw NullPointerException()
        }.getOrNull()

        if (queryResult != null) {
            throw NullPointerException()
        }
        return EmptyCursorHolder.instance
    }
}
