/*
 * computeReflected gets the reflected property from KotlinReflection.a. getDelegate, getGetter and
 * getSetter all forward to getReflected cast to sy0, and invoke reads the property through get.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends te1 implements sy0 {
    @Override
    public xx0 computeReflected() {
        return KotlinReflection.a.f(this);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((sy0) getReflected()).getDelegate(receiver);
    }

    @Override
    public xy0 getGetter() {
        return ((sy0) getReflected()).getGetter();
    }

    @Override
    public ry0 getSetter() {
        return ((sy0) getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
