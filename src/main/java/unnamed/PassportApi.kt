/*
 * Declares Retrofit endpoints for account binding, password reset, local info change, user and
 * membership info, auth info and deregistration, each returning an RxJava Observable of a response
 * model. Form-encoded calls send their arguments as form fields, and Retrofit leaves out any field
 * whose value is null.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.v2.BindModel
import com.ralbenex.accountservices.moudle.v2.MemberModel
import com.ralbenex.accountservices.moudle.v2.UserInfoModel

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PassportApi {

    /**
     * The null defaults let a caller pass only the fields that its bind type needs; email, the
     * third-party ids and tokens, avatar and name have no default and must be given even when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/passport/bind")
    fun bindAccount(
        @Field("type") type: String,
        @Field("code") code: String? = null,
        @Field("mobileCode") mobileCode: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("mobileToken") mobileToken: String? = null,
        @Field("email") email: String?,

        @Field("openId") openId: String?,
        @Field("unionId") unionId: String?,
        @Field("accessToken") accessToken: String?,
        @Field("thirdCode") thirdCode: String?,

        @Field("userAvatar") userAvatar: String?,
        @Field("userName") userName: String?,
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("/api/passport/resetPwd")
    fun resetPassword(
        @Field("type") type: String,
        @Field("code") code: String,
        @Field("mobileCode") mobileCode: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String?,
        @Field("password") password: String,
    ): Observable<BaseModel>

    @FormUrlEncoded
    @POST("/api/passport/modifyLocal")
    fun modifyLocalInfo(
        @Field("type") type: String,
        @Field("code") code: String,
        @Field("mobileCode") mobileCode: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String?,
    ): Observable<BaseModel>

    @GET("/api/vipUser/userInfo")
    fun getUserInfo(): Observable<UserInfoModel>

    /**
     * Sends a POST with no form body, as deregister does below.
     */
    @POST("/api/passport/authInfo")
    fun getAuthInfo(): Observable<BindModel>

    @GET("/api/vipUser/status")
    fun getMemberStatus(): Observable<MemberModel>

    @POST("/api/passport/deregister")
    fun deregister(): Observable<BaseModel>
}
