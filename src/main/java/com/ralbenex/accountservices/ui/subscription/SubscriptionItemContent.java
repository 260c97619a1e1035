/*
 * Draws one row of a lazy subscription list. It reads the item at the row index, flags whether its
 * channel is "hw_sdk" and whether this row is the one being cancelled, and passes these with a
 * click handler to SliderContent.SubscriptionCard. The handler is kept in the Composer's
 * remembered slot and rebuilt only when the channel flag, the view model, the item instance or the
 * index changes. The list, view model and UI state are set once and shared by every row.
 */
package com.ralbenex.accountservices.ui.subscription;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.SliderContent;
import unnamed.SubscriptionItem;
import unnamed.UiState;

public final class SubscriptionItemContent implements Function4 {
    public final List items;
    public final SubscriptionViewModel viewModel;
    public final State uiState;

    public SubscriptionItemContent(List list, SubscriptionViewModel subscriptionViewModel, State state) {
        this.items = list;
        this.viewModel = subscriptionViewModel;
        this.uiState = state;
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
        // The same change bits as the scope and index checks above decide this: with nothing
        // changed and no extra caller bits, i3 = 18 and 18 & 147 is not 146, so the row is drawn.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The row index is used directly as a list position, so items must hold more than i
            // entries.
            SubscriptionItem subscriptionItem = (SubscriptionItem) this.items.get(i);
            composer.startReplaceGroup(666058486);
            boolean areEqual = subscriptionItem.channel.equals("hw_sdk");
            State state = this.uiState;
            boolean z = false;
            // Reading the State value during composition ties this row to it, so a new
            // cancelingIndex redraws the rows; only the row whose index equals it gets true.
            boolean z2 = ((UiState) state.getValue()).cancelingIndex == i;
            // cancelingIndex is not part of this key, so the remembered handler survives a change
            // in which row is cancelling.
            boolean changed = composer.changed(areEqual) | composer.changedInstance(this.viewModel) | composer.changedInstance(subscriptionItem);
            SubscriptionViewModel subscriptionViewModel = this.viewModel;
            if ((((i3 & 112) ^ 48) > 32 && composer.changed(i)) || (i3 & 48) == 32) {
                z = true;
            }
            boolean changed2 = changed | z;
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SubscriptionRefreshAction(areEqual, subscriptionViewModel, subscriptionItem, i);
                composer.updateRememberedValue(rememberedValue);
            }
            SliderContent.SubscriptionCard(subscriptionItem, z2, areEqual, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
