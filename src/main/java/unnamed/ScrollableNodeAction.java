/*
 * No-argument action bound to one ScrollableNode. It calls one of two static ScrollableNode
 * members with that node and returns the result; type 0 selects d and any other value selects b.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeAction implements Function0 {
    public final int type;
    public final ScrollableNode node;

    public ScrollableNodeAction(ScrollableNode scrollableNode, int i) {
        this.type = i;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        ScrollableNode scrollableNode = this.node;
        switch (i) {
            case 0:
                return ScrollableNode.d(scrollableNode);
            default:
                return ScrollableNode.b(scrollableNode);
        }
    }
}
