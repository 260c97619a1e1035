/*
 * Declares a marker subtype of Feature that adds no members.
 */
package unnamed;

public interface FeatureMarker extends Feature {

}
