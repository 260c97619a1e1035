/*
 * Base class for Property objects whose value is a float or an int. Subclasses supply the two
 * setters, and set unboxes the incoming value and sends it to one of them according to type.
 */
package unnamed;

import android.util.Property;

public abstract class FloatOrIntProperty extends Property {
    public final int type;

    public FloatOrIntProperty(String str, int i) {
        // Type 1 declares Integer as the value class; every other type declares Float.
        super(i == 1 ? Integer.class : Float.class, str);
        this.type = i;
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Float f = (Float) obj2;
                setFloatValue(obj, f.floatValue());
                return;
            default:
                Integer num = (Integer) obj2;
                setIntValue(num.intValue(), obj);
                return;
        }
    }

    public abstract void setFloatValue(Object obj, float f);

    public abstract void setIntValue(int i, Object obj);
}
