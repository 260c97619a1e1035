/*
 * No-argument callbacks that capture nothing, by kind. Kinds 9 and 10 are the add-reminder sheets' dismiss
 * requests (AddRemindLambda: 10 the type sheet, 9 the repeat sheet): they do nothing, so a sheet closes only
 * through its own cancel or confirm.
 */
package unnamed

class Function0Factory(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
