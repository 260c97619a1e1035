/*
 * Zero-argument callback bound to a DrawerState and a CoroutineScope. Chosen by classId, it passes
 * both to NavigationDrawerKt.r for 0 or to NavigationDrawerKt.v otherwise. It returns that call's
 * boolean boxed as an Object, since Function0 returns Object.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

public final class NavigationDrawerAction implements Function0 {
   public final int classId;
   public final DrawerState drawerState;
   public final CoroutineScope callback;

   public NavigationDrawerAction(DrawerState drawerState, CoroutineScope callback, int classId) {
      this.classId = classId;
      this.drawerState = drawerState;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      CoroutineScope scope = this.callback;
      DrawerState state = this.drawerState;
      boolean result;
      switch(classId) {
         case 0:
            result = NavigationDrawerKt.r(state, scope);
            break;
         default:
            result = NavigationDrawerKt.v(state, scope);
      }

      return result;
   }
}
