/*
 * Mutable record holding hospital, time, disease and notes text, plus numeric id and mid.
 */
package com.norletor.petNotic.bean

data class IllcaseBean(var id:Int=0,
                       var mid:Int=0,
                       var hospital:String="",
                       var time:String="",
                       var disease:String="",
                       var notes:String="")
