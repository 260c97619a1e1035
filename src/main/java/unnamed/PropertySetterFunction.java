/*
 * Wraps a DescriptorKMutableProperty0 as a one-argument function. invoke takes the object held in
 * property.q, casts it to PropertySetterFunction, calls it with the value, and returns
 * UnitValue.INSTANCE. t() returns the wrapped property.
 */
package unnamed;

import kotlin.reflect.jvm.internal.DescriptorKMutableProperty0;

public final class PropertySetterFunction extends kotlin.reflect.jvm.internal.i implements UnaryFunction {
   public final DescriptorKMutableProperty0 property;

   public PropertySetterFunction(DescriptorKMutableProperty0 property) {
      this.property = property;
   }

   @Override
   public final Object invoke(Object value) {
      ((PropertySetterFunction)property.q.getValue()).call(value);
      return UnitValue.INSTANCE;
   }

   @Override
   public final kotlin.reflect.jvm.internal.l t() {
      return property;
   }

}
