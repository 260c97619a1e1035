/*
 * Adapts a three-argument call over a captured MovableContent, where the class id picks
 * MovableContentKt.b or MovableContentKt.g. invoke forwards its first argument unchanged, casts
 * the second to Composer and unboxes the third.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentLambda implements bk0 {
    public final int $r8$classId;
    public final MovableContent f$0;

    public MovableContentLambda(MovableContent movableContent, int i) {
        this.$r8$classId = i;
        this.f$0 = movableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                return MovableContentKt.b(this.f$0, obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Every class id other than 0 falls through to g.
            default:
                return MovableContentKt.g(this.f$0, obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
