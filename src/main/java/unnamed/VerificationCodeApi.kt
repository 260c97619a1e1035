/*
 * Posts form-encoded verification-code fields to the sendCode endpoint and returns the server
 * reply as an RxJava Observable of BaseModel.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 发送验证码
 */
interface VerificationCodeApi {

    @FormUrlEncoded
    @POST("/api/passport/sendCode")
    fun sendCode(
        @Field("type")type:String,
        @Field("email")email:String,
        @Field("mobileCode") mobileCode:String,
        @Field("mobile")mobile:String,
        @Field("sendType")sendType:Int,
    ):Observable<BaseModel>
}
