package unnamed;

/**
 * An iy0 that additionally exposes a target Class object.
 */
public interface ClassProvider extends iy0 {
    Class getTargetClass();
}
