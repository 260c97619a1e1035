/*
 * Login variant of PrivacyDialog: the tip text and the privacy text both come from the
 * login_privacy_dialog_tip string.
 */
package com.ralbenex.accountservices.logic.quick

import com.norletor.petNotic.R

class LoginPrivacyDialog(act: QuickLoginAct) : PrivacyDialog(act) {

    final override fun getPrivacyText(): String {
        return getTipText()
    }

    final override fun getTipText(): String {
        var string = context.getString(R.string.login_privacy_dialog_tip)
        return string
    }
}
