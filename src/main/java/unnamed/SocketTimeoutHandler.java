/*
 * Handles a timeout on one socket. j closes the socket and logs a failure instead of throwing it.
 * createTimeoutException turns an optional cause into a SocketTimeoutException with the message
 * timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends yc {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void j() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            vy2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            // An AssertionError is rethrown unless vy2.a accepts it; an accepted one is logged
            // like any other close failure.
            if (!vy2.a(e2)) {
                throw e2;
            }
            vy2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    public final IOException createTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the new exception with no cause set.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
