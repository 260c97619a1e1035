/*
 * The answer of /api/vipUser/status: the account's membership (isVip, permanent member, end time).
 */
package com.ralbenex.accountservices.moudle.v2

import com.ralbenex.accountservices.moudle.BaseModel

class MemberModel(var data: MemberData? = null) : BaseModel()

class MemberData(var isVip: Boolean = false, var memPer: Boolean = false, var expireTime: String? = null)
