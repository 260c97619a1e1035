/*
 * One click listener shared by many screens. kind, fixed at construction, picks the action, and
 * target is cast to the type that action expects, so a target of the wrong type fails with
 * ClassCastException on the first click. Most kinds close the screen or navigate (finish, back
 * press, removing a fragment, opening settings), and some dismiss dialogs. Kind 1 uses the SDK's
 * shared AppInfoProvider.lastClickTime to drop rapid repeat clicks. Left out of this build: kinds 8,
 * 11 and 14 (library lambdas), 4 (FastLoginFragment's one-key choice) and 6 (LoadDialog's cancel).
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog;
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity;
import com.ralbenex.accountservices.logic.viewCtl.mem.dialog.ChooseDialog;
import com.ralbenex.accountservices.logic.viewCtl.mem.google.GoogleSubDescActivity;
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct;
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct;
import com.ralbenex.accountservices.ui.SettingActivity;
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment;
import com.ralbenex.accountservices.ui.fragment.LoginFragment;
import com.ralbenex.accountservices.ui.fragment.UpdatePhoneFragment;
import com.ralbenex.accountservices.ui.fragment.VerificationFragment;
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity;
import com.ralbenex.accountservices.ui.usercenter.UserCenterFragment;
import com.ralbenex.commonbase.base.act.BaseActivity;
import com.ralbenex.commonbase.base.frg.BaseDBFragment;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.NewsSearchActivity;
import com.norletor.petNotic.activity.WebLoadActivity;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.fragment.CollectFragment;
import com.norletor.petNotic.fragment.remind.ChooseRepeatFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 to 19 are explicit cases; any other value is treated as a WebLoadActivity target.
     */
    public final int kind;
    /**
     * The object the action works on; its required type depends on kind.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // getActivity returns null when the fragment is not attached, hence the check
                // before finishing.
                Activity activity = ((BindPhoneFragment) target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                ChooseDialog chooseDialog = (ChooseDialog) target;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks that come within 300 ms of the previous one
                int tooSoon = Math.abs(currentTimeMillis - AppInfoProvider.lastClickTime) < 300L ? 1 : 0;
                // The time is stored even for a rejected click, so a steady run of quick taps
                // keeps being dropped. For example, taps at 0, 250 and 500 ms after a long pause:
                // only the first acts, because each later tap is within 300 ms of the one before
                // it. Math.abs also counts a backwards clock jump of under 300 ms as too soon.
                AppInfoProvider.lastClickTime = currentTimeMillis;
                if (tooSoon == 0) {
                    chooseDialog.dismiss();
                    // The callback runs after the dismiss, and only if one was set.
                    Function0 actionDispatcher = chooseDialog.getDismissCallback();
                    if (actionDispatcher != null) {
                        actionDispatcher.invoke();
                    }
                }
                break;
            }
            case 2: {
                Fragment fragment = (ChooseRepeatFragment) target;
                // requireActivity throws if the fragment is not attached, unlike the null-checked
                // getActivity in case 0.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The fragment removes itself through the fragment manager of its host activity.
                BaseFragment.removeFragment(supportFragmentManager, fragment);
                break;
            }
            case 3:
                ((CollectFragment) target).requireActivity().finish();
                break;
            case 4:
                // FastLoginFragment's one-key choice (agreement, then login): that screen and the
                // merged classes it runs through are not in this build.
                break;
            case 5: {
                Activity activity = (GoogleSubDescActivity) target;
                activity.finish();
                break;
            }
            case 6:
                // LoadDialog's cancel click, a static LoadDialog.onCancelClick that no file holds.
                break;
            case 7: {
                LoginFragment loginFragment = (LoginFragment) target;
                // If the close icon is the template close drawable, the click finishes the
                // activity. Any other icon acts as back and then checks the fragment stack.
                if (loginFragment.getCloseIconRes() != R.mipmap.bgas_template_1_close) {
                    ComponentActivity activity = loginFragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    // After the back press, the parent manager's fragments are scanned from last
                    // to first.
                    List<Fragment> fragments = loginFragment.getParentFragmentManager().getFragments();
                    fragments.getClass();
                    // Stops at the first fragment, newest first, that is both a BaseDBFragment and
                    // a VerificationFragment, refreshes the top part and returns. If none matches,
                    // the loop ends and nothing more happens. For example, with fragments [A,
                    // Verification, B], index 2 fails, index 1 matches, and the refresh runs.
                    for (int index = fragments.size() - 1; -1 < index; index--) {
                        if (fragments.get(index) instanceof BaseDBFragment
                                && fragments.get(index) instanceof VerificationFragment) {
                            loginFragment.refreshTopPartVisibility();
                            return;
                        }
                    }
                    break;
                }
                Activity activity = loginFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 8:
            case 11:
            case 14:
                // Kinds 8, 11 and 14 passed the target and the clicked view to private lambdas of
                // MaterialButtonGroup, Navigation and Snackbar, which the served libraries do not
                // publish; no app code constructs them.
                break;
            case 9: {
                Activity activity = (MbServiceDescAct) target;
                int mode = MbServiceDescAct.DEFAULT_MODE;
                activity.finish();
                break;
            }
            case 10: {
                MemPageContract host = (BaseMemActivity) target;
                // Flips the host's check box to the opposite state; the BaseMemActivity target is
                // used through MemPageContract.
                host.protocolCheckBox().setChecked(!host.protocolCheckBox().isChecked());
                break;
            }
            case 12: {
                Activity activity = (NewsSearchActivity) target;
                int code = NewsSearchActivity.defaultCode;
                activity.finish();
                break;
            }
            case 13:
                ((ConfirmDialog) target).dismiss();
                break;
            case 15: {
                Activity activity = (SubAgreementAct) target;
                int mode = SubAgreementAct.DEFAULT_MODE;
                activity.finish();
                break;
            }
            case 16: {
                UpdateDialog updateDialog = (UpdateDialog) target;
                // If the dialog is marked finished, the whole process exits with status 0 and the
                // dismiss below is never reached; otherwise the dialog just closes.
                if (updateDialog.getFinished()) {
                    System.exit(0);
                }
                updateDialog.dismiss();
                break;
            }
            case 17: {
                // Same back-press path as the first branch of case 7, but without the
                // fragment-stack scan.
                ComponentActivity activity = ((UpdatePhoneFragment) target).getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                break;
            }
            case 18: {
                BaseActivity activity = (UserCenterActivity) target;
                // Opens SettingActivity through the base activity's helper, whereas case 19 builds
                // the Intent directly.
                activity.startActivityByClass(SettingActivity.class);
                break;
            }
            case 19: {
                Fragment userCenterFragment = (UserCenterFragment) target;
                // The hosting activity serves as both the Intent context and the starter, so the
                // fragment must be attached.
                userCenterFragment.requireActivity().startActivity(new Intent(userCenterFragment.requireActivity(), SettingActivity.class));
                break;
            }
            // Catches every kind above 19 as well as any negative kind.
            default: {
                Activity activity = (WebLoadActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
