/*
 * Sends a phone verification code through the account API's register call, with a fixed first
 * argument and the unused slots null, and leaves error mapping, logging and toasts to
 * handleRequest.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel

/**
 * 手机验证码仓库，只有短信验证码发送。
 */
object MobileCodeRepository : AccountRequestHelper() {
    /**
     * Fetched once, when the object is first used.
     */
    @JvmField
    val api: AccountApi = ServiceHolder.accountApi()

    suspend fun sendMobileCode(
        mobile: String,
        region: String,
        type: String,
        scene: String,
        showError: Boolean
    ): Result<BaseModel> {
        return handleRequest(
            api.register(
                "mobile_code",
                type,
                mobile,
                region,
                null,
                scene,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            showError
        )
    }
}
