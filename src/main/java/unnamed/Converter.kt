/*
 * The merged R8 class of argument-free values, kind picking which. The build holds only kind 5, the marker a paid
 * Alipay answer carries in its PurchaseResult (PurchaseResultCoroutine); the other kinds' callers are out of the build.
 */
package unnamed

class Converter(val kind: Int)
