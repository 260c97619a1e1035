/*
 * Mutable pet profile with defaults for every field; dates are kept as plain strings, not parsed
 * values.
 */
package com.norletor.petNotic.bean

data class PetBean(var id:Int=0,
                   var petHead:String="",//头像
                   var petName:String="",
                   var sex:Boolean=true,//true为男孩子，false为女孩子
                   var type:String="",//类型
                   var sort:String="",//种类
                   var date:String="",//生日
                   var dateHome:String="",//到家的时间
                   var alone:Boolean=false)//是否被独宠
