/*
 * Sends a phone verification code through the sendCode endpoint (type, area code, number and the
 * scene as the send type), and leaves error mapping, logging and toasts to handleRequest.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel

/**
 * 手机验证码仓库，只有短信验证码发送。
 */
object MobileCodeRepository : AccountRequestSupport() {
    /**
     * Fetched once, when the object is first used.
     */
    @JvmField
    val api: VerificationCodeApi = ServiceHolder.verificationCodeApi()

    suspend fun sendMobileCode(
        mobile: String,
        region: String,
        type: String,
        scene: String,
        showError: Boolean
    ): Result<BaseModel> {
        return handleRequest(
            api.sendCode(type, "", region, mobile, scene.toInt()),
            showError
        )
    }
}
