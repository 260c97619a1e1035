/*
 * The plain text QueryEncryptInterceptor encrypts: the request's parameters and the time of the request as
 * one JSON object ({"mobile":"…","code":"…","timestamp":1700000000000}).
 */
package unnamed

import org.json.JSONObject

class ParamBuilder {
    private val json = JSONObject()

    fun add(name: String, value: String) {
        json.put(name, value)
    }

    /** A value that is itself JSON (an array). */
    fun addJson(name: String, value: Any) {
        json.put(name, value)
    }

    fun setTimestamp(millis: Long) {
        json.put("timestamp", millis)
    }

    override fun toString(): String = json.toString()
}
