/*
 * Zero-argument factory that builds lazy layout state from a cache window, an initial index and an
 * initial offset. kind 0 builds grid state through LazyGridStateKt.a, and every other kind builds
 * list state through LazyListStateKt.b.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class CacheWindowStateFactory implements Function0 {
    public final LazyLayoutCacheWindow cacheWindow;
    public final int initialIndex;
    public final int initialOffset;
    public final int kind;
    public CacheWindowStateFactory(LazyLayoutCacheWindow cacheWindow, int initialIndex, int initialOffset,int kind) {
        this.kind=kind;
        this.cacheWindow = cacheWindow;
        this.initialIndex = initialIndex;
        this.initialOffset = initialOffset;
    }

    @Override
    public final Object invoke() {
       // The three stored values are passed unchanged to whichever builder kind picks.
       switch (this.kind) {
           case 0:
              return LazyGridStateKt.a(this.cacheWindow, this.initialIndex,this.initialOffset);
           default:return LazyListStateKt.b(this.cacheWindow, this.initialIndex, this.initialOffset);
       }
    }

}
