/*
 * Runs one of several fixed lookups chosen by queryType, all driven by one int argument, and
 * returns the result as a plain Object. Three branches hand the argument and a database to helper
 * methods, two hand it with an Integer input to date picker helpers, and one always throws. The
 * rest run a one-parameter SQL select on a connection and map the rows to bean objects. The caller
 * must pass the input type its branch expects, since each branch casts input without checking.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norletor.petNotic.bean.CollectNewsBean;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.bean.WeightBean;

import java.util.ArrayList;

public final class QueryFunction implements UnaryFunction {
    /**
     * Picks the branch in invoke; any value above 10, and any negative value, falls to the weight
     * query.
     */
    public final int queryType;
    /**
     * Bound as the only SQL parameter in the query branches and passed on to the helper calls. It
     * is a row id for the two id queries and a mid value for the list queries.
     */
    public final int argument;


    /**
     * Takes argument first and queryType second, the reverse of the field order, so swapping them
     * at a call site quietly runs a different branch.
     */
    public QueryFunction(int argument, int queryType) {
        super();
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (queryType) {
            case 0:
                // These three pass the argument and the database on unchanged and return whatever
                // the helper returns.
                throw new UnsupportedOperationException("QueryFunction " + queryType + ": library lambda not in this build");
            case 1:
                throw new UnsupportedOperationException("QueryFunction " + queryType + ": library lambda not in this build");
            case 2:
                throw new UnsupportedOperationException("QueryFunction " + queryType + ": library lambda not in this build");
            case 3: {
                // Looks up at most one row by id; the result stays null when no row matches.
                SQLiteStatement _stmt = ((SQLiteConnection) input).prepare("select * from collect_table where id=?");
                CollectNewsBean _result = null;
                try {
                    // SQLite parameters count from 1, so index 1 binds the single placeholder.
                    _stmt.bindLong(1, (long) argument);
                    // Column indexes are found once, before any step, and each lookup throws if
                    // the result has no such column, before any row is read.
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
                    int _cursorIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
                    int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    int _cursorIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
                    // Only the first row is read, even if several rows share the id.
                    if (_stmt.step()) {
                        // The cast to int keeps the low 32 bits of the long, so a stored
                        // 4294967297 would become 1.
                        int id = (int) _stmt.getLong(_cursorIndexOfId);
                        String question = _stmt.isNull(_cursorIndexOfQuestion) ? null : _stmt.getText(_cursorIndexOfQuestion);
                        String answer = _stmt.isNull(_cursorIndexOfAnswer) ? null : _stmt.getText(_cursorIndexOfAnswer);
                        String image = _stmt.isNull(_cursorIndexOfImage) ? null : _stmt.getText(_cursorIndexOfImage);
                        // The flag is stored as an integer, so any non-zero value such as 2 maps
                        // to true and 0 maps to false.
                        boolean flag = (int) _stmt.getLong(_cursorIndexOfFlag) != 0;
                        _result = new CollectNewsBean(id, question, answer, image, flag);
                    }
                } finally {
                    // Closing in finally frees the statement whether the mapping succeeds or a
                    // column lookup throws.
                    _stmt.close();
                }

                return _result;
            }
            // The unboxing throws NullPointerException for a null input and ClassCastException for
            // a non-Integer. Otherwise this branch always throws IndexOutOfBoundsException with
            // the argument in the message, so argument 3 gives a message ending "at index 3.".
            case 4:
                ((Integer) input).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + argument + '.');
            case 5:
                // Both date picker branches need an Integer input.
                throw new UnsupportedOperationException("QueryFunction " + queryType + ": library lambda not in this build");
            case 6:
                throw new UnsupportedOperationException("QueryFunction " + queryType + ": library lambda not in this build");
            case 7: {
                // Collects every illcase row whose mid equals argument, in the order the statement
                // returns them.
                SQLiteStatement _stmt = ((SQLiteConnection) input).prepare("select * from illcase_table where mid=?");
                ArrayList _result;
                try {
                    _stmt.bindLong(1, (long) argument);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
                    int _cursorIndexOfHospital = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hospital");
                    int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    int _cursorIndexOfDisease = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disease");
                    int _cursorIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
                    // The list is created before stepping, so a query that matches nothing returns
                    // an empty list, not null.
                    _result = new ArrayList<>();

                    // Each step moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        // NULL text columns become null strings instead of failing, while id and
                        // mid are read as longs and cast to int.
                        IllcaseBean item = new IllcaseBean((int) _stmt.getLong(_cursorIndexOfId), (int) _stmt.getLong(_cursorIndexOfMid), !_stmt.isNull(_cursorIndexOfHospital) ? _stmt.getText(_cursorIndexOfHospital) : null, !_stmt.isNull(_cursorIndexOfTime) ? _stmt.getText(_cursorIndexOfTime) : null, !_stmt.isNull(_cursorIndexOfDisease) ? _stmt.getText(_cursorIndexOfDisease) : null, !_stmt.isNull(_cursorIndexOfNotes) ? _stmt.getText(_cursorIndexOfNotes) : null);
                        _result.add(item);
                    }
                } finally {
                    _stmt.close();
                }

                return _result;
            }
            case 8: {
                // Same single-row pattern as the collect query: a missing pet gives null.
                SQLiteStatement _stmt = ((SQLiteConnection) input).prepare("select * from pet_table where id=?");
                PetBean _result = null;
                try {
                    _stmt.bindLong(1, (long) argument);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfPetHead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petHead");
                    int _cursorIndexOfPetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petName");
                    int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
                    int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                    int _cursorIndexOfDateHome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateHome");
                    int _cursorIndexOfAlone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alone");
                    if (_stmt.step()) {
                        int id = (int) _stmt.getLong(_cursorIndexOfId);
                        String petHead = _stmt.isNull(_cursorIndexOfPetHead) ? null : _stmt.getText(_cursorIndexOfPetHead);
                        String petName = _stmt.isNull(_cursorIndexOfPetName) ? null : _stmt.getText(_cursorIndexOfPetName);
                        // sex and alone are integer columns mapped to booleans by the non-zero
                        // test.
                        boolean sex = (int) _stmt.getLong(_cursorIndexOfSex) != 0;
                        String type = _stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType);
                        String sort = _stmt.isNull(_cursorIndexOfSort) ? null : _stmt.getText(_cursorIndexOfSort);
                        String date = _stmt.isNull(_cursorIndexOfDate) ? null : _stmt.getText(_cursorIndexOfDate);
                        String dateHome = _stmt.isNull(_cursorIndexOfDateHome) ? null : _stmt.getText(_cursorIndexOfDateHome);
                        boolean alone = (int) _stmt.getLong(_cursorIndexOfAlone) != 0;
                        _result = new PetBean(id, petHead, petName, sex, type, sort, date, dateHome, alone);
                    }
                } finally {
                    _stmt.close();
                }

                return _result;
            }
            case 9: {
                // List query by mid: state stays an int, and switchbt becomes a boolean by the
                // non-zero test.
                SQLiteStatement _stmt = ((SQLiteConnection) input).prepare("select * from remind_table where mid=?");
                ArrayList _result;
                try {
                    _stmt.bindLong(1, (long) argument);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
                    int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                    int _cursorIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
                    int _cursorIndexOfSwitchbt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "switchbt");
                    _result = new ArrayList<>();

                    while (_stmt.step()) {
                        RemindBean item = new RemindBean((int) _stmt.getLong(_cursorIndexOfId), (int) _stmt.getLong(_cursorIndexOfMid), !_stmt.isNull(_cursorIndexOfType) ? _stmt.getText(_cursorIndexOfType) : null, !_stmt.isNull(_cursorIndexOfTime) ? _stmt.getText(_cursorIndexOfTime) : null, (int) _stmt.getLong(_cursorIndexOfState), !_stmt.isNull(_cursorIndexOfNotes) ? _stmt.getText(_cursorIndexOfNotes) : null, (int) _stmt.getLong(_cursorIndexOfSwitchbt) != 0);
                        _result.add(item);
                    }
                } finally {
                    _stmt.close();
                }

                return _result;
            }
            case 10: {
                // List query by mid over five columns, giving an empty list when nothing matches.
                SQLiteStatement _stmt = ((SQLiteConnection) input).prepare("select * from unusual_table where mid=?");
                ArrayList _result;
                try {
                    _stmt.bindLong(1, (long) argument);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
                    int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    int _cursorIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
                    _result = new ArrayList<>();

                    while (_stmt.step()) {
                        UnusualBean item = new UnusualBean((int) _stmt.getLong(_cursorIndexOfId), (int) _stmt.getLong(_cursorIndexOfMid), !_stmt.isNull(_cursorIndexOfType) ? _stmt.getText(_cursorIndexOfType) : null, !_stmt.isNull(_cursorIndexOfTime) ? _stmt.getText(_cursorIndexOfTime) : null, !_stmt.isNull(_cursorIndexOfNotes) ? _stmt.getText(_cursorIndexOfNotes) : null);
                        _result.add(item);
                    }
                } finally {
                    _stmt.close();
                }

                return _result;
            }
            default: {
                // Every queryType not listed above reaches this weight query. weight is read as
                // text, not as a number, and NULL text columns map to null.
                SQLiteStatement _stmt = ((SQLiteConnection) input).prepare("select * from weight_table where mid=?");
                ArrayList _result;
                try {
                    _stmt.bindLong(1, (long) argument);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
                    int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    int _cursorIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                    int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                    int _cursorIndexOfRecordingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordingTime");
                    _result = new ArrayList<>();

                    while (_stmt.step()) {
                        WeightBean item = new WeightBean((int) _stmt.getLong(_cursorIndexOfId), (int) _stmt.getLong(_cursorIndexOfMid), !_stmt.isNull(_cursorIndexOfTime) ? _stmt.getText(_cursorIndexOfTime) : null, !_stmt.isNull(_cursorIndexOfUnit) ? _stmt.getText(_cursorIndexOfUnit) : null, !_stmt.isNull(_cursorIndexOfWeight) ? _stmt.getText(_cursorIndexOfWeight) : null, !_stmt.isNull(_cursorIndexOfRecordingTime) ? _stmt.getText(_cursorIndexOfRecordingTime) : null);
                        _result.add(item);
                    }
                } finally {
                    _stmt.close();
                }

                return _result;
            }
        }
    }

}
