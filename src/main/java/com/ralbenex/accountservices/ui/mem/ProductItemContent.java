/*
 * Draws one row of a lazy product list. It takes the product at the row index, works out whether
 * that card shows as selected or as empty, and passes it to MemComposeKt.ProductCard with the two
 * colors and a click handler. The handler lives in the Composer's remembered slot and is rebuilt
 * only when the product instance, the callback or the index changes. The five fields are set once
 * and shared by every row.
 */
package com.ralbenex.accountservices.ui.mem;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.ralbenex.accountservices.moudle.v2.ProductDataV2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.MemComposeKt;
import unnamed.ProductSelectCallback;
import unnamed.QuadFunction;
import unnamed.UnitValue;

public final class ProductItemContent implements QuadFunction {
    public final List products;
    public final int selectedIndex;
    public final long primaryColor;
    public final long secondaryColor;
    public final ProductSelectCallback onProductClick;

    public ProductItemContent(List list, int i, long j, long j2, ProductSelectCallback callback) {
        this.products = list;
        this.selectedIndex = i;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.onProductClick = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope itemsIndexed = (LazyItemScope) o;
        int i = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int i2 = ((Number) o3).intValue();
        int i3;
        // Compose change bits for the item scope and the index
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(itemsIndexed) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // With i2 = 0 and nothing changed, i3 = 2 | 16 = 18, and 18 & 147 = 18, which is not 146,
        // so the body runs; it is skipped only when the caller's bits also carry 128.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The row index is used directly as a list position, so products must hold more than i
            // entries.
            ProductDataV2 productDataV2 = (ProductDataV2) this.products.get(i);
            composer.startReplaceGroup(1372392510);
            // An empty product is never drawn as selected, even when i equals selectedIndex.
            boolean z = !productDataV2.isEmpty() && i == this.selectedIndex;
            boolean isEmpty = productDataV2.isEmpty();
            boolean changed = composer.changedInstance(productDataV2) | composer.changed(this.onProductClick);
            ProductSelectCallback callback = this.onProductClick;
            boolean z2 = false;
            // Index slot 32 means changed. With slot 16, 16 ^ 48 = 32 is not above 32, so the
            // index counts as unchanged. With the slot unset, the Composer is asked.
            if ((((i3 & 112) ^ 48) > 32 && composer.changed(i)) || (i3 & 48) == 32) {
                z2 = true;
            }
            boolean changed2 = changed | z2;
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MemComposeActivityKt$ProductList$1$1$2$1$1(productDataV2, callback, i);
                composer.updateRememberedValue(rememberedValue);
            }
            MemComposeKt.ProductCard(productDataV2, z, isEmpty, this.primaryColor, this.secondaryColor, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
