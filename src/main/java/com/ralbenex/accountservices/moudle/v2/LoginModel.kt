/*
 * The answer of /api/passport/registerAndLogin: {code, msg, data}; data is the signed-in account with its
 * token, which UserSession keeps.
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class LoginModel(var data: LoginData? = null) : BaseModel()

/**
 * The signed-in account: token, number and name, phone, whether a password is set, whether it is a
 * permanent member (memPer), and the member texts the user center shows (a literal text or the name of a
 * string resource account_services_mine_<name>).
 */
class LoginData(
    @JvmField var token: String? = null,
    @JvmField var userNO: String? = null,
    @JvmField var userName: String? = null,
    @JvmField var userAvatar: String? = null,
    @JvmField var mobile: String? = null,
    @JvmField var memPer: Boolean? = null,
    @JvmField var showMemberTitle: String? = null,
    @JvmField var showMemberTitleResName: String? = null,
    @JvmField var showMemberContent: String? = null,
    @JvmField var showMemberContentResName: String? = null,
    @JvmField var showMemberBtnText: String? = null,
    @JvmField var showMemberBtnTextResName: String? = null,
) {
    fun getToken() = token
    fun getUserName() = userName
    fun getUserNO() = userNO
    fun getShowMemberTitle() = showMemberTitle
    fun getShowMemberTitleResName() = showMemberTitleResName
    fun getShowMemberContent() = showMemberContent
    fun getShowMemberContentResName() = showMemberContentResName
    fun getShowMemberBtnText() = showMemberBtnText
    fun getShowMemberBtnTextResName() = showMemberBtnTextResName
}
