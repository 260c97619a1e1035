/*
 * Receives either an ErrorInfo failure or a list of items with their ClassDescriptor.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultSink {
    AccountServicesHelper defaultFactory = new AccountServicesHelper(27);

    void onFailure(ErrorInfo errorInfo);

    void onItemsReady(ClassDescriptor classDescriptor, ArrayList items);
}
