/*
 * Exposes account and purchase calls as suspend functions that return Result. Each one invokes a
 * single MemberApi endpoint and passes that call's return value to handleRequest, which is
 * inherited from AccountRequestSupport (the handleRequest branch of AccountRequestHelper). The
 * MemberApi instance comes from the api property. That property is built when the object is
 * first accessed and is shared through ApiClient.memberApi with any other code that reads it.
 * Methods that take isOld forward it unchanged; the rest omit it and rely on handleRequest's
 * default.
 */
package unnamed

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.v2.OrderModel
import com.ralbenex.accountservices.moudle.v2.ProductModel
import com.ralbenex.accountservices.moudle.v2.RecordModel
import com.ralbenex.accountservices.moudle.v2.SubStateModel

object AccountRepository : AccountRequestSupport() {

    // The service instance is created once and cached on ApiClient
    val api: MemberApi = synchronized(ApiClient::class.java) {
        // The null check and the assignment run under the same lock on ApiClient's class object.
        // An instance already stored there is reused, and this block does not create a second one.
        ApiClient.memberApi ?: ApiClient.getServiceGenerator().create(MemberApi::class.java).also {
            ApiClient.memberApi = it
        }
    }


    /**
     * 获取订阅状态信息
     */
    suspend fun getSubStates(): Result<SubStateModel> {
        return handleRequest(api.querySubscriptionAli())
    }

    /**
     * 取消订阅
     */
    suspend fun getBaseModel(orderNo: String, isOld: Boolean): Result<BaseModel> {
        return handleRequest(api.unsubscribeAli(orderNo), isOld = isOld)
    }


    /**
     * 获取指定商品信息
     */
    suspend fun getProducts(productIds: String): Result<ProductModel> {
        return handleRequest(api.getProductsByIds(productIds))
    }

    /**
     * 获取默认商品信息
     */
    suspend fun getDefaultProducts(): Result<ProductModel> {
        // Passes null as the endpoint's only argument, whereas getProducts above sends the
        // caller's IDs through getProductsByIds.
        return handleRequest(api.getProducts(null))
    }

    /**
     * 获取订阅状态
     */
    suspend fun getSubStatesOnce(): Result<SubStateModel> {
        return handleRequest(api.querySubscriptionHuawei())
    }

    /**
     * 获取订阅列表
     */
    suspend fun getSubStateList(): Result<SubStateModel> {
        return handleRequest(api.querySubscriptionMi())
    }

    /**
     * 获取用户订单列表
     */
    suspend fun getRecords(): Result<RecordModel> {
        return handleRequest(api.getRecords())
    }

    /**
     * 查询订单信息
     */
    suspend fun getBaseModelByName(orderNo: String, isOld: Boolean): Result<BaseModel> {
        return handleRequest(api.queryPayOrder(orderNo), isOld = isOld)
    }

    /**
     * 创建订单
     */
    suspend fun getOrders(productCode: String, companyId: Int?, isOld: Boolean): Result<OrderModel> {
        return handleRequest(api.createOrder(productCode, companyId), isOld = isOld)
    }

    /**
     * 取消订阅
     */
    suspend fun loadBaseModelPair(
        orderNo: String,
        purName: String,
        isOld: Boolean
    ): Result<BaseModel> {
        return handleRequest(api.stopHuaweiSubscription(orderNo, purName), isOld = isOld)
    }

    /**
     * 取消订阅
     */
    suspend fun getBaseModelForPair(
        orderNo: String,
        payload: String,
        isOld: Boolean
    ): Result<BaseModel> {
        return handleRequest(api.unsubscribeMi(orderNo, payload), isOld = isOld)
    }
}
