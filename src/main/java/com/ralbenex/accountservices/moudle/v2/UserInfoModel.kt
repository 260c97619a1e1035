/*
 * The answer of /api/vipUser/userInfo: the signed-in account's current details (same fields as a login's data).
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class UserInfoModel(var data: LoginData? = null) : BaseModel()
