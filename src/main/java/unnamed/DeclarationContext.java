/*
 * Declares what a declaration context offers: subtype checks, value lookup by key, supertypes,
 * built-ins, and creating members by qualified name with a name filter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface DeclarationContext extends VisibilityBase {
    boolean isSubtypeOf(DeclarationContext other);

    Object resolveValue(AnchorProvider valueTypeKey);

    List getSupertypes();

    kotlin.reflect.jvm.internal.impl.builtins.c getBuiltIns();

    Collection createMembers(AnnotationFqName fqName, UnaryFunction nameFilter);

    kotlin.reflect.jvm.internal.impl.descriptors.impl.g createSyntheticMember(AnnotationFqName fqName);
}
