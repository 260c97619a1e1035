/*
 * Turns a JSON response object into a StringDataModel for the Gson parser, copying code and msg
 * and keeping data as JSON text when it is present. Unlike the deserializer in ServerAPI, a
 * missing or unreadable data field gives a null dataStr instead of ending the parse.
 */
package com.ralbenex.accountservices.netV2

import com.ralbenex.accountservices.moudle.StringDataModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

internal interface ServerV2API {

    class StringDataType : JsonDeserializer<StringDataModel> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StringDataModel {
            return if (json is JsonObject) {
                val code = json.get("code").asInt
                val msg = json.get("msg").asString
                // A failure while reading data is printed and becomes null, so code and msg are
                // still returned.
                val data = try {
                    // With no data key the result has a null dataStr, for example a response of
                    // only code 0 and msg.
                    if (json.has("data")) {
                        json.getAsJsonObject("data").toString()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val model = StringDataModel(0)
                model.code = code
                model.msg = msg
                model.dataStr = data
                model
            } else {
                // Input that is not a JSON object gives a model built with 0 and no fields copied.
                StringDataModel(0)
            }
        }
    }


}
