/*
 * Binds one stored string to one of many single-argument operations chosen by kind, and runs that
 * operation when invoke receives its input. Most kinds treat the input as a
 * SemanticsPropertyReceiver and forward the string with it to a Compose helper. Others take a
 * SupportSQLiteDatabase, an SQLiteConnection, a ConfirmDialogState or a String. Kind 4 runs a
 * substring search over collect_table and returns a list of CollectNewsBean rows, and kind 17
 * combines the stored string with the input string. Each branch casts without checking, so the
 * input's runtime type must match its kind.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norletor.petNotic.bean.CollectNewsBean;

import java.util.ArrayList;

public final class SemanticsLambda implements wj0 {
    /**
     * Selects the branch in invoke; every value above 22 goes to the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of every branch; for kind 4 it is the search text, and for kind
     * 17 it is the fallback or prefix.
     */
    public final String keyword;

    public SemanticsLambda(String keyword, int kind) {
        this.kind = kind;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String keyword = this.keyword;
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.A(keyword, (SupportSQLiteDatabase) input);
            case 1:
                return BasicTooltipKt.d(keyword, (SemanticsPropertyReceiver) input);
            case 2:
                return BottomSheetDefaults.a(keyword, (SemanticsPropertyReceiver) input);
            case 3:
                return CanvasKt.b(keyword, (SemanticsPropertyReceiver) input);
            case 4:
                // Collected entries whose question contains the keyword
                String keyword2 = keyword;
                // The keyword is bound as a parameter and wrapped in % on both sides by SQL
                // concatenation, so the keyword cat matches any question containing cat; % or _
                // inside the keyword still act as LIKE wildcards.
                SQLiteStatement statement = ((SQLiteConnection) input).prepare("Select * from collect_table where question like '%'||?||'%'");
                try {
                    statement.bindText(1, keyword2);
                    // Column indexes are looked up by name once, before stepping, and
                    // getColumnIndexOrThrow fails if a column is missing from the result, so
                    // renaming a table column breaks this query.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "question");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flag");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // id is read as a long and narrowed to int, so values outside the int
                        // range wrap.
                        int id = (int) statement.getLong(columnIndexOrThrow);
                        // Text columns are checked for SQL NULL first so that they map to Java
                        // null instead of being read as text.
                        String question = statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                        String answer = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        String image = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                        // flag is stored as an integer and becomes true for any non-zero value: 1
                        // or 2 give true, and 0 gives false.
                        arrayList.add(new CollectNewsBean(id, question, answer, image, ((int) statement.getLong(columnIndexOrThrow5)) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement both after a normal return and
                    // when binding, column lookup or stepping throws.
                    statement.close();
                }
            case 5:
                return DatePickerDefaults.b(keyword, (SemanticsPropertyReceiver) input);
            case 6:
                return DatePickerKt.t(keyword, (SemanticsPropertyReceiver) input);
            case 7:
                return DatePickerKt.n(keyword, (SemanticsPropertyReceiver) input);
            case 8:
                // The input for this kind must be a ConfirmDialogState.
                return FragmentNavigator.d(keyword, (ConfirmDialogState) input);
            case 9:
                return IconKt.h(keyword, (SemanticsPropertyReceiver) input);
            case 10:
                return ImageKt.b(keyword, (SemanticsPropertyReceiver) input);
            case 11:
                return ModalBottomSheetKt.l(keyword, (SemanticsPropertyReceiver) input);
            case 12:
                // Kinds 12 and 13 take a String input and forward it together with the stored
                // string.
                return NavControllerImpl.a(keyword, (String) input);
            case 13:
                return NavControllerImpl.c(keyword, (String) input);
            case 14:
                return NavigationDrawerKt.s(keyword, (SemanticsPropertyReceiver) input);
            case 15:
                return SliderKt.k(keyword, (SemanticsPropertyReceiver) input);
            case 16:
                return SliderKt.l(keyword, (SemanticsPropertyReceiver) input);
            case 17:
                String str = keyword;
                String sourceName = (String) input;
                // getClass throws NullPointerException for a null input before any string work.
                sourceName.getClass();
                // When StringUtils.S accepts the input, the longer string is returned, and a tie
                // goes to the input: keyword xyz with input ab gives xyz, and keyword ab with
                // input cd gives cd.
                if (StringUtils.S(sourceName)) {
                    return sourceName.length() >= str.length() ? sourceName : str;
                }
                // Otherwise the input is appended to the stored string, so keyword a with input b
                // gives ab.
                return str.concat(sourceName);
            case 18:
                return TextFieldImplKt.g(keyword, (SemanticsPropertyReceiver) input);
            case 19:
                return TimePickerKt.s(keyword, (SemanticsPropertyReceiver) input);
            case 20:
                return TimePickerKt.B(keyword, (SemanticsPropertyReceiver) input);
            case 21:
                return TimePickerKt.c(keyword, (SemanticsPropertyReceiver) input);
            case 22:
                return TimePickerKt.A(keyword, (SemanticsPropertyReceiver) input);
            default:
                return WideNavigationRailKt.h(keyword, (SemanticsPropertyReceiver) input);
        }
    }
}
