/*
 * Provides a singleton that creates one PassportApi from ServiceHolder.client(). Each fetch call
 * sends its API request through the inherited handleRequest. Most calls pass the caller's flag
 * along, while the member, user and auth-info reads always pass false.
 */
package unnamed

object AccountApiRepository : AccountRequestSupport() {

    // The service instance is cached on the holder and created once under its lock.
    val api: PassportApi = synchronized(ServiceHolder::class.java) {
        // The holder is checked before creating a new instance, and this runs under the class
        // lock. Concurrent first uses therefore share one instance instead of each creating their
        // own.
        ServiceHolder.passportApi
            ?: ServiceHolder.client().create(PassportApi::class.java).also { ServiceHolder.passportApi = it }
    }

    /**
     * Sends the "mobile_code" type with the code, area and mobile to modifyLocalInfo, with a null
     * email.
     */
    suspend fun fetchCode(mobile: String, area: String, code: String, flag: Boolean) =
        handleRequest(api.modifyLocalInfo("mobile_code", code, area, mobile, null), flag)

    suspend fun fetchBaseList(flag: Boolean) =
        handleRequest(api.deregister(), flag)

    /**
     * Logs in with the "mobile_quick" type through registerAndLogin, passing the code as the mobile
     * token.
     */
    suspend fun fetchQuickCode(code: String, flag: Boolean) =
        handleRequest(ServiceHolder.accountApi().registerAndLogin("mobile_quick", mobileToken = code), flag)

    suspend fun fetchMobileCodeRecord(mobile: String, area: String, code: String, flag: Boolean) =
        handleRequest(ServiceHolder.accountApi().registerAndLogin("mobile_code", code, area, mobile), flag)

    suspend fun fetchMembers() =
        handleRequest(api.getMemberStatus(), false)

    suspend fun fetchUserInfo() =
        handleRequest(api.getUserInfo(), false)

    suspend fun fetchBindInfo() =
        handleRequest(api.getAuthInfo(), false)

    /**
     * Sends the same "mobile_code" arguments to resetPassword, with extra (the new password) as the
     * last argument.
     */
    suspend fun fetchCodeWithExtra(mobile: String, area: String, code: String, extra: String, flag: Boolean) =
        handleRequest(api.resetPassword("mobile_code", code, area, mobile, null, extra), flag)
}
