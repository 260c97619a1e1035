/*
 * Coroutine helpers that join image loading, flows and RxJava. One turns a loader result into a
 * painter state, and three feed channel-backed flows into a collector. One runs a request
 * asynchronously and awaits its job, and one pipes a Flow into an ObservableEmitter. They share no
 * state, and each works only on the scope or painter it extends.
 */
package unnamed

import coil3.compose.AsyncImagePainter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.handleCoroutineException
import java.util.concurrent.CancellationException

// Uses the preview handler when there is one, otherwise executes the request and maps the result to a painter state.
internal suspend fun AsyncImagePainter.loadImagePainter(input: PainterInput) {
    val previewHandler = this.k
    if (previewHandler != null) {
        val request = this.d(input.request, true)
        this.e(previewHandler.handle(input.loader, request))
        return
    }
    val request = this.d(input.request, false)
    // Both outcomes become painter states, but an error keeps a painter only when the result
    // carries an image, so a LoadError with a null image gives PainterError(null, result).
    val state = when (val result = input.loader.execute(request)) {
        is LoadSuccess -> PainterSuccess(imageAsPainter(result.image, result.request.context, this.j), result)
        is LoadError -> PainterError(
            result.image?.let { imageAsPainter(it, result.request.context, this.j) },
            result
        )
    }
    this.e(state)
}

internal suspend fun CoroutineScope.collectScopedFlow(
    collector: FlowCollector<Any?>,
    source: ChannelBackedFlow
) {
    emitChannelValues(collector, source.produceChannel(this), true)
}

internal suspend fun CoroutineScope.collectDebouncedFlow(
    block: ScopedCollectBlock,
    collector: FlowCollector<Any?>
) {
    block.invoke(this, collector)
}

// Produces the channel in a scope that combines this scope's context with the source's own context.
internal suspend fun CoroutineScope.collectWithScopeContext(
    collector: FlowCollector<Any?>,
    source: ContextChannelFlow
) {
    val context = source.context
    emitChannelValues(collector, source.produceChannel(ScopeWithContext(this.coroutineContext + context)), true)
}

internal suspend fun CoroutineScope.executeSuccessResult(
    loader: ImageLoaderEngine,
    request: LoadRequest
): Any? {
    // The request runs on the loader's configured execution context as a child of this scope, and
    // the caller awaits the job held by the object that attachRequestJob returns for this request.
    val job = async(loader.config.executionContext.value) { loader.runRequest(request) }
    return attachRequestJob(request, job).job.await()
}

// Forwards the flow's items to the emitter and completes it; errors the emitter cannot take go to RxJavaPlugins.
@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T : Any> CoroutineScope.streamToEmitter(
    flow: Flow<T>,
    emitter: ObservableEmitter<T>
) {
    try {
        flow.collect { emitter.onNext(it) }
        emitter.onComplete()
    } catch (e: Throwable) {
        // A cancellation completes the emitter instead of failing it. Other failures go to the
        // emitter first and are passed on only when tryOnError returns false.
        if (e !is CancellationException) {
            if (!emitter.tryOnError(e)) {
                val coroutineContext = this.coroutineContext
                if (e !is CancellationException) {
                    try {
                        RxJavaPlugins.onError(e)
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                        handleCoroutineException(coroutineContext, e)
                    }
                }
            }
        } else {
            emitter.onComplete()
        }
    }
}
