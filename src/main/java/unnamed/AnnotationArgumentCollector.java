/*
 * Gathers the arguments of one annotation as a visitor reports them, storing each under its name
 * in a HashMap. visitEnd then adds a LoadedAnnotation with those arguments to the results list,
 * unless the resolver ignores the annotation class or, for a target annotation, the class its
 * value names. Fields are untyped and cast on use, so they must hold the expected types before
 * visiting starts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AnnotationArgumentCollector implements ArgumentVisitor {
   public Object resolver;
   public Object arguments;
   public Object context;
   public Object source;
   public Object classId;
   public Object results;
   public Object holder;

   public boolean getIsFlagSet() {
      return (Boolean)((LazyBox)this.holder).getValue();
   }

   @Override
   public void visitEnd() {
      AnnotationResolver context = (AnnotationResolver)this.context;
      ClassIdentifier classId = (ClassIdentifier)this.classId;
      HashMap allValueArguments = (HashMap)this.arguments;
      boolean isTarget = classId.equals(KnownClassIds.TARGET);
      boolean ignoredTarget = false;
      if (isTarget) {
         // A target annotation whose value names an ignored class is skipped as well
         Object value = allValueArguments.get(SimpleName.identifier("value"));
         ConstantValueBase constant;
         // Only a value stored by visitConstant has this ConstantHolder around an EnumValueHolder
         // shape; any other shape leaves ignoredTarget false.
         if (value instanceof ConstantHolder) {
            constant = (ConstantHolder)value;
         } else {
            constant = null;
         }

         if (constant != null) {
            Object inner = constant.value;
            EnumValueHolder enumValue = null;
            if (inner instanceof EnumValueHolder) {
               enumValue = (EnumValueHolder)inner;
            }

            if (enumValue != null) {
               ignoredTarget = context.isIgnored(enumValue.value.classId);
            }
         }
      }

      if (ignoredTarget || context.isIgnored(classId)) {
         return;
      }

      ((List)this.results).add(new LoadedAnnotation(((TypedDeclaration)this.source).getDefaultType(), allValueArguments, (SourceInfo)this.holder));
   }

   @Override
   public void visitConstant(SimpleName name, ClassLiteralRef value) {
      // The wrapping matches what visitEnd unwraps when checking a target's value.
      ConstantHolder constant = new ConstantHolder(new EnumValueHolder(value));
      ((HashMap)this.arguments).put(name, constant);
   }

   @Override
   public ArrayVisitor visitArray(SimpleName name) {
      return new WeightDao((AnnotationResolver)this.resolver, name, this);
   }

   @Override
   public void visitEnumEntry(SimpleName name, ClassIdentifier enumClassId, SimpleName enumEntryName) {
      EnumEntryRef entry = new EnumEntryRef(enumClassId, enumEntryName);
      ((HashMap)this.arguments).put(name, entry);
   }

   @Override
   public ArgumentVisitor visitAnnotation(ClassIdentifier classId, SimpleName name) {
      ArrayList list = new ArrayList();
      // The nested annotation fills its own list; the returned visitor holds both collectors and
      // the argument name.
      AnnotationArgumentCollector collector = ((AnnotationResolver)this.resolver).loadAnnotation(classId, SourceInfo.NONE, list);
      return new NestedAnnotationVisitor(collector, this, name, list);
   }

   @Override
   public void visitValue(SimpleName name, Object value) {
      // A value the factory cannot turn into a constant still gets an entry, an UnsupportedValue
      // naming the argument, so every visited name is present in the map.
      ConstantValueBase constant = SingletonHolder.createConstant(value, (kotlin.reflect.jvm.internal.impl.descriptors.impl.h)((AnnotationResolver)this.resolver).module);
      if (constant == null) {
         String message = "Unsupported annotation argument: " + name;
         constant = new UnsupportedValue(message);
      }

      ((HashMap)this.arguments).put(name, constant);
   }
}
