/*
 * Runs one DAO write for a single PetBean on the SQLiteConnection passed to invoke. Kind 2 inserts
 * a new pet, kind 1 updates the row with the bean's id and any other kind deletes it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.norletor.petNotic.bean.PetBean;

public final class PetWriteTask implements UnaryFunction {
    public final int kind;
    public final PetBean bean;
    public final PdsRegistry owner;

    public PetWriteTask(PdsRegistry dao, PetBean petBean, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.bean = petBean;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Insert returns the new row id, update the number of rows changed and delete null.
        switch (kind) {
            case 2:
                return ((BeanInsertAdapter) owner.insertAdapter).insertAndReturnId(connection, bean);
            case 1:
                return ((MultipleHandler) owner.updateAdapter).handle(connection, bean);
            default:
                ((MultipleHandler) owner.deleteAdapter).handle(connection, bean);
                return null;
        }
    }
}
