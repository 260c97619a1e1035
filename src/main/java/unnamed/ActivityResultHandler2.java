/*
 * Callback taking a success flag and a message. It always hides the loading indicator on the
 * ClickContext's activity. On success it also shows the message and calls LoginNavigator with the
 * context's payload and 6. Both kinds run the same code, and the function always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.ralbenex.commonbase.base.act.BaseActivity;

public final class ActivityResultHandler2 implements ComposableFunction {
    public final int kind;
    public final ClickContext context;

    public ActivityResultHandler2(ClickContext clickContext, int i) {
        this.kind = i;
        this.context = clickContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ClickContext clickContext = this.context;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        switch (i) {
            case 0:
                // The message must be non-null even on failure, when it is not shown, because
                // getClass() throws for null.
                str.getClass();
                BaseActivity baseActivity = clickContext.activity;
                baseActivity.hideLoading();
                if (booleanValue) {
                    baseActivity.showMessage(str);
                    LoginNavigator.navigate(baseActivity, clickContext.payload, 6);
                    break;
                }
                break;
            default:
                str.getClass();
                BaseActivity baseActivity2 = clickContext.activity;
                baseActivity2.hideLoading();
                if (booleanValue) {
                    baseActivity2.showMessage(str);
                    LoginNavigator.navigate(baseActivity2, clickContext.payload, 6);
                    break;
                }
                break;
        }
        return unitValue;
    }
}
