/*
 * Reads and writes a property through reflection: get calls the getter with the receiver as its
 * only argument, and set calls the setter with the receiver and then the value. The superclass
 * gets jn.NO_RECEIVER, so the receiver comes with each call.
 */
package unnamed;

public class ReflectiveMutableProperty extends re1 {
    public ReflectiveMutableProperty(Class cls, String str, String str2, int i) {
        super(jn.NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object receiver) {
        xy0 getter = getGetter();
        return ((kotlin.reflect.jvm.internal.c) getter).call(new Object[]{receiver});
    }

    @Override
    public void set(Object receiver, Object value) {
        ry0 setter = getSetter();
        ((kotlin.reflect.jvm.internal.c) setter).call(new Object[]{receiver, value});
    }
}
