/*
 * Wraps one of three TextAnnotatedStringNode static callbacks as a one-argument function, passing
 * the node with each call. Kind 0 passes a List, kind 1 an AnnotatedString and any other kind a
 * Boolean, and the boolean result is boxed. An argument of the wrong type for the kind fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class TextNodeCallback implements wj0 {
    public final int kind;
    public final TextAnnotatedStringNode node;

    public TextNodeCallback(TextAnnotatedStringNode textAnnotatedStringNode, int i) {
        this.kind = i;
        this.node = textAnnotatedStringNode;
    }

    @Override // unnamed.wj0
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextAnnotatedStringNode.a(this.node, (List) obj));
            case 1:
                return Boolean.valueOf(TextAnnotatedStringNode.d(this.node, (AnnotatedString) obj));
            default:
                return Boolean.valueOf(TextAnnotatedStringNode.e(this.node, (Boolean) obj));
        }
    }
}
