/*
 * Runs one DAO write for a single IllcaseBean on the SQLiteConnection passed to invoke: kind 0 inserts
 * (a new case), 1 updates and returns the changed row count, any other kind deletes.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.norletor.petNotic.bean.IllcaseBean;

public final class IllCaseDaoCallable implements UnaryFunction {
    public final int kind;
    public final IllcaseBean bean;
    public final IllcaseDao owner;

    public IllCaseDaoCallable(IllcaseDao dao, IllcaseBean illcaseBean, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.bean = illcaseBean;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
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
