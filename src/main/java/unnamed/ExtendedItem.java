/*
 * Passes the scope owner and both flags unchanged to BaseCoroutine and adds only the
 * DeferredResult type.
 */
package unnamed;

public class ExtendedItem extends BaseCoroutine implements DeferredResult {
    public ExtendedItem(CoroutineScopeOwner coroutineScopeOwner, boolean z, boolean z2) {
        super(coroutineScopeOwner, z, z2);
    }
}
