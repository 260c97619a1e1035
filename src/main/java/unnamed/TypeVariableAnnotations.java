/*
 * Wraps a reflected type variable and exposes its declared annotations through the cz1 and
 * interface contracts. Both lookups apply the same guard: when the variable is not an
 * AnnotatedElement or yields a null array, a single lookup returns null and the full listing
 * returns z90.a. Equality and hashing depend only on the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableAnnotations extends cz1 implements wt0, au0 {
    public final TypeVariable typeVariable;

    public TypeVariableAnnotations(TypeVariable key) {
        this.typeVariable = key;
    }

    @Override
    public final ny1 a(dj0 annotationFqName) {
        Annotation[] annotationArr;
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement =
                typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement == null
                || (annotationArr = annotatedElement.getDeclaredAnnotations()) == null) {
            return null;
        }
        return ty2.d(annotationArr, annotationFqName);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when et0.h accepts their variables; hashCode is taken from the
        // same field, so it ignores nothing that equality uses.
        if (other instanceof TypeVariableAnnotations) {
            TypeVariable jClass = ((TypeVariableAnnotations) other).typeVariable;
            if (et0.h(this.typeVariable, jClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        Annotation[] annotationArr;
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement =
                typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement == null || (annotationArr = annotatedElement.getDeclaredAnnotations()) == null) {
            return z90.a;
        }
        return ty2.e(annotationArr);
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return TypeVariableAnnotations.class.getName() + ": " + this.typeVariable;
    }
}
