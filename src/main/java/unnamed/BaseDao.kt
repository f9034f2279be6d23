/*
 * Declares Room access to the VideoCacheInfo table: fixed SELECT * queries, a LiveData list that
 * Room refreshes when the table changes, updates, deletes, and inserts that replace a row whose
 * key already exists. The @RawQuery methods run whatever SupportSQLiteQuery the caller builds and
 * map its rows to VideoCacheInfo. find builds one such query, splicing the column name into the
 * SQL and binding the value as a parameter.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.cydefen.lib_mvvm.bean.VideoCacheInfo

/**
 * Room DAO of the VideoCacheInfo table; VideoCacheDao is its generated implementation.
 */
@Dao
abstract class BaseDao {

    /** The cached video whose [column] holds [value], or null. */
    fun find(column: String, value: Any): VideoCacheInfo? =
        doFind(SimpleSQLiteQuery("SELECT * FROM VideoCacheInfo WHERE `$column` = ? LIMIT 1", arrayOf(value)))

    /**
     * Returns the first matching row as a VideoCacheInfo, or null when the query matches no row.
     */
    @RawQuery
    abstract fun doFind(sqLiteQuery: SupportSQLiteQuery): VideoCacheInfo?

    @RawQuery
    abstract fun doDeleteAll(sqLiteQuery: SupportSQLiteQuery): Int

    @RawQuery
    abstract fun doDeleteByParams(sqLiteQuery: SupportSQLiteQuery): Int

    @RawQuery
    abstract fun doFindAll(sqLiteQuery: SupportSQLiteQuery): List<VideoCacheInfo>

    @RawQuery
    abstract fun doQueryByLimit(sqLiteQuery: SupportSQLiteQuery): List<VideoCacheInfo>

    @RawQuery
    abstract fun doQueryByOrder(sqLiteQuery: SupportSQLiteQuery): List<VideoCacheInfo>

    @RawQuery
    abstract fun doUpdateOneColumn(sqLiteQuery: SupportSQLiteQuery): Int

    @Query("SELECT * FROM VideoCacheInfo")
    abstract fun findVideo(): List<VideoCacheInfo>

    @Query("SELECT * FROM VideoCacheInfo")
    abstract fun findVideoList(): LiveData<List<VideoCacheInfo>>

    @Update
    abstract fun update(vararg videoCacheInfo: VideoCacheInfo): Int

    @Delete
    abstract fun delete(videoCacheInfo: VideoCacheInfo)

    @Delete
    abstract fun delete(videoCacheInfo: List<VideoCacheInfo>)

    @Delete
    abstract fun delete(vararg videoCacheInfo: VideoCacheInfo)

    /**
     * REPLACE deletes any existing row with the same key before inserting the new one, and the
     * returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(videoCacheInfo: VideoCacheInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg videoCacheInfo: VideoCacheInfo): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(videoCacheInfo: List<VideoCacheInfo>): List<Long>
}
