/*
 * The member server's endpoints (AccountRepository's calls): product lists, creating and querying an
 * order, the account's order records, the subscription state per pay channel and cancelling a
 * subscription. Each returns an RxJava Observable of its response model; Retrofit leaves out null
 * query and form values.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.v2.OrderModel
import com.ralbenex.accountservices.moudle.v2.ProductModel
import com.ralbenex.accountservices.moudle.v2.RecordModel
import com.ralbenex.accountservices.moudle.v2.SubStateModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberApi {

    @GET("/api/product/list")
    fun getProducts(@Query("productIds") productIds: String?): Observable<ProductModel>

    @GET("/api/product/list")
    fun getProductsByIds(@Query("productIds") productIds: String): Observable<ProductModel>

    @FormUrlEncoded
    @POST("/api/order/create")
    fun createOrder(@Field("productCode") productCode: String, @Field("companyId") companyId: Int?): Observable<OrderModel>

    @FormUrlEncoded
    @POST("/api/order/query")
    fun queryPayOrder(@Field("orderNo") orderNo: String): Observable<BaseModel>

    @GET("/api/order/records")
    fun getRecords(): Observable<RecordModel>

    @GET("/api/subscription/ali")
    fun querySubscriptionAli(): Observable<SubStateModel>

    @GET("/api/subscription/huawei")
    fun querySubscriptionHuawei(): Observable<SubStateModel>

    @GET("/api/subscription/mi")
    fun querySubscriptionMi(): Observable<SubStateModel>

    @FormUrlEncoded
    @POST("/api/subscription/ali/unsubscribe")
    fun unsubscribeAli(@Field("orderNo") orderNo: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("/api/subscription/huawei/stop")
    fun stopHuaweiSubscription(@Field("orderNo") orderNo: String, @Field("purName") purName: String): Observable<BaseModel>

    @FormUrlEncoded
    @POST("/api/subscription/mi/unsubscribe")
    fun unsubscribeMi(@Field("orderNo") orderNo: String, @Field("payload") payload: String): Observable<BaseModel>
}
