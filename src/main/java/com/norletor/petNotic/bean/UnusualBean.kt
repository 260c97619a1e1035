package com.norletor.petNotic.bean

/**
 * 不寻常表现实体类
 */
data class UnusualBean (
    var id :Int = 0,
    var mid :Int = 0,
    var  type :String = "",
    var  time :String = "",
    var  notes :String = ""
    )
