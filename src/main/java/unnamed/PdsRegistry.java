/*
 * Room DAO for pet_table, written the way Room generates a DAO implementation: every method runs
 * its SQL through DBUtil.performBlocking on the database's connection. AppDataBase_Impl builds it
 * with the no-argument constructor and then sets database and the insert (BeanInsertAdapter 2),
 * delete (MultipleHandler 4) and update (MultipleHandler 5) adapters. The lookups by id go through
 * QueryFunction 8; queryAll, allPets, queryById, findById and getPetById are the names the
 * callers use.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.norletor.petNotic.bean.PetBean;

import java.util.ArrayList;
import java.util.List;

public final class PdsRegistry {
    public RoomDatabase database;

    public EntityInsertAdapter insertAdapter;

    public EntityDeleteOrUpdateAdapter deleteAdapter;

    public EntityDeleteOrUpdateAdapter updateAdapter;

    public PdsRegistry() {
    }

    /**
     * Inserts the pet and returns its new row id; an id of 0 lets SQLite choose the id.
     */
    public long insert(final PetBean bean) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            return insertAdapter.insertAndReturnId(_connection, bean);
        });
    }

    /**
     * Rewrites every column of the row with the bean's id and returns the number of rows changed.
     */
    public int update(final PetBean bean) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            return updateAdapter.handle(_connection, bean);
        });
    }

    public int deleteById(final int id) {
        final String _sql = "DELETE FROM pet_table WHERE id = ?";
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, id);
                _stmt.step();
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Every pet in row order; an empty table gives an empty list.
     */
    public List<PetBean> queryAll() {
        final String _sql = "SELECT * FROM pet_table";
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfPetHead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petHead");
                final int _cursorIndexOfPetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petName");
                final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _cursorIndexOfDateHome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateHome");
                final int _cursorIndexOfAlone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alone");
                final List<PetBean> _result = new ArrayList<PetBean>();
                while (_stmt.step()) {
                    _result.add(new PetBean((int) _stmt.getLong(_cursorIndexOfId),
                            _stmt.isNull(_cursorIndexOfPetHead) ? null : _stmt.getText(_cursorIndexOfPetHead),
                            _stmt.isNull(_cursorIndexOfPetName) ? null : _stmt.getText(_cursorIndexOfPetName),
                            (int) _stmt.getLong(_cursorIndexOfSex) != 0,
                            _stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType),
                            _stmt.isNull(_cursorIndexOfSort) ? null : _stmt.getText(_cursorIndexOfSort),
                            _stmt.isNull(_cursorIndexOfDate) ? null : _stmt.getText(_cursorIndexOfDate),
                            _stmt.isNull(_cursorIndexOfDateHome) ? null : _stmt.getText(_cursorIndexOfDateHome),
                            (int) _stmt.getLong(_cursorIndexOfAlone) != 0));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    public List<PetBean> allPets() {
        return queryAll();
    }

    /**
     * The pet with this id, or null when there is none.
     */
    public PetBean queryById(final int id) {
        return (PetBean) DBUtil.performBlocking(database, true, false, new QueryFunction(id, 8));
    }

    public PetBean findById(final int id) {
        return queryById(id);
    }

    public PetBean getPetById(final int id) {
        return queryById(id);
    }
}
