/*
 * The sub-page config answer of RemoteService.getSubPageConfig: {code, msg, data} with the membership page's
 * settings that IRemoteConfig hands out (login before the membership page, back button, auto open, HW product ids).
 */
package com.ralbenex.accountservices.remote.bean

class RemoteBean(val data: SubPageConfig? = null) : BaseModelV2() {
    class SubPageConfig(
        val loginBeforeMemPage: Boolean = false,
        val memBackBtnVisible: Boolean = true,
        val memAutoOpen: Int = 0,
        val hwAllPds: List<String>? = null,
        val hwPrePds: List<String>? = null,
        val hwSubPds: List<String>? = null,
    )
}
