package unnamed

/**
 * What the helpers that wrap a throwing library call (StringHelpers, ComposeUtils) return after it, were
 * it ever to return: the code they give is 0.
 */
class ErrorValue(@JvmField val code: Int) : RuntimeException()
