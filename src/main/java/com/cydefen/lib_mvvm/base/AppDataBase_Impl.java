/*
 * Builds the Room database for AppDataBase. createOpenHelper gives the configured open-helper
 * factory a RoomOpenHelper callback, which creates and drops the one VideoCacheInfo table and
 * records the schema's identity hash in room_master_table. When the database opens, the callback
 * stores the connection and starts the invalidation tracker, which watches VideoCacheInfo so
 * observers hear of writes to it. clearAllTables empties that table inside a transaction, then
 * checkpoints and vacuums. The single DAO is made lazily, once per database instance, on the first
 * getVideoCacheDao call.
 */
package com.cydefen.lib_mvvm.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseDao;
import unnamed.VideoCacheDao;

/**
 * The database that Room builds for AppDataBase, written as Room's compiler writes it
 * (Room.databaseBuilder loads this class by its name).
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile, so the unlocked null check in getVideoCacheDao sees an instance that another thread
   * published inside the lock.
   */
  private volatile BaseDao _videoCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 1 is the schema version. The two equal hashes after it are the identity hash
    // and the legacy hash, which RoomOpenHelper compares with room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // subjectId is the NOT NULL primary key. percent, trackIndex, downloadStatus and
        // difficulty are also NOT NULL, so every insert must supply a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCacheInfo` (`createTime` INTEGER, `downloadUrl` TEXT, `subjectId` TEXT NOT NULL, `videoId` TEXT, `playAuth` TEXT, `totalDataString` TEXT, `downloadedFilePath` TEXT, `format` TEXT, `videoSize` INTEGER, `percent` INTEGER NOT NULL, `trackIndex` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `title` TEXT, `cover` TEXT, `durationType` INTEGER, `difficulty` INTEGER NOT NULL, `coachNickname` TEXT, `coachId` TEXT, `fileMd5Code` TEXT, PRIMARY KEY(`subjectId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one hash row, even when the tables are rebuilt after
        // dropAllTables.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1c9dc4e3473e6a74fa29a8eab59440f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the data table is dropped; the master row is overwritten when createAllTables runs
        // again.
        db.execSQL("DROP TABLE IF EXISTS `VideoCacheInfo`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection for RoomDatabase's own use, then installs the invalidation
        // tracker on that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Accepts the existing schema without inspecting its columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1c9dc4e3473e6a74fa29a8eab59440f", "d1c9dc4e3473e6a74fa29a8eab59440f");
    // The helper opens the file named in the configuration; Room treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views, and only VideoCacheInfo is
    // tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "VideoCacheInfo");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoCacheInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete succeeded. The full WAL checkpoint moves the changes into
      // the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by BaseDao, the type the getter returns, and mapped to the converters VideoCacheDao
    // declares it needs.
    _typeConvertersMap.put(BaseDao.class, VideoCacheDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations: this set and the list below are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public BaseDao getVideoCacheDao() {
    // Double-checked locking. The fast path returns without taking the lock, and the second check
    // inside it stops two threads from each building a DAO.
    if (_videoCacheDao != null) {
      return _videoCacheDao;
    } else {
      synchronized(this) {
        if(_videoCacheDao == null) {
          _videoCacheDao = new VideoCacheDao(this);
        }
        return _videoCacheDao;
      }
    }
  }
}
