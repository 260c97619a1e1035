/*
 * Adapts one of three JDK collection types to the container operations of its base class, picking
 * the concrete type from kind. newContainer makes the empty container, ensureCapacity and insert
 * fill it, and sizeOfList and asContainer cast it back by kind, while sizeOfCollection and
 * iteratorOf accept any Collection. A container must only be passed back to the instance that made
 * it, because every kind-based method casts by that instance's kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

// kind 0 works on ArrayList, kind 1 on HashSet, any other kind on LinkedHashSet
public final class CollectionAdapter extends AbstractCollectionAdapter {
    /**
     * Fixed at construction and read by every switch in the class, so one instance always treats
     * its containers as the same concrete type.
     */
    public final int kind;
    public final ListLikeDescriptor descriptor;

    public CollectionAdapter(RouteDescriptor az, int kind) {
        super(az);
        this.kind = kind;
        // The tag given to CollectionDescriptor is 2 for kind 1, 3 for kind 2 and 1 for any other
        // kind, so kind 0 and kind 5 both get 1. requireNonNull makes construction fail with
        // NullPointerException when the route descriptor has no descriptor.
        switch (kind) {
            case 1:
                ListLikeDescriptor hashclass = new CollectionDescriptor(Objects.requireNonNull(az.getDescriptor()), 2);
                descriptor =  hashclass;
                break;
            case 2:
                ListLikeDescriptor linkedclass = new CollectionDescriptor(Objects.requireNonNull(az.getDescriptor()), 3);
                descriptor =  linkedclass;
                break;
            default:
                ListLikeDescriptor arrayclass = new CollectionDescriptor(Objects.requireNonNull(az.getDescriptor()), 1);
                descriptor =  arrayclass;
        }
    }

    @Override
    public final Object newContainer() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int sizeOfList(Object container) {
        switch (kind) {
            case 0:
                return ((ArrayList) container).size();
            case 1:
                return ((HashSet) container).size();
            default:
                return ((LinkedHashSet) container).size();
        }
    }

    @Override
    public final int sizeOfCollection(Object value) {
        // Unlike sizeOfList, this works on any Collection, whatever the kind.
        Collection it = (Collection) value;
        return it.size();
    }

    @Override
    public final void ensureCapacity(int capacity, Object intermediate) {
        switch (kind) {
            case 0:
                ((ArrayList) intermediate).ensureCapacity(capacity);
                break;
            case 1:
                // sets have no capacity to reserve
                break;
            default:
                // sets have no capacity to reserve
                break;
        }
    }

    @Override
    public final void insert(int index, Object resultDecoder, Object variant) {
        switch (kind) {
            // Only the list uses index, so insert(0, list, x) on [a, b] gives [x, a, b].
            case 0:
                ((ArrayList) resultDecoder).add(index, variant);
                break;
            // Sets ignore index, and adding an element already present leaves the set unchanged.
            case 1:
                ((HashSet) resultDecoder).add(variant);
                break;
            default:
                ((LinkedHashSet) resultDecoder).add(variant);
                break;
        }
    }

    @Override
    public final Object asContainer(Object variantLength) {
        switch (kind) {
            case 0:
                // A pure cast: a container of the wrong type fails here with ClassCastException.
                return (ArrayList) variantLength;
            case 1:
                return (HashSet) variantLength;
            default:
                return (LinkedHashSet) variantLength;
        }
    }

    @Override
    public final Object unsupported(Object content) {
        switch (kind) {
            case 0:
                // throw null raises a NullPointerException, so this method throws for every kind
                // and never returns.
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        // Every path returns the same field cast to CollectionDescriptor, so kind does not change
        // the result.
        switch (kind) {
            case 1:
                return (CollectionDescriptor) this.descriptor;
            case 2:
                return (CollectionDescriptor) this.descriptor;
        }
        return (CollectionDescriptor) this.descriptor;
    }

    @Override
    public final Iterator iteratorOf(Object value) {
        Collection it = (Collection) value;
        return it.iterator();
    }
}
