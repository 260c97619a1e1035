/*
 * Defines the schema of a Room database at version 5 with six entity tables and reacts to its open
 * lifecycle. createAllTables builds the tables and writes the identity hash into
 * room_master_table. dropAllTables removes them. onValidateSchema runs after migrations and
 * compares each table as it was declared with the table read from the live connection. onOpen
 * hooks every opened connection into the database's invalidation tracker. The table SQL, the
 * column lists in onValidateSchema and the hashes passed to the constructor describe the same
 * schema, so a change to one must be made in all three.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norletor.petNotic.data.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {

  /**
   * Kept only so onOpen can pass each opened connection to this database's invalidation tracker.
   */
  public final AppDataBase_Impl database;

  public AppDatabaseOpenDelegate(AppDataBase_Impl database) {
    // Version 5 plus two hash strings. The first string must be identical to the one
    // createAllTables writes into room_master_table.
    super(5, "76912551eb1e665e5dd190c9fce0f0bd", "58c9042e6cc6d99e0024c990c5a42390");
    this.database = database;
  }

  @Override
  public void createAllTables(SQLiteConnection connection) {
    // IF NOT EXISTS turns each statement into a no-op for a table that already exists, so a rerun
    // adds only missing tables. Every column is NOT NULL, matching notNull=true in
    // onValidateSchema.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pet_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `petHead` TEXT NOT NULL, `petName` TEXT NOT NULL, `sex` INTEGER NOT NULL, `type` TEXT NOT NULL, `sort` TEXT NOT NULL, `date` TEXT NOT NULL, `dateHome` TEXT NOT NULL, `alone` INTEGER NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collect_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `image` TEXT NOT NULL, `flag` INTEGER NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `remind_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `state` INTEGER NOT NULL, `notes` TEXT NOT NULL, `switchbt` INTEGER NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `weight_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `time` TEXT NOT NULL, `unit` TEXT NOT NULL, `weight` TEXT NOT NULL, `recordingTime` TEXT NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unusual_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `notes` TEXT NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `illcase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` INTEGER NOT NULL, `hospital` TEXT NOT NULL, `time` TEXT NOT NULL, `disease` TEXT NOT NULL, `notes` TEXT NOT NULL)");
    // INSERT OR REPLACE keyed on id 42 keeps a single hash row, even when this method runs again.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76912551eb1e665e5dd190c9fce0f0bd')");
  }

  @Override
  public void dropAllTables(SQLiteConnection connection) {
    // Drops only the six entity tables. room_master_table stays, and a later createAllTables
    // overwrites its row.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pet_table`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collect_table`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `remind_table`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weight_table`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unusual_table`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `illcase_table`");
  }

  /**
   * Nothing extra is needed once the tables exist.
   */
  @Override
  public void onCreate(SQLiteConnection connection) {
  }

  @Override
  public void onOpen(SQLiteConnection connection) {
    // Called on every open, so each connection is registered with the tracker, not just the first
    // one.
    database.initInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(SQLiteConnection connection) {
    // Runs before any migration step and removes FTS content-sync triggers before migration SQL
    // touches the tables.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public void onPostMigrate(SQLiteConnection connection) {
  }

  /**
   * Checks the tables in a fixed order and returns on the first mismatch, so one pass reports at
   * most one table. Every TableInfo built here is compared whole with the one read from the
   * connection.
   */
  @Override
  public ValidationResult onValidateSchema(SQLiteConnection connection) {
    // Capacity 9 equals the column count. The Column arguments are name, declared type, notNull,
    // primary-key position (1 for id, 0 for all others), default value (none) and origin.
    final HashMap<String, TableInfo.Column> _columnsPetTable = new HashMap<String, TableInfo.Column>(9);
    _columnsPetTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("petHead", new TableInfo.Column("petHead", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("petName", new TableInfo.Column("petName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("dateHome", new TableInfo.Column("dateHome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetTable.put("alone", new TableInfo.Column("alone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The declared schema has no foreign keys and no indices.
    final HashSet<TableInfo.ForeignKey> _foreignKeysPetTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPetTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetTable = new TableInfo("pet_table", _columnsPetTable, _foreignKeysPetTable, _indicesPetTable);
    // Example: a live pet_table created without `alone` reads back 8 columns, equals is false, and
    // the result below describes both versions.
    final TableInfo _existingPetTable = TableInfo.read(connection, "pet_table");
    if (!_infoPetTable.equals(_existingPetTable)) {
      // The message names the table and its entity class, then prints the expected and the found
      // TableInfo so the differing column can be seen side by side.
      return new RoomOpenDelegate.ValidationResult(false, "pet_table(com.norletor.petNotic.bean.PetBean).\n"
              + " Expected:\n" + _infoPetTable + "\n"
              + " Found:\n" + _existingPetTable);
    }
    // Same check for collect_table: five columns, id as primary key position 1.
    final HashMap<String, TableInfo.Column> _columnsCollectTable = new HashMap<String, TableInfo.Column>(5);
    _columnsCollectTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCollectTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCollectTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCollectTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCollectTable.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCollectTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCollectTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCollectTable = new TableInfo("collect_table", _columnsCollectTable, _foreignKeysCollectTable, _indicesCollectTable);
    final TableInfo _existingCollectTable = TableInfo.read(connection, "collect_table");
    if (!_infoCollectTable.equals(_existingCollectTable)) {
      return new RoomOpenDelegate.ValidationResult(false, "collect_table(com.norletor.petNotic.bean.CollectNewsBean).\n"
              + " Expected:\n" + _infoCollectTable + "\n"
              + " Found:\n" + _existingCollectTable);
    }
    // remind_table has seven columns, including the integer mid, state and switchbt.
    final HashMap<String, TableInfo.Column> _columnsRemindTable = new HashMap<String, TableInfo.Column>(7);
    _columnsRemindTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindTable.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindTable.put("switchbt", new TableInfo.Column("switchbt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysRemindTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesRemindTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRemindTable = new TableInfo("remind_table", _columnsRemindTable, _foreignKeysRemindTable, _indicesRemindTable);
    final TableInfo _existingRemindTable = TableInfo.read(connection, "remind_table");
    if (!_infoRemindTable.equals(_existingRemindTable)) {
      return new RoomOpenDelegate.ValidationResult(false, "remind_table(com.norletor.petNotic.bean.RemindBean).\n"
              + " Expected:\n" + _infoRemindTable + "\n"
              + " Found:\n" + _existingRemindTable);
    }
    // weight_table stores weight and unit as TEXT, so the check expects TEXT there, not a numeric
    // type.
    final HashMap<String, TableInfo.Column> _columnsWeightTable = new HashMap<String, TableInfo.Column>(6);
    _columnsWeightTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightTable.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightTable.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightTable.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightTable.put("recordingTime", new TableInfo.Column("recordingTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWeightTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesWeightTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWeightTable = new TableInfo("weight_table", _columnsWeightTable, _foreignKeysWeightTable, _indicesWeightTable);
    final TableInfo _existingWeightTable = TableInfo.read(connection, "weight_table");
    if (!_infoWeightTable.equals(_existingWeightTable)) {
      return new RoomOpenDelegate.ValidationResult(false, "weight_table(com.norletor.petNotic.bean.WeightBean).\n"
              + " Expected:\n" + _infoWeightTable + "\n"
              + " Found:\n" + _existingWeightTable);
    }
    // unusual_table has five columns, with the same id and mid layout as the other record tables.
    final HashMap<String, TableInfo.Column> _columnsUnusualTable = new HashMap<String, TableInfo.Column>(5);
    _columnsUnusualTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUnusualTable.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUnusualTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUnusualTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUnusualTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysUnusualTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesUnusualTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoUnusualTable = new TableInfo("unusual_table", _columnsUnusualTable, _foreignKeysUnusualTable, _indicesUnusualTable);
    final TableInfo _existingUnusualTable = TableInfo.read(connection, "unusual_table");
    if (!_infoUnusualTable.equals(_existingUnusualTable)) {
      return new RoomOpenDelegate.ValidationResult(false, "unusual_table(com.norletor.petNotic.bean.UnusualBean).\n"
              + " Expected:\n" + _infoUnusualTable + "\n"
              + " Found:\n" + _existingUnusualTable);
    }
    // illcase_table is the last table checked, so a mismatch here means the other five have
    // already passed.
    final HashMap<String, TableInfo.Column> _columnsIllcaseTable = new HashMap<String, TableInfo.Column>(6);
    _columnsIllcaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIllcaseTable.put("mid", new TableInfo.Column("mid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIllcaseTable.put("hospital", new TableInfo.Column("hospital", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIllcaseTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIllcaseTable.put("disease", new TableInfo.Column("disease", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIllcaseTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysIllcaseTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesIllcaseTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoIllcaseTable = new TableInfo("illcase_table", _columnsIllcaseTable, _foreignKeysIllcaseTable, _indicesIllcaseTable);
    final TableInfo _existingIllcaseTable = TableInfo.read(connection, "illcase_table");
    if (!_infoIllcaseTable.equals(_existingIllcaseTable)) {
      return new RoomOpenDelegate.ValidationResult(false, "illcase_table(com.norletor.petNotic.bean.IllcaseBean).\n"
              + " Expected:\n" + _infoIllcaseTable + "\n"
              + " Found:\n" + _existingIllcaseTable);
    }
    // Reached only when all six tables match, and then there is no message to report.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
