/*
 * Stream copying for GzipDecodingOutputStream.
 */
package com.efs.sdk.net.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {

    private IoUtils() {
    }

    /** Copies input to output through buffer until input ends; closes neither. */
    public static void copy(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        int n;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }
    }
}
