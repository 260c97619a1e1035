/*
 * Call contract with operations to cancel, retry, check readiness and get results.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;

public interface ServiceCall {
   void cancel();

   ConnectResult onFailure();

   ConnectResult onSuccess();

   ServiceCall retry();

   RealConnection request();

   boolean isReady();
}
