/*
 * Robolectric tests of the Room layer on an in-memory AppDataBase: the pet DAO's write and read
 * round trip, the collect DAO's flag update and keyword search, deleting a pet's records by pet id,
 * and a version-4 database file opened with MIGRATION_4_5.
 */
package com.norletor.petNotic.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.norletor.petNotic.bean.CollectNewsBean;
import com.norletor.petNotic.bean.IllcaseBean;
import com.norletor.petNotic.bean.PetBean;
import com.norletor.petNotic.bean.RemindBean;
import com.norletor.petNotic.bean.UnusualBean;
import com.norletor.petNotic.bean.WeightBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ChooseState;
import unnamed.CollectNewsDaoTask;
import unnamed.ConnectionAction;
import unnamed.PdsRegistry;
import unnamed.QueryFunction;

// A plain Application, so that the app's own onCreate (SDK and analytics set-up) stays out of these tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBaseTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        // A new in-memory database for each test, so no rows pass between tests. Main-thread
        // queries are allowed because the DAOs are called directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void petInsertReadUpdateDelete() {
        PdsRegistry dao = db.getPetDao();
        // An id of 0 lets SQLite assign the key. insert returns the new row id, which is cast to
        // int for the lookups below.
        int id = (int) dao.insert(new PetBean(0, "file://h.jpg", "Mimi", false, "cat", "siamese", "2023-01-02", "2023-03-04", true));
        assertTrue(id > 0);
        PetBean read = dao.queryById(id);
        assertEquals("Mimi", read.getPetName());
        assertFalse(read.getSex());
        assertTrue(read.getAlone());
        // The list comparison relies on PetBean's equality, and the read-back row must be the only
        // row.
        assertEquals(List.of(read), dao.allPets());

        read.setPetName("Momo");
        // update returns the number of rows changed; 1 means the row was found by its id.
        assertEquals(1, dao.update(read));
        assertEquals("Momo", dao.getPetById(id).getPetName());

        assertEquals(1, dao.deleteById(id));
        // After the delete, the lookup by id gives null rather than throwing.
        assertNull(dao.findById(id));
        assertTrue(dao.queryAll().isEmpty());
    }

    @Test
    public void collectFlagAndSearch() {
        ChooseState dao = db.getNewsDao();
        assertTrue(dao.getData().isEmpty());
        for (String question : new String[] {"Why does my cat purr?", "How often to walk a dog?", "100% safe food"}) {
            // Each call runs in a write transaction (read-only false, transaction true). With kind
            // 0, each call adds one row, giving the three rows counted below.
            DBUtil.performBlocking(dao.getDb(), false, true, new CollectNewsDaoTask(dao, new CollectNewsBean(0, question, "a", "img", false), 0));
        }
        assertEquals(3, dao.queryAll().size());
        assertTrue(dao.collected().isEmpty());

        // Only the first question contains "cat", so the first search result is that row.
        CollectNewsBean cat = dao.searchNews("cat").get(0);
        assertEquals("Why does my cat purr?", cat.getQuestion());
        cat.setFlag(true);
        // Kind 1 writes the changed flag back and returns 1, the number of rows updated.
        assertEquals(1, DBUtil.performBlocking(dao.getDb(), false, true, new CollectNewsDaoTask(dao, cat, 1)));
        assertEquals(List.of(cat), dao.collected());
        assertTrue(dao.queryById(cat.getId()).getFlag());

        // The keyword is a bound parameter, so a quote in it is plain text.
        assertTrue(dao.searchNews("cat' or '1'='1").isEmpty());
        // An empty keyword matches all three questions.
        assertEquals(3, dao.searchNews("").size());
        assertEquals(1, dao.delete(cat.getId()));
        // getAll counts what is left after the delete: 3 − 1 = 2.
        assertEquals(2, dao.getAll().size());
    }

    @Test
    public void deleteByPetIdClearsOnlyThatPet() {
        // All the inserts run in one write transaction, with each DAO's insert adapter writing
        // through the given connection.
        DBUtil.performBlocking(db, false, true, connection -> {
            // Pets 1 and 2 each get one remind, weight, illcase and unusual row, so each table
            // holds two rows.
            for (int mid = 1; mid <= 2; mid++) {
                db.getRemindDao().insertAdapter.insert(connection, new RemindBean(0, mid, "bath", "2024-05-06 07:08", 0, "", true));
                db.getWeightDao().insertAdapter.insert(connection, new WeightBean(0, mid, "2024-05-06", "kg", "4.2", "05-06"));
                db.getIllcaseDao().insertAdapter.insert(connection, new IllcaseBean(0, mid, "vet", "2024-05-06", "cold", ""));
                // Kind 0 of ConnectionAction inserts the unusual row through that same connection.
                new ConnectionAction(db.getUnusualDao(), new UnusualBean(0, mid, "sneeze", "2024-05-06", ""), 0).invoke(connection);
            }
            return null;
        });
        // Each delete by pet id removes exactly one row, pet 1's, in its own table.
        assertEquals(1, db.getRemindDao().deleteByPetId(1));
        assertEquals(1, db.getWeightDao().deleteByPetId(1));
        assertEquals(1, db.getUnusualDao().deleteByPetId(1));
        assertEquals(1, db.getIllcaseDao().deleteByPetId(1));
        // QueryFunction kinds 9, 11, 10 and 7 list remind, weight, unusual and illcase rows by pet.
        for (int kind : new int[] {9, 11, 10, 7}) {
            // Read-only queries: pet 1 now has no rows of any kind, and pet 2 still has its one
            // row.
            assertEquals(0, ((List<?>) DBUtil.performBlocking(db, true, false, new QueryFunction(1, kind))).size());
            assertEquals(1, ((List<?>) DBUtil.performBlocking(db, true, false, new QueryFunction(2, kind))).size());
        }
        // Only pet 2's remind row is left, and queryAll and getAll each list it, so the total is 1
        // + 1 = 2.
        assertEquals(2, db.getRemindDao().queryAll().size() + db.getRemindDao().getAll().size());
        // The unusual DAO's delete adapter (ConnectionAction kind 2) removes a row by its id.
        UnusualBean left = (UnusualBean) ((List<?>) DBUtil.performBlocking(db, true, false, new QueryFunction(2, 10))).get(0);
        // Deletes the one remaining unusual row by its id, so pet 2's listing drops to 0.
        DBUtil.performBlocking(db, false, true, new ConnectionAction(db.getUnusualDao(), left, 2));
        assertEquals(0, ((List<?>) DBUtil.performBlocking(db, true, false, new QueryFunction(2, 10))).size());
    }

    @Test
    public void version4FileMigratesToVersion5() {
        Application app = RuntimeEnvironment.getApplication();
        // A raw SQLite file is made in the app's database folder, under the name Room opens below.
        SQLiteDatabase v4 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("pet4.db"), null);
        // The version-4 tables; weight_table has no unit column.
        v4.execSQL("CREATE TABLE `pet_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `petHead` TEXT NOT NULL, `petName` TEXT NOT NULL, `sex` INTEGER NOT NULL, `type` TEXT NOT NULL, `sort` TEXT NOT NULL, `date` TEXT NOT NULL, `dateHome` TEXT NOT NULL, `alone` INTEGER NOT NULL)");
        v4.execSQL("CREATE TABLE `collect_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `image` TEXT NOT NULL, `flag` INTEGER NOT NULL)");
        v4.execSQL("CREATE TABLE `remind_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `state` INTEGER NOT NULL, `notes` TEXT NOT NULL, `switchbt` INTEGER NOT NULL)");
        v4.execSQL("CREATE TABLE `weight_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `time` TEXT NOT NULL, `weight` TEXT NOT NULL, `recordingTime` TEXT NOT NULL)");
        v4.execSQL("CREATE TABLE `unusual_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `notes` TEXT NOT NULL)");
        v4.execSQL("CREATE TABLE `illcase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `hospital` TEXT NOT NULL, `time` TEXT NOT NULL, `disease` TEXT NOT NULL, `notes` TEXT NOT NULL)");
        // One weight row for pet 3, which the migration has to carry over.
        v4.execSQL("INSERT INTO weight_table (mid, time, weight, recordingTime) VALUES (3, '2024-05-06', '4.2', '05-06')");
        // Stamping user_version 4 makes Room, which expects version 5, run the 4→5 migration when
        // the file opens.
        v4.setVersion(4);
        v4.close();

        AppDataBase migrated = Room.databaseBuilder(app, AppDataBase.class, "pet4.db").allowMainThreadQueries()
                .addMigrations(AppDataBase.Companion.getMIGRATION_4_5()).build();
        // Room opens the file on this first query, so the migration runs here. Kind 11 lists pet
        // 3's weight rows.
        WeightBean weight = (WeightBean) ((List<?>) DBUtil.performBlocking(migrated, true, false, new QueryFunction(3, 11))).get(0);
        assertEquals("4.2", weight.getWeight());
        // The row written before the migration reads back with an empty unit and its weight kept.
        assertEquals("", weight.getUnit());
        migrated.close();
    }
}
