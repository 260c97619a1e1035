/*
 * A one-argument Kotlin function with untyped input and result. Classes that implement it can be
 * handed to any Kotlin API that takes a Function1, such as DBUtil.performBlocking.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
