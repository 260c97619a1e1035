/*
 * Declares the Room database that holds six entity tables at schema version 5. Room implements one
 * abstract DAO accessor per table, and a companion object carries the step from version 4 to 5.
 */
package com.norletor.petNotic.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norletor.petNotic.bean.IllcaseBean
import com.norletor.petNotic.bean.UnusualBean
import com.norletor.petNotic.bean.CollectNewsBean
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.RemindBean
import com.norletor.petNotic.bean.WeightBean
import unnamed.ChooseState
import unnamed.ClassResolver
import unnamed.HandlerHolder
import unnamed.PdsRegistry
import unnamed.WeightDao
import unnamed.IllcaseDao

@Database(entities = [UnusualBean::class, RemindBean::class,
    WeightBean::class, IllcaseBean::class, CollectNewsBean::class, PetBean::class], version = 5, exportSchema = false)
abstract class AppDataBase: RoomDatabase(){
    abstract fun getUnusualDao(): ClassResolver
    abstract fun getWeightDao(): WeightDao
    abstract fun getPetDao(): PdsRegistry
    abstract fun getIllcaseDao(): IllcaseDao
    abstract fun getRemindDao() : HandlerHolder
    abstract fun getNewsDao() : ChooseState

    companion object {
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds unit as non-null text. SQLite will not add a NOT NULL column without a
                // default, and the empty default fills the weight_table rows that already exist.
                database.execSQL("ALTER TABLE weight_table ADD COLUMN unit TEXT NOT NULL DEFAULT ''")
            }
        }

    }
}
