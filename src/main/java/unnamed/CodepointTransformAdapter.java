/*
 * Implements CodepointTransformation by passing each index and codepoint to one of two Compose
 * functions chosen by classId. With 0 it passes the target as a State to BasicSecureTextFieldKt.g;
 * with any other id it passes the target as a SecureTextFieldController to
 * SecureTextFieldController.b. The int that function returns becomes the output codepoint.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransformAdapter implements CodepointTransformation {
   public final int classId;
   public final Object target;

   public CodepointTransformAdapter(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final int transform(int index, int codepoint) {
      int classId = this.classId;
      Object target = this.target;
      switch(classId) {
         case 0:
            index = BasicSecureTextFieldKt.g((State)target, index, codepoint);
            break;
         default:
            index = SecureTextFieldController.b((SecureTextFieldController)target, index, codepoint);
      }

      return index;
   }
}
