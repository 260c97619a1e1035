package unnamed;

public final class NoOpSink implements cc2 {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final gm2 k() {
        return gm2.d;
    }

    @Override
    public final void u(Buffer2 source, long byteCount) {
        source.I(byteCount);
    }
}
