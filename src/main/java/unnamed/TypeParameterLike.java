/*
 * Declares what a type parameter exposes: storage manager, reification, original, constructor,
 * index, upper bounds, outer capture and a Variance.
 */
package unnamed;

import java.util.List;

public interface TypeParameterLike extends ClassifierDescriptor, TypeDeclaration {
    kotlin.reflect.jvm.internal.impl.storage.a getStorageManager();

    boolean isReified();

    TypeParameterLike getOriginal();

    @Override
    TypeConstructor getConstructor();

    int getIndex();

    List getUpperBounds();

    boolean isCapturedFromOuterDeclaration();

    Variance getTypeConstructor();
}
