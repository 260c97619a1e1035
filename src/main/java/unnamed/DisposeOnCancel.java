/*
 * Error handler that never asks for a retry and disposes the held DisposeHandle on any failure,
 * whatever the cause.
 */
package unnamed;

public final class DisposeOnCancel extends ErrorHandler {
   public final DisposeHandle handle;

   public DisposeOnCancel(DisposeHandle handle) {
      this.handle = handle;
   }

   @Override
   public final boolean shouldRetry() {
      return false;
   }

   @Override
   public final void invokeOnFailure(Throwable cause) {
      this.handle.dispose();
   }
}
