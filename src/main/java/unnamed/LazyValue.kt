/* A value computed on first read (synchronized). */
package unnamed

class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
