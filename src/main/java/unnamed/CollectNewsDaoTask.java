/*
 * Runs one DAO write for a single CollectNewsBean on the SQLiteConnection passed to invoke, with
 * kind choosing insert, update or delete.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.norletor.petNotic.bean.CollectNewsBean;

public final class CollectNewsDaoTask implements UnaryFunction {
    public final int kind;
    public final CollectNewsBean bean;
    public final ChooseState owner;

    public CollectNewsDaoTask(ChooseState dao, CollectNewsBean collectNewsBean, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.bean = collectNewsBean;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Kind 0 inserts through insertAdapter, and kind 1 updates through updateAdapter (for
        // example the collected flag) and returns the number of rows changed. Any other kind
        // deletes through deleteAdapter; insert and delete return null.
        switch (kind) {
            case 0:
                ((BeanInsertAdapter) owner.insertAdapter).insert(connection, bean);
                return null;
            case 1:
                return ((MultipleHandler) owner.updateAdapter).handle(connection, bean);
            default:
                ((MultipleHandler) owner.deleteAdapter).handle(connection, bean);
                return null;
        }
    }
}
