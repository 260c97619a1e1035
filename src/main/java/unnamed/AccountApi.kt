/*
 * Declares a Retrofit service with two form-encoded POST endpoints, register and registerAndLogin,
 * which send the same set of fields. Only type is required, and every other field defaults to
 * null. registerAndLogin emits a LoginModel, while register emits a BaseModel.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.v2.LoginModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountApi {

    /**
     * 注册并登录
     * @param type 登录类型
     * @param code 验证码
     * @param mobileCode 手机号码区号
     * @param mobile 手机号码
     * @param email 邮箱
     * @param password 密码
     * @param mobileToken mobileToken
     * @param openId openId
     * @param unionId unionId
     * @param accessToken accessToken
     * @param thirdCode thirdCode
     * @param qrUuid qrUuid
     * @param userAvatar userAvatar
     * @param userName userName
     */
    @FormUrlEncoded
    @POST("/api/passport/registerAndLogin")
    fun registerAndLogin(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null,
        @Field("password") password: String? = null,
        @Field("mobileToken") mobileToken: String? = null,
        @Field("openId") openId: String? = null,
        @Field("unionId") unionId: String? = null,
        @Field("accessToken") accessToken: String? = null,
        @Field("thirdCode") thirdCode: String? = null,
        @Field("qrUuid") qrUuid: String? = null,
        @Field("userAvatar") userAvatar: String? = null,
        @Field("userName") userName: String? = null
    ): Observable<LoginModel>

    /**
     * 注册
     * @param type 注册类型
     */
    @FormUrlEncoded
    @POST("/api/passport/register")
    fun register(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("email") email: String? = null,
        @Field("password") password: String? = null,
        @Field("mobileToken") mobileToken: String? = null,
        @Field("openId") openId: String? = null,
        @Field("unionId") unionId: String? = null,
        @Field("accessToken") accessToken: String? = null,
        @Field("thirdCode") thirdCode: String? = null,
        @Field("qrUuid") qrUuid: String? = null,
        @Field("userAvatar") userAvatar: String? = null,
        @Field("userName") userName: String? = null
    ): Observable<BaseModel>

}
