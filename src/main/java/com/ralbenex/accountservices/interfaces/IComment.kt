/*
 * Declares a suspending review request for an activity that returns a Boolean result.
 */
package com.ralbenex.accountservices.interfaces

import android.app.Activity

interface IComment {
    suspend fun toReview(activity: Activity): Boolean

}
