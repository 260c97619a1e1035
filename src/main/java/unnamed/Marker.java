/*
 * Marker interface that adds no members beyond those of BaseMarker.
 */
package unnamed;

public interface Marker extends BaseMarker {
}
