/*
 * Builds the callback that turns a network response into an image source. It reports cache state
 * back to the caller by overwriting the two ObjectRef holders as it runs.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Reads a network response into an image source: from a new disk cache snapshot when the
 * response could be written to the cache, else straight from a non-empty response body.
 */
fun ImageHttpFetcher.networkResponseReader(
    snapshot: Ref.ObjectRef<CacheSnapshot?>,
    cacheResponse: Ref.ObjectRef<ImageResponse?>,
    networkRequest: ImageHttpRequest,
): suspend (ImageResponse) -> ImageSourceResult? = { response ->
    snapshot.element = writeToDiskCache(snapshot.element, cacheResponse.element, response)
    checkResponse(response)
    if (snapshot.element != null) {
        // Replaces the caller's cached response with one rebuilt from the new snapshot, so the
        // mime type is read from the cached headers.
        cacheResponse.element = toCachedResponse(snapshot.element!!)
        ImageSourceResult(
            toImageSource(snapshot.element!!),
            getMimeType(url, cacheResponse.element?.headers?.contentType()),
            ImageDataSource.NETWORK,
        )
    } else {
        val body = response.body ?: error("body == null")
        val buffer = DataProcess.readBody(body)
        if (buffer.size > 0L) {
            ImageSourceResult(
                BufferImageSource(buffer, fileSystem(), null),
                getMimeType(url, response.headers.contentType()),
                ImageDataSource.NETWORK,
            )
        } else {
            // An empty body yields null rather than an empty source; a missing body throws
            // IllegalStateException.
            null
        }
    }
}
