/*
 * A single function object that stands for many unrelated one-argument operations, selected by a
 * fixed integer id given at construction. Most ids forward the cast argument to a Compose, Room or
 * window library helper and return its result. Two ids instead run queries on a SQLite connection
 * and map every row of collect_table into CollectNewsBean objects. Because invoke casts obj
 * blindly, each caller must pair an id with an argument of the type that branch expects.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.tooling.CompositionInstance;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norletor.petNotic.bean.CollectNewsBean;

import java.util.ArrayList;
import java.util.List;

public final class IdDispatchFunction implements UnaryFunction {
    public final int id;

    public IdDispatchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // ids 0 to 28 pick explicit branches, and any other value, including a negative one, falls
        // to the default CoreTextFieldKt.r call.
        switch (this.id) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) obj);
            case 1:
                return BadgeKt.e((RulerScope) obj);
            case 2:
                return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver) obj);
            case 3:
                return BasicSecureTextField_androidKt.b((Context) obj);
            case 4:
                return BasicTextFieldKt.t((TextLayoutResult) obj);
            case 5:
                return BasicTextFieldKt.y((TextLayoutResult) obj);
            case 6:
                return BasicTextFieldKt.o((TextLayoutResult) obj);
            case 7:
                return BasicTextFieldKt.c((TextLayoutResult) obj);
            case 8:
                // This branch expects a boxed Long, not a layout or scope object.
                return BasicTextKt.d((Long) obj);
            case 9:
                return BorderKt.b((ContentDrawScope) obj);
            case 10:
                // ids 10, 18 and 19 take a List, presumably restored saved state, and return what
                // their companion helpers build from it.
                return BottomAppBarState.Companion.b((List) obj);
            case 11:
                return BottomSheetScaffoldKt.g((SheetValue) obj);
            case 12:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 13:
                return ButtonKt.f((SemanticsPropertyReceiver) obj);
            case 14:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
            case 15:
                return CarouselKt.h((SemanticsPropertyReceiver) obj);
            case 16:
                return CarouselKt.k((SemanticsPropertyReceiver) obj);
            case 17:
                return CarouselKt.f((Placeable.PlacementScope) obj);
            case 18:
                return CarouselPagerState.h((List) obj);
            case 19:
                return CarouselState.a((List) obj);
            case 20:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            case 21:
                return ChildSemanticsNode.b((TraversableNode) obj);
            case 22:
                return ChipKt.f((SemanticsPropertyReceiver) obj);
            case 23:
                return ChipKt.p((SemanticsPropertyReceiver) obj);
            case 24:
                return ClickableTextKt.a((TextLayoutResult) obj);
            case 25:
                // obj must be a SQLiteConnection; this reads every row of collect_table.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("Select * from collect_table");
                try {
                    // Columns are looked up by name once before stepping, so a missing column
                    // throws before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "question");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "answer");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "image");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "flag");
                    ArrayList arrayList = new ArrayList();
                    // Each call to step advances one row and returns false after the last one,
                    // which ends the loop.
                    while (prepare.step()) {
                        // id is read as a long and narrowed to int, so a value outside the int
                        // range wraps.
                        int i = (int) prepare.getLong(columnIndexOrThrow);
                        String str = null;
                        // question, answer and image turn SQL NULL into Java null rather than
                        // calling getText on them.
                        String text = prepare.isNull(columnIndexOrThrow2) ? null : prepare.getText(columnIndexOrThrow2);
                        String text2 = prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3);
                        if (!prepare.isNull(columnIndexOrThrow4)) {
                            str = prepare.getText(columnIndexOrThrow4);
                        }
                        // flag becomes true for any non-zero stored value, for example 1 gives
                        // true and 0 gives false.
                        arrayList.add(new CollectNewsBean(i, text, text2, str, ((int) prepare.getLong(columnIndexOrThrow5)) != 0));
                    }
                    // An empty table yields an empty list, never null.
                    return arrayList;
                } finally {
                    // The finally block closes the statement both after the list is returned and
                    // when a read throws.
                    prepare.close();
                }
            case 26:
                // Uses the same row mapping as id 25, restricted to rows whose flag equals 1.
                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("Select * from collect_table where flag=?");
                try {
                    // Index 1 is the first placeholder; binding it before the column lookups is
                    // fine because those lookups only read the result column names.
                    prepare2.bindLong(1, 1L);
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "question");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "answer");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "image");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "flag");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        int i2 = (int) prepare2.getLong(columnIndexOrThrow6);
                        String str2 = null;
                        String text3 = prepare2.isNull(columnIndexOrThrow7) ? null : prepare2.getText(columnIndexOrThrow7);
                        String text4 = prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.getText(columnIndexOrThrow8);
                        if (!prepare2.isNull(columnIndexOrThrow9)) {
                            str2 = prepare2.getText(columnIndexOrThrow9);
                        }
                        arrayList2.add(new CollectNewsBean(i2, text3, text4, str2, ((int) prepare2.getLong(columnIndexOrThrow10)) != 0));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 27:
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 28:
                return ComposeViewAdapter.l((CompositionInstance) obj);
            // The fallback for every id not listed above; obj must be a TextLayoutResult.
            default:
                return CoreTextFieldKt.r((TextLayoutResult) obj);
        }
    }
}
