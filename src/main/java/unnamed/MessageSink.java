/*
 * Sending end of a message channel: send takes a continuation, offer and trySend do not, plus
 * close hooks.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectClause2;

public interface MessageSink {
   boolean close(Throwable cause);

   SelectClause2 getOnSend();

   void invokeOnClose(UnaryFunction handler);

   boolean isClosedForSend();

   boolean offer(Object element);

   Object send(Object element, ContinuationCallback continuation);

   Object trySend_JP2dKIU(Object element);
}
