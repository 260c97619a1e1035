/*
 * Holds one request's body state: the request info, a sink and the buffer the body collects in.
 */
package com.efs.sdk.net.stream;

import java.io.ByteArrayOutputStream;

import unnamed.ErrorThrower;

public final class BodyHolder {

    public final RequestInfo request;

    public BodySink bodySink;

    public ByteArrayOutputStream body;

    private final String label;

    public BodyHolder(RequestInfo request, String label) {
        this.request = request;
        this.label = label;
    }

    public boolean hasBody() {
        return body != null;
    }

    /**
     * Calls ErrorThrower.fail while body is still null, so callers can insist on the buffer before
     * reading it.
     */
    public void checkBodyPresent() {
        if (!hasBody()) {
            ErrorThrower.fail("No body found; has createBodySink been called?");
        }
    }
}
