/*
 * A function of three arguments, with all arguments and the result passed as Object.
 */
package unnamed;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object first, Object second, Object third);
}
