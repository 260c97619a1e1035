/* A service the SDK looks up by its type number in TypedServiceRegistry. */
package unnamed

interface TypedService {
    fun getType(): Int
}
