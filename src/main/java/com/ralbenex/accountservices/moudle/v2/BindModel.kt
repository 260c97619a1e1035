/*
 * The answer of /api/passport/authInfo: which sign-in means the account has bound (its phone, whether a
 * password is set, the third-party accounts).
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class BindModel(var data: BindData? = null) : BaseModel()

class BindData(
    var mobile: String? = null,
    var mobileCode: String? = null,
    var hasPassword: Boolean = false,
    var qq: Boolean = false,
    var wechat: Boolean = false,
    var huawei: Boolean = false,
    var xiaomi: Boolean = false,
) {
    fun isBindQQ() = qq
    fun isBindWechat() = wechat
    fun isBindHuawei() = huawei
    fun isBindXiaomi() = xiaomi
}
