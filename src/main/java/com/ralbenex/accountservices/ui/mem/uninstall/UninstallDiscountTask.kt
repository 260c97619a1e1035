/*
 * The uninstall offer's countdown, run in the page's lifecycleScope: the offer lasts one day from the
 * time it was enabled (the day MemLoginCoroutine allows it); the page shows the hours, minutes and
 * seconds left, each second, and 00:00:00 once it is over.
 */
package com.ralbenex.accountservices.ui.mem.uninstall

import kotlinx.coroutines.delay

suspend fun uninstallDiscountTask(startTs: Long, activity: UninstallMenuDiscountActivity) {
    while (true) {
        val left = (startTs + 86400000L - System.currentTimeMillis()) / 1000
        val vb = activity.vb
        if (left <= 0) {
            vb.countdownHour.text = "00"
            vb.countdownMinute.text = "00"
            vb.countdownSecond.text = "00"
            return
        }
        vb.countdownHour.text = "%02d".format(left / 3600)
        vb.countdownMinute.text = "%02d".format(left / 60 % 60)
        vb.countdownSecond.text = "%02d".format(left % 60)
        delay(1000L)
    }
}
