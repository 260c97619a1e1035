/* The mapper the app hands the SDK's pages through pageConfig.valueMapper; nothing reads it yet. */
package unnamed

open class ValueMapper
