/*
 * A response whose data object is kept as JSON text (dataStr), filled by the StringDataType deserializers.
 */
package com.ralbenex.accountservices.moudle

class StringDataModel(code: Int = -1, msg: String? = null, var dataStr: String? = null) : BaseModel(code, msg)
