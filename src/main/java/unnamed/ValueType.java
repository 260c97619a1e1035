/*
 * Lists ten value kinds in declaration order, from NULL first to PRIMITIVE last.
 */
package unnamed;

public enum ValueType {
    NULL,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    CHAR,
    STRING,
    ALL,
    PRIMITIVE
}
