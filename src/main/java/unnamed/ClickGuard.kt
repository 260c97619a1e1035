/*
 * A flag shared by every SDK screen (BaseActivity.clickGuard): while blocked, BaseFragment.runWhenAttached
 * skips its block.
 */
package unnamed

class ClickGuard {
    @Volatile
    var blocked = false

    fun isBlocked() = blocked
}
