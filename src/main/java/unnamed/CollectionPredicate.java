/*
 * Wraps one of five collection checks as a Function1 that returns a Boolean. The collection is
 * fixed at construction and the kind picks the check. invoke passes the collection and its
 * argument to that check and boxes the boolean result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    /**
     * Values 0 to 3 pick a specific check; any other value, including negatives, uses the
     * SnapshotStateSet branch.
     */
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(Collection collection, int i) {
        this.kind = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        Collection collection = this.collection;
        boolean result;
        switch (this.kind) {
            // The removeAll/retainAll predicates of the library classes, in the order they declare
            // them: AbstractPersistentList's removeAll and retainAll, PersistentVectorBuilder's
            // removeAll, SnapshotStateList's and SnapshotStateSet's retainAll.
            case 0:
                result = collection.contains(obj);
                break;
            case 1:
                result = !collection.contains(obj);
                break;
            case 2:
                result = collection.contains(obj);
                break;
            case 3:
                // Kind 3 and the default branch cast the argument to List or Set, so any other
                // argument type throws ClassCastException before the check runs.
                result = ((List) obj).retainAll(collection);
                break;
            default:
                result = ((Set) obj).retainAll((Collection) CollectionsKt.toSet(collection));
                break;
        }
        return Boolean.valueOf(result);
    }
}
