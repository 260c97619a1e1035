/*
 * Runs one DAO write for a single WeightBean on the SQLiteConnection passed to invoke, the way
 * ConnectionAction does for unusual rows: kind 0 updates (the weight form's edit), 1 inserts (a new
 * record), any other kind deletes.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.norletor.petNotic.bean.WeightBean;

public final class WeightDaoCallable implements UnaryFunction {
    public final int kind;
    public final WeightBean bean;
    public final WeightDao owner;

    public WeightDaoCallable(WeightDao dao, WeightBean weightBean, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.bean = weightBean;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return ((MultipleHandler) owner.updateAdapter).handle(connection, bean);
            case 1:
                ((BeanInsertAdapter) owner.insertAdapter).insert(connection, bean);
                return null;
            default:
                ((MultipleHandler) owner.deleteAdapter).handle(connection, bean);
                return null;
        }
    }
}
