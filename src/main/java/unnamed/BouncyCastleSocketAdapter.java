/*
 * Socket adapter for the BouncyCastle JSSE provider. A static probe records whether the provider
 * class exists, and isSupported reports that result. Method b reads the negotiated application
 * protocol from a BCSSLSocket, and c sets application protocols on the socket parameters only when
 * a accepts the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements qd2 {
    public static final qj INSTANCE = new qj();
    public static final boolean available;

    static {
        boolean isAvailable = false;
        try {
            // The false argument loads the class without initializing it, so the probe runs no
            // provider code; the lookup uses rj's class loader.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, rj.class.getClassLoader());
            isAvailable = true;
        } catch (ClassNotFoundException unused) {
            // the BouncyCastle JSSE provider is not on the classpath
        }
        available = isAvailable;
    }

    @Override // unnamed.qd2
    public final boolean a(SSLSocket sSLSocket) {
        return false;
    }

    @Override // unnamed.qd2
    public final boolean isSupported() {
        return available;
    }

    @Override // unnamed.qd2
    public final void c(SSLSocket sSLSocket, String str, List list) {
        if (a(sSLSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = bcSocket.getParameters();
            dp1 platform = dp1.a;
            parameters.setApplicationProtocols((String[]) gr0.h(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override // unnamed.qd2
    public final String b(SSLSocket sSLSocket) {
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        // Both null and an empty protocol name become null.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }
}
