/*
 * Turns two suspend member functions into flow collectors, chosen by classId. With 0 the target is
 * a BaseMemComposeActivity, and each of its view model's effects (MemEffect) becomes an activity
 * action. With any other id the target is a MemComposeViewModel, and each LoadMemProductsResult is
 * folded into its uiState. emit returns the suspension marker when a delegated suspend call suspends and
 * returns unit otherwise. equals and hashCode compare the function references built by
 * getFunctionDelegate rather than object identity.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity;
import com.ralbenex.accountservices.logic.viewCtl.mem.google.GoogleSubDescActivity;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct;
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.norletor.petNotic.R;

public final class MemComposeFunctionAdapter implements FlowCollector<Object>, FunctionAdapter {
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
   public final Object emit(Object value, Continuation continuation) {
      int classId = this.classId;
      Object unit = Unit.INSTANCE;
      Object target = this.target;
      // A suspend call returns this marker when it has suspended, and emit must pass the marker up
      // instead of unit so the collector is resumed later.
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object outcome;
      switch(classId) {
         case 0:
            MemEffect event = (MemEffect)value;
            BaseMemComposeActivity activity = (BaseMemComposeActivity)target;
            if (event instanceof MessageEvent) {
               activity.showToast(((MessageEvent)event).message);
               outcome = unit;
            } else if (event instanceof NoticeEvent) {
               activity.showToast(((NoticeEvent)event).notice);
               outcome = unit;
            } else if (Intrinsics.areEqual(event, MemUiActions.AWAIT_RESULT)) {
               // awaitResult may suspend; a finished result is replaced by unit, while the marker
               // is kept for the check below.
               outcome = activity.awaitResult(continuation);
               if (outcome != suspended) {
                  outcome = unit;
               }
            } else {
               if (event instanceof PayEffect) {
                  ProductDataV2 product = ((PayEffect)event).getProduct();
                  // Starts the purchase flow for the chosen product in the activity's lifecycle
                  // scope, so it is cancelled with that lifecycle; emit does not wait for it.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ComposePurchase(activity, product));
               } else if (event instanceof TrackEffect) {
                  PushManager pushManager = activity.getPushManager();
                  String label = ((TrackEffect)event).getSubject();
                  // getClass throws if pushManager is null; a missing tracker skips the click
                  // without any error.
                  pushManager.getClass();
                  EventTracker tracker = pushManager.getTracker();
                  if (tracker != null) {
                     tracker.trackClick(label);
                  }
               } else if (Intrinsics.areEqual(event, MemUiActions.TRACK_PAY_SUCCESS)) {
                  EventTracker payTracker = activity.getPushManager().getTracker();
                  if (payTracker != null) {
                     payTracker.trackPaySuccess();
                  }
               } else if (Intrinsics.areEqual(event, MemUiActions.SHOW_PROGRESS)) {
                  activity.showLoading(false, 0L);
               } else if (Intrinsics.areEqual(event, MemUiActions.CLOSE)) {
                  activity.finish();
               } else {
                  boolean openAgreement = Intrinsics.areEqual(event, PageEffect.FIRST);
                  AccountHolder config = AccountHolder.config;
                  if (openAgreement) {
                     activity.startActivity(new Intent(activity, SubAgreementAct.class));
                  } else if (Intrinsics.areEqual(event, PageEffect.SECOND)) {
                     Class descClass;
                     // Google Play channels show GoogleSubDescActivity; every other channel shows
                     // MbServiceDescAct.
                     if (config.getSettings().channelInfo.channel.isGoogleChannel()) {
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
                     if (!(event instanceof BackEffect)) {
                        // An event that matches none of the cases above fails the when.
                        throw new NoWhenBranchMatchedException();
                     }

                     activity.setResult(((BackEffect)event).getCode());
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
            MutableStateFlow<MemUiState> state = model.getUiStateFlow();
            if (Intrinsics.areEqual(result, LoadStartedResult.INSTANCE)) {
               while(true) {
                  Object current = state.getValue();
                  MemUiState currentState = (MemUiState)current;
                  // Rereads and retries until no other writer changed the state between getValue
                  // and compareAndSet, then stores a copy of the current state with the
                  // placeholder flag set to true.
                  if (state.compareAndSet(currentState, currentState.loading())) {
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
                  throw new NoWhenBranchMatchedException();
               }

               while(true) {
                  Object current = state.getValue();
                  MemUiState currentState = (MemUiState)current;
                  ErrorResult error = (ErrorResult)result;
                  String errorMessage = error.message;
                  // Uses the same retry loop as above, this time storing a copy that carries the
                  // error message, which may be null.
                  if (state.compareAndSet(currentState, currentState.failed(errorMessage))) {
                     String message = error.message;
                     // A null or blank message is replaced by the localized bad-network string, so
                     // "  " becomes that resource text.
                     if (message != null) {
                        if (message.trim().isEmpty()) {
                           message = null;
                        }

                        if (message == null) {
                           message = model.getApplication().getString(R.string.account_services_bad_network);
                        }
                     } else {
                        message = model.getApplication().getString(R.string.account_services_bad_network);
                     }

                     // The effects are sent only after the state write succeeds, so each error
                     // produces one message and one BackEffect with code 1; the activity branch
                     // above handles a BackEffect by setting its result code and finishing.
                     model.sendEffect(new MessageEvent(message));
                     model.sendEffect(new BackEffect(1, model.getBackSource()));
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
            if (other instanceof FlowCollector) {
               result = defaultResult;
               if (other instanceof FunctionAdapter) {
                  adapter = (FunctionAdapter)other;
                  result = this.getFunctionDelegate().equals(adapter.getFunctionDelegate());
               }
            }
            break;
         default:
            result = defaultResult;
            if (other instanceof FlowCollector) {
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
   public final kotlin.Function getFunctionDelegate() {
      int classId = this.classId;
      Object target = this.target;
      kotlin.Function delegate;
      switch(classId) {
         case 0:
            delegate = new FunctionReferenceImpl(2, (BaseMemComposeActivity)target, BaseMemComposeActivity.class, "handleUiEvent", "handleUiEvent(Lcom/ralbenex/accountservices/logic/compose/mem/MemComposeUiEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            break;
         default:
            delegate = new FunctionReferenceImpl(2, (MemComposeViewModel)target, MemComposeViewModel.class, "onProductsResult", "onProductsResult(Lcom/ralbenex/accountservices/logic/compose/mem/LoadMemProductsResult;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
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
