/*
 * Wraps one of five collection checks as a Function1 that returns a Boolean. The collection is
 * fixed at construction and the kind picks the check. invoke passes the collection and its
 * argument to that check and boxes the boolean result.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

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
            case 0:
                result = AbstractPersistentList.e(collection, obj);
                break;
            case 1:
                result = AbstractPersistentList.b(collection, obj);
                break;
            case 2:
                result = PersistentVectorBuilder.b(collection, obj);
                break;
            case 3:
                // Kind 3 and the default branch cast the argument to List or Set, so any other
                // argument type throws ClassCastException before the check runs.
                result = SnapshotStateList.j(collection, (List) obj);
                break;
            default:
                result = SnapshotStateSet.i(collection, (Set) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
