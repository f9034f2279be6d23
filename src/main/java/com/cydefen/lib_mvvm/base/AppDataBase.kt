/*
 * Room database storing VideoCacheInfo rows, reached through a lazily built process-wide
 * singleton. getInstance creates the database at most once, using double-checked locking on the
 * companion object together with the volatile INSTANCE field, and later calls return that same
 * object.
 */
package com.cydefen.lib_mvvm.base

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import unnamed.BaseDao

/**
 *  Describe:本地视频缓存记录DB
 */
@Database(entities = [VideoCacheInfo::class], version = 1)
abstract class AppDataBase : RoomDatabase() {


    abstract val videoCacheDao: BaseDao

    companion object {

        const val DB_NAME = "TANGO_APP.db"

        @Volatile
        private var INSTANCE: AppDataBase? = null

        private fun createDB(): AppDataBase {
            // Builds the database on the application context from Utils.getApp();
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            return Room.databaseBuilder(
                Utils.getApp(),
                AppDataBase::class.java, DB_NAME
            ).allowMainThreadQueries()
                .build()
        }

        fun getInstance(): AppDataBase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = createDB()
                    }
                }
            }
            return INSTANCE!!

        }
    }
}
