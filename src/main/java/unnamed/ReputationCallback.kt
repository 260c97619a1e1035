/* App.onCreate's callback for the rating-prompt config: logs how the fetch ended. */
package unnamed

class ReputationCallback(private val initializer: AccountHolder.Initializer, private val kind: Int) : InitCallback {
    override fun onResult(success: Boolean) {
        AccountLog.info("good reputation config ($kind): $success")
    }
}
