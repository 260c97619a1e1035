/*
 * Adapts a kotlin.reflect.jvm.internal.d into a two-argument setter: invoke stores value on
 * receiver through it and returns Unit, and t returns the same object.
 */
package unnamed;

public final class FieldSetter extends kotlin.reflect.jvm.internal.i implements SetterFunction {
   public final kotlin.reflect.jvm.internal.d javaField;

   public FieldSetter(kotlin.reflect.jvm.internal.d javaField) {
      this.javaField = javaField;
   }

   @Override
   public final Object invoke(Object receiver, Object value) {
      this.javaField.set(receiver, value);
      return UnitValue.INSTANCE;
   }

   @Override
   public final kotlin.reflect.jvm.internal.l t() {
      return this.javaField;
   }
}
