/*
 * Zero-argument callback bound to one LinkComposer; kind 0 returns LinkComposer.f(composer) and
 * every other kind returns LinkComposer.b(composer), so one class serves both callbacks.
 */
package unnamed;

import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerThunk implements Function0 {
   public final int kind;
   public final LinkComposer composer;

   public ComposerThunk(LinkComposer composer, int kind) {
      this.kind = kind;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      LinkComposer composer = this.composer;

      switch(kind){
         case 0:
            return LinkComposer.f(composer);

         default:
            return LinkComposer.b(composer);
      }
   }
}
