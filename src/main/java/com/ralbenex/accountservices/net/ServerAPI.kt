/*
 * Turns a JSON response object into a StringDataModel for the Gson parser, copying its code and
 * msg and keeping data as JSON text rather than mapping it to a type.
 */
package com.ralbenex.accountservices.net

import com.ralbenex.accountservices.moudle.StringDataModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

internal interface ServerAPI {

    /**
     * Gson deserializer for StringDataModel; the response must be a JSON object with code, msg and
     * an object-valued data field for the fields to be filled.
     */
    class StringDataType : JsonDeserializer<StringDataModel> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StringDataModel {
            return if (json is JsonObject) {
                val code = json.get("code").asInt
                val msg = json.get("msg").asString
                // The data object is written back out as a JSON string, so its structure is left
                // for the caller to read.
                val data = json.getAsJsonObject("data").toString()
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
