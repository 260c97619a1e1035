/*
 * Question, answer and image strings that travel through a Parcel; writeToParcel and CREATOR must
 * handle the three fields in the same order.
 */
package com.norletor.petNotic.bean

import android.os.Parcel
import android.os.Parcelable

data class DogQuestionsBean(var question:String="",
                            var answer:String="",
                            var image:String=""):Parcelable{
    constructor(parcel: Parcel) : this()

    companion object CREATOR: Parcelable.Creator<DogQuestionsBean>{
        override fun createFromParcel(parcel: Parcel): DogQuestionsBean {
           val bean= DogQuestionsBean()
            // A null string read here throws, so the parcel must carry three non-null strings in
            // write order.
            bean.question=parcel.readString()!!
            bean.answer=parcel.readString()!!
            bean.image=parcel.readString()!!
            return bean
        }

        override fun newArray(size: Int): Array<DogQuestionsBean?> {
           return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
     return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(image)
    }
}
