/*
 * Serves the members of one package fragment from its serialized proto. The proto's functions,
 * properties and type aliases go to the base scope, along with a context built from the setup,
 * name table, type table, requirements and sources. On top of the base behavior, it adds classes
 * from platform-dependent providers. Those classes are appended when descriptors are listed and
 * consulted when checking whether a class name exists. The three name sets it returns are always
 * empty, and class names are formed from the fragment's module value and the requested name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PackageMemberScope extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.g {

    public final PackageFragment packageFragment;

    public final PackageProto proto;

    public final String debugName;

    public final AnnotationFqName moduleDescriptor;

    public PackageMemberScope(PackageFragment packageFragment, PackageProto packageProto, NameTable nameTable, ContainerSource containerSource, AnnotationSource annotationSource, DeserializationSetup deserializationSetup, String debugName, Function0 classNames) {
        // requireNonNull makes construction fail when the proto has no table.
        super(new StatConfig(deserializationSetup, nameTable, packageFragment, new PackageKey(Objects.requireNonNull(packageProto.table)), MessageToaster.typeTableOf(packageProto.requirements), containerSource, annotationSource, null, EmptyList.INSTANCE), packageProto.functions, packageProto.properties, packageProto.typeAliases, classNames);
        this.packageFragment = packageFragment;
        this.proto = packageProto;
        this.debugName = debugName;
        this.moduleDescriptor = ((PackageFragmentImpl) packageFragment).module;
    }

    @Override
    public final EmptyMarkerHolder c(DeclarationName name, LookupSite location) {
        ((DeserializationSetup) b.components).tracker.getClass();
        PackageFragment packageFragment = this.packageFragment;
        String fqNameText = ((PackageFragmentImpl) packageFragment).module.value.text;
        name.asText().getClass();
        fqNameText.getClass();
        return super.c(name, location);
    }

    @Override
    public final Collection d(KindFilter kindFilter, UnaryFunction nameFilter) {
        // Combines the base descriptors for the given filters with the getAll classes from every
        // provider for this package.
        List descriptors = i(kindFilter, nameFilter);
        Iterable providers = ((DeserializationSetup) b.components).platformDependentDeclarationFilter;
        ArrayList arrayList = new ArrayList();
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            CollectionOps.addAll(arrayList, (Iterable)((ClassPartsProvider)it.next()).getAll(moduleDescriptor));
        }
        return CollectionOps.plus((Collection)descriptors, (Iterable)arrayList);
    }

    @Override
    public final void h(ArrayList names, UnaryFunction nameFilter) {
    }

    @Override
    public final QualifiedClassName l(DeclarationName name) {
        return new QualifiedClassName(moduleDescriptor, name);
    }

    @Override
    public final Set n() {
        return EmptySetHolder.EMPTY_SET;
    }

    @Override
    public final Set o() {
        return EmptySetHolder.EMPTY_SET;
    }

    @Override
    public final Set p() {
        return EmptySetHolder.EMPTY_SET;
    }

    @Override
    public final boolean q(DeclarationName name) {
        // A name counts as present when the base m() set contains it or any provider's canCreate
        // accepts it. When there are no providers, only m() decides.
        if (!m().contains(name)) {
            Iterable providers = ((DeserializationSetup) b.components).platformDependentDeclarationFilter;
            if (!(providers instanceof Collection) || !((Collection) providers).isEmpty()) {
                Iterator it = providers.iterator();
                while (it.hasNext()) {
                    if (((ClassPartsProvider) it.next()).canCreate(moduleDescriptor, name)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final String toString() {
        return this.debugName;
    }
}
