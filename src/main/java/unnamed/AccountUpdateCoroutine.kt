/*
 * Thin suspend wrappers that pass phone-based authentication and registration, with prefix,
 * number, verification code and password, to the account repository's delegate and return its
 * result unchanged.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel

suspend fun AccountViewModel.updateAccountPhoneAuth(
    phonePrefix: String,
    phone: String,
    verificationCode: String,
    password: String
) = accountRepo.delegate.requestPhoneAuthModel(phonePrefix, phone, verificationCode, password)


suspend fun AccountViewModel.updateAccountPhoneRegister(
    phonePrefix: String,
    phone: String,
    verificationCode: String,
    password: String
) = accountRepo.delegate.requestPhoneRegisterModel(phonePrefix, phone, verificationCode, password)
