/*
 * Room DAO for remind_table (the reminders), written the way Room generates a DAO implementation. It is built
 * with the database and holds its insert (BeanInsertAdapter 3), delete (MultipleHandler 6)
 * and update (MultipleHandler 7) adapters, which the write lambdas use on the connection
 * given by DBUtil.performBlocking (insert, update, delete). queryAll and getAll list every reminder.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.norletor.petNotic.bean.RemindBean;

import java.util.ArrayList;
import java.util.List;

public final class HandlerHolder {
    public final RoomDatabase database;

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public HandlerHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BeanInsertAdapter(3);
        this.deleteAdapter = new MultipleHandler(6);
        this.updateAdapter = new MultipleHandler(7);
    }

    /**
     * Inserts the reminder and returns its new row id; an id of 0 lets SQLite choose the id.
     */
    public long insert(final RemindBean bean) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            return insertAdapter.insertAndReturnId(_connection, bean);
        });
    }

    /**
     * Deletes the row with the bean's id and returns the rows changed.
     */
    public int delete(final RemindBean bean) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            return deleteAdapter.handle(_connection, bean);
        });
    }

    /**
     * Deletes every row of the pet and returns how many went.
     */
    public int deleteByPetId(final int petId) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM remind_table WHERE mid = ?");
            try {
                _stmt.bindLong(1, petId);
                _stmt.step();
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Rewrites every column of the reminder with the bean's id and returns the rows changed.
     */
    public int update(final RemindBean bean) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            return updateAdapter.handle(_connection, bean);
        });
    }

    /**
     * Every reminder in row order; an empty table gives an empty list.
     */
    public List<RemindBean> queryAll() {
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM remind_table");
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
                final int _cursorIndexOfSwitchbt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "switchbt");
                final List<RemindBean> _result = new ArrayList<RemindBean>();
                while (_stmt.step()) {
                    _result.add(new RemindBean((int) _stmt.getLong(_cursorIndexOfId), (int) _stmt.getLong(_cursorIndexOfMid),
                            _stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType),
                            _stmt.isNull(_cursorIndexOfTime) ? null : _stmt.getText(_cursorIndexOfTime),
                            (int) _stmt.getLong(_cursorIndexOfState),
                            _stmt.isNull(_cursorIndexOfNotes) ? null : _stmt.getText(_cursorIndexOfNotes),
                            (int) _stmt.getLong(_cursorIndexOfSwitchbt) != 0));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    public List<RemindBean> getAll() {
        return queryAll();
    }
}
