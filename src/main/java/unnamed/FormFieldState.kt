/*
 * The text fields of the SDK's login forms, bound two-way to their inputs: phone, code (caption) and password
 * of the code form, account and password of the password form, phone, code and new password of the
 * reset form, new phone and its code of the change-phone form.
 */
package unnamed

import androidx.databinding.ObservableField

class FormFieldState {
    val phone = ObservableField<String>("")
    val caption = ObservableField<String>("")
    val password = ObservableField<String>("")
    val account = ObservableField<String>("")
    val code = ObservableField<String>("")
    val verifyCode = ObservableField<String>("")
}
