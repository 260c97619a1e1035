/*
 * Turns two suspend member functions into flow collectors, chosen by classId. With 0 the target is
 * a BaseMemComposeActivity, and each emitted MemComposeUiEvent becomes an activity action. With
 * any other id the target is a MemComposeViewModel, and each LoadMemProductsResult is folded into
 * its uiState. emit returns the suspension marker when a delegated suspend call suspends and
 * returns unit otherwise. equals and hashCode compare the function references built by
 * getFunctionDelegate rather than object identity.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity;
import com.ralbenex.accountservices.logic.viewCtl.mem.google.GoogleSubDescActivity;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct;
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.norletor.petNotic.R;

public final class MemComposeFunctionAdapter implements FlowCollector2, FunctionAdapter {
   /**
    * 0 selects the activity event handler; every other value selects the view-model result
    * handler.
    */
   public final int classId;
   public final Object target;

   public MemComposeFunctionAdapter(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, ContinuationCallback continuation) {
      int classId = this.classId;
      Object unit = UnitValue.INSTANCE;
      Object target = this.target;
      // A suspend call returns this marker when it has suspended, and emit must pass the marker up
      // instead of unit so the collector is resumed later.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome;
      switch(classId) {
         case 0:
            MemComposeUiEvent event = (MemComposeUiEvent)value;
            BaseMemComposeActivity activity = (BaseMemComposeActivity)target;
            int defaultFlag = BaseMemComposeActivity.DEFAULT_FLAG;
            if (event instanceof MessageEvent) {
               activity.showMessage(((MessageEvent)event).message);
               outcome = unit;
            } else if (event instanceof NoticeEvent) {
               activity.showNotice(((NoticeEvent)event).notice);
               outcome = unit;
            } else if (Intrinsics.areEqual(event, MemUiActions.AWAIT_RESULT)) {
               // awaitResult may suspend; a finished result is replaced by unit, while the marker
               // is kept for the check below.
               outcome = activity.awaitResult(continuation);
               if (outcome != suspended) {
                  outcome = unit;
               }
            } else {
               if (event instanceof PurchaseEvent) {
                  ProductDataV2 product = ((PurchaseEvent)event).product;
                  // Starts the purchase flow for the chosen product in the activity's lifecycle
                  // scope, so it is cancelled with that lifecycle; emit does not wait for it.
                  CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new AccountFlowCoroutine(activity, product, null, 3), 3);
               } else if (event instanceof TrackClickEvent) {
                  PushManager pushManager = activity.getPushManager();
                  String label = ((TrackClickEvent)event).label;
                  // getClass throws if pushManager is null; a missing tracker skips the click
                  // without any error.
                  pushManager.getClass();
                  EventTracker tracker = pushManager.tracker;
                  if (tracker != null) {
                     tracker.trackClick(label);
                  }
               } else if (Intrinsics.areEqual(event, MemUiActions.TRACK_PAY_SUCCESS)) {
                  EventTracker payTracker = activity.getPushManager().tracker;
                  if (payTracker != null) {
                     payTracker.trackPaySuccess();
                  }
               } else if (Intrinsics.areEqual(event, MemUiActions.SHOW_PROGRESS)) {
                  ActivityUiCallback.showProgress(activity, false, 0L, 3, null);
               } else if (Intrinsics.areEqual(event, MemUiActions.CLOSE)) {
                  activity.handleClose();
               } else {
                  boolean openAgreement = Intrinsics.areEqual(event, MemUiActions.OPEN_AGREEMENT);
                  AccountConfig config = AccountHolder.config;
                  // The agreement handler is only null-checked; SubAgreementAct is always the
                  // screen that opens.
                  if (openAgreement) {
                     ((ChannelConfig)config.getSettings().agreementConfig.handler).getClass();
                     activity.startActivity(new Intent(activity, SubAgreementAct.class));
                  } else if (Intrinsics.areEqual(event, MemUiActions.OPEN_SERVICE_DESC)) {
                     Class descClass;
                     // Google Play channels show GoogleSubDescActivity; every other channel shows
                     // MbServiceDescAct.
                     if (config.getSettings().channelInfo.isGooglePlay()) {
                        descClass = GoogleSubDescActivity.class;
                     } else {
                        descClass = MbServiceDescAct.class;
                     }

                     activity.startActivity(new Intent(activity, descClass));
                  } else if (event instanceof CancelEvent) {
                     // Cancel sets result code 0 but leaves the activity open, unlike FinishEvent,
                     // which also finishes it.
                     activity.setResult(0);
                  } else {
                     if (!(event instanceof FinishEvent)) {
                        // An event that matches none of the cases above goes to
                        // throwNoBranchMatched.
                        DebugUtils.throwNoBranchMatched();
                        return null;
                     }

                     activity.setResult(((FinishEvent)event).resultCode);
                     activity.finish();
                  }
               }

               outcome = unit;
            }

            // Only the awaitResult branch can produce the marker; every other branch ends with
            // unit.
            if (outcome == suspended) {
               unit = outcome;
            }

            return unit;
         default:
            // The view-model branch writes uiState through compare-and-set retry loops, so updates
            // made at the same time by other writers are not lost.
            LoadMemProductsResult result = (LoadMemProductsResult)value;
            MemComposeViewModel model = (MemComposeViewModel)target;
            MutableStateHolder state = model.uiState;
            if (Intrinsics.areEqual(result, LoadStartedResult.INSTANCE)) {
               while(true) {
                  Object current = state.getValue();
                  MemComposeState currentState = (MemComposeState)current;
                  // Rereads and retries until no other writer changed the state between getValue
                  // and compareAndSet, then stores a copy of the current state with one flag
                  // argument set to true.
                  if (state.compareAndSet(current, MemComposeState.copy(currentState, null, 0, null, null, false, false, false, true, false, false, null, null, 61439))) {
                     outcome = unit;
                     break;
                  }
               }
            } else if (result instanceof ProductsState) {
               ProductsState productsState = (ProductsState)result;
               // Products are passed to the view model's loadProducts, which may suspend; the
               // marker is kept, and anything else becomes unit.
               outcome = model.loadProducts(productsState.products, productsState.isLoading, continuation);
               if (outcome != suspended) {
                  outcome = unit;
               }
            } else {
               if (!(result instanceof ErrorResult)) {
                  DebugUtils.throwNoBranchMatched();
                  return null;
               }

               while(true) {
                  Object current = state.getValue();
                  MemComposeState currentState = (MemComposeState)current;
                  ErrorResult error = (ErrorResult)result;
                  String errorMessage = error.message;
                  // Uses the same retry loop as above, this time storing a copy that carries the
                  // error message, which may be null.
                  if (state.compareAndSet(current, MemComposeState.copy(currentState, null, 0, null, null, false, false, false, false, false, false, null, errorMessage, 61439))) {
                     String message = error.message;
                     // A null or blank message is replaced by the localized bad-network string, so
                     // "  " becomes that resource text.
                     if (message != null) {
                        if (StringUtils.isBlank(message)) {
                           message = null;
                        }

                        if (message == null) {
                           message = model.getApplication().getString(R.string.account_services_bad_network);
                        }
                     } else {
                        message = model.getApplication().getString(R.string.account_services_bad_network);
                     }

                     // The effects are sent only after the state write succeeds, so each error
                     // produces one message and one FinishEvent with code 1; the activity branch
                     // above handles a FinishEvent by setting its result code and finishing.
                     model.sendEffect(new MessageEvent(message));
                     model.sendEffect(new FinishEvent(1, model.backSource));
                     outcome = unit;
                     break;
                  }
               }
            }

            if (outcome == suspended) {
               unit = outcome;
            }

            return unit;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Both branches behave the same: only another FlowCollector2 that is also a FunctionAdapter
      // can match, and the two function references are compared.
      int classId = this.classId;
      boolean defaultResult = false;
      boolean result = false;
      FunctionAdapter adapter;
      switch(classId) {
         case 0:
            if (other instanceof FlowCollector2) {
               result = defaultResult;
               if (other instanceof FunctionAdapter) {
                  adapter = (FunctionAdapter)other;
                  result = this.getFunctionDelegate().equals(adapter.getFunctionDelegate());
               }
            }
            break;
         default:
            result = defaultResult;
            if (other instanceof FlowCollector2) {
               result = defaultResult;
               if (other instanceof FunctionAdapter) {
                  adapter = (FunctionAdapter)other;
                  result = this.getFunctionDelegate().equals(adapter.getFunctionDelegate());
               }
            }
      }

      return result;
   }

   /**
    * Builds a new reference on every call. It names handleUiEvent on the activity for 0 and
    * onProductsResult on the view model otherwise. The 2 matches the two parameters in the
    * signature string.
    */
   @Override
   public final FunctionDelegate getFunctionDelegate() {
      int classId = this.classId;
      Object target = this.target;
      FunctionDelegate delegate;
      switch(classId) {
         case 0:
            delegate = new FunctionReference(2, (BaseMemComposeActivity)target, BaseMemComposeActivity.class, "handleUiEvent", "handleUiEvent(Lcom/ralbenex/accountservices/logic/compose/mem/MemComposeUiEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            break;
         default:
            delegate = new FunctionReference(2, (MemComposeViewModel)target, MemComposeViewModel.class, "onProductsResult", "onProductsResult(Lcom/ralbenex/accountservices/logic/compose/mem/LoadMemProductsResult;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      }

      return delegate;
   }

   /**
    * The hash comes from the same function reference that equals compares, so adapters that are
    * equal produce the same hash.
    */
   @Override
   public final int hashCode() {
      switch(this.classId) {
         case 0:
            return this.getFunctionDelegate().hashCode();
         default:
            return this.getFunctionDelegate().hashCode();
      }
   }
}
