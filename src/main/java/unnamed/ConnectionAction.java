/*
 * Runs one DAO write for a single UnusualBean on the SQLiteConnection passed to invoke, with kind
 * choosing insert, update or delete.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.norletor.petNotic.bean.UnusualBean;

public final class ConnectionAction implements UnaryFunction {
    public final int kind;
    public final UnusualBean bean;
    public final ClassResolver owner;

    public ConnectionAction(ClassResolver dao, UnusualBean unusualBean, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.bean = unusualBean;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnusualBean unusualBean = this.bean;
        ClassResolver dao = this.owner;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Kind 0 inserts through insertAdapter, and kind 1 updates through updateAdapter and
        // returns the handler's result. Any other kind deletes through deleteAdapter; insert and
        // delete always return null.
        switch (kind) {
            case 0:
                ((BeanInsertAdapter) dao.insertAdapter).insert(connection, unusualBean);
                return null;
            case 1:
                return ((MultipleHandler) dao.updateAdapter).handle(connection, unusualBean);
            default:
                ((MultipleHandler) dao.deleteAdapter).handle(connection, unusualBean);
                return null;
        }
    }
}
