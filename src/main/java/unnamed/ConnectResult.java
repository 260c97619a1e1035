/*
 * Holds the outcome of a connect attempt: the plan used, an optional next plan and an optional
 * failure. It has value equality over those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectResult {
   public final ServiceCall plan;
   public final ServiceCall nextPlan;
   public final Throwable throwable;

   public ConnectResult(ServiceCall plan, ServiceCall nextPlan, Throwable throwable) {
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   public ConnectResult(ServiceCall plan, Throwable throwable, int flags) {
      // Bit 4 of flags drops the throwable. With flags = 4 the throwable is null, and with flags =
      // 0 it is kept. nextPlan is always null here.
      this(plan, (ServiceCall)null, (flags & 4) != 0 ? null : throwable);
   }

   @Override
   public String toString() {
      return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
   }

   @Override
   public int hashCode() {
      int planHash = this.plan.hashCode();
      ServiceCall next = this.nextPlan;
      // Combines the field hashes with multiplier 31, and a null field adds 0. For example, plan
      // hash 1 with the other two fields null gives (1*31+0)*31+0 = 961. plan is not null-checked,
      // so a null plan throws here.
      int result = planHash * 31 + (next == null ? 0 : next.hashCode());
      Throwable error = this.throwable;
      int hash = result * 31 + (error == null ? 0 : error.hashCode());
      return hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectResult)) {
         return false;
      } else {
         ConnectResult result = (ConnectResult)other;
         if (!Intrinsics.areEqual(this.plan, result.plan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextPlan, result.nextPlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.throwable, result.throwable)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
