/*
 * Click action for an account screen. Both kinds first show progress on the stored activity. Kind
 * 0 then requests an invitation with the account and code, while other kinds launch an account
 * request with the account, code and the fixed string "86". Each passes an ActivityResultHandler2
 * bound to the same ClickContext, built with kind 1 for the invitation and 0 for the other
 * request.
 */
package unnamed;

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;

import kotlin.jvm.functions.Function0;

public final class LoginAction implements Function0 {
   public final int kind;
   public final ClickContext holder;
   public final String account;
   public final String code;

   public LoginAction(ClickContext holder, String account, String code, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.account = account;
      this.code = code;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      ClickContext holder = this.holder;

      switch(kind){
         case 0:
            {
               ActivityUiCallback.showProgress$default(holder.activity, false, 0L, 3, null);
               AccountViewModel viewModel = holder.viewModel;
               ActivityResultHandler2 callback = new ActivityResultHandler2(holder, 1);
               AccountViewModel.requestInvitation(viewModel, this.account, this.code, callback);
               return unit;
            }

         default:
            {
               ActivityUiCallback.showProgress$default(holder.activity, false, 0L, 3, null);
               AccountViewModel viewModel = holder.viewModel;
               ActivityResultHandler2 callback = new ActivityResultHandler2(holder, 0);
               String code = this.code;
               viewModel.launchRequest(new AccountRequestLambda(viewModel, this.account, code, "86", null, 1), callback);
               return unit;
            }
      }
   }
}
