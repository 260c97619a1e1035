/*
 * Holds the app's one Room database, pet.db, built on first use the way ModuleProvider's case 6
 * builds it (on App.instance), and hands out its DAOs. A new App instance (each test's process) gets its
 * own database.
 */
package unnamed

import androidx.room.Room
import com.norletor.petNotic.App
import com.norletor.petNotic.data.AppDataBase

object DatabaseManager {
    @Volatile
    private var db: AppDataBase? = null
    private var app: App? = null

    @JvmStatic
    fun getInstance(): DatabaseManager = this

    // Double-checked so that concurrent first callers still share one database.
    @JvmStatic
    fun getDatabase(): AppDataBase = db.takeIf { app === App.instance } ?: synchronized(this) {
        db.takeIf { app === App.instance } ?: Room.databaseBuilder(App.instance, AppDataBase::class.java, "pet.db")
            .allowMainThreadQueries().addMigrations(AppDataBase.MIGRATION_4_5).build().also { db = it; app = App.instance }
    }

    fun petDao(): PdsRegistry = getDatabase().getPetDao()

    fun collectDao(): ChooseState = getDatabase().getNewsDao()

    fun remindDao(): HandlerHolder = getDatabase().getRemindDao()

    fun weightDao(): WeightDao = getDatabase().getWeightDao()

    fun unusualDao(): ClassResolver = getDatabase().getUnusualDao()

    fun illcaseDao(): IllcaseDao = getDatabase().getIllcaseDao()
}
