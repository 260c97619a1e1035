/*
 * Snapshot with final fields for page state, subscriptions, cancelingIndex and an optional confirm
 * dialog, plus value-style copy, equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class UiState {
    public final PageState pageState;
    public final List subscriptions;
    public final int cancelingIndex;
    public final ConfirmDialogState confirmDialog;

    public UiState(PageState pageState, List list, int i, ConfirmDialogState confirmDialogState) {
        this.pageState = pageState;
        this.subscriptions = list;
        this.cancelingIndex = i;
        this.confirmDialog = confirmDialogState;
    }

    /**
     * Each set bit in i2 keeps the existing field instead of the passed one: 1 is pageState, 2 is
     * subscriptions, 4 is cancelingIndex and 8 is confirmDialog. For example, i2 = 13 keeps
     * everything except subscriptions, so only the new list is taken.
     */
    public static UiState copy(UiState uiState, PageState pageState, List subscriptions, int i, ConfirmDialogState confirmDialogState, int i2) {
        if ((i2 & 1) != 0) {
            pageState = uiState.pageState;
        }
        if ((i2 & 2) != 0) {
            subscriptions = uiState.subscriptions;
        }
        if ((i2 & 4) != 0) {
            i = uiState.cancelingIndex;
        }
        if ((i2 & 8) != 0) {
            confirmDialogState = uiState.confirmDialog;
        }
        return new UiState(pageState, subscriptions, i, confirmDialogState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // pageState is compared by reference; the other reference fields are compared through
        // Intrinsics.areEqual.
        if (this.pageState != uiState.pageState) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptions, uiState.subscriptions)) {
            return false;
        }
        if (this.cancelingIndex != uiState.cancelingIndex) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.confirmDialog, uiState.confirmDialog);
    }

    @Override
    public final int hashCode() {
        // pageState and subscriptions are combined with factor 31, then cancelingIndex is folded
        // in the same way. A null confirmDialog adds 0.
        return ((this.subscriptions.hashCode() + (this.pageState.hashCode() * 31)) * 31 + this.cancelingIndex) * 31 + (this.confirmDialog == null ? 0 : this.confirmDialog.hashCode());
    }

    @Override
    public final String toString() {
        return "UiState(pageState=" + this.pageState + ", subscriptions=" + this.subscriptions + ", cancelingIndex=" + this.cancelingIndex + ", confirmDialog=" + this.confirmDialog + ")";
    }
}
