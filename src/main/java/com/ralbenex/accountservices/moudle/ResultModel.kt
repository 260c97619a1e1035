/* The outcome of an account check such as the membership restore (checkAuth): whether it succeeded and the message for the user. */
package com.ralbenex.accountservices.moudle

class ResultModel(val ifSuccess: Boolean, val message: String?)
