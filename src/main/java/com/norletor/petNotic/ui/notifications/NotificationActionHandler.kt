/*
 * Turns a menu item type into a navigation action. Calling the handler dispatches on the enum's
 * ordinal. It either starts an activity with an explicit intent on the stored context or opens a
 * keyed page through WebLoadHelper.
 */
package com.norletor.petNotic.ui.notifications

import android.content.Context
import android.content.Intent

import com.norletor.petNotic.activity.ConnectActivity
import com.norletor.petNotic.activity.PutOnRecordActivity
import com.norletor.petNotic.activity.SetActivity
import com.norletor.petNotic.activity.SystemPermissionManagementActivity
import com.norletor.petNotic.activity.setui.AboutusActivity

import unnamed.DebugUtils
import unnamed.MenuItemType
import unnamed.WebLoadHelper

class NotificationActionHandler(
    private val actionType: MenuItemType,
    private val context: Context
) {
    /**
     * Operator form lets callers run the action as handler(), and each call repeats the
     * navigation.
     */
    operator fun invoke() {
        // Matching on ordinal ties each branch to declaration position, so reordering MenuItemType
        // constants silently changes which action runs.
        when (actionType.ordinal) {
            0 -> {
                // SetActivity is told which screen to show through the "code" extra, here 0.
                context.startActivity(Intent(context, SetActivity::class.java).putExtra("code",0))
            }

            1 -> {
                WebLoadHelper.open(context, "userAgreement")
            }

            2 -> {
                WebLoadHelper.open(context, "privacy")
            }

            3 -> {
                context.startActivity(Intent(context, AboutusActivity::class.java))
            }

            4 -> {
                WebLoadHelper.open(context, "thirdSDK")
            }

            5 -> {
                WebLoadHelper.open(context, "userInfo")
            }

            6 -> {
                context.startActivity(Intent(context, ConnectActivity::class.java))
            }

            7 -> {
                context.startActivity(Intent(context, PutOnRecordActivity::class.java))
            }

            8 -> {
                context.startActivity(Intent(context, SystemPermissionManagementActivity::class.java))
            }

            else -> {
                // Any ordinal from 9 upward reaches this branch.
                DebugUtils.unreachable()
            }
        }
    }
}
