package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * An ClassBasedDeclarationContainer that additionally exposes a target Class object.
 */
public interface ClassProvider extends ClassBasedDeclarationContainer {
    Class getTargetClass();
}
