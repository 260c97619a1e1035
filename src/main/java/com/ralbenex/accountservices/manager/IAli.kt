/*
 * Collects the integer result codes named in AliResult, nested in IAli. The annotation has SOURCE
 * retention, so only its constants remain after compilation.
 */
package com.ralbenex.accountservices.manager

interface IAli {
    @Retention(AnnotationRetention.SOURCE)
    annotation class AliResult {
        companion object {
            /** 登录成功 */
            const val SUCCESS = 1000

            /** 取消 */
            const val CANCEL = 1002

            /** 未知错误 */
            const val UNKNOWN_ERROR = 2003

            /** 凭证获取成功 */
            const val AUTHPAGE_SUCCESS = 2004

            /** 凭证获取失败 */
            const val AUTHPAGE_FAIL = 2005
        }
    }
}
