/*
 * Packs one of two no-argument actions, chosen by type, together with five captured objects. Type
 * 0 treats them as an activity, an account view model, a state holder, a login activity and a
 * dispatcher. It shows a loading dialog and hands all of them, plus the dialog, to launchAction
 * through a DialogLambda. Any other type treats them as a drawer state, a density and three
 * animation specs, and returns the result of NavigationDrawerKt.p.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.unit.Density;

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.commonbase.base.dialog.LoadDialog;

import kotlin.jvm.functions.Function0;

public final class AccountLoginAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five objects must match the types the chosen branch casts them to. A mismatch only
     * surfaces as a ClassCastException when invoke runs.
     */
    public AccountLoginAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj5;
                AccountViewModel accountViewModel = (AccountViewModel) obj4;
                StateHolder stateHolder = (StateHolder) obj3;
                LoginTemplateActivity loginTemplateActivity = (LoginTemplateActivity) obj2;
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj;
                LoadDialog loadDialog = new LoadDialog(activity);
                // The dialog is shown before the action is launched. The DialogLambda receives
                // this same LoadDialog instance.
                LoadingDialogUtil.instance.showLoading(activity, loadDialog, false, 0L);
                accountViewModel.launchAction(new DialogLambda(activity, loadDialog, stateHolder, loginTemplateActivity, actionDispatcher, accountViewModel, 0));
                return UnitValue.INSTANCE;
            default:
                DrawerState drawerState = (DrawerState) obj5;
                Density density = (Density) obj4;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) obj3;
                FiniteAnimationSpec finiteAnimationSpec2 = (FiniteAnimationSpec) obj2;
                FiniteAnimationSpec finiteAnimationSpec3 = (FiniteAnimationSpec) obj;
                return NavigationDrawerKt.p(drawerState, density, finiteAnimationSpec, finiteAnimationSpec2, finiteAnimationSpec3);
        }
    }
}
