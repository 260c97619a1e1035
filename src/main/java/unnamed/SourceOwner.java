/*
 * Gives access to an object's source and to its owner element.
 */
package unnamed;

public interface SourceOwner {

    Source getSource();
    OwnerElement getOwner();
}
