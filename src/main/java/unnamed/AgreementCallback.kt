/*
 * The agreement dialog's confirm: records the agreement on the form, then runs the login task it held back.
 */
package unnamed

class AgreementCallback(private val form: LoginFormCallbacks, private val task: () -> Any?) : ActionCallback2 {
    override fun onAction() {
        form.markAgreed()
        task()
    }
}
