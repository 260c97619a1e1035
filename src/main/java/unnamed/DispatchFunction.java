/*
 * A function object that forwards one argument to one of eleven targets, chosen by the kind fixed
 * at construction. The receiver, passed through the FunctionReference constructor, is cast to the
 * type that kind expects, and the argument is cast to that target's parameter type. A mismatched
 * receiver or argument therefore fails with ClassCastException. Kinds 0 and 6 return the shared
 * UnitValue instance; every other kind returns whatever its target returns.
 */
package unnamed;

import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class DispatchFunction extends FunctionReference implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 9 are explicit cases, and any other value falls to the
     * ReferenceLookup branch.
     */
    public final int kind;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReference; only kind is kept
     * here.
     */
    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                MemIntent intent = (MemIntent) arg;
                // The bare getClass() calls in this method act as null checks, so a null argument
                // throws NullPointerException before the receiver is touched.
                intent.getClass();
                ((MemComposeViewModel) this.receiver).handleIntent(intent);
                return unitValue;
            case 1:
                String text = (String) arg;
                text.getClass();
                ((DeclarationFormatter) this.receiver).getClass();
                // The receiver is only null-checked; format is called statically with the text.
                return DeclarationFormatter.format(text);
            case 2:
                String rendered = (String) arg;
                rendered.getClass();
                return ((kotlin.reflect.jvm.internal.impl.renderer.a) this.receiver).l(rendered);
            case 3:
                DeclarationDescriptor descriptor = (DeclarationDescriptor) arg;
                descriptor.getClass();
                return ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.e) this.receiver).t0(descriptor);
            case 4:
                TypeSubstitution substitution = (TypeSubstitution) arg;
                substitution.getClass();
                // Builds a new object from the receiver and the substitution instead of calling a
                // method on the receiver.
                return new kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.a((kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.e) this.receiver, substitution);
            case 5:
                ContinuationCallback callback = (ContinuationCallback) arg;
                ChannelSender sender = (ChannelSender) this.receiver;
                AtomicLongFieldUpdater updater = ChannelSender.SENDERS_UPDATER;
                // Unlike most branches, kind 5 passes the argument on without a null check.
                return sender.processContinuation(callback);
            case 6:
                Throwable error = (Throwable) arg;
                ((ErrorHandler) this.receiver).handleError(error);
                return unitValue;
            case 7:
                KotlinType type = (KotlinType) arg;
                type.getClass();
                return ((kotlin.reflect.jvm.internal.impl.types.checker.b) this.receiver).a(type);
            case 8:
                DeclarationDescriptor memberDescriptor = (DeclarationDescriptor) arg;
                memberDescriptor.getClass();
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f) this.receiver).N(memberDescriptor);
            case 9:
                DeclarationDescriptor supertypeDescriptor = (DeclarationDescriptor) arg;
                supertypeDescriptor.getClass();
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f) this.receiver).O(supertypeDescriptor);
            // Every kind outside 0 to 9 lands here, so an unexpected kind still casts the receiver
            // to ReferenceLookup.
            default:
                ContinuationCallback lookupCallback = (ContinuationCallback) arg;
                return ((ReferenceLookup) this.receiver).lookup(lookupCallback);
        }
    }
}
