/*
 * Room DAO for illcase_table (the illness cases), written the way Room generates a DAO implementation. It is built
 * with the database and holds its insert (BeanInsertAdapter 1), delete (MultipleHandler 2)
 * and update (MultipleHandler 3) adapters, which the write lambdas use on the connection
 * given by DBUtil.performBlocking. Lists by pet id go through QueryFunction.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

public final class IllcaseDao {
    public final RoomDatabase database;

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public IllcaseDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BeanInsertAdapter(1);
        this.deleteAdapter = new MultipleHandler(2);
        this.updateAdapter = new MultipleHandler(3);
    }

    /**
     * Deletes every row of the pet and returns how many went.
     */
    public int deleteByPetId(final int petId) {
        return DBUtil.performBlocking(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM illcase_table WHERE mid = ?");
            try {
                _stmt.bindLong(1, petId);
                _stmt.step();
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }
}
