/*
 * Retrofit call adapter factory that accepts only parameterized Call return types and passes the
 * response type and callback executor to the adapter it creates.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.SkipCallbackExecutor;

public final class CallAdapterFactory extends CallAdapterFactoryBase {
    public final Executor callbackExecutor;

    public CallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final CallAdapter createCallAdapter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Null lets Retrofit try other factories for non-Call types.
        if (Utils.getRawType(type) != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // For Call<? extends Foo> this yields Foo.
            Type upperBound = Utils.getParameterUpperBound(0, (ParameterizedType) type);
            // Methods annotated with SkipCallbackExecutor get a null executor instead of the
            // shared one.
            Executor executor = !Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? this.callbackExecutor : null;
            return new MultiRoleHolder(15, upperBound, executor);
        }
        // A raw Call with no type argument is rejected here.
        ErrorThrower.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
