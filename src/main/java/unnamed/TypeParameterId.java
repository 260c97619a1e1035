/*
 * Value wrapper around an int id: two instances are equal exactly when their ids match, and
 * hashCode derives from the same id, so instances behave consistently as map keys. toString starts
 * with "TypeParameter(id=" and hands the id and a closing parenthesis to MessageBuilder3.append.
 */
package unnamed;

public final class TypeParameterId extends RangeChecks {
    public final int typeId;

    public TypeParameterId(int i) {
        this.typeId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeParameterId)) {
            return false;
        }
        return this.typeId == ((TypeParameterId) obj).typeId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.typeId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeParameter(id=");
        return MessageBuilder3.append(sb, this.typeId, ')');
    }
}
