/*
 * Creates instances of a Kotlin value-style class through the static Method values held for
 * "constructor-impl" and "box-impl" on klass. The constructor records, for each value parameter,
 * the unbox methods that split an argument into component values, or null when the argument passes
 * as it is. It derives the JVM types of those components and flattens them into parameterTypes.
 * call flattens the real arguments with the same per-parameter lists, so parameterTypes and the
 * argument array line up position by position.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class InlineClassCaller implements MemberCaller {
    public final Method constructorMethod;
    public final Method boxMethod;
    /**
     * One entry per value parameter: its unbox methods, or null when the argument is passed
     * unchanged.
     */
    public final ArrayList unboxMethodsByParam;
    /**
     * One entry per value parameter: the JVM classes that the argument expands to.
     */
    public final ArrayList mfvcExpandedTypesByParam;
    /**
     * Flattened concatenation of the per-parameter type lists, in parameter order.
     */
    public final ArrayList parameterTypes;

    public InlineClassCaller(DescriptorResolver originatingOwner, kotlin.reflect.jvm.internal.r klass, String constructorDescriptor, List parameters) {
        constructorMethod = klass.q("constructor-impl", constructorDescriptor);

        // The box-impl descriptor is derived from constructorDescriptor and ends with the
        // descriptor returned by DescriptorMapper.
        boxMethod = klass.q("box-impl", StringUtils.withSuffix(constructorDescriptor, "V").concat(DescriptorMapper.descriptorOf(klass.i())));

        ArrayList dest = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(parameters, 10));

        Iterator pIt = parameters.iterator();

        while (pIt.hasNext()) {

            KotlinTypeRef pType = ((ValueParameter) pIt.next()).getType();
            BuiltinClassDescriptor pBCd = CoroutineLauncher.toBuiltinDescriptor(pType);

            List aliasMethods = CollectionUtils.findUnboxMethods(pBCd);

            // When no unbox methods are known for the descriptor, they are looked up through its
            // JVM class instead. If there is no class either, the entry stays null.
            if (aliasMethods == null) {
                Class cls = CollectionUtils.findClassFor(pBCd);
                List methods = null;
                if (cls != null) {
                    methods = ArrayUtils.listOf(CollectionUtils.findUnboxMethodsFor(cls, originatingOwner));
                }
                aliasMethods = methods;
            }
            dest.add(aliasMethods);
        }

        unboxMethodsByParam = dest;

        ArrayList expanded = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(parameters, 10));
        Iterator iterator = parameters.iterator();

        int u = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = u + 1;
            // u goes negative only after the index overflows int, and that case is reported
            // instead of reading a wrong entry.
            if (u < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }

            ClassifierDescriptor classDescriptor = ((ValueParameter) o).getType().getConstructor().getDeclarationDescriptor();
            ClassDescriptor ktClass = (ClassDescriptor) classDescriptor;

            List unboxMethods = (List) this.unboxMethodsByParam.get(u);
            List returnTypes;

            // Example: a parameter whose unbox methods return int and long expands to [int, long].
            // A parameter with a null entry expands to its own Java class, so a following String
            // parameter gives [String], and parameterTypes becomes [int, long, String].
            if (unboxMethods != null) {
                ArrayList types = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(unboxMethods, 10));
                returnTypes = types;
                for (Method method : (Iterable<Method>) unboxMethods) {
                    types.add(method.getReturnType());
                }
            } else {
                Class jvmClass = ClassMapper.toJavaClass(ktClass);
                returnTypes = ArrayUtils.listOf(jvmClass);
            }

            expanded.add(returnTypes);
            u = next;
        }

        this.mfvcExpandedTypesByParam = expanded;

        ArrayList all = new ArrayList<>();

        for (Iterable expandedTypes : (ArrayList<Iterable>) this.mfvcExpandedTypesByParam) {
            ListUtils.addAll(all, expandedTypes);
        }

        parameterTypes = all;
    }

    @Override
    public final List getParameterTypes() {
        return parameterTypes;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean hasVarargs() {
        return false;
    }

    @Override
    public final Object call(Object[] objArray) throws IllegalAccessException, InvocationTargetException {
        ArrayList unboxMethodLists = this.unboxMethodsByParam;
        int length = objArray.length;
        // Arguments are paired with parameters up to the shorter of the two lengths; any extra
        // arguments or parameters are left out.
        ArrayList pairs = new ArrayList<>(Math.min(ArrayUtils.collectionSizeOrDefault(unboxMethodLists, 10), length));
        int index = 0;
        for (Object methods : unboxMethodLists) {
            if (index >= length) {
                break;
            }
            Object o = objArray[index];
            pairs.add(new ValuePair(o, methods));
            index++;
        }

        ArrayList dest = new ArrayList<>();
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            Object paramObject = pair.first;
            Iterable unboxMethods = (List) pair.second;

            List objList;
            // Each unbox method is invoked on the argument with no arguments, and its results
            // replace the argument, in order.
            if (unboxMethods != null) {
                ArrayList values = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(unboxMethods, 10));
                objList = values;
                for (Method method : (Iterable<Method>) unboxMethods) {
                    values.add(method.invoke(paramObject, (Object[]) null));
                }
            } else {
                objList = ArrayUtils.listOf(paramObject);
            }
            ListUtils.addAll(dest, objList);
        }

        Object[] args = dest.toArray(new Object[0]);
        // constructor-impl runs first on the flattened arguments and its result is not used. The
        // returned value comes from box-impl, invoked with a separate copy of the same arguments.
        this.constructorMethod.invoke(null, Arrays.copyOf(args, args.length));
        return this.boxMethod.invoke(null, Arrays.copyOf(args, args.length));
    }

    @Override
    public final Type getReturnType() {
        // The reported return type is the return class of box-impl.
        Class jvmClass = boxMethod.getReturnType();
        return jvmClass;
    }
}
