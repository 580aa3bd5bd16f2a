/*
 * Room database over five entity tables (version 1, no schema export), shared as one instance from
 * getInstance and queried through its makeupDatabaseDao.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenranex.mup004.bean.fitting.MakeupClassBean

@Database(
    entities = [
        SingleClassMakeupDataEntity::class,
        MakeUpListBean::class,
        MakeupClassBean::class,
        ColorMakeupBean::class,
        ColorMakeupStyleDataBean::class
    ],  version = 1,
    exportSchema = false
)
abstract class MakeupDatabase : RoomDatabase() {

    abstract val makeupDatabaseDao: MakeupDatabaseDao

    companion object {
        /*单例*/
        @Volatile
        private var INSTANCE: MakeupDatabase? = null

        /**
         * Builds the database file "makeup_data" on the first call from the application context,
         * then returns that same instance; main-thread queries are allowed, so DAO calls need not
         * leave the UI thread.
         */
        fun getInstance(context: Context): MakeupDatabase {

            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        MakeupDatabase::class.java,
                        "makeup_data"
                    )
                        .allowMainThreadQueries()
                        .build()
                }
                // Storing the instance under the lock means later calls skip the build.
                INSTANCE = instance
                return instance
            }

        }
    }
}
