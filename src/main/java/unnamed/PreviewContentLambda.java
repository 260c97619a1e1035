/*
 * Holds a preview's name, group and argument array and replays them as a composable function of a
 * Composer and an int. The two constructors differ only in parameter order. (String, String,
 * Object[]) selects kind 1, which calls PreviewActivity.Z. (Object[], String, String) selects kind
 * 0, which calls PreviewActivity.V.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

public final class PreviewContentLambda implements ComposableFunction {
    public final int kind;
    public final Object[] args;
    public final String group;
    public final String name;

    public PreviewContentLambda(String str, String str2, Object[] objArr) {
        this.kind = 1;
        this.name = str;
        this.group = str2;
        this.args = objArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return PreviewActivity.V(this.name, this.group, this.args, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PreviewActivity.Z(this.name, this.group, this.args, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public PreviewContentLambda(Object[] objArr, String str, String str2) {
        this.kind = 0;
        this.args = objArr;
        this.name = str;
        this.group = str2;
    }
}
