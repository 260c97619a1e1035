/*
 * Wraps a member scope and post-processes the inherited lookups: both descriptor lookups pass the
 * superclass result through nz2.s with a fixed c42 value. The kind-filtered listing applies nz2.s
 * only to its fn elements. i() returns the scope given to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredMemberScope extends t0 {
    public final sb1 sourceScope;

    public FilteredMemberScope(sb1 memberScope) {
        this.sourceScope = memberScope;
    }

    @Override
    public final Collection a(df1 declarationDescriptor, sh1 noLookupLocation) {
        // getClass() serves as a null check, throwing NullPointerException for a null descriptor.
        declarationDescriptor.getClass();
        return nz2.s(super.a(declarationDescriptor, noLookupLocation), c42.o);
    }

    @Override
    public final Collection d(m50 kindFilter, wj0 function1) {
        kindFilter.getClass();
        Iterable iterable = (Iterable) super.d(kindFilter, function1);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Splits the results so that only fn elements go through nz2.s with c42.q; nt.A0 then
            // joins them with the untouched rest.
            if (((m20) next) instanceof fn) {
                arrayList.add(next);
            } else {
                arrayList2.add(next);
            }
        }
        return nt.A0(nz2.s(arrayList, c42.q), arrayList2);
    }

    @Override
    public final Collection e(df1 declarationDescriptor, sh1 noLookupLocation) {
        declarationDescriptor.getClass();
        return nz2.s(super.e(declarationDescriptor, noLookupLocation), c42.p);
    }

    @Override
    public final sb1 i() {
        return this.sourceScope;
    }
}
