/*
 * A cursor the album's cursor sequences read from (CursorHolder keeps it in a field); CursorWrapper is the
 * same type under the name the sequences use, and EmptyCursorHolder.instance the one with no cursor.
 */
package unnamed

interface CursorSource

typealias CursorWrapper = CursorSource

object EmptyCursorHolder {
    @JvmField
    val instance: CursorWrapper = object : CursorHolder() {}
}
