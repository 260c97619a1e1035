/*
 * Finds the SDK's services of a type: the classes listed for it in META-INF/services/<type name>
 * (src/main/resources), in the listed order. Each is created once, so every caller shares its state.
 */
package unnamed

import java.util.ServiceLoader

object ServiceFinder {
    private val found = HashMap<Class<*>, List<*>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> findAll(type: Class<T>): List<T> = synchronized(found) {
        found.getOrPut(type) { ServiceLoader.load(type, type.classLoader).toList() } as List<T>
    }
}
