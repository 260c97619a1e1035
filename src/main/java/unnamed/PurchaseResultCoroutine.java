/*
 * One suspend-lambda class with two bodies picked by kind, holding four untyped captured values.
 * Kind 0 reads the "resultStatus" entry of a payment result map and reports a matching
 * PurchaseResult to a PurchaseResultHandler; other kinds pass a list index, clamped to the list, to a
 * callback once scrolling has stopped. invoke always builds a fresh copy through create and runs
 * invokeSuspend at once, returning unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import com.ralbenex.accountservices.JniLib;
import com.ralbenex.accountservices.moudle.v2.OrderData;
import com.ralbenex.accountservices.proxy.req.PurchaseReq;
import com.norletor.petNotic.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class PurchaseResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public PurchaseResultCoroutine(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
      // 2 matches the two arguments invoke takes: a scope and a completion.
      super(2, completion);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * value is ignored; the casts fix which captured types each kind expects, and kind is carried
    * over unchanged.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      int kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind){
         case 0:
            return new PurchaseResultCoroutine((Map)first, (OrderData)second, (PurchaseReq)third, (PurchaseResultHandler)fourth, completion, 0);

         default:
            return new PurchaseResultCoroutine((LazyListState)first, (List)second, (Function1)third, (State)fourth, completion, 1);
      }
   }

   /**
    * Both branches do the same: a fresh instance from create runs invokeSuspend, and unit is
    * returned whatever that yields.
    */
   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch(kind){
         case 0:
            {
               ((PurchaseResultCoroutine)this.create(scope, completion)).invokeSuspend(unit);
               return unit;
            }

         default:
            {
               ((PurchaseResultCoroutine)this.create(scope, completion)).invokeSuspend(unit);
               return unit;
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object fourth = this.fourth;
      Object first = this.first;
      switch(kind){
         case 0:
            {
               PurchaseResultHandler handler = (PurchaseResultHandler)fourth;
               ResultKt.throwOnFailure(result);
               // String.valueOf turns a missing entry into "null" and an Integer 9000 into "9000",
               // so only the listed strings match; anything else, such as "7000", reaches default
               // and calls no handler.
               switch(String.valueOf(((Map)first).get("resultStatus"))) {
                  case "4000":
                     // Two statuses pass no localized message: 4000 reports -1 with the raw status
                     // as message, and 4001 uses the one-argument constructor with 4.
                     handler.onResult(new PurchaseResult(-1, "4000", null));
                     break;

                  case "4001":
                     handler.onResult(new PurchaseResult(4));
                     break;

                  case "5000":
                     {
                        // Each remaining case formats a string resource with the JniLib message
                        // for the same code it reports; here that code is 1002.
                        String message = ResStrings.get(R.string.toast_purchase_state_frequent_operations_msg, JniLib.INSTANCE.getMsg(1002));
                        handler.onResult(new PurchaseResult(1002, message, null));
                        break;
                     }

                  case "6001":
                     {
                        String message = ResStrings.get(R.string.toast_purchase_state_cancel_msg, JniLib.INSTANCE.getMsg(1001));
                        handler.onResult(new PurchaseResult(1001, message, null));
                        break;
                     }

                  case "8000":
                     {
                        String message = ResStrings.get(R.string.toast_purchase_state_confirming_msg, JniLib.INSTANCE.getMsg(2005));
                        handler.onResult(new PurchaseResult(2005, message, null));
                        break;
                     }

                  // The order gets the request before the handler runs, and only this case passes
                  // a Converter instead of null.
                  case "9000":
                     {
                        ((OrderData)second).setPurchaseReq((PurchaseReq)third);
                        Converter converter = new Converter(5);
                        String message = ResStrings.get(R.string.toast_purchase_state_purchase_success_msg, JniLib.INSTANCE.getMsg(1000));
                        handler.onResult(new PurchaseResult(1000, message, converter));
                        break;
                     }

                  default:
                     break;
               }
               return unit;
            }

         default:
            {
               ResultKt.throwOnFailure(result);
               LazyListState listState = (LazyListState)first;
               List list = (List)second;
               Function1 handleIndex = (Function1)third;
               State index = (State)fourth;
               // Skipped while scrolling, so the callback never receives an index mid-scroll.
               if (!listState.isScrollInProgress() && !list.isEmpty()) {
                  int value = ((Number)index.getValue()).intValue();
                  int lastIndex = list.size() - 1;
                  // Clamps into 0..lastIndex: with 5 items a value of 7 becomes 4 and -1 becomes
                  // 0.
                  value = RangesKt.coerceIn(value, 0, lastIndex);
                  Integer boxed = value;
                  handleIndex.invoke(boxed);
               }
               return unit;
            }
      }
   }
}
