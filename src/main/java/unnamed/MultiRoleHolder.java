/*
 * Bundles many small, unrelated roles into one class: two untyped slots, primary and secondary,
 * plus a kind tag, are filled by whichever constructor is used, and each role's methods cast the
 * slots back to the types that constructor stored. One group turns protobuf class metadata into
 * annotation descriptors and constant values. Kind 6 holds the lookup context, and kind 5 wraps a
 * kind 6 holder and delegates to it. Other groups write extension fields, relay HTTP callbacks
 * onto an executor, parse JSON response bodies, cache serializers per class, queue fragment
 * transactions, pool values in a grouped LRU list, release per-key locks, pick Gson object
 * constructors and build image request options. Calling a method on a holder built for a different
 * role fails with ClassCastException, because nothing checks kind first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil3.compose.AsyncImagePainter;
import coil3.target.GenericViewTarget;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.ralbenex.accountservices.grade.BaseGradeDialog;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ClassValueCache$get$$inlined$getOrSet$1;
import kotlinx.serialization.internal.ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1;

import me.yokeyword.fragmentation.SupportFragment;

public final class
        MultiRoleHolder
        implements ProducerConsumer, ProtoAnnotationLoader, ClassDataFinder, FileEncoder, CompletionCallback, CallAdapterBridge, ResponseCallback, SourceOwner, ValueMapper, ImageTarget, ActionCallback2
{
    public static MultiRoleHolder instance;
    public static DataReportResult lastReportResult;

    /**
     * Set once by every constructor and never changed; toString and getParametrizedSerializer
     * switch on it, while every other method assumes the slots already match its role.
     */
    public final int kind;

    /**
     * Untyped slot whose meaning depends on kind, for example the annotation protocol for kind 5,
     * the extension iterator for kind 19 or the sentinel head node for kind 22.
     */
    public Object primary;
    /**
     * Second untyped slot; in several roles it is mutable state, such as the pending extension
     * entry for kind 19, rather than a fixed collaborator.
     */
    public Object secondary;

    /**
     * Kind 26: the string must be non-null because toString for this kind returns primary
     * directly; secondary starts as an empty list.
     */
    public MultiRoleHolder(String primaryC) {
        this.kind = 26;

        Objects.requireNonNull(primaryC);
        primary = primaryC;
        secondary = new ArrayList<Object>(0);

        // Calling getClass on a value and discarding the result works as a null check: it throws
        // NullPointerException when the value is absent, and the same idiom recurs throughout this
        // class.
        MultiCaseContinuation.registry.getClass();

        java.lang.Iterable<MultiCaseContinuation> discScope
                = (java.lang.Iterable) kotlin.reflect.jvm.internal.impl.km.internal.extensions.a.a();
        java.lang.Iterable<MultiCaseContinuation> destination
                = new ArrayList<MultiCaseContinuation>();

        // Each element is only touched to null-check it; nothing is added to destination.
        for (MultiCaseContinuation itemd : discScope)
        {
            itemd.getClass();
        }
    }

    /**
     * Kind 0: one RPC configuration carrying the API version is built first, and a single proxy
     * factory bound to the context then creates both service proxies from it, the bug-track
     * service in primary and the data-report service in secondary.
     */
    public MultiRoleHolder(Context _context, String _apiVersion) {
        this.kind = 0;

        primary = null;
        secondary = null;

        com.alipay.android.phone.mrpc.core.ab service = new com.alipay.android.phone.mrpc.core.ab();

        service.a(_apiVersion);

        com.alipay.android.phone.mrpc.core.h _RpcProxy = new com.alipay.android.phone.mrpc.core.h(_context);
        primary = (BugTrackMessageService) _RpcProxy
                .a(BugTrackMessageService.class, service);
        secondary = (DataReportService) _RpcProxy
                .a(DataReportService.class, service);
    }

    /**
     * Kind 3: chooses the hardware-bitmap policy that buildRequestOptions and adjustHardwareConfig
     * later query through secondary. From API 26 on, unless BitmapQuirks.isBlocked is set, API 26
     * and 27 get Converter(2) and later levels get StaticHardwarePolicy(true). For example, API 30
     * unblocked yields StaticHardwarePolicy(true), while API 24, or any level with the block set,
     * falls through to StaticHardwarePolicy(false).
     */
    public MultiRoleHolder(ImageLoaderCore store) {
        this.kind = 3;

        primary = store;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            if (!BitmapQuirks.isBlocked) {
                secondary = sdk != 26 && sdk != 27 ? new StaticHardwarePolicy(true) : new Converter(2);
                return;
            }
        } else {
            boolean blocked = BitmapQuirks.isBlocked;
        }
        secondary = new StaticHardwarePolicy(false);
    }

    /**
     * Kind 5: the annotation loader keeps the protocol, whose extension keys select which
     * annotation list to read, and builds a kind 6 holder that loadAnnotation and
     * loadPropertyConstant delegate to.
     */
    public MultiRoleHolder(DeclarationContext context, ImportResolver resolver, AnnotationProtocol protocol) {
        this.kind = 5;
        context.getClass();
        protocol.getClass();
        this.primary = protocol;
        this.secondary = new MultiRoleHolder(context, resolver);
    }

    /**
     * Kind 16: the callback relay; secondary is the call whose executor runs callbacks, and
     * primary is the callback that onResponse and onFailure forward to.
     */
    public MultiRoleHolder(final ExecutorCall executorCall, ResponseCallback executor) {
        this.kind = 16;
        this.secondary = executorCall;
        this.primary = executor;
    }

    /**
     * Kind 18: both ends come from the same codec's streams, the sink in primary for getSink and
     * the source in secondary for getSource, each built with the same -1L and true arguments.
     */
    public MultiRoleHolder(Request2 request) {
        this.kind = 18;

        ExchangeCodecRef codec;
        final Object response = new ExchangeSink(request, (codec = (ExchangeCodecRef) request.codec).getStreams().getSink(), -1L, true);
        final Object errorBody = new ExchangeSource(request, codec.getStreams().getSource(), -1L, true);
        this.primary = response;
        this.secondary = errorBody;
    }

    /**
     * Kind 19: primary keeps the iterator over the message's extension entries, and the first
     * entry is preloaded into secondary. For an empty extension set secondary stays null, so
     * writeFields writes nothing.
     */
    public MultiRoleHolder(ExtendableMessageRef message) {
        this.kind = 19;
        final ExtensionFieldSet field = message.extensions;
        field.getClass();
        final Iterator setCache = ((MapViewSet) field.fields.entrySet()).iterator();
        this.primary = setCache;
        if (setCache.hasNext()) {
            this.secondary = (Map.Entry) setCache.next();
        }
    }

    /**
     * Kind 9: getBooleanValue compares a single masked bit against flag.value, so any flag that is
     * not one bit wide with value 1 is rejected here, at construction, rather than giving wrong
     * answers later.
     */
    public MultiRoleHolder(IntPropertyAccessor thisRef, BitFlag flag) {
        this.kind = 9;

        primary = thisRef;
        secondary = flag;

        final BitFlag bitFlag = (BitFlag) this.secondary;
        if (bitFlag.bitWidth != 1 || bitFlag.value != 1) {
            ErrorThrower.illegalArgument(ComposeUtils.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", this.secondary, " was passed"));
            throw null;
        }
    }

    /**
     * Kind 11: getSerializer looks up the ClassValueMap in secondary, keyed by Java class, and
     * primary creates serializers that are not cached yet.
     */
    public MultiRoleHolder(final SerializerFactory factory) {
        this.kind = 11;
        this.primary = factory;
        this.secondary = new ClassValueMap();
    }

    /**
     * Kind 21: MultiHandler(19) in secondary is the settings store that bindGradeDialog updates
     * each time the dialog is bound.
     */
    public MultiRoleHolder(BaseGradeDialog dialog) {
        this.kind = 21;

        primary = dialog;
        secondary = new MultiHandler(19);
    }

    /**
     * Kind 22 builds a grouped LRU list: a sentinel head node with a null key, plus a map from key
     * to node, which is what get, put, removeLast and toString use. Any other kind builds the lock
     * table for release, with a LockPool that recycles freed entries.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                primary = new LruNode(null);
                secondary = new HashMap<>();
                return;
            default:
                primary = new HashMap<>();
                secondary = new LockPool(1);
                return;
        }
    }

    /**
     * Kind 13 stores per-class entries in a ConcurrentHashMap, which matches the default branch of
     * getParametrizedSerializer. Any other kind, such as 12, uses a ClassValueMap, which matches
     * case 12.
     */
    public MultiRoleHolder(int kind, ParametrizedSerializerFactory factory) {
        this.kind = kind;
        switch (kind) {
            case 13:
                primary = factory;
                secondary = new ConcurrentHashMap<>();
                return;
            default:
                primary = factory;
                secondary = new ClassValueMap();
                return;
        }
    }

    /**
     * Kind 6: the context supplies built-ins and class lookup, and the resolver is passed to
     * CoreBridge.findClass when annotation classes are resolved in deserializeArgument.
     */
    public MultiRoleHolder(DeclarationContext c, ImportResolver superClz) {
        this.kind = 6;
        c.getClass();
        superClz.getClass();
        this.primary = c;
        this.secondary = superClz;
    }

    /**
     * Sets only the kind; both slots stay null, so any role method that casts and dereferences a
     * slot fails until the slots are filled.
     */
    public MultiRoleHolder(int j, boolean z) {
        this.kind = j;
    }

    /**
     * Generic form: the slots are stored as given, so the caller must pass the types the kind's
     * methods cast to, for example a Map in primary for kind 14 toString.
     */
    public MultiRoleHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        primary = (obj);
        secondary = (obj2);
    }

    /**
     * Same as the three-argument form; only obj and obj2 are stored in the slots.
     */
    public MultiRoleHolder(int kind, Serializable serializable, Object obj, Object obj2) {
        this.kind = kind;
        primary = obj;
        secondary = obj2;
    }

    @Override
    public Type responseType() {
        // For this role primary holds the response Type itself.
        return (Type) primary;
    }

    @Override
    public int getEncodeStrategy(OutputOptions response) {
        // Always returns 2, whatever the options.
        return 2;
    }

    /**
     * Precondition: the resource must wrap a BitmapDrawable, otherwise the cast throws. Its bitmap
     * is rewrapped together with the bitmap pool in primary, and the bitmap encoder in secondary
     * does the actual write to dstFile.
     */
    @Override
    public boolean encode(Object data, File dstFile, OutputOptions options) {
        final ResourceRef resource = (ResourceRef) data;
        final BitmapEncoderRef encoder = (BitmapEncoderRef) this.secondary;
        final Bitmap b = ((BitmapDrawable) resource.get()).getBitmap();
        return encoder.encode(new BitmapResourceRef((BitmapPoolRef) this.primary, b), dstFile, options);
    }

    @Override
    public Object loadPropertyConstant(ProtoContainerRef outerPropertyDescriptor, PropertyProto annotation, KotlinTypeRef v) {
        // Only properties that carry the compile-time-value extension have a constant; null tells
        // the caller there is none. Otherwise the kind 6 holder in secondary converts the argument
        // against the property's expected type v.
        final ArgumentProto a = (ArgumentProto) ProtoExtensionUtils.getExtensionOrNull(annotation, ((AnnotationProtocol) primary).compileTimeValue);
        if (a == null) return null;
        return ((MultiRoleHolder) this.secondary).createArgumentValue(v, a, outerPropertyDescriptor.nameResolver);
    }

    /**
     * Writes the buffered extension entries in iteration order while their field number is below
     * end. It stops at the first entry whose number reaches end and keeps that entry in secondary,
     * so a later call with a larger end resumes there. Example: entries numbered 5, 10 and 20 with
     * end 12 write 5 and 10 and leave 20 pending. A null secondary means every entry has been
     * written.
     */
    public void writeFields(final int end, final FieldWriter extraOutput) {
        final Iterator entries = (Iterator) this.primary;
        while (this.secondary != null && ((ExtensionDescriptorRef) ((Map.Entry) this.secondary).getKey()).number < end) {
            final ExtensionDescriptorRef extension = (ExtensionDescriptorRef) ((Map.Entry) this.secondary).getKey();
            final Object value = ((Map.Entry) this.secondary).getValue();
            final ExtensionFieldSet empty = ExtensionFieldSet.EMPTY;
            final WireFieldType fieldType = extension.type;
            final int number = extension.number;
            // Repeated extensions are written element by element, each with its own tag, rather
            // than as one packed field.
            if (extension.isRepeated) {
                for (final Object element : (List) value) {
                    if (fieldType == WireFieldType.GROUP) {
                        // A group is framed by a start tag with wire type 3 and an end tag with
                        // wire type 4 carrying the same field number, with the message body
                        // written between them.
                        extraOutput.writeTag(number, 3);
                        ((MessageProto) element).writeTo(extraOutput);
                        extraOutput.writeTag(number, 4);
                    } else {
                        extraOutput.writeTag(number, fieldType.wireType);
                        ExtensionFieldSet.writeElement(extraOutput, fieldType, element);
                    }
                }
            } else if (fieldType == WireFieldType.GROUP) {
                extraOutput.writeTag(number, 3);
                ((MessageProto) value).writeTo(extraOutput);
                extraOutput.writeTag(number, 4);
            } else {
                extraOutput.writeTag(number, fieldType.wireType);
                ExtensionFieldSet.writeElement(extraOutput, fieldType, value);
            }

            // Advances to the next entry, or marks the iterator as finished with null, which ends
            // the while condition on the next pass and on every later call.
            if (entries.hasNext())
                this.secondary = (Map.Entry) entries.next();
            else this.secondary = null;
        }
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(TypeParameterProto proto, NameResolver nameResolver) {
        // Like the other annotation loaders, this one treats a missing extension list as empty and
        // converts each proto annotation through loadAnnotation in order. Null proto and resolver
        // are rejected up front.
        proto.getClass();
        nameResolver.getClass();
        final java.lang.Iterable<AnnotationProto> discScope
                = (List<AnnotationProto>) proto.getExtension(((AnnotationProtocol) primary).typeParameterAnnotation);
        final java.lang.Iterable<AnnotationProto> destination;
        if (discScope == null) destination = EmptyList.INSTANCE;
        else destination = discScope;

        final ArrayList<Object> value
                = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(destination, 10));

        for (AnnotationProto item : destination)
            value.add(loadAnnotation(item, nameResolver));

        return value;
    }

    @Override
    public ClassDataRef findClassData(ClassId classId) {
        // Returns null when the finder in primary has no class for this id under the default
        // metadata version. Otherwise the lookup result is passed to the object in secondary,
        // which produces the class data.
        classId.getClass();

        final KotlinClassFinderRef nonDataClassCache = (KotlinClassFinderRef) this.primary;

        final kotlin.reflect.jvm.internal.impl.load.kotlin.a b = (kotlin.reflect.jvm.internal.impl.load.kotlin.a) this.secondary;

        b.c().c.getClass();

        final ClassLookupResult hugeReturnForClassId = ClassFinders.findKotlinClass(nonDataClassCache, classId, JvmMetadata.DEFAULT_VERSION);
        if (hugeReturnForClassId == null) return null;

        ReflectClassIds.classIdOf(hugeReturnForClassId.kotlinClass).equals(classId);

        return b.g(hugeReturnForClassId);
    }

    @Override
    public Object adapt(CallDelegate delegate) {
        final Executor callbackExecutor = (Executor) this.secondary;
        // Without a callback executor the call is returned unwrapped, so callbacks run on whatever
        // thread the underlying call uses.
        if (callbackExecutor == null) return delegate;
        return new ExecutorCall(callbackExecutor, delegate);
    }

    @Override
    public Object loadAnnotationDefaultValue(ProtoContainerRef kCallable, PropertyProto proto, KotlinTypeRef lV) {
        // Always null: annotation default values are never read from the proto.
        return null;
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(ProtoContainerRef kCallable, PropertyProto proto) {
        // Always a fresh empty list; delegate-field annotations are not read from the proto.
        return new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(ProtoContainerRef kCallable, PropertyProto proto) {
        // Always a fresh empty list; backing-field annotations are not read from the proto.
        return new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
    }

    @Override
    public ArrayList loadClassAnnotations(ClassProtoContainer container) {
        container.getClass();

        final java.lang.Iterable<AnnotationProto> discScope;

        // Class annotations come from the class proto's extension; absent means an empty list, and
        // names are resolved with the container's own resolver.
        final List<AnnotationProto> list = (List<AnnotationProto>) container.classProto.getExtension(((AnnotationProtocol) primary).classAnnotation);
        if (list == null) discScope = EmptyList.INSTANCE;
        else discScope = list;

        final java.lang.Iterable<AnnotationProto> destination;
        destination = discScope;
        final ArrayList<Object> value
                = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(destination, 10));

        for (AnnotationProto itemd : destination)
            value.add(loadAnnotation(itemd, container.nameResolver));

        return value;
    }

    @Override
    public void onResponse(CallRef call, CallResponse response) {
        final Executor executor = ((ExecutorCall) this.secondary).callbackExecutor;
        final ResponseCallback callback = (ResponseCallback) this.primary;
        // The callback is not invoked here but posted to the call's executor; the trailing 0 marks
        // the success path and 1 marks the failure path in CallbackRunnable.
        executor.execute(new CallbackRunnable(this, callback, response, 0));
    }

    @Override
    public void onFailure(CallRef call, Throwable t) {
        final Executor executor = ((ExecutorCall) this.secondary).callbackExecutor;
        final ResponseCallback callback = (ResponseCallback) this.primary;
        // Same hop as onResponse, carrying the throwable and tag 1.
        executor.execute(new CallbackRunnable(this, callback, t, 1));
    }

    @Override
    public List loadExtensionReceiverParameterAnnotations(ProtoContainerRef kCallable, MessageProto proto, int scope) {
        // A zero scope is rejected before anything else.
        if (scope != 0) {
            // Functions, and properties whose kind ordinal is 1, 2 or 3, get an empty list. Any
            // other message type is reported through unknownMessage and yields null.
            if (!(proto instanceof FunctionProto)) {
                if (!(proto instanceof PropertyProto)) {
                    ConstructorSupport.unknownMessage(proto, "Unknown message: ");
                    return null;
                }

                final int until = ComposeUtils.ordinal(scope);
                if (until != 1 && until != 2 && until != 3) {
                    // The message names the raw scope: 1 becomes FUNCTION, 2 PROPERTY, 3
                    // PROPERTY_GETTER, 4 PROPERTY_SETTER, and anything else becomes null.
                    throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: ".concat((scope != 1 ? scope != 2 ? scope != 3 ? scope != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY" : "FUNCTION").toString()));
                }
            }

            return new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
        } else throw null;
    }

    @Override
    public List loadOptionalValueParameterAnnotations(ProtoContainerRef kCallable, MessageProto proto, int scope, int n, ProtoMessage memberProto) {
        List annotations;
        if (scope != 0) {
            // With no member proto there is nothing to read, so the result becomes an empty list;
            // this method never returns null for a nonzero scope.
            if (memberProto != null) {
                annotations = (loadValueParameterAnnotations(kCallable, proto, scope, n, memberProto));
            } else {
                annotations = null;
            }

            if (annotations == null) return EmptyList.INSTANCE;
            return annotations;
        }
        throw null;
    }

    @Override
    public List loadEnumEntryAnnotations(ProtoContainerRef kCallable, EnumEntryProto proto) {
        kCallable.getClass();
        // Enum entry annotations are resolved with the container's name resolver, because the
        // entry proto has none of its own.
        java.lang.Iterable<AnnotationProto> compat = (List<AnnotationProto>) proto.getExtension(((AnnotationProtocol) primary).enumEntryAnnotation);
        if (compat == null) compat = EmptyList.INSTANCE;

        final ArrayList<Object> view = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(compat, 10));
        for (AnnotationProto parameter : compat)
            view.add(loadAnnotation(parameter, kCallable.nameResolver));
        return view;
    }

    @Override
    public List loadCallableAnnotations(ProtoContainerRef kCallable, MessageProto proto, int t) {
        final AnnotationProtocol dynamicCallData = (AnnotationProtocol) primary;
        final java.lang.Iterable<AnnotationProto> defaultArguments;

        // The extension key is chosen by proto type. Constructors and functions have one list
        // each; a property's list depends on the ordinal of t: 1 gives the property itself, 2 the
        // getter and 3 the setter. Example: a PropertyProto with ordinal 2 reads
        // propertyGetterAnnotation. Other ordinals throw, and unknown message types are reported
        // and yield null.
        if (t == 0) throw null;

        if (proto instanceof ConstructorProto)
            defaultArguments = (List<AnnotationProto>)
                    ((ConstructorProto) proto).getExtension(dynamicCallData.constructorAnnotation);
        else if (proto instanceof FunctionProto)
            defaultArguments = (List<AnnotationProto>)
                    ((FunctionProto) proto).getExtension(dynamicCallData.functionAnnotation);
        else if (proto instanceof PropertyProto)
            switch (ComposeUtils.ordinal(t)) {
                case 1:
                    defaultArguments = (List<AnnotationProto>)
                            ((PropertyProto) proto).getExtension(dynamicCallData.propertyAnnotation);
                    break;
                case 2:
                    defaultArguments = (List<AnnotationProto>)
                            ((PropertyProto) proto).getExtension(dynamicCallData.propertyGetterAnnotation);
                    break;
                case 3:
                    defaultArguments = (List<AnnotationProto>)
                            ((PropertyProto) proto).getExtension(dynamicCallData.propertySetterAnnotation);
                    break;
                default:
                    ErrorThrower.illegalState("Unsupported callable kind with property proto");
                    return null;
            }
        else {
            ConstructorSupport.unknownMessage(proto, "Unknown message: ");
            return null;
        }

        java.lang.Iterable<AnnotationProto> discScope;
        // A property with no annotations of the chosen kind has no extension value, so null is
        // normalized to an empty list before mapping.
        if (defaultArguments == null) discScope = EmptyList.INSTANCE;
        else discScope = defaultArguments;
        final java.lang.Iterable<AnnotationProto> value = discScope;

        final ArrayList<Object> view = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(value, 10));
        for (AnnotationProto annotationProto : value)
            view.add(loadAnnotation(annotationProto, kCallable.nameResolver));
        return view;
    }

    @Override
    public List loadValueParameterAnnotations(ProtoContainerRef outerContext, MessageProto callable, int elementType, int elementIndex, ProtoMessage proto) {
        // Annotations are read only from the parameter proto; the callable and the index only
        // matter for the zero check on elementType.
        if (elementType == 0) throw null;

        proto.getClass();
        final java.lang.Iterable<AnnotationProto> items
                = (List<AnnotationProto>) proto.getExtension(((AnnotationProtocol) primary).parameterAnnotation);
        final java.lang.Iterable<AnnotationProto> value;
        if (items == null) value = EmptyList.INSTANCE;
        else value = items;

        final ArrayList<Object> list
                = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(value, 10));
        for (AnnotationProto n : value)
            list.add(loadAnnotation(n, outerContext.nameResolver));

        return list;
    }

    @Override
    public ArrayList loadTypeAnnotations(TypeProto argument, NameResolver nameResolver) {
        argument.getClass();
        nameResolver.getClass();
        // Type annotations are read from the type proto with the caller's resolver, which may
        // differ from a container resolver.
        java.lang.Iterable<AnnotationProto> items = (List<AnnotationProto>) argument.getExtension(((AnnotationProtocol) primary).typeAnnotation);
        if (items == null) items = EmptyList.INSTANCE;
        final java.lang.Iterable<AnnotationProto> value = items;
        final ArrayList<Object> list = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(value, 10));
        for (AnnotationProto n : value)
            list.add(loadAnnotation(n, nameResolver));
        return list;
    }

    /**
     * Action 3 is dropped when the queue head is an action 1, the kind whose delay
     * scheduleTransition derives from an exit animation. Action 4 runs immediately only when
     * nothing is queued and the caller is on the main looper thread; every other case goes through
     * the handler in secondary so it stays ordered behind earlier posts.
     */
    public void enqueueAction(TransactionAction action) {
        final LinkedList queue = (LinkedList) this.primary;
        final int type = action.action;
        if (type == 3) {
            final TransactionAction head = (TransactionAction) queue.peek();
            if (head != null && head.action == 1) {
                return;
            }
        }
        // Both conditions are required: a non-empty queue means earlier actions must run first,
        // and running off the main thread would touch fragments from the wrong thread.
        if (type == 4 && queue.isEmpty() && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            action.run();
            return;
        }
        ((Handler) this.secondary).post(new ActionRunnable(0, this, action));
    }

    /**
     * Runs the head of the queue, then posts QueueRunnable after the head's duration, so
     * consecutive transactions are spaced out. peek leaves the action at the head of the queue. If
     * the head is null or its FragmentManager has already saved state, the whole queue is cleared
     * instead of run.
     */
    public void scheduleTransition() {
        final LinkedList arrayList = (LinkedList) primary;
        if (arrayList.isEmpty()) return;
        final TransactionAction queue = (TransactionAction) arrayList.peek();
        if (queue != null) {
            final FragmentManager manager = queue.fragmentManager;
            if (!manager.isStateSaved()) {
                queue.run();
                if (queue.action == 1) {
                    // pop actions wait for the exit animation of the top fragment
                    final SupportFragment fragment = FragmentStack.getTopFragment(manager);
                    // 300 ms is the fallback when there is no top fragment, no custom animation
                    // and no helper animation, or when loading the resource fails.
                    long duration = 300L;
                    if (fragment != null) {
                        final FragmentTransitionState delegate = fragment.a_5;
                        final int exitAnim = delegate.customExitAnim;
                        // Integer.MIN_VALUE means no custom exit animation resource is set, so the
                        // helper's already-built exit animation is used. Otherwise the resource is
                        // loaded just to read its length. Example: a 250 ms exit animation gives
                        // duration 250 and the next post 250 ms later.
                        if (exitAnim == Integer.MIN_VALUE) {
                            final AnimationHolder animHelper = delegate.animHelper;
                            if (animHelper != null) {
                                final Animation animation = (Animation) animHelper.exitAnim;
                                if (animation != null) {
                                    duration = animation.getDuration();
                                }
                            }
                        } else {
                            try {
                                duration = AnimationUtils.loadAnimation(delegate.activity, exitAnim).getDuration();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Only action 1 gets its duration recomputed here; other actions keep whatever
                    // duration they already carry.
                    queue.duration = duration;
                }
                ((Handler) this.secondary)
                        .postDelayed(new QueueRunnable(this, 0), queue.duration);
                return;
            }
        }
        arrayList.clear();
    }

    /**
     * Records this showing before wiring the buttons. LastClickNextTime is reset to false,
     * ShowGradeDialogCount is incremented (2 becomes 3, and a missing value counts as 0), and the
     * current time and the app-enter count are saved; the enter count is 0 when no global grade
     * settings exist. The views come from the dialog in primary, while the dialog argument is what
     * the listeners receive.
     */
    public void bindGradeDialog(BaseGradeDialog dialog) {
        final BaseGradeDialog owner = (BaseGradeDialog) this.primary;
        final MultiHandler settings = (MultiHandler) this.secondary;
        settings.getStore().encode("LastClickNextTime", false);
        final int count = settings.getStore().getInt("ShowGradeDialogCount", 0) + 1;
        settings.getStore().encode("ShowGradeDialogCount", count);
        final long currentTimeMillis = System.currentTimeMillis();
        settings.getStore().encode("LastShowGradeDialogTime", currentTimeMillis);
        final MultiHandler global = CoreBridge.gradeSettings;
        final int enterCount = global != null ? global.getEnterAppCount() : 0;
        settings.getStore().encode("LastShowGradeDialogAtAppEnterCount", enterCount);
        // Positive and later share one listener class and are told apart by tag 0 and 1; negative
        // and close do the same with the other listener class.
        owner.getPositiveView().setOnClickListener(new PrimaryGradeClickListener(this, dialog, 0));
        owner.getNegativeView().setOnClickListener(new SecondaryGradeClickListener(this, dialog, 0));
        owner.getCloseView().setOnClickListener(new SecondaryGradeClickListener(this, dialog, 1));
        owner.getLaterView().setOnClickListener(new PrimaryGradeClickListener(this, dialog, 1));
    }

    public ValueHolder createArgumentValue(KotlinTypeRef expectedType, ArgumentProto value, NameResolver nameResolver) {
        value.getClass();
        nameResolver.getClass();
        // The unsigned flag only matters for the byte, short, int and long branches, which then
        // return UnsignedValue instead of the signed constant.
        final boolean isUnsigned = ProtoFlags.IS_UNSIGNED.get(value.flags);
        final ArgumentType type = value.type;
        // A null type maps to -1, reaches the default branch and throws.
        switch (type == null ? -1 : ArgumentTypeSwitchMap.$SwitchMap$unnamed$ArgumentType[type.ordinal()]) {
            case 10: {
                final ClassId p = ClassIds.getClassId(nameResolver, value.classId);
                return new ClassLiteralValue(p, value.arrayDimensionCount);
            }
            case 8: {
                // Booleans travel in intValue: any nonzero value is true.
                final Boolean b = value.intValue != 0L;
                return new PrimitiveConstant(b);
            }
            case 7: {
                return new PrimitiveConstant(value.doubleValue);
            }
            case 6: {
                return new PrimitiveConstant(value.floatValue);
            }
            case 5: {
                // Long takes intValue whole; the narrower integer kinds below cast it. Example:
                // intValue 300 becomes byte 44 and short 300.
                if (isUnsigned)
                    return new UnsignedValue(value.intValue);
                return new LongConstant(value.intValue);
            }
            case 13: {
                // Array elements are built recursively with Any as their expected type, and only
                // the resulting array constant carries the caller's expected type, which
                // isValidAnnotationValue checks later.
                final java.lang.Iterable j = value.arrayElements;
                j.getClass();
                final ArrayList<Object> list = new ArrayList<Object>(ArrayUtils.collectionSizeOrDefault(j, 10));
                for (final ArgumentProto next : (java.lang.Iterable<ArgumentProto>) j) {
                    final BuiltinClassDescriptor anyType = ((DeclarationContext) primary).getBuiltIns().getAnyType();
                    next.getClass();
                    list.add(createArgumentValue(anyType, next, nameResolver));
                }
                return new TypedArrayConstant(list, expectedType);
            }
            case 1: {
                final byte b = (byte) value.intValue;
                if (isUnsigned) return new UnsignedValue(b);
                return new ByteConstant(b);
            }
            case 2: {
                // Chars are carried in intValue and narrowed to 16 bits.
                return new CharConstant(Character.valueOf((char) value.intValue));
            }
            case 4: {
                final int n = (int) value.intValue;
                if (isUnsigned) return new UnsignedValue(n);
                return new IntConstant(n);
            }
            case 3: {
                final short n2 = (short) value.intValue;
                if (isUnsigned) return new UnsignedValue(n2);
                return new ShortConstant(n2);
            }
            // A nested annotation argument is deserialized into a full descriptor through
            // deserializeArgument, which may recurse back into this method for its own arguments.
            case 12: {
                final AnnotationProto k = value.annotation;
                k.getClass();
                final AnnotationDescriptorImpl descriptor = deserializeArgument(k, nameResolver);
                return new AnnotationConstant((Object) descriptor);
            }
            case 11: {
                // An enum constant is identified by its class id plus the entry name looked up
                // through the resolver.
                final ClassId id = ClassIds.getClassId(nameResolver, value.classId);
                final Name identifier = Name.identifier(nameResolver.getString(value.enumValueId));
                return new EnumConstant(id, identifier);
            }
            case 9: {
                return new StringConstant(nameResolver.getString(value.stringValue));
            }
            default: {
                throw new IllegalStateException(("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")").toString());
            }
        }
    }

    /**
     * Resolves the annotation class through the context in primary and the resolver in secondary.
     * Arguments are filled in only when the proto has some, the class is not an error type, it is
     * an annotation class and exactly one constructor is found; every other case yields an empty
     * argument map. The descriptor always uses the class's default type and no source element.
     */
    public AnnotationDescriptorImpl deserializeArgument(AnnotationProto proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        final ClassId id = ClassIds.getClassId(nameResolver, proto.id);
        final ClassDescriptor descriptor = CoreBridge.findClass((DeclarationContext) primary, id, (ImportResolver) this.secondary);
        Map arguments;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(descriptor)) {
            final int flags = DescriptorKinds.flags;
            if (DescriptorKinds.isKind(descriptor, DescriptorKind.ANNOTATION_CLASS)) {
                final Collection constructors = descriptor.getConstructors();
                constructors.getClass();
                final kotlin.reflect.jvm.internal.impl.descriptors.impl.f constructor
                        = (ConstructorEntry) IterableUtils.singleOrNull((java.lang.Iterable) constructors);
                if (constructor != null) {
                    final java.lang.Iterable parameters = constructor.w();
                    parameters.getClass();
                    int p = MapUtils.mapCapacity(ArrayUtils.collectionSizeOrDefault(parameters, 10));
                    // The map capacity is floored at 16.
                    if (p < 16) p = 16;
                    final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(p);
                    // Constructor parameters are indexed by name, so proto arguments are matched
                    // by name rather than by position.
                    for (final Object next2 : parameters)
                        map.put(((ValueParameterRef) next2).getName(), next2);
                    final java.lang.Iterable entries = proto.arguments;
                    entries.getClass();
                    final ArrayList<Object> list2 = new ArrayList<Object>();
                    for (final AnnotationArgumentProto next3 : (java.lang.Iterable<AnnotationArgumentProto>) entries) {
                        next3.getClass();

                        // Arguments whose name matches no parameter are skipped without error.
                        final VariableRef parameter = (ValueParameterRef) map.get(Name.identifier(nameResolver.getString(next3.nameId)));
                        Object pair = null;
                        if (parameter != null) {
                            final Name name = Name.identifier(nameResolver.getString(next3.nameId));
                            final KotlinTypeRef type = parameter.getType();
                            type.getClass();
                            final ArgumentProto value = next3.value;
                            value.getClass();
                            final ValueHolder val = this.createArgumentValue(type, value, nameResolver);
                            Object checked = null;
                            // A value whose type does not fit the parameter is kept as an
                            // ErrorValue carrying the mismatch message, so one bad argument does
                            // not drop the whole annotation.
                            if (this.isValidAnnotationValue(val, type, value)) {
                                checked = val;
                            }

                            if (checked == null) {
                                final String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                                checked = new ErrorValue(message);
                            }

                            pair = new Pair(name, checked);
                        }

                        if (pair != null)
                            list2.add(pair);
                    }

                    // A name that appears twice in the proto ends up once in the map, keeping the
                    // later value if toMap keeps the last pair.
                    arguments = MapUtils.toMap(list2);
                } else arguments = EmptyMap.INSTANCE;
            } else arguments = EmptyMap.INSTANCE;
        } else arguments = EmptyMap.INSTANCE;

        final BuiltinClassDescriptor ob = descriptor.getDefaultType();
        final Converter f = SourceElements.NO_SOURCE;
        return new AnnotationDescriptorImpl(ob, arguments, f);
    }

    public boolean isValidAnnotationValue(ValueHolder annotationValue, KotlinTypeRef jsArg, ArgumentProto argument) {
        final int argumentTypeIndex;

        // Class literals pass when the expected type has no class descriptor; otherwise the result
        // comes from a check against BuiltinNames.K_CLASS. Arrays are checked element by element,
        // and every other kind is checked as a subtype of the expected type.
        final DeclarationContext b = (DeclarationContext) this.primary;
        final ArgumentType type = argument.type;
        if (type == null) argumentTypeIndex = -1;
        else argumentTypeIndex = ArgumentTypeSwitchMap.$SwitchMap$unnamed$ArgumentType[type.ordinal()];

        if (argumentTypeIndex == 10) {
            final ClassifierRef num = jsArg
                    .getTypeConstructor().getDeclarationDescriptor();
            final ClassDescriptor amSubclass;
            if (num instanceof ClassDescriptor) amSubclass = (ClassDescriptor) num;
            else amSubclass = null;

            if (amSubclass == null) return true;
            else {
                final Name builtinsName = kotlin.reflect.jvm.internal.impl.builtins.c.f;
                return kotlin.reflect.jvm.internal.impl.builtins.c.b(amSubclass, BuiltinNames.K_CLASS);
            }
        } else if (argumentTypeIndex != 13) {
            return TypeUtils.isSubtypeOf(annotationValue.getType(b), jsArg);
        } else {
            if (annotationValue instanceof ArrayValueHolder) {
                final List list = (List) ((ArrayValueHolder) annotationValue).value;
                // The deserialized array must have exactly as many elements as the proto array,
                // because each element is validated against the proto element at the same index.
                if (list.size() == argument.arrayElements.size()) {
                    final KotlinTypeRef componentType = b.getBuiltIns().getArrayElementType(jsArg);
                    // An expected type that is not an array has no element type, so the value is
                    // invalid.
                    if (componentType == null) return false;
                    final IntRangeRef indices = ArrayUtils.getIndices((Collection) list);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) return true;
                    final Iterator iterator = indices.iterator();
                    ValueHolder element;
                    ArgumentProto elementProto;
                    // Loops until one element fails, which returns false, or the indices run out,
                    // which returns true. Example: three elements where the second is invalid
                    // stops at index 1.
                    do {
                        if (!((IntProgressionIteratorRef) iterator).hasNext) return true;
                        final int index = ((IntIteratorRef) iterator).nextInt();
                        element = (ValueHolder) list.get(index);
                        elementProto = (ArgumentProto) argument.arrayElements.get(index);
                        elementProto.getClass();
                    } while (this.isValidAnnotationValue(element, componentType, elementProto));
                    return false;
                }
            }

            // Reached when the value is not an array holder or the sizes differ.
            AssertionUtils.fail(annotationValue, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
    }

    public AnnotationDescriptorImpl loadAnnotation(AnnotationProto proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        // Annotation building is delegated to the kind 6 holder in secondary, which holds the
        // context and resolver needed to look up the class.
        return ((MultiRoleHolder) this.secondary).deserializeArgument(proto, nameResolver);
    }

    @Override
    public void onComplete() {
        ((PopupController) primary).dismiss();
        ((Function0) this.secondary).invoke();
    }

    @Override
    public Object convert(Object value) {
        final ResponseBodyRef body = (ResponseBodyRef) value;
        final JsonEngine engine = (JsonEngine) this.primary;
        final Reader reader = body.charStream();
        final JsonReaderRef jsonReader = new JsonReaderRef(reader);
        // An engine strictness of 0 means unset and is replaced by 2 before it is given to the
        // reader.
        int strictness = engine.strictness;
        if (strictness == 0) {
            strictness = 2;
        }
        if (strictness == 0) {
            throw null;
        }
        jsonReader.strictness = strictness;
        Object result;
        try {
            result = ((JsonTypeAdapter) this.secondary).read(jsonReader);
            // After the value is read, any token other than 10 means trailing content, which is
            // rejected instead of silently ignored.
            if (jsonReader.peek() != 10) {
                throw new JsonIoException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed in finally, so it is released whether parsing succeeds, fails or
            // finds trailing data.
            body.close();
        }
        return result;
    }

    @Override
    public KSerializerRef getSerializer(KClassRef type) {
        // Each Java class maps to a CacheReference. When its referenced holder is missing, because
        // it was never set or has been cleared, getOrSet computes it through the factory and
        // stores it, so later calls reuse the same serializer.
        final Object found = ((ClassValueMap) this.secondary).get(JvmClassMapping.getJavaClass(type));
        found.getClass();
        final CacheReference reference = (CacheReference) found;
        final Object cached = reference.reference.get();
        return ((SerializerHolder) (cached == null ? reference.getOrSet(new ClassValueCache$get$$inlined$getOrSet$1(this, type)) : cached)).serializer;
    }

    /**
     * Caches one result per class and per list of type arguments. Both branches follow the same
     * steps and differ only in how the per-class entry is stored: a ClassValueMap for kind 12, a
     * ConcurrentHashMap for other kinds.
     */
    public Object getParametrizedSerializer(KClassRef type, ArrayList types) {
        switch (kind) {
            case 12: {
                final Object found = ((ClassValueMap) this.secondary).get(JvmClassMapping.getJavaClass(type));
                found.getClass();
                final CacheReference reference = (CacheReference) found;
                final Object cached = reference.reference.get();
                final ParametrizedCacheEntry entry = (ParametrizedCacheEntry) (cached == null
                        ? reference.getOrSet(new ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1())
                        : cached);
                // The key wraps each type argument in a TypeKey, so two calls with equal argument
                // lists share one cache slot.
                final ArrayList keys = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(types, 10));
                for (KTypeRef typeRef : (ArrayList<KTypeRef>) types) {
                    keys.add(new TypeKey(typeRef));
                }
                final ConcurrentHashMap serializers = entry.serializers;
                Object result = serializers.get(keys);
                if (result == null) {
                    Object computed;
                    try {
                        computed = (KSerializerRef) ((ParametrizedSerializerFactory) this.primary).invoke(type, types);
                    } catch (Throwable e) {
                        // A factory failure is cached as ResultFailure too, so later calls get the
                        // same failure instead of invoking the factory again; callers must be
                        // ready to receive either a serializer or a failure value.
                        computed = new ResultFailure(e);
                    }
                    final ResultBox box = new ResultBox(computed);
                    // Two threads may both compute a result; putIfAbsent keeps the first one
                    // stored, and both threads return that same box.
                    result = serializers.putIfAbsent(keys, box);
                    if (result == null) {
                        result = box;
                    }
                }
                return ((ResultBox) result).value;
            }
            default: {
                final ConcurrentHashMap byClass = (ConcurrentHashMap) this.secondary;
                final Class javaClass = JvmClassMapping.getJavaClass(type);
                Object found = byClass.get(javaClass);
                if (found == null) {
                    found = new ParametrizedCacheEntry();
                    // Same race handling for the per-class entry: the loser of putIfAbsent adopts
                    // the entry that is already stored.
                    final Object previous = byClass.putIfAbsent(javaClass, found);
                    if (previous != null) {
                        found = previous;
                    }
                }
                final ParametrizedCacheEntry entry = (ParametrizedCacheEntry) found;
                final ArrayList keys = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(types, 10));
                for (KTypeRef typeRef : (ArrayList<KTypeRef>) types) {
                    keys.add(new TypeKey(typeRef));
                }
                final ConcurrentHashMap serializers = entry.serializers;
                Object result = serializers.get(keys);
                if (result == null) {
                    Object computed;
                    try {
                        computed = (KSerializerRef) ((ParametrizedSerializerFactory) this.primary).invoke(type, types);
                    } catch (Throwable e) {
                        computed = new ResultFailure(e);
                    }
                    final ResultBox box = new ResultBox(computed);
                    result = serializers.putIfAbsent(keys, box);
                    if (result == null) {
                        result = box;
                    }
                }
                return ((ResultBox) result).value;
            }
        }
    }

    public boolean getBooleanValue(Object thisRef, KPropertyRef property) {
        property.getClass();
        final BitFlag flag = (BitFlag) this.secondary;
        // Shifts the property's int right by the offset, masks bitWidth bits and compares the
        // result to the flag's value. Example: offset 3, width 1 and value 1 on the int 8 gives (8
        // >>> 3) & 1 = 1, which is true.
        return (((Number) ((IntPropertyAccessor) this.primary).get(thisRef)).intValue() >>> flag.offset & (1 << flag.bitWidth) - 1) == flag.value;
    }

    /**
     * Chooses how to instantiate a type, in a fixed order. A creator registered for the exact type
     * or its raw type leads to failUnsupported. Next come EnumSet and EnumMap, then an accessible
     * no-argument constructor of a non-abstract class, then default JDK collections and maps, then
     * an error for interfaces and abstract classes, and finally, only when allowUnsafe is true, a
     * constructor built from the raw type alone.
     */
    public InstanceConstructor findObjectConstructor(TypeToken token, boolean allowUnsafe) {
        final Type type = token.getType();
        final Class rawType = token.getRawType();
        final Map creators = (Map) this.primary;
        final Object typeCreator = creators.get(type);
        InstanceConstructor creator = null;
        if (typeCreator == null) {
            if (creators.get(rawType) == null) {
                EnumCollectionConstructor enumConstructor;
                if (EnumSet.class.isAssignableFrom(rawType)) {
                    enumConstructor = new EnumCollectionConstructor(0, type);
                } else if (rawType == EnumMap.class) {
                    enumConstructor = new EnumCollectionConstructor(1, type);
                } else {
                    enumConstructor = null;
                }
                if (enumConstructor != null) {
                    return enumConstructor;
                }
                ReflectionAccessFilters.getFilterResult((List) this.secondary);
                InstanceConstructor defaultConstructor;
                found: {
                    missing: {
                        if (!Modifier.isAbstract(rawType.getModifiers())) {
                            Constructor declaredConstructor;
                            try {
                                declaredConstructor = rawType.getDeclaredConstructor((Class[]) null);
                            } catch (NoSuchMethodException e) {
                                break missing;
                            }
                            final ReflectionAccessor accessor = ReflectionHelper.accessor;
                            String message;
                            // If the constructor cannot be made accessible, a FailingConstructor
                            // carrying the message is returned instead of throwing, so the failure
                            // surfaces only when an instance is actually requested.
                            try {
                                declaredConstructor.setAccessible(true);
                                message = null;
                            } catch (Exception e) {
                                message = "Failed making constructor '" + ReflectionHelper.constructorToString(declaredConstructor)
                                        + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                        + e.getMessage() + ReflectionHelper.troubleshootingSuffix(e);
                            }
                            if (message != null) {
                                defaultConstructor = new FailingConstructor(message, 0);
                                break found;
                            }
                            defaultConstructor = new ReflectiveConstructor(declaredConstructor, 6);
                            break found;
                        }
                    }
                    defaultConstructor = null;
                }
                if (defaultConstructor != null) {
                    return defaultConstructor;
                }
                resolved: {
                    // The first JDK type that the raw type can hold wins, checked in the order
                    // ArrayList, LinkedHashSet, TreeSet, ArrayDeque. Example: List matches
                    // ArrayList; SortedSet fails the first two checks and matches TreeSet.
                    if (Collection.class.isAssignableFrom(rawType)) {
                        if (rawType.isAssignableFrom(ArrayList.class)) {
                            creator = new ErrorThrower(28);
                        } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                            creator = new ErrorThrower(29);
                        } else if (rawType.isAssignableFrom(TreeSet.class)) {
                            creator = new ConstructorSupport(0);
                        } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                            creator = new ConstructorSupport(1);
                        }
                    } else if (Map.class.isAssignableFrom(rawType)) {
                        notStringKeyed: {
                            // The string-keyed tree map is used only when the key type is String
                            // or the type has no type arguments. Example: Map<Integer, X> skips it
                            // and falls through to LinkedHashMap.
                            if (rawType.isAssignableFrom(StringKeyTreeMap.class)) {
                                if (type instanceof ParameterizedType) {
                                    final Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                                    if (actualTypeArguments.length == 0 || TypeResolution.rawTypeOf(actualTypeArguments[0]) != String.class) {
                                        break notStringKeyed;
                                    }
                                }
                                creator = new ErrorThrower(23);
                                break resolved;
                            }
                        }
                        if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                            creator = new ErrorThrower(24);
                        } else if (rawType.isAssignableFrom(TreeMap.class)) {
                            creator = new ErrorThrower(25);
                        } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                            creator = new ErrorThrower(26);
                        } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                            creator = new ErrorThrower(27);
                        }
                    }
                }
                if (creator != null) {
                    return creator;
                }
                final String error = getInstantiationError(rawType);
                if (error != null) {
                    return new FailingConstructor(error, 1);
                }
                // Without allowUnsafe, a type that reached this point fails with a registration
                // hint rather than being created without its constructor.
                if (!allowUnsafe) {
                    final String message = "Unable to create instance of " + rawType
                            + "; Register an InstanceCreator or a TypeAdapter for this type.";
                    return new FailingConstructor(message, 2);
                }
                return new ReflectiveConstructor(rawType, 7);
            }
            ConstructorSupport.failUnsupported();
            return null;
        }
        ConstructorSupport.failUnsupported();
        return null;
    }

    /**
     * Returns and removes the most recently added value for the key, or null when the group is
     * empty. The node is moved to just after the head in either case, so removeLast, which starts
     * at the tail, evicts this group last. When a node already exists, the caller's key is offered
     * back because the node keeps the key it was created with.
     */
    public Object get(Poolable key) {
        final HashMap entries = (HashMap) this.secondary;
        LruNode node = (LruNode) entries.get(key);
        if (node == null) {
            node = new LruNode(key);
            entries.put(key, node);
        } else {
            key.offer();
        }
        // unlink the node and move it right after the head
        final LruNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        final LruNode head = (LruNode) this.primary;
        node.prev = head;
        node.next = head.next;
        node.next.prev = node;
        node.prev.next = node;
        final ArrayList values = node.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            size--;
            // Taking from the end of the list makes each group behave as a stack.
            return node.values.remove(size);
        }
        return null;
    }

    /**
     * A key that has never been seen gets a node linked just before the head, at the tail end, so
     * groups that are filled but never read through get are the first that removeLast reaches.
     */
    public void put(Poolable key, Object value) {
        final HashMap entries = (HashMap) this.secondary;
        LruNode node = (LruNode) entries.get(key);
        if (node == null) {
            node = new LruNode(key);
            node.prev = node;
            // link the new node right before the head, i.e. at the tail
            final LruNode head = (LruNode) this.primary;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            entries.put(key, node);
        } else {
            key.offer();
        }
        // The value list is created lazily on the first value; get, removeLast and toString all
        // treat a null list as size 0.
        ArrayList values = node.values;
        if (values == null) {
            values = new ArrayList<>();
            node.values = values;
        }
        values.add(value);
    }

    /**
     * Drops one interested thread under this object's monitor. At zero the entry is removed and
     * recycled into the pool, which holds at most 10 entries. Example: an interest count of 2
     * becomes 1 and the entry stays; 1 becomes 0 and the entry is removed. The lock itself is
     * unlocked only after leaving the monitor, so other callers are not blocked on it during the
     * unlock.
     */
    public void release(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            final Object found = ((HashMap) this.primary).get(safeKey);
            NullChecks.checkNotNull(found, "Argument must not be null");
            entry = (LockEntry) found;
            final int held = entry.interestedThreads;
            // Releasing a key whose count is already below 1 means unbalanced acquire and release
            // calls, and it throws instead of making the count negative.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + entry.interestedThreads);
            }
            if ((entry.interestedThreads = held - 1) == 0) {
                final LockEntry removed = (LockEntry) ((HashMap) this.primary).remove(safeKey);
                // Guards against another entry having replaced this one under the same key.
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                final LockPool pool = (LockPool) this.secondary;
                synchronized (pool.entries) {
                    if (pool.entries.size() < 10) {
                        pool.entries.offer(removed);
                    }
                }
            }
        }
        entry.lock.unlock();
    }

    /**
     * Walks from the tail toward the head and returns a value from the first group that still has
     * one. Empty groups passed on the way are unlinked, removed from the map and have their key
     * offered, so the list shrinks as it is drained. It returns null once the walk reaches the
     * head.
     */
    public Object removeLast() {
        final LruNode head = (LruNode) this.primary;
        LruNode last = head.prev;
        while (true) {
            final boolean atHead = last.equals(head);
            final Object key = last.key;
            Object value = null;
            if (atHead) {
                return null;
            }
            final ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                size--;
                value = last.values.remove(size);
            }
            if (value != null) {
                return value;
            }
            final LruNode prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            ((HashMap) this.secondary).remove(key);
            ((Poolable) key).offer();
            // last.prev is still valid after unlinking because only the neighbours' pointers were
            // changed.
            last = last.prev;
        }
    }

    @Override
    public SourceStream getSource() {
        // Returns the source stream built by the kind 18 constructor.
        return (ExchangeSource) this.secondary;
    }

    @Override
    public SinkStream getSink() {
        // Returns the sink stream built by the kind 18 constructor.
        return (ExchangeSink) this.primary;
    }

    @Override
    public void onStart(CoilImage image) {
        final SuspendCallback request = (SuspendCallback) this.primary;
        final AsyncImagePainter imagePainter = (AsyncImagePainter) this.secondary;
        Painter painter;
        // The placeholder shown while loading comes from the start image when there is one.
        if (image != null) {
            painter = ImagePainters.asPainter(image, request.context, imagePainter.j);
        } else {
            painter = null;
        }
        // With no placeholder image and the use-existing extra set, the painter already on screen
        // is kept, so the view does not blank out while the new image loads.
        if (painter == null && (Boolean) ExceptionHandler.getExtra(request, ComposeExtras.USE_EXISTING_AS_PLACEHOLDER)) {
            final Painter previous = imagePainter.a();
            if (previous != null) {
                painter = previous;
            }
        }
        imagePainter.e(new LoadingState(painter));
    }

    @Override
    public void onSuccess(CoilImage image) {}

    @Override
    public void onError(CoilImage image) {}

    @Override
    public String toString() {
        // Kind 14 prints its map, and kind 26 its string. Kind 22 lists each group from most to
        // least recently used as key and value count, for example "GroupedLinkedMap( {a:2}, {b:0}
        // )", and deletes the trailing comma and space only when at least one group was printed.
        switch (kind) {
            case 14:
                return ((Map) this.primary).toString();
            case 22: {
                final StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                final LruNode head = (LruNode) this.primary;
                LruNode current = head.next;
                int hasEntries = 0;
                while (!current.equals(head)) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    final ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                    hasEntries = 1;
                }
                if (hasEntries != 0) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            case 26:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }

    /**
     * Walks down the chain of wrapped contexts and returns the lifecycle of the first context that
     * is a LifecycleOwner, or null when the chain ends at a context that is neither an owner nor a
     * wrapper.
     */
    public static Lifecycle getLifecycle2(
            SuspendCallback ar) {
        if (ar.target instanceof GenericViewTarget) {
            throw null;
        } else {
            Context context = ar.context;

            while (true) {
                if (context instanceof LifecycleOwner) return ((LifecycleOwner) context).getLifecycle();
                else {
                    if (context instanceof ContextWrapper)
                        context = ((ContextWrapper) context).getBaseContext();
                    else
                        return null;
                }
            }
        }
    }

    /**
     * Captures the current top activity before launching the suspend block in the main scope. Any
     * exception thrown while launching is printed and not rethrown.
     */
    public static final void launchOnMainActivity() {
        try {
            final Activity activity = ActivityStack.getTopActivity();
            CoroutineLauncher.launch(AppScopes.MAIN, null, null, new SuspendBlock(1, activity, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-hardware configurations are always allowed; a hardware configuration additionally needs
     * the request's ALLOW_HARDWARE extra to be true.
     */
    public static boolean isHardwareAllowed(
            final SuspendCallback ar,
            final Bitmap.Config config
    ) {
        if (Serialization_jvmKt.isHardware(config)) {
            if (!((Boolean) ExceptionHandler.getExtra(ar, BitmapConfigDefaults.ALLOW_HARDWARE)).booleanValue()) {
                return false;
            }

            if (ar.target instanceof GenericViewTarget) {
                throw null;
            }
        }
        return true;
    }


    public static String getInstantiationError(final Class<?> rawType) {
        final int modifiers = rawType.getModifiers();
        // Interfaces are checked first because Modifier.isAbstract is also true for interfaces, so
        // the reverse order would give interfaces the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.getName();
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + rawType.getName() + "\n" +
                    "See "
                    + "https://github.com/google/gson/blob/main/Troubleshooting.md#"
                    + "r8-abstract-class";
        }

        return null;
    }

    public static AnimatedImageResult decodeAnimatedDrawable(
            final ImageDecoder.Source source,
            final int i,
            final int outHeight,
            final OutputOptions zk
    ) throws IOException {

        // The header listener receives the requested size and options before decoding, and only an
        // AnimatedImageDrawable counts as success.
        final Drawable value = ImageDecoder.decodeDrawable(source, new DecoderHeaderListener(i, outHeight, zk));
        if (value instanceof AnimatedImageDrawable)
            return new AnimatedImageResult((AnimatedImageDrawable) value, 0);

        // Any other drawable type is reported through unexpectedValue; the method returns a result
        // only for animated drawables.
        Failures.unexpectedValue(value, "Received unexpected drawable type for animated image, failing: ");

        return null;
    }

    /**
     * Derives the effective bitmap config for a request. The requested config falls back to
     * ARGB_8888 when transformations are present and the config is not among the supported ones,
     * or when it is a hardware config that the request or the hardware policy in secondary does
     * not allow for this size. Example: HARDWARE with a non-empty transformation list and HARDWARE
     * not supported becomes ARGB_8888.
     */
    public ImageLoadOptions buildRequestOptions(SuspendCallback request, Size2 sizeResolver) {
        final Context context = request.context;
        final ScaleMode scale = request.scale;
        final PrecisionMode precision = request.precision;
        final FileStore fileStore = request.fileStore;
        final CachePolicyMode memoryPolicy = request.memoryCachePolicy;
        final CachePolicyMode diskPolicy = request.diskCachePolicy;
        final CachePolicyMode networkPolicy = request.networkCachePolicy;

        final ExtraKey kVar = BitmapConfigDefaults.BITMAP_CONFIG;
        Bitmap.Config conf = (Bitmap.Config) ExceptionHandler.getExtra(request, kVar);

        final ExtraKey kVar2 = BitmapConfigDefaults.ALLOW_RGB565;
        final boolean allowRgb565 = ((Boolean) ExceptionHandler.getExtra(request, kVar2)).booleanValue();
        final ExtraKey transformationsKey = TransformationExtras.TRANSFORMATIONS;
        final boolean transformationsAllowed = ((List<?>) ExceptionHandler.getExtra(request, transformationsKey)).isEmpty()
                || JvmClassMapping.contains(TransformationConfigs.supported, (Bitmap.Config) ExceptionHandler.getExtra(request, kVar));

        final boolean hardwareAllowed = !(Serialization_jvmKt.isHardware((Bitmap.Config) ExceptionHandler.getExtra(request, kVar))
                && (!isHardwareAllowed(request, (Bitmap.Config) ExceptionHandler.getExtra(request, kVar))
                || !((HardwareBitmapPolicy) this.secondary).allowsHardware(sizeResolver)));

        if (!transformationsAllowed || !hardwareAllowed)
            conf = Bitmap.Config.ARGB_8888;

        // RGB565 is requested only when it is allowed, no transformations are set and the config
        // is not ALPHA_8.
        final boolean useRgb565 = allowRgb565 && ((List<?>)
                ExceptionHandler
                        .getExtra(request, transformationsKey)).isEmpty() &&
                conf != Bitmap.Config.ALPHA_8;

        // Default extras are merged first and the request's own extras second, so per-request
        // values override the defaults.
        final LinkedHashMap merged = MapUtils.plus(request.defaults.extras.entries, request.extras.entries);
        final Map map = new LinkedHashMap<>(merged);
        // Only values that differ from what the request already resolves to are written, which
        // keeps the extras map unchanged in the common case.
        if (conf != (Bitmap.Config) ExceptionHandler.getExtra(request, kVar)) {
            if (conf != null) {
                map.put(kVar, conf);
            } else {
                map.remove(kVar);
            }
        }
        if (useRgb565 != ((Boolean) ExceptionHandler.getExtra(request, kVar2)).booleanValue()) {
            map.put(kVar2, useRgb565);
        }
        final ExtrasMap extras = new ExtrasMap(MapConversions.toImmutable(map));

        return new ImageLoadOptions(context, sizeResolver, scale,
                precision, null, fileStore, memoryPolicy, diskPolicy, networkPolicy,
                extras);
    }

    /**
     * Repeats the hardware check at use time with allowsHardwareNow. When hardware bitmaps are not
     * currently allowed, a copy with ARGB_8888 is returned; otherwise the same options instance
     * comes back, so callers can compare by identity to see whether anything changed.
     */
    public ImageLoadOptions adjustHardwareConfig(ImageLoadOptions options) {
        ExtrasMap extras = options.extras;
        final ExtraKey configKey = BitmapConfigDefaults.BITMAP_CONFIG;
        boolean changed;

        if (Serialization_jvmKt.isHardware((Bitmap.Config) ExceptionHandler.getOptionsExtra(options, configKey))
                && !((HardwareBitmapPolicy) this.secondary).allowsHardwareNow()) {
            extras.getClass();
            final Map entries = extras.entries;
            entries.getClass();

            final Map<Object, Object> o = new LinkedHashMap<Object, Object>(entries);
            final Bitmap.Config conf = Bitmap.Config.ARGB_8888;
            if (conf != null) {
                o.put(configKey, conf);
            } else {
                o.remove(configKey);
            }
            extras = new ExtrasMap(MapConversions.toImmutable(o));
            changed = true;
        } else {
            changed = false;
        }

        if (changed) {
            return new ImageLoadOptions(options.context, options.size, options.scale, options.precision,
                    options.diskCacheKey, options.fileStore, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy,
                    extras);
        }

        return options;
    }
}
