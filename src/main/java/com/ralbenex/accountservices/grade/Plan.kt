/*
 * Source-only string annotation that lets lint limit annotated strings to the two plan constants.
 */
package com.ralbenex.accountservices.grade

import androidx.annotation.StringDef

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [Plan.PLAN1_DAY, Plan.PLAN2_COUNT]
)
annotation class Plan {
    companion object {
        const val PLAN1_DAY: String = "plan1"
        const val PLAN2_COUNT: String = "plan2"
    }
}
