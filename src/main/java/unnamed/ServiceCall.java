/*
 * Call contract with operations to cancel, retry, check readiness and get results.
 */
package unnamed;

public interface ServiceCall {
   void cancel();

   ConnectResult onFailure();

   ConnectResult onSuccess();

   ServiceCall retry();

   ReadResult request();

   boolean isReady();
}
