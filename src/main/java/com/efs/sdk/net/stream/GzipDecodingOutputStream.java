/*
 * Decompresses gzip data as it is written. wrap links a pipe to a background task on a shared
 * cached thread pool: callers write compressed bytes into the pipe, and the task reads them
 * through a GZIPInputStream and writes plain bytes to the given output. Closing the returned
 * stream ends the pipe so the task sees end of input, then blocks until the task finishes and
 * rethrows its failure. Writes must come from a thread other than the task's, since a full pipe
 * buffer blocks the writer until the task drains it.
 */
package com.efs.sdk.net.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

import unnamed.DebugUtils;

public final class GzipDecodingOutputStream extends FilterOutputStream {
    private final Future<Void> future;

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private GzipDecodingOutputStream(OutputStream output, Future<Void> future) {
        super(output);
        this.future = future;
    }

    @Override
    public void close() throws IOException {
        try {
            // Closing the pipe's write end is what lets the task's read loop end.
            super.close();
        } catch (Throwable e) {
            // the failure of close itself wins over one from the decompression task
            try {
                awaitResult(future);
            } catch (IOException ignored) {
            }
            throw e;
        }
        // The task closes the output only when it finishes, so a successful close means every
        // decompressed byte has been written.
        awaitResult(future);
    }

    public static GzipDecodingOutputStream wrap(OutputStream output) throws IOException {
        PipedInputStream pin = new PipedInputStream();
        PipedOutputStream pos = new PipedOutputStream(pin);
        final Future<Void> result = executor.submit(new DecompressTask(pin, output));
        return new GzipDecodingOutputStream(pos, result);
    }

    public static final class DecompressTask implements Callable<Void> {
        private final InputStream input;
        private final OutputStream output;

        public DecompressTask(InputStream input, OutputStream output) {
            this.input = input;
            this.output = output;
        }

        @Override
        public Void call() throws IOException {
            return decompress();
        }

        private Void decompress() throws IOException {
            GZIPInputStream gzipInput = null;
            try {
                gzipInput = new GZIPInputStream(input);
                byte[] buffer = new byte[1024];
                IoUtils.copy(gzipInput, output, buffer);
            } finally {
                if (gzipInput != null) {
                    gzipInput.close();
                } else {
                    input.close();
                }
                // The task closes the wrapped output here, not in close, whether copying succeeds
                // or fails.
                output.close();
            }
            return null;
        }
    }

    private static <T> T awaitResult(Future<T> future) throws IOException {
        // keeps waiting when interrupted
        while (true) {
            try {
                return future.get();
            } catch (InterruptedException ignored) {
            } catch (ExecutionException e) {
                // IOException, Error and RuntimeException causes are rethrown unchanged; any other
                // cause goes to DebugUtils.rethrow, and null is returned only if that call
                // returns.
                Throwable cause = e.getCause();
                ThrowableUtils.rethrowIfInstance(cause, IOException.class);
                ThrowableUtils.rethrowIfInstance(cause, Error.class);
                ThrowableUtils.rethrowIfInstance(cause, RuntimeException.class);
                DebugUtils.rethrow(cause);
                return null;
            }
        }
    }
}
