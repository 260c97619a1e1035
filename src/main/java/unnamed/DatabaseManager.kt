/*
 * Holds the app's one Room database, pet.db, built on first use the way ModuleProvider's case 6
 * builds it, and hands out its DAOs. App is not in the build yet, so the application context comes
 * from init(context), which the application must call before the first getDatabase().
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.norletor.petNotic.data.AppDataBase

object DatabaseManager {
    lateinit var context: Context

    @Volatile
    private var db: AppDataBase? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getInstance(): DatabaseManager = this

    // Double-checked so that concurrent first callers still share one database.
    @JvmStatic
    fun getDatabase(): AppDataBase = db ?: synchronized(this) {
        db ?: Room.databaseBuilder(context, AppDataBase::class.java, "pet.db").allowMainThreadQueries()
            .addMigrations(AppDataBase.MIGRATION_4_5).build().also { db = it }
    }

    fun petDao(): PdsRegistry = getDatabase().getPetDao()

    fun collectDao(): ChooseState = getDatabase().getNewsDao()

    fun remindDao(): HandlerHolder = getDatabase().getDiaryDao()

    fun weightDao(): WeightDao = getDatabase().getReminderDao()

    fun unusualDao(): ClassResolver = getDatabase().getEventDao()

    fun illcaseDao(): IllcaseDao = getDatabase().getWeightDao()
}
