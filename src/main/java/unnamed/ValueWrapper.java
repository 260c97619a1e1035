/*
 * Wraps a type reference; toString prints the class name, then ": ", then the value.
 */
package unnamed;

public final class ValueWrapper implements TaggedValue {
    public final TypeReference value;

    public ValueWrapper(TypeReference typeReference) {
        this.value = typeReference;
    }

    @Override
    public final String toString() {
        return ValueWrapper.class.getName() + ": " + this.value;
    }
}
