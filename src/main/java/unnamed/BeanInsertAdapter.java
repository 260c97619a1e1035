/*
 * Builds and fills the SQL insert for one of six bean tables, chosen by kind when the adapter is
 * created. createQuery returns the statement text and bind copies a bean's fields into its
 * placeholders. For any kind the two methods must agree: each bind index is the 1-based position
 * of the same column in the query's column list. The object given to bind must be the bean type
 * that matches kind, or the cast throws ClassCastException. Kinds 0 to 4 map to collect, illcase,
 * pet, remind and unusual rows; any other value is treated as a weight row.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norletor.petNotic.bean.CollectNewsBean;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.bean.WeightBean;

public final class BeanInsertAdapter extends EntityInsertAdapter {
    /**
     * Fixed for the adapter's lifetime; the same kind value selects both the query and the binding
     * branch.
     */
    public final int kind;

    public BeanInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object obj) {
        // Every case ends in return, because Java switch cases fall through and the next case
        // would recast the bean to the wrong type. A nullable text field is bound as SQL NULL when
        // its getter returns null, since bindText is only called with a value that is present.
        switch (this.kind) {
            case 0:
                CollectNewsBean collectNewsBean = (CollectNewsBean) obj;
                // Position 1 is the id, which the query wraps in nullif(?, 0), so an id of 0 is
                // stored as NULL.
                statement.bindLong(1, collectNewsBean.getId());
                if (collectNewsBean.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, collectNewsBean.getQuestion());
                }
                if (collectNewsBean.getAnswer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, collectNewsBean.getAnswer());
                }
                if (collectNewsBean.getImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, collectNewsBean.getImage());
                }
                // Booleans are stored as integers, true as 1 and false as 0.
                statement.bindLong(5, collectNewsBean.getFlag() ? 1L : 0L);
                return;
            case 1:
                IllcaseBean illcaseBean = (IllcaseBean) obj;
                statement.bindLong(1, illcaseBean.getId());
                // mid is bound as a number with no null check, unlike the text columns.
                statement.bindLong(2, illcaseBean.getMid());
                if (illcaseBean.getHospital() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, illcaseBean.getHospital());
                }
                if (illcaseBean.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, illcaseBean.getTime());
                }
                if (illcaseBean.getDisease() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, illcaseBean.getDisease());
                }
                if (illcaseBean.getNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, illcaseBean.getNotes());
                }
                return;
            case 2:
                // Pet rows have nine columns: booleans at 4 (sex) and 9 (alone), and text at 2, 3
                // and 5 to 8. For example, a PetBean with id 0, sex true and a null petHead binds
                // 0 at 1 (NULL after nullif), NULL at 2 and 1 at 4.
                PetBean petBean = (PetBean) obj;
                statement.bindLong(1, petBean.getId());
                if (petBean.getPetHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, petBean.getPetHead());
                }
                if (petBean.getPetName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, petBean.getPetName());
                }
                statement.bindLong(4, petBean.getSex() ? 1L : 0L);
                if (petBean.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, petBean.getType());
                }
                if (petBean.getSort() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, petBean.getSort());
                }
                if (petBean.getDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, petBean.getDate());
                }
                if (petBean.getDateHome() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, petBean.getDateHome());
                }
                statement.bindLong(9, petBean.getAlone() ? 1L : 0L);
                return;
            case 3:
                RemindBean remindBean = (RemindBean) obj;
                statement.bindLong(1, remindBean.getId());
                statement.bindLong(2, remindBean.getMid());
                if (remindBean.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, remindBean.getType());
                }
                if (remindBean.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, remindBean.getTime());
                }
                // state is bound as a number between the text columns time and notes, and switchbt
                // follows as a 1 or 0 flag at position 7.
                statement.bindLong(5, remindBean.getState());
                if (remindBean.getNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, remindBean.getNotes());
                }
                statement.bindLong(7, remindBean.getSwitchbt() ? 1L : 0L);
                return;
            case 4:
                // Unusual rows have no boolean or numeric fields besides id and mid.
                UnusualBean unusualBean = (UnusualBean) obj;
                statement.bindLong(1, unusualBean.getId());
                statement.bindLong(2, unusualBean.getMid());
                if (unusualBean.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, unusualBean.getType());
                }
                if (unusualBean.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, unusualBean.getTime());
                }
                if (unusualBean.getNotes() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, unusualBean.getNotes());
                }
                return;
            default:
                // Reached for every kind other than 0 to 4; weight itself is bound as text, not as
                // a number.
                WeightBean weightBean = (WeightBean) obj;
                statement.bindLong(1, weightBean.getId());
                statement.bindLong(2, weightBean.getMid());
                if (weightBean.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, weightBean.getTime());
                }
                if (weightBean.getUnit() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, weightBean.getUnit());
                }
                if (weightBean.getWeight() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, weightBean.getWeight());
                }
                if (weightBean.getRecordingTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, weightBean.getRecordingTime());
                }
                return;
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        // Must map kinds exactly as bind does, since a mismatch would send values to the wrong
        // table's columns.
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a new row id
                // when id is an INTEGER PRIMARY KEY column. OR ABORT makes a constraint violation
                // fail the statement and undo its changes.
                return "INSERT OR ABORT INTO `collect_table` (`id`,`question`,`answer`,`image`,`flag`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `illcase_table` (`id`,`mid`,`hospital`,`time`,`disease`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `pet_table` (`id`,`petHead`,`petName`,`sex`,`type`,`sort`,`date`,`dateHome`,`alone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `remind_table` (`id`,`mid`,`type`,`time`,`state`,`notes`,`switchbt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `unusual_table` (`id`,`mid`,`type`,`time`,`notes`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `weight_table` (`id`,`mid`,`time`,`unit`,`weight`,`recordingTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }
}
