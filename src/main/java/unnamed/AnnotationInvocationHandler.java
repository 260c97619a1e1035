/*
 * Backs a dynamic proxy that acts as an annotation instance built from a map of member values.
 * invoke answers toString, hashCode and annotationType from the constructor's arguments. It
 * implements equals by comparing the other annotation member by member through reflection, and
 * answers any other method by looking its name up in the values map. Names missing from the map
 * raise uz, and every throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {

    public final Class annotationType;

    /**
     * Keyed by member method name; both the equals comparison and the plain lookup path read it.
     */
    public final Map values;

    public final oi2 toStringValue;

    public final oi2 hashCodeValue;

    /**
     * Member methods invoked on the other annotation during equals; each one's name is used as the
     * key into values.
     */
    public final List members;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            String name = method.getName();
            Class annotationType = this.annotationType;
            if (name != null) {
                // Switching on the hash code and then confirming with equals picks out the three
                // fixed methods; a different name with a matching hash falls through to the checks
                // below.
                switch (name.hashCode()) {
                    case -1776922004:
                        if (name.equals("toString")) {
                            return (String) this.toStringValue.getValue();
                        }
                        break;
                    case 147696667:
                        if (name.equals("hashCode")) {
                            return Integer.valueOf(((Number) this.hashCodeValue.getValue()).intValue());
                        }
                        break;
                    case 1444986633:
                        if (name.equals("annotationType")) {
                            return annotationType;
                        }
                        break;
                }
            }
            // Only a one-argument call named equals is handled here; an equals call with any other
            // number of arguments falls through to the map lookup.
            if (et0.h(name, "equals") && args != null && args.length == 1) {
                Object other = yb.o0(args);

                // An argument that is not an Annotation becomes null, which cannot match
                // annotationType, so equals returns false.
                Annotation another = (Annotation) ((other instanceof Annotation) ? other : null);

                if (et0.h(another != null ? yb.P(yb.L(another)) : null, annotationType)) {
                    List annotationClass = this.members;
                    if (!annotationClass.isEmpty()) {
                        // Example: a member returning int[]{1, 2} equals another int[]{1, 2} only
                        // through Arrays.equals, because array equals compares identity; the first
                        // mismatch returns false at once.
                        for (Object member : annotationClass) {
                            Method method2 = (Method) member;
                            Object expected = this.values.get(method2.getName());
                            Object actual = method2.invoke(other, null);
                            boolean equal;
                            if (expected instanceof boolean[]) {
                                // getClass throws NullPointerException when the other annotation's
                                // member returned null, before any array comparison is made.
                                actual.getClass();
                                equal = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                            } else if (expected instanceof char[]) {
                                actual.getClass();
                                equal = Arrays.equals((char[]) expected, (char[]) actual);
                            } else if (expected instanceof byte[]) {
                                actual.getClass();
                                equal = Arrays.equals((byte[]) expected, (byte[]) actual);
                            } else if (expected instanceof short[]) {
                                actual.getClass();
                                equal = Arrays.equals((short[]) expected, (short[]) actual);
                            } else if (expected instanceof int[]) {
                                actual.getClass();
                                equal = Arrays.equals((int[]) expected, (int[]) actual);
                            } else if (expected instanceof float[]) {
                                actual.getClass();
                                equal = Arrays.equals((float[]) expected, (float[]) actual);
                            } else if (expected instanceof long[]) {
                                actual.getClass();
                                equal = Arrays.equals((long[]) expected, (long[]) actual);
                            } else if (expected instanceof double[]) {
                                actual.getClass();
                                equal = Arrays.equals((double[]) expected, (double[]) actual);
                            } else if (expected instanceof Object[]) {
                                actual.getClass();
                                equal = Arrays.equals((Object[]) expected, (Object[]) actual);
                            } else {
                                equal = et0.h(expected, actual);
                            }
                            if (!equal) {
                                return false;
                            }
                        }
                    }
                    // An empty member list makes every annotation of the same type compare equal.
                    return true;
                }
                return false;
            }
            Map signatures = this.values;
            if (!signatures.containsKey(name)) {
                StringBuilder sb = new StringBuilder("Method is not supported: ");
                sb.append(method);
                sb.append(" (args: ");

                // Null args print as an empty array, so the message shows no arguments instead of
                // failing.
                sb.append(yb.w0(args == null ? new Object[0] : args));

                sb.append(')');
                throw new uz(sb.toString());
            }

            // Returns the object held in the map for that member name, not a copy.
            return signatures.get(name);
        } catch (Throwable th) {
            // The unchecked generic cast lets checked exceptions, including
            // InvocationTargetException from the reflective member calls, leave invoke without
            // wrapping; the call never returns, and the throw here only ends the control flow.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AnnotationInvocationHandler(Class annotationType, Map values, oi2 toStringValue, oi2 hashCodeValue, List members) {
        this.annotationType = annotationType;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }
}
