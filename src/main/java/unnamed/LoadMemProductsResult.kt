/*
 * What a products load of the Compose membership page gives MemComposeFunctionAdapter's view-model
 * branch: the load started, the products (ProductsState) or an error with its message.
 */
package unnamed

abstract class LoadMemProductsResult

object LoadStartedResult : LoadMemProductsResult()

class ErrorResult(@JvmField val message: String?) : LoadMemProductsResult()
