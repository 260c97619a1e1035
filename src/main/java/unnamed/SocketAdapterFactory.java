/*
 * isSupported returns false for every SSLSocket, and createSocketAdapter ignores its argument and
 * returns a new sj on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterSelector {
    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        boolean available = sj.b;
        return false;
    }

    @Override
    public final SslSocketAdapter createSocketAdapter(SSLSocket sSLSocket) {
        return new sj();
    }
}
