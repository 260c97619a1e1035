/* An action slot of the membership controller, by index. */
package unnamed

class IndexedAction(val index: Int)
