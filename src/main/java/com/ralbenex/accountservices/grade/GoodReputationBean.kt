/*
 * Mutable settings for a rating prompt, each field defaulted so the class can be built with no
 * arguments.
 */
package com.ralbenex.accountservices.grade

data class GoodReputationBean(
    var functionStartNum: Int = 2,
    var timeOn: Long = 50L,
    var open: Boolean = false,
    var probability: Int = 100,

    /*
    *引导5星评分弹窗
      每累计${popUpTimingPlan}第${popUpTimingCount}次启动
     */
    var popUpTiming: Boolean = false,

    @Plan
    var popUpTimingPlan: String = "",
    var popUpTimingCount: Int = 0,
    //点击“稍后再说”后再弹
    var thatLaterClicks: Boolean = false,

    @Plan
    var thatLaterClicksPlan: String = "",
    var thatLaterClicksCount: Int = 0,
)
