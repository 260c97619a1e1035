/*
 * A function of three arguments, with all arguments and the result passed as Object.
 */
package unnamed;

public interface Function3 extends FunctionBase {
    Object invoke(Object first, Object second, Object third);
}
