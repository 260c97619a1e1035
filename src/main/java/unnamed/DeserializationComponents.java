/*
 * Bundles the services that deserialization uses together into one holder with final fields. The
 * full constructor stores each argument, and it fills the class data finder, error reporter,
 * flexible type deserializer and source element factory with fixed shared instances that no caller
 * can choose. The shorter constructor supplies defaults for the lookup tracker, the contract
 * deserializer and the type attributes, and derives the type checker and the settings from flag
 * bits. components is built last from this object, after every other field has been assigned.
 */
package unnamed;

import java.util.List;

public final class DeserializationComponents {
   public final AnnotationLoader annotationAndConstantLoader;
   public final ResultSink lookupTracker;
   public final kotlin.reflect.jvm.internal.impl.storage.a storageManager;
   public final DeclarationContext moduleDescriptor;
   /**
    * Always SingletonHolder.DEFAULT_INSTANCE, because no constructor parameter sets it.
    */
   public final SingletonHolder classDataFinder;
   public final ProducerConsumer packageFragmentProvider;
   public final ClassFilter localClassifierResolver;
   /**
    * Always AccountServicesHelper.KIND_8, whatever the caller passes.
    */
   public final AccountServicesHelper errorReporter;
   /**
    * Always SingletonHolder.OTHER_INSTANCE, the same holder type as classDataFinder but a
    * different instance.
    */
   public final SingletonHolder flexibleTypeDeserializer;
   public final ContractDeserializer contractDeserializer;
   public final Iterable platformDependentDeclarationFilter;
   public final ExtensionRegistry notFoundClasses;
   public final SamConversionResolver samConversionResolver;
   public final KotlinTypeChecker kotlinTypeChecker;
   public final TypeAttributeTranslators typeAttributeTranslators;
   public final List typeAttributes;
   public final DeserializationSettings settings;
   public final ClassResolver additionalClassPartsProvider;
   /**
    * Always AccountDefaults.INSTANCE, which must therefore be an AccountServicesHelper.
    */
   public final AccountServicesHelper sourceElementFactory;
   public final ComponentsImpl components;

   public DeserializationComponents(kotlin.reflect.jvm.internal.impl.storage.a storageManager, DeclarationContext moduleDescriptor,
         AnnotationLoader annotationAndConstantLoader, ProducerConsumer packageFragmentProvider, ClassFilter localClassifierResolver,
         ResultSink lookupTracker, ContractDeserializer contractDeserializer, Iterable platformDependentDeclarationFilter,
         ClassResolver additionalClassPartsProvider, SamConversionResolver samConversionResolver,
         TypeAttributeTranslators typeAttributeTranslators, ExtensionRegistry notFoundClasses, KotlinTypeChecker kotlinTypeChecker,
         SamsungRomAdapter romAdapter, List typeAttributes, DeserializationSettings settings) {
      super();
      this.storageManager = storageManager;
      this.moduleDescriptor = moduleDescriptor;
      this.classDataFinder = SingletonHolder.DEFAULT_INSTANCE;
      this.annotationAndConstantLoader = annotationAndConstantLoader;
      this.packageFragmentProvider = packageFragmentProvider;
      this.localClassifierResolver = localClassifierResolver;
      this.errorReporter = AccountServicesHelper.KIND_8;
      this.lookupTracker = lookupTracker;
      this.flexibleTypeDeserializer = SingletonHolder.OTHER_INSTANCE;
      this.contractDeserializer = contractDeserializer;
      this.platformDependentDeclarationFilter = platformDependentDeclarationFilter;
      this.additionalClassPartsProvider = additionalClassPartsProvider;
      this.sourceElementFactory = AccountDefaults.INSTANCE;
      this.samConversionResolver = samConversionResolver;
      this.typeAttributeTranslators = typeAttributeTranslators;
      this.notFoundClasses = notFoundClasses;
      this.kotlinTypeChecker = kotlinTypeChecker;
      this.typeAttributes = typeAttributes;
      this.settings = settings;
      // Assigned last because ComponentsImpl receives this object, so every field it might read
      // during construction has already been set.
      this.components = new ComponentsImpl(this);
   }

   // Bits 0x10000 and 0x80000 of flags select the default type checker and the permissive settings.
   public DeserializationComponents(kotlin.reflect.jvm.internal.impl.storage.a storageManager, DeclarationContext moduleDescriptor,
         MultiHandler annotationAndConstantLoader, MultiRoleHolder packageFragmentProvider, ClassFilter localClassifierResolver,
         Iterable platformDependentDeclarationFilter, ClassResolver additionalClassPartsProvider,
         SamConversionResolver samConversionResolver, TypeAttributeTranslators typeAttributeTranslators,
         ExtensionRegistry notFoundClasses, KotlinTypeChecker kotlinTypeChecker, SamsungRomAdapter romAdapter, int flags) {
      // For example, flags 0x10000 alone swaps in KotlinTypeCheckerImpl.DEFAULT and keeps
      // DeserializationSettings.DEFAULT, 0x90000 selects both the default checker and PERMISSIVE,
      // and other bits change nothing. The MultiHandler and MultiRoleHolder arguments are passed
      // where an AnnotationLoader and a ProducerConsumer are expected, and type attributes become
      // the list that ArrayUtils.asList makes from EmptyHolder.EMPTY.
      this(storageManager, moduleDescriptor, annotationAndConstantLoader, packageFragmentProvider, localClassifierResolver,
            ResultSink.DEFAULT, SingletonHolder.ALT_INSTANCE, platformDependentDeclarationFilter, additionalClassPartsProvider,
            samConversionResolver, typeAttributeTranslators, notFoundClasses,
            (flags & 0x10000) != 0 ? KotlinTypeCheckerImpl.DEFAULT : kotlinTypeChecker, romAdapter,
            ArrayUtils.asList(EmptyHolder.EMPTY),
            (flags & 0x80000) != 0 ? DeserializationSettings.PERMISSIVE : DeserializationSettings.DEFAULT);
   }
}
