/*
 * Mutable holder that collects the parts of one declaration, each kind in its own list, filled in
 * by whoever holds a reference to it. a, b and c return the property, type alias and function
 * lists themselves, so anything added through them changes this object.
 */
package unnamed;

import java.util.ArrayList;

public final class MetadataLists implements s01 {
    public String name;
    public int version;
    public a11 owner;
    public final ArrayList constructors = new ArrayList(0);
    public final ArrayList nestedClasses = new ArrayList(1);
    public final ArrayList typeParameters = new ArrayList(0);
    public final ArrayList supertypes = new ArrayList(0);
    public final ArrayList functions = new ArrayList();
    public final ArrayList properties = new ArrayList();
    public final ArrayList typeAliases = new ArrayList(0);
    public final ArrayList enumEntries = new ArrayList(1);
    public final ArrayList sealedSubclasses = new ArrayList(0);
    public final ArrayList extensions;
    public final ArrayList annotations = new ArrayList(0);
    public final ArrayList contextReceivers = new ArrayList(0);
    public final ArrayList versionRequirements = new ArrayList(0);
    public final ArrayList parameters = new ArrayList(0);

    /**
     * extensions gets one fresh dw0 for each entry returned by the km internal extensions a.a()
     * call, in that order and presized via ot.p with 10; all other lists start empty.
     */
    public MetadataLists() {
        jc1.a_5.getClass();
        Iterable types = kotlin.reflect.jvm.internal.impl.km.internal.extensions.a.a();
        ArrayList extensionList = new ArrayList(ot.p(types, 10));
        for (jc1 type : (Iterable<jc1>) types) {
            ((qw0) type).getClass();
            extensionList.add(new dw0());
        }
        this.extensions = extensionList;
    }

    @Override
    public final ArrayList a() {
        return this.properties;
    }

    @Override
    public final ArrayList b() {
        return this.typeAliases;
    }

    @Override
    public final ArrayList c() {
        return this.functions;
    }
}
