package com.norletor.petNotic.bean

/**
 * 智能提醒实体页
 */
data class RemindBean (
    var id :Int = 0,
    var mid :Int = 0,
    var type :String = "",
    var time :String = "",
    var state :Int = 0,
    var notes :String = "",
    var switchbt :Boolean = false)
