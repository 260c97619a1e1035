/*
 * Mutable data holder; JvmOverloads gives Java callers constructors that fill omitted fields with
 * defaults.
 */
package com.norletor.petNotic.bean

data class CollectNewsBean @JvmOverloads constructor(var id:Int=0,
                           var question:String="",
                           var answer:String="",
                           var image:String="",
                           var flag:Boolean=false)
