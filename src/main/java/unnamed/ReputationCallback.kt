/* App.onCreate's callback for the rating-prompt config: logs how the fetch ended and, when the config asks for it,
 * shows the rating prompt (GradeDialog) on the next activity that resumes. */
package unnamed

import com.ralbenex.accountservices.remote.RemoteConfigService

class ReputationCallback(private val initializer: AccountHolder.Initializer, private val kind: Int) : InitCallback {
    override fun onResult(success: Boolean) {
        AccountLog.info("good reputation config ($kind): $success")
        val bean = (initializer.remoteConfig as? RemoteConfigService)?.goodReputation ?: return
        val app = initializer.holder.application ?: return
        if (success && GradePresenter.isDue(bean)) GradePresenter.showOnNextActivity(app)
    }
}
