/*
 * Builds and fills the SQL delete or update for one of six bean tables, chosen by kind when the
 * adapter is created. kind / 2 picks the table in BeanInsertAdapter's order (0 collect, 1 illcase,
 * 2 pet, 3 remind, 4 unusual, 5 weight); an even kind deletes by id and an odd kind updates every
 * column of the row with the bean's id. So the pet DAO uses 4 for delete and 5 for update. The
 * object given to bind must be the bean type that matches kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norletor.petNotic.bean.CollectNewsBean;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.bean.WeightBean;

public final class MultipleHandler extends EntityDeleteOrUpdateAdapter {
    /**
     * Fixed for the adapter's lifetime; the same kind value selects both the query and the binding
     * branch.
     */
    public final int kind;

    public MultipleHandler(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Tables in BeanInsertAdapter's kind order, so that kind / 2 names the table whose insert
     * adapter has the same column order.
     */
    private static final String[] TABLES = {"collect_table", "illcase_table", "pet_table", "remind_table", "unusual_table", "weight_table"};

    private static final String[][] COLUMNS = {
            {"id", "question", "answer", "image", "flag"},
            {"id", "mid", "hospital", "time", "disease", "notes"},
            {"id", "petHead", "petName", "sex", "type", "sort", "date", "dateHome", "alone"},
            {"id", "mid", "type", "time", "state", "notes", "switchbt"},
            {"id", "mid", "type", "time", "notes"},
            {"id", "mid", "time", "unit", "weight", "recordingTime"}};

    private int table() {
        // Kinds above 11 or below 0 fall to the weight table, as in BeanInsertAdapter's default.
        return kind >= 0 && kind < 12 ? kind / 2 : 5;
    }

    private boolean isUpdate() {
        return (kind & 1) == 1;
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final String createQuery() {
        String table = TABLES[table()];
        if (!isUpdate()) {
            return "DELETE FROM `" + table + "` WHERE `id` = ?";
        }
        // Same column order as the insert, so the insert adapter's bind fills positions 1 to n
        // and the id of the WHERE clause follows at n + 1.
        StringBuilder sql = new StringBuilder("UPDATE OR ABORT `").append(table).append("` SET ");
        String[] columns = COLUMNS[table()];
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "`" : ",`").append(columns[i]).append("` = ?");
        }
        return sql.append(" WHERE `id` = ?").toString();
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        int table = table();
        if (isUpdate()) {
            new BeanInsertAdapter(table).bind(statement, obj);
            statement.bindLong(COLUMNS[table].length + 1, idOf(table, obj));
        } else {
            statement.bindLong(1, idOf(table, obj));
        }
    }

    private static long idOf(int table, Object obj) {
        switch (table) {
            case 0:
                return ((CollectNewsBean) obj).getId();
            case 1:
                return ((IllcaseBean) obj).getId();
            case 2:
                return ((PetBean) obj).getId();
            case 3:
                return ((RemindBean) obj).getId();
            case 4:
                return ((UnusualBean) obj).getId();
            default:
                return ((WeightBean) obj).getId();
        }
    }
}
