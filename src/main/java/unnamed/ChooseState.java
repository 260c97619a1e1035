/*
 * Room DAO for collect_table (the Q&A articles and their collected flag), written the way Room
 * generates a DAO implementation. It is built with the database, like the other record DAOs, and
 * holds its insert (BeanInsertAdapter 0), delete (MultipleHandler 0) and update (MultipleHandler 1)
 * adapters for CollectNewsDaoTask. Callers read all rows as queryAll, getAll, allNews or data, and
 * the database as db.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.norletor.petNotic.bean.CollectNewsBean;

import java.util.ArrayList;
import java.util.List;

public final class ChooseState {
    public final RoomDatabase database;

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public ChooseState(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BeanInsertAdapter(0);
        this.deleteAdapter = new MultipleHandler(0);
        this.updateAdapter = new MultipleHandler(1);
    }

    /**
     * Read by Kotlin callers as dao.db.
     */
    public RoomDatabase getDb() {
        return database;
    }

    /**
     * Read by Kotlin callers as dao.data; never null.
     */
    public List<CollectNewsBean> getData() {
        return queryAll();
    }

    public List<CollectNewsBean> queryAll() {
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("Select * from collect_table");
            try {
                return readRows(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    public List<CollectNewsBean> getAll() {
        return queryAll();
    }

    public List<CollectNewsBean> allNews() {
        return queryAll();
    }

    /**
     * The rows whose collected flag is set.
     */
    public List<CollectNewsBean> collected() {
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("Select * from collect_table where flag=?");
            try {
                _stmt.bindLong(1, 1L);
                return readRows(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Rows whose question contains the keyword; % and _ in the keyword still act as LIKE
     * wildcards.
     */
    public List<CollectNewsBean> searchNews(final String keyword) {
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("Select * from collect_table where question like '%'||?||'%'");
            try {
                _stmt.bindText(1, keyword);
                return readRows(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * The row with this id, or null when there is none.
     */
    public CollectNewsBean queryById(final int id) {
        return (CollectNewsBean) DBUtil.performBlocking(database, true, false, new QueryFunction(id, 3));
    }

    /**
     * Writes the bean's columns (e.g. its collected flag) back to the row with its id; returns the rows changed.
     */
    public int update(final CollectNewsBean bean) {
        return (Integer) DBUtil.performBlocking(database, false, true, new CollectNewsDaoTask(this, bean, 1));
    }

    public int delete(final int id) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM collect_table WHERE id = ?");
            try {
                _stmt.bindLong(1, id);
                _stmt.step();
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    private static List<CollectNewsBean> readRows(SQLiteStatement _stmt) {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _cursorIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _cursorIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final List<CollectNewsBean> _result = new ArrayList<CollectNewsBean>();
        while (_stmt.step()) {
            _result.add(new CollectNewsBean((int) _stmt.getLong(_cursorIndexOfId),
                    _stmt.isNull(_cursorIndexOfQuestion) ? null : _stmt.getText(_cursorIndexOfQuestion),
                    _stmt.isNull(_cursorIndexOfAnswer) ? null : _stmt.getText(_cursorIndexOfAnswer),
                    _stmt.isNull(_cursorIndexOfImage) ? null : _stmt.getText(_cursorIndexOfImage),
                    (int) _stmt.getLong(_cursorIndexOfFlag) != 0));
        }
        return _result;
    }
}
