/*
 * Immutable key that pairs a class id with a list of type parameter counts. Equality requires both
 * parts to match, using et0.h for the id and List.equals for the list. The hash is 31 times the id
 * hash plus the list hash, so equal requests always hash alike.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
    public final cs classId;
    public final List typeParametersCount;

    public ClassRequest(cs classId, List list) {
        this.classId = classId;
        this.typeParametersCount = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassRequest)) {
            return false;
        }
        ClassRequest classRequest = (ClassRequest) other;
        return et0.h(this.classId, classRequest.classId) && this.typeParametersCount.equals(classRequest.typeParametersCount);
    }

    @Override
    public final int hashCode() {
        return (this.classId.hashCode() * 31) + this.typeParametersCount.hashCode();
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ")";
    }
}
