/*
 * The row-click callbacks (index, text) of the add-reminder sheets: the app branches 0 (repeat sheet: nothing)
 * and 1 (type sheet: logs the pick) of the merged LambdaDispatcher2, which is not in the build.
 */
package unnamed

import android.util.Log

class SheetItemLambda(private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) {
        if (kind == 1) {
            Log.d("SheetItemLambda", "pos: $index , value $value")
        }
    }
}
