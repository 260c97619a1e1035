/*
 * Declares a source-retained annotation that groups the integer status codes a QR-code login scan
 * can report: waiting, expired, not logged in and scanned.
 */
package com.ralbenex.accountservices.servicesV2

class ScanQrCodeLoginServicesV2: IScanQrCodeLogin2 {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ScanQrCodeStatusCode {
        companion object {
            const val WAITING = 3205 // 等待
            const val EXPIRED = 3203 // 过期

            const val NOLOGION = 3// 未登录
            const val SCANNED = 3204 // 已扫描
        }
    }
}
