/*
 * Maps a TypeParameterContext to a list of new values behind one wj0 function, with the branch
 * fixed by which constructor ran. Type 0 re-creates each of the classifier's type parameters as a
 * new u tied to the given context, with OUT or INVARIANT variance depending on fqName. Type 1
 * looks up the mutable Iterable, Collection or Iterator class that matches fqName. It then turns
 * the context's parameters into invariant type arguments and applies them, through dm0.h, to the
 * classifier and to that mutable class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.u;

public final class TypeMappingFunction implements wj0 {
    public final int type;
    public final AnnotationFqName fqName;
    public final yx0 classifier;

    /**
     * Selects branch 0. The second constructor takes the same arguments in swapped order and
     * selects branch 1.
     */
    public TypeMappingFunction(yx0 classDescriptor, AnnotationFqName annotationFqName) {
        this.type = 0;
        this.classifier = classDescriptor;
        this.fqName = annotationFqName;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                TypeParameterContext typeParameterContext = (TypeParameterContext) obj;
                Iterable typeParameters = this.classifier.getTypeParameters();
                ArrayList arrayList = new ArrayList(ArrayUtils.sizeOrDefault(typeParameters, 10));
                Iterator itr = typeParameters.iterator();
                while (itr.hasNext()) {
                    // Only the c value of each source element is reused. The new element takes the
                    // context passed to invoke, so parameters are rebuilt rather than shared.
                    String string = ((u) itr.next()).c;
                    AnnotationFqName annotationFqName = this.fqName;
                    // Either covariant name gives OUT variance and any other fqName gives
                    // INVARIANT. Both branches set the same single bound,
                    // DefaultBounds.upperBound.
                    if (et0.h(annotationFqName, CollectionNames.covariantName) || et0.h(annotationFqName, CollectionNames.otherCovariantName)) {
                        jz0 variance = jz0.OUT;
                        u uVar = new u(null, typeParameterContext, null, string, variance);
                        uVar.f = ArrayUtils.listOfSingle(DefaultBounds.upperBound);
                        arrayList.add(uVar);
                    } else {
                        jz0 variance2 = jz0.INVARIANT;
                        u uVar2 = new u(null, typeParameterContext, null, string, variance2);
                        uVar2.f = ArrayUtils.listOfSingle(DefaultBounds.upperBound);
                        arrayList.add(uVar2);
                    }
                }
                return arrayList;
            default:
                z90 list = z90.a;
                TypeParameterContext typeParameterContext2 = (TypeParameterContext) obj;
                // Stays null when fqName matches none of the four names below. That null then
                // reaches PairFactory.nonNullList along with the classifier.
                yx0 classDescriptor = null;
                if (et0.h(this.fqName, CollectionNames.iterableName)) {
                    TypeRef typeRef = KotlinReflection.typeFor(Iterable.class, fz0.c);
                    TypeResolver resolver = KotlinReflection.resolver;
                    classDescriptor = ((ResolvedClass) resolver.resolve(typeRef)).mutableClass();
                    if (classDescriptor == null) {
                        // A missing mutable class is an error, not a fallback: the ReflectionError
                        // message names the Java class that was looked up.
                        throw new ReflectionError(StringBuilders.appendClassName(resolver, Iterable.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (et0.h(this.fqName, CollectionNames.collectionName)) {
                    TypeRef typeRef2 = KotlinReflection.typeFor(Collection.class, fz0.c);
                    TypeResolver resolver2 = KotlinReflection.resolver;
                    classDescriptor = ((ResolvedClass) resolver2.resolve(typeRef2)).mutableClass();
                    if (classDescriptor == null) {
                        throw new ReflectionError(StringBuilders.appendClassName(resolver2, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (et0.h(this.fqName, CollectionNames.otherCollectionName)) {
                    TypeRef typeRef3 = KotlinReflection.typeFor(Collection.class, fz0.c);
                    TypeResolver resolver3 = KotlinReflection.resolver;
                    classDescriptor = ((ResolvedClass) resolver3.resolve(typeRef3)).mutableClass();
                    if (classDescriptor == null) {
                        throw new ReflectionError(StringBuilders.appendClassName(resolver3, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (et0.h(this.fqName, CollectionNames.iteratorName)) {
                    TypeRef typeRef4 = KotlinReflection.typeFor(Iterator.class, fz0.c);
                    TypeResolver resolver4 = KotlinReflection.resolver;
                    classDescriptor = ((ResolvedClass) resolver4.resolve(typeRef4)).mutableClass();
                    if (classDescriptor == null) {
                        throw new ReflectionError(StringBuilders.appendClassName(resolver4, Iterator.class, new StringBuilder("No mutable collection class found: ")));
                    }
                }
                // Type arguments come from the context's own parameters, not the classifier's.
                // Each is made through dm0.h with z90.a and then wrapped by
                // SdkUtils.createInvariantType.
                Iterable members = typeParameterContext2.typeParameters;
                ArrayList arrayList2 = new ArrayList(ArrayUtils.sizeOrDefault(members, 10));
                Iterator itr2 = members.iterator();
                while (itr2.hasNext()) {
                    u typeParameter = (u) itr2.next();
                    arrayList2.add(SdkUtils.createInvariantType(dm0.h(typeParameter, list, false, list, null)));
                }
                // The same argument list is applied to each classifier in turn, so the results
                // follow that order: the classifier first, then the mutable class.
                Iterable q = PairFactory.nonNullList(new yx0[]{this.classifier, classDescriptor});
                ArrayList arrayList3 = new ArrayList(ArrayUtils.sizeOrDefault(q, 10));
                Iterator itr3 = q.iterator();
                while (itr3.hasNext()) {
                    yx0 iterable = (yx0) itr3.next();
                    arrayList3.add(dm0.h(iterable, arrayList2, false, list, null));
                }
                return arrayList3;
        }
    }

    public TypeMappingFunction(AnnotationFqName annotationFqName, yx0 classDescriptor) {
        this.type = 1;
        this.fqName = annotationFqName;
        this.classifier = classDescriptor;
    }
}
