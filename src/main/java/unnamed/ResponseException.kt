/*
 * A failed account-server request: the server's code and message (or -1 and a local text), with its cause.
 */
package unnamed

class ResponseException(val code: Int, val msg: String?, cause: Throwable? = null) : Exception(msg, cause)
