/*
 * Adapts many two-argument helpers to a single-argument Function1. Each instance pairs a fixed
 * target object with a kind number, and invoke passes the target plus the call's argument to the
 * helper that kind selects. The target is set once at construction and never changes, so an
 * instance always routes to the same helper. The caller must pick a kind whose expected target
 * type matches, or the cast inside invoke fails with ClassCastException. Kinds 0, 1 and 22 are
 * handled inline; every other kind delegates and returns the helper's result unchanged.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.search.TransitionSearchInfo;
import androidx.compose.ui.tooling.data.Group;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.CoroutinesRoom;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values outside 0 to 28, including negatives, fall to the
     * default LazyGridState branch.
     */
    public final int kind;
    /**
     * Bound first argument whose required type depends on kind: for example a Map for kind 1, a
     * ReadState for kind 22, or a LazyGridState for the default branch.
     */
    public final Object target;

    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Uses an identity comparison, not equals. An element that is the target itself
                // prints as the placeholder, so formatting never calls String.valueOf on the
                // target and never re-enters its toString. A distinct but equal collection is
                // printed normally.
                return obj == this.target ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                // Formats one entry as key=value, replacing either side with "(this Map)" when it
                // is the target map itself. For example, key "a" with the map as its value gives
                // "a=(this Map)", and key "a" with value 1 gives "a=1".
                Map.Entry entry = (Map.Entry) obj;
                Object map = this.target;
                // Throws NullPointerException for a null entry before any text is built.
                entry.getClass();
                Object key = entry.getKey();
                String keyText = key == map ? "(this Map)" : String.valueOf(key);
                Object value = entry.getValue();
                return keyText + '=' + (value == map ? "(this Map)" : String.valueOf(value));
            }
            case 2:
                // Kinds 2 to 21 and 23 to 28 only cast and forward. A wrong target or argument
                // type surfaces here as ClassCastException, before the helper runs.
                return AndroidCursorHandle_androidKt.c((OffsetProvider) this.target, (SemanticsPropertyReceiver) obj);
            case 3:
                return AnimationSearch.b((LinkedHashSet) this.target, (TransitionSearchInfo) obj);
            case 4:
                return AnimationSearch.AnimateContentSizeSearch.b((AnimationSearch.AnimateContentSizeSearch) this.target, (Modifier.Element) obj);
            case 5:
                return AppBarKt.r((BottomAppBarScrollBehavior) this.target, (Float) obj);
            case 6:
                return AppBarKt.o((BottomAppBarState) this.target, (AnimationScope) obj);
            case 7:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f((Locale) this.target, (SupportSQLiteDatabase) obj);
            case 8:
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) this.target, (DisposableEffectScope) obj);
            case 9:
                return BasicTextFieldKt.g((TextFieldSelectionState) this.target, (DisposableEffectScope) obj);
            case 10:
                return BasicTooltipKt.g((TooltipState) this.target, (DisposableEffectScope) obj);
            case 11:
                return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) this.target, (DisposableEffectScope) obj);
            case 12:
                return BorderModifierNode.b((BorderModifierNode) this.target, (CacheDrawScope) obj);
            case 13:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) this.target, (ContentDrawScope) obj);
            case 14:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.target, (TraversableNode) obj);
            case 15:
                return ComposeViewAdapter.d((ComposeViewAdapter) this.target, (Group) obj);
            case 16:
                return CompositionLocalKt.b((HostDefaultKey) this.target, (CompositionLocalAccessorScope) obj);
            case 17:
                return ContextMenuGesturesKt.a((ContextMenuState) this.target, (Offset) obj);
            case 18:
                return CoroutinesRoom.Companion.a((Callable) this.target, (SQLiteConnection) obj);
            case 19:
                return DatePickerKt.v((ConfirmDialogState) this.target, (SemanticsPropertyReceiver) obj);
            case 20:
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) this.target, (Float) obj);
            case 21:
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) this.target, (Float) obj);
            case 22:
                // Any IOException only marks the state as having errors.
                ((ReadState) this.target).hasErrors = true;
                // The argument is ignored; kind 22 always returns the shared unit value after
                // setting the flag.
                return UnitValue.INSTANCE;
            case 23:
                return DragGestureNode.a((DragGestureNode) this.target, (PointerType) obj);
            case 24:
                return FlowLayoutKt.e((MutableVector) this.target, (Placeable.PlacementScope) obj);
            case 25:
                return FragmentNavigator.i((FragmentNavigator) this.target, (NavBackStackEntry) obj);
            case 26:
                return IconKt.a((ColorProducer) this.target, (CacheDrawScope) obj);
            case 27:
                return IconKt.c((GraphicsLayer) this.target, (ContentDrawScope) obj);
            case 28:
                return IndicatorLineNode.a((IndicatorLineNode) this.target, (CacheDrawScope) obj);
            default:
                // Reached for 29 and for any other unlisted kind. Such a kind lands here and then
                // fails the LazyGridState cast unless the target is one.
                return LazyGridState.c((LazyGridState) this.target, (Float) obj);
        }
    }
}
