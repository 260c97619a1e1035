/*
 * Extends VisibilityBase with an accessor for the current Visibility.
 */
package unnamed;

public interface VisibilityProvider extends VisibilityBase {
    Visibility getVisibility();
}
