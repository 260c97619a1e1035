package com.norletor.petNotic.bean

/**
 * 宠物体重记录页
 */
data class WeightBean(
    var id :Int = 0,
    var mid :Int = 0,
    var time :String = "",
    var unit :String = "",
    var weight :String = "",
    var recordingTime :String = "")
