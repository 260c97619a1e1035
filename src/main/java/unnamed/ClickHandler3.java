/*
 * Dispatches one click to one of several unrelated actions chosen by kind, using target and extra
 * as that action's two inputs. The actions cover adapter item clicks, a pay-method chooser,
 * library click helpers, a membership purchase button, a verification-code button, a news search
 * confirm, an account action and an update dialog. Kinds 4, 5 and 8 share the static
 * AppUtils.lastClickTime, so a fast click in any of them also blocks the others. The caller must
 * pass objects of the types the chosen kind casts to; a mismatch fails with ClassCastException at
 * click time.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.ralbenex.accountservices.logic.databinding.BgasDialogChoosePaymethodBinding;
import com.ralbenex.accountservices.logic.databinding.BgasUpdateDialogBinding;
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog;
import com.ralbenex.accountservices.logic.view.dialog.ToOtherAppDialog;
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog;
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity;
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController;
import com.ralbenex.accountservices.logic.viewCtl.mem.dialog.ChooseDialog;
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.ralbenex.accountservices.ui.fragment.VerificationFragment;
import com.ralbenex.commonbase.base.act.BaseActivity;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.NewsSearchActivity;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 8 have their own cases and any other value runs the
     * update-dialog branch.
     */
    public final int kind;
    /**
     * First input of the chosen action, cast inside each case; its type depends entirely on kind.
     */
    public final Object target;
    public final Object extra;

    public ClickHandler3(int kind, Object target, Object obj) {
        this.kind = kind;
        this.target = target;
        this.extra = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0: {
                BaseViewHolder holder = (BaseViewHolder) this.target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) this.extra;
                // A position of -1 means the holder is no longer bound to an adapter position, so
                // the click is dropped; otherwise the item binder of the holder's view type gets it.
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    position -= adapter.getHeaderLayoutCount();
                    adapter.getItemBinder(holder.getItemViewType()).onClick(holder, p0, adapter.getData().get(position), position);
                }
                return;
            }
            case 1: {
                BaseViewHolder holder = (BaseViewHolder) this.target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.extra;
                if (holder.getBindingAdapterPosition() != -1) {
                    adapter.N();
                    holder.getItemViewType();
                    throw null;
                }
                return;
            }
            case 2: {
                BgasDialogChoosePaymethodBinding payBinding = (BgasDialogChoosePaymethodBinding) this.target;
                ChooseDialog chooseDialog = (ChooseDialog) this.extra;
                int i = ChooseDialog.DEFAULT_CODE;
                // The first checked button wins: the callback gets 1 for the first method, 2 for
                // the second, and nothing if neither is checked. The dialog is dismissed in every
                // case, after the callback runs.
                if (payBinding.firstPayMethod.isChecked()) {
                    PermissionMatcher permissionMatcher = chooseDialog.confirmCallback;
                    if (permissionMatcher != null) {
                        permissionMatcher.invoke(1);
                    }
                } else if (payBinding.secondPayMethod.isChecked()) {
                    PermissionMatcher permissionMatcher2 = chooseDialog.confirmCallback;
                    if (permissionMatcher2 != null) {
                        permissionMatcher2.invoke(2);
                    }
                }
                chooseDialog.dismiss();
                return;
            }
            case 3:
                // Forwards the picker, the container and the clicked view to the picker's own
                // static click handler.
                MaterialTimePicker.C((MaterialTimePicker) this.target, (ViewGroup) this.extra, p0);
                return;
            case 4: {
                MemViewController controller = (MemViewController) this.target;
                BaseMemActivity memActivity = (BaseMemActivity) this.extra;
                long now = System.currentTimeMillis();
                // clicks within 300 ms of the previous one are ignored
                boolean tooFast = Math.abs(now - AppUtils.lastClickTime) < 300L;
                // The timestamp is updated even for ignored clicks, so clicks at 1000, 1250 and
                // 1500 ms only run the first: each 250 ms gap is measured from the previous click,
                // not from the last accepted one. Math.abs also treats a clock moved backwards as
                // a gap.
                AppUtils.lastClickTime = now;
                if (!tooFast) {
                    Function0 function0 = controller.callback;
                    BaseActivity baseActivity = controller.activity;
                    // The callback supplies the currently selected product; null means nothing is
                    // selected and the click does nothing.
                    ProductDataV2 productDataV2 = (ProductDataV2) function0.invoke();
                    if (productDataV2 != null) {
                        // Subscriptions need the protocol box checked unless memberFlagEnabled is
                        // set. Otherwise a toast is shown and an agreement dialog opens, whose
                        // FlagSwitcher receives the activity, controller and product.
                        if (productDataV2.isSub() && !memActivity.getProtocolCheckBox().isChecked() && !controller.memberFlagEnabled) {
                            baseActivity.showToast(R.string.bgas_mem_please_read_confirm_protocol);
                            // Failures while creating or showing the dialog are printed and
                            // swallowed, so the click simply ends.
                            try {
                                new AgreementConfirmDialog(baseActivity, new FlagSwitcher(memActivity, controller, 12, productDataV2)).show();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        // Non-subscription products, or subscriptions that passed the check above,
                        // start PurchaseFlowCoroutine on the controller's lifecycle scope through
                        // qo.m.
                        qo.m((LifecycleCoroutineScope) controller.lifecycleScope.getValue(), null, null, new PurchaseFlowCoroutine(productDataV2, controller, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                LoginRequest loginRequest = (LoginRequest) this.target;
                BaseActivity baseActivity = loginRequest.activity;
                VerificationFragment fragment = (VerificationFragment) this.extra;
                long now = System.currentTimeMillis();
                boolean tooFast = Math.abs(now - AppUtils.lastClickTime) < 300L;
                AppUtils.lastClickTime = now;
                if (!tooFast) {
                    // Acts only while et0.h accepts the clicked view's text against the
                    // get-verification-code label, so the button does nothing while it shows other
                    // text. The clicked view must be a TextView.
                    if (et0.h(((TextView) p0).getText(), baseActivity.getString(R.string.bgas_get_verification_code))) {
                        String phone = fragment.getPhoneNumber();
                        // Accepts exactly 11 digits, starting with 1 and then 3 to 9: 13812345678
                        // passes, while 12812345678 or a 10-digit number gets the toast.
                        Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
                        if (!pattern.matcher(phone).matches()) {
                            baseActivity.showToast(R.string.bgas_require_correct_phone_number);
                            return;
                        }
                        // The loading indicator is shown before the request is sent;
                        // FallbackHandler receives the request and fragment as the send callback.
                        ActivityUiCallback.showLoading(baseActivity, false, 0L, 3, null);
                        AccountViewModel.sendVerificationCode(loginRequest.viewModel, phone, new FallbackHandler(20, loginRequest, fragment));
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                EditText editText = (EditText) this.extra;
                // Without a listener the click is ignored and the dialog stays open; with one, the
                // dialog is dismissed before the search runs.
                if (confirmDialog.listener != null) {
                    confirmDialog.dismiss();
                    SearchConfirmListener listener = (SearchConfirmListener) confirmDialog.listener;
                    String text = editText.getText().toString();
                    NewsSearchActivity context = (NewsSearchActivity) listener.activity;
                    List list;
                    // An empty query lists every stored item. Any other text runs KeywordQuery
                    // through DBUtil.performBlocking, which blocks the click's thread until the
                    // database returns.
                    if (text != null && text.length() == 0) {
                        ChooseState chooseState = context.newsdao;
                        if (chooseState == null) {
                            et0.H("newsdao");
                            throw null;
                        }
                        list = chooseState.queryAll();
                    } else {
                        ChooseState chooseState2 = context.newsdao;
                        if (chooseState2 == null) {
                            et0.H("newsdao");
                            throw null;
                        }
                        list = (List) DBUtil.performBlocking((RoomDatabase) chooseState2.database, true, false, new KeywordQuery(text, 4));
                        Log.e("TAG", "agqwwree: " + (list != null ? Integer.valueOf(list.size()) : null));
                    }
                    // Only a non-null empty list passes true to setResultsVisible; a null or
                    // non-empty list passes false.
                    if (list != null && list.size() == 0) {
                        int i5 = NewsSearchActivity.defaultCode;
                        context.setResultsVisible(true);
                    } else {
                        int i6 = NewsSearchActivity.defaultCode;
                        context.setResultsVisible(false);
                    }
                    BaseQuickAdapter baseQuickAdapter = context.adapter;
                    // When the adapter is not set the results are discarded; otherwise the list
                    // goes to the adapter through d1 after zp2.p.
                    if (baseQuickAdapter != null) {
                        zp2.p(list);
                        baseQuickAdapter.d1(list);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7:
                // Forwards to the snackbar's own static click helper with the wrapped listener and
                // the clicked view.
                Snackbar.a((Snackbar) this.target, (View.OnClickListener) this.extra, p0);
                return;
            case 8: {
                AccountActionHandler handler = (AccountActionHandler) this.target;
                Integer actionId = (Integer) this.extra;
                long now = System.currentTimeMillis();
                boolean tooFast = Math.abs(now - AppUtils.lastClickTime) < 300L;
                AppUtils.lastClickTime = now;
                if (!tooFast) {
                    AccountViewModel accountViewModel = (AccountViewModel) handler.viewModel;
                    BaseActivity baseActivity = (BaseActivity) handler.activity;
                    // A TRUE loginFlag opens ToOtherAppDialog, whose confirm action carries
                    // actionId. A null or FALSE flag instead opens the agreement tip dialog,
                    // tagged agreement in the activity's fragment manager, with a ChooseState
                    // listener holding the handler, the dialog and actionId.
                    if (et0.h(accountViewModel.loginFlag.getValue(), Boolean.TRUE)) {
                        ToOtherAppDialog toOtherAppDialog = new ToOtherAppDialog(baseActivity);
                        toOtherAppDialog.onConfirmCallback = new OtherAppConfirmAction(handler, actionId, 0);
                        toOtherAppDialog.show();
                        return;
                    }
                    AgreementTipDialog agreementTipDialog = new AgreementTipDialog();
                    agreementTipDialog.listener = new ChooseState(handler, agreementTipDialog, 11, actionId);
                    agreementTipDialog.show(baseActivity.getSupportFragmentManager(), "agreement");
                    return;
                }
                return;
            }
            default: {
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                BgasUpdateDialogBinding updateBinding = (BgasUpdateDialogBinding) this.extra;
                MultiTaskFunction multiTaskFunction = updateDialog.listener;
                // Runs only when the listener exists and returns true. Then the progress bar,
                // label and tip become VISIBLE (0) and both buttons GONE (8), so neither button
                // can be pressed again.
                if (multiTaskFunction != null && ((Boolean) multiTaskFunction.invoke()).booleanValue()) {
                    updateBinding.progressView.setVisibility(0);
                    updateBinding.progressLabel.setVisibility(0);
                    updateBinding.downloadTip.setVisibility(0);
                    updateBinding.confirmButton.setVisibility(8);
                    updateBinding.cancelButton.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }
}
