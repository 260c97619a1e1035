/*
 * Holds a class name as an immutable value; equality, hashing and the text form are all based on
 * name alone.
 */
package unnamed;

/**
 * 类名称
 */
public final class ClassName extends RangeChecks {

    public final String name;

    public ClassName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(final Object that) {
        return this == that ||
                ((that instanceof ClassName) && et0.h(this.name, ((ClassName) that).name));
    }

    @Override
    public final int hashCode() {
        // A null name makes this throw.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.finish(new StringBuilder("Class(name="), this.name, ')');
    }

}
