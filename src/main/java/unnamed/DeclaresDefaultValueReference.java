/*
 * Shared function object for the method reference ValueParameter.declaresDefaultValue, usable
 * wherever a one-argument function is expected; invoke casts its argument to ValueParameter and
 * returns the boolean result boxed.
 */
package unnamed;

public final class DeclaresDefaultValueReference extends MethodReferenceBase implements UnaryFunction {
   public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1, ValueParameter.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

   public DeclaresDefaultValueReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object parameter) {
      ValueParameter valueParameter = (ValueParameter)parameter;
      return valueParameter.declaresDefaultValue();
   }
}
