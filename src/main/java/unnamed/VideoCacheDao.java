/*
 * Stores and reads VideoCacheInfo records in the SQLite table VideoCacheInfo through Room. Each
 * record has nineteen columns that map one to one onto the entity's getters and constructor.
 * Writes go through three statement adapters built once in the constructor: insert-or-replace,
 * delete by subjectId and update by subjectId. Each write call runs inside its own transaction on
 * the shared RoomDatabase. Reads come in two forms. The do* methods run a query the caller has
 * built and either map its rows with a tolerant reader or return the first column of the first row
 * as an int, while findVideo and findVideoList run a fixed select of the whole table, the latter
 * as LiveData that re-queries whenever the table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydefen.lib_mvvm.bean.VideoCacheInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoCacheDao extends BaseDao  {
  /**
   * This one database handle is shared by all three adapters, every query method and the
   * invalidation tracker behind findVideoList. The static getDatabase hands the same object out to
   * other code.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. The single, varargs and list insert methods all
   * reuse this one adapter.
   */
  public final EntityInsertionAdapter<VideoCacheInfo> __insertionAdapterOfVideoCacheInfo;

  /**
   * Deletes by subjectId alone and ignores the other fields of the passed object. A stale copy
   * that carries the right subjectId therefore still removes the current row.
   */
  public final EntityDeletionOrUpdateAdapter<VideoCacheInfo> __deletionAdapterOfVideoCacheInfo;

  /**
   * Rewrites all nineteen columns of the row whose subjectId equals the passed object's subjectId.
   */
  public final EntityDeletionOrUpdateAdapter<VideoCacheInfo> __updateAdapterOfVideoCacheInfo;

  /**
   * Each adapter is created once against the given database and holds its SQL plus its binding
   * logic. Every write method below reuses these adapters rather than building statements per
   * call.
   */
  public VideoCacheDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCacheInfo = new EntityInsertionAdapter<VideoCacheInfo>(__db) {
      @Override
      public String createQuery() {
        // Column order in this list fixes the bind positions in bind() below: the nth name takes
        // placeholder n. Adding or moving a column therefore means changing both in step. OR
        // REPLACE means a new row that collides on a unique or primary key deletes the old row and
        // takes its place instead of failing the insert.
        return "INSERT OR REPLACE INTO `VideoCacheInfo` (`createTime`,`downloadUrl`,`subjectId`,`videoId`,`playAuth`,`totalDataString`,`downloadedFilePath`,`format`,`videoSize`,`percent`,`trackIndex`,`downloadStatus`,`title`,`cover`,`durationType`,`difficulty`,`coachNickname`,`coachId`,`fileMd5Code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCacheInfo value) {
        // Bind positions are 1-based. Each boxed field is checked first, so a Java null becomes
        // SQL NULL instead of being unboxed.
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreateTime());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadUrl());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoId());
        }
        if (value.getPlayAuth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayAuth());
        }
        if (value.getTotalDataString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalDataString());
        }
        if (value.getDownloadedFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadedFilePath());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormat());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVideoSize());
        }
        // percent, trackIndex and downloadStatus are bound with no null branch, and so is
        // difficulty at position 16. These four are the fields that readVideoCacheInfo builds as
        // plain int.
        stmt.bindLong(10, value.getPercent());
        stmt.bindLong(11, value.getTrackIndex());
        stmt.bindLong(12, value.getDownloadStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCover());
        }
        if (value.getDurationType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDurationType());
        }
        stmt.bindLong(16, value.getDifficulty());
        if (value.getCoachNickname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCoachNickname());
        }
        if (value.getCoachId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCoachId());
        }
        if (value.getFileMd5Code() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFileMd5Code());
        }
      }
    };
    this.__deletionAdapterOfVideoCacheInfo = new EntityDeletionOrUpdateAdapter<VideoCacheInfo>(__db) {
      @Override
      public String createQuery() {
        // A null subjectId binds NULL, and `subjectId` = NULL is never true in SQL. Such an object
        // therefore deletes nothing and raises no error.
        return "DELETE FROM `VideoCacheInfo` WHERE `subjectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCacheInfo value) {
        if (value.getSubjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubjectId());
        }
      }
    };
    this.__updateAdapterOfVideoCacheInfo = new EntityDeletionOrUpdateAdapter<VideoCacheInfo>(__db) {
      @Override
      public String createQuery() {
        // The twentieth placeholder is the WHERE key. OR ABORT makes a constraint violation fail
        // the statement with an exception, which then unwinds the transaction the caller's update
        // method opened.
        return "UPDATE OR ABORT `VideoCacheInfo` SET `createTime` = ?,`downloadUrl` = ?,`subjectId` = ?,`videoId` = ?,`playAuth` = ?,`totalDataString` = ?,`downloadedFilePath` = ?,`format` = ?,`videoSize` = ?,`percent` = ?,`trackIndex` = ?,`downloadStatus` = ?,`title` = ?,`cover` = ?,`durationType` = ?,`difficulty` = ?,`coachNickname` = ?,`coachId` = ?,`fileMd5Code` = ? WHERE `subjectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoCacheInfo value) {
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreateTime());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadUrl());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoId());
        }
        if (value.getPlayAuth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlayAuth());
        }
        if (value.getTotalDataString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalDataString());
        }
        if (value.getDownloadedFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadedFilePath());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormat());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVideoSize());
        }
        stmt.bindLong(10, value.getPercent());
        stmt.bindLong(11, value.getTrackIndex());
        stmt.bindLong(12, value.getDownloadStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCover());
        }
        if (value.getDurationType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDurationType());
        }
        stmt.bindLong(16, value.getDifficulty());
        if (value.getCoachNickname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCoachNickname());
        }
        if (value.getCoachId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCoachId());
        }
        if (value.getFileMd5Code() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFileMd5Code());
        }
        // The key is taken from the same object as the SET value at position 3, so an update never
        // changes a row's subjectId. For example, an object with subjectId s1 rewrites the row
        // whose subjectId is s1. An object with a null subjectId matches no row, and the count it
        // adds is 0.
        if (value.getSubjectId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubjectId());
        }
      }
    };
  }

  /**
   * Maps the cursor's current row without moving the cursor, so the caller must position it first.
   * Column indices are looked up by name on every call, and getColumnIndex yields -1 for a column
   * the result lacks. This lets a raw query return any subset of columns, in any order.
   */
  private VideoCacheInfo readVideoCacheInfo(final Cursor _cursor) {
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndex(_cursor, "downloadUrl");
    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndex(_cursor, "subjectId");
    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndex(_cursor, "videoId");
    final int _cursorIndexOfPlayAuth = CursorUtil.getColumnIndex(_cursor, "playAuth");
    final int _cursorIndexOfTotalDataString = CursorUtil.getColumnIndex(_cursor, "totalDataString");
    final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndex(_cursor, "downloadedFilePath");
    final int _cursorIndexOfFormat = CursorUtil.getColumnIndex(_cursor, "format");
    final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndex(_cursor, "videoSize");
    final int _cursorIndexOfPercent = CursorUtil.getColumnIndex(_cursor, "percent");
    final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndex(_cursor, "trackIndex");
    final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndex(_cursor, "downloadStatus");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
    final int _cursorIndexOfDurationType = CursorUtil.getColumnIndex(_cursor, "durationType");
    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndex(_cursor, "difficulty");
    final int _cursorIndexOfCoachNickname = CursorUtil.getColumnIndex(_cursor, "coachNickname");
    final int _cursorIndexOfCoachId = CursorUtil.getColumnIndex(_cursor, "coachId");
    final int _cursorIndexOfFileMd5Code = CursorUtil.getColumnIndex(_cursor, "fileMd5Code");
    final Long _tmpCreateTime;
    // An absent column and an SQL NULL both give null for a boxed field. For example, a query
    // selecting only subjectId and title yields an entity whose other boxed fields are all null.
    if (_cursorIndexOfCreateTime == -1 || _cursor.isNull(_cursorIndexOfCreateTime)) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
    }
    final String _tmpDownloadUrl;
    if (_cursorIndexOfDownloadUrl == -1 || _cursor.isNull(_cursorIndexOfDownloadUrl)) {
      _tmpDownloadUrl = null;
    } else {
      _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
    }
    final String _tmpSubjectId;
    if (_cursorIndexOfSubjectId == -1 || _cursor.isNull(_cursorIndexOfSubjectId)) {
      _tmpSubjectId = null;
    } else {
      _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
    }
    final String _tmpVideoId;
    if (_cursorIndexOfVideoId == -1 || _cursor.isNull(_cursorIndexOfVideoId)) {
      _tmpVideoId = null;
    } else {
      _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
    }
    final String _tmpPlayAuth;
    if (_cursorIndexOfPlayAuth == -1 || _cursor.isNull(_cursorIndexOfPlayAuth)) {
      _tmpPlayAuth = null;
    } else {
      _tmpPlayAuth = _cursor.getString(_cursorIndexOfPlayAuth);
    }
    final String _tmpTotalDataString;
    if (_cursorIndexOfTotalDataString == -1 || _cursor.isNull(_cursorIndexOfTotalDataString)) {
      _tmpTotalDataString = null;
    } else {
      _tmpTotalDataString = _cursor.getString(_cursorIndexOfTotalDataString);
    }
    final String _tmpDownloadedFilePath;
    if (_cursorIndexOfDownloadedFilePath == -1 || _cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
      _tmpDownloadedFilePath = null;
    } else {
      _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
    }
    final String _tmpFormat;
    if (_cursorIndexOfFormat == -1 || _cursor.isNull(_cursorIndexOfFormat)) {
      _tmpFormat = null;
    } else {
      _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
    }
    final Long _tmpVideoSize;
    if (_cursorIndexOfVideoSize == -1 || _cursor.isNull(_cursorIndexOfVideoSize)) {
      _tmpVideoSize = null;
    } else {
      _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
    }
    final int _tmpPercent;
    // The four int fields fall back to 0 only when their column is absent. When the column is
    // present it is read with getInt and no isNull check.
    if (_cursorIndexOfPercent == -1) {
      _tmpPercent = 0;
    } else {
      _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
    }
    final int _tmpTrackIndex;
    if (_cursorIndexOfTrackIndex == -1) {
      _tmpTrackIndex = 0;
    } else {
      _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
    }
    final int _tmpDownloadStatus;
    if (_cursorIndexOfDownloadStatus == -1) {
      _tmpDownloadStatus = 0;
    } else {
      _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpCover;
    if (_cursorIndexOfCover == -1 || _cursor.isNull(_cursorIndexOfCover)) {
      _tmpCover = null;
    } else {
      _tmpCover = _cursor.getString(_cursorIndexOfCover);
    }
    // durationType is read as a boxed Integer, so unlike difficulty it can come back null.
    final Integer _tmpDurationType;
    if (_cursorIndexOfDurationType == -1 || _cursor.isNull(_cursorIndexOfDurationType)) {
      _tmpDurationType = null;
    } else {
      _tmpDurationType = _cursor.getInt(_cursorIndexOfDurationType);
    }
    final int _tmpDifficulty;
    if (_cursorIndexOfDifficulty == -1) {
      _tmpDifficulty = 0;
    } else {
      _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
    }
    final String _tmpCoachNickname;
    if (_cursorIndexOfCoachNickname == -1 || _cursor.isNull(_cursorIndexOfCoachNickname)) {
      _tmpCoachNickname = null;
    } else {
      _tmpCoachNickname = _cursor.getString(_cursorIndexOfCoachNickname);
    }
    final String _tmpCoachId;
    if (_cursorIndexOfCoachId == -1 || _cursor.isNull(_cursorIndexOfCoachId)) {
      _tmpCoachId = null;
    } else {
      _tmpCoachId = _cursor.getString(_cursorIndexOfCoachId);
    }
    final String _tmpFileMd5Code;
    if (_cursorIndexOfFileMd5Code == -1 || _cursor.isNull(_cursorIndexOfFileMd5Code)) {
      _tmpFileMd5Code = null;
    } else {
      _tmpFileMd5Code = _cursor.getString(_cursorIndexOfFileMd5Code);
    }
    // Arguments follow the same order as the insert column list. Two swapped String arguments
    // would still compile and would silently exchange their values, so this line must be kept in
    // step with the constructor.
    final VideoCacheInfo _item = new VideoCacheInfo(_tmpCreateTime,_tmpDownloadUrl,_tmpSubjectId,_tmpVideoId,_tmpPlayAuth,_tmpTotalDataString,_tmpDownloadedFilePath,_tmpFormat,_tmpVideoSize,_tmpPercent,_tmpTrackIndex,_tmpDownloadStatus,_tmpTitle,_tmpCover,_tmpDurationType,_tmpDifficulty,_tmpCoachNickname,_tmpCoachId,_tmpFileMd5Code);
    return _item;
  }

  /**
   * Static accessor for the handle passed to the constructor. It lets code that holds only the DAO
   * reach the database.
   */
  public static RoomDatabase getDatabase(VideoCacheDao dao) {
    return dao.__db;
  }

  /**
   * Returns only the first row the query selects, or null when it selects none. Later rows are
   * skipped, so which row is returned depends on the ordering in the caller's query.
   */
  @Override
  public VideoCacheInfo doFind(final SupportSQLiteQuery sqLiteQuery) {
    // Throws if a suspending transaction is active on this database. This blocking query therefore
    // cannot run inside such a transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for a cursor that is not copied into memory first, and null means no
    // cancellation signal. The live cursor must be closed in the finally block on every path.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final VideoCacheInfo _result;
      if(_cursor.moveToFirst()) {
        _result = readVideoCacheInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's statement as a query and returns the int in the first column of the first
   * result row, or 0 when there is no row. A statement that returns no rows, as a plain DELETE
   * does, gives 0 however many rows it removed.
   */
  @Override
  public  int doDeleteAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is whatever the statement selects first. A non-numeric value there is converted
        // by the cursor's getInt rather than rejected here.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same rule as doDeleteAll: the first column of the first row as an int, or 0 for an
   * empty result.
   */
  @Override
  public  int doDeleteByParams(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row in cursor order through readVideoCacheInfo. An empty result gives an empty
   * list, never null.
   */
  @Override
  public List<VideoCacheInfo> doFindAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // getCount only presizes the list. The loop below is what fills it.
      final List<VideoCacheInfo> _result = new ArrayList<VideoCacheInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final VideoCacheInfo _item;
        _item = readVideoCacheInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same row mapping as doFindAll. Any limit comes from the query the caller passes, not
   * from this method.
   */
  @Override
  public List<VideoCacheInfo> doQueryByLimit(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final List<VideoCacheInfo> _result = new ArrayList<VideoCacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoCacheInfo _item;
        _item = readVideoCacheInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same row mapping as doFindAll. The list keeps exactly the order the caller's query
   * produces.
   */
  @Override
  public List<VideoCacheInfo> doQueryByOrder(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final List<VideoCacheInfo> _result = new ArrayList<VideoCacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoCacheInfo _item;
        _item = readVideoCacheInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as an int, or 0 when there are no rows, like
   * doDeleteAll.
   */
  @Override
  public  int doUpdateOneColumn(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads the whole table with a fixed query. Unlike readVideoCacheInfo, it resolves the column
   * indices once before the loop and uses getColumnIndexOrThrow, so a missing column raises an
   * exception instead of defaulting to null or 0.
   */
  @Override
  public List<VideoCacheInfo> findVideo() {
    final String _sql = "SELECT * FROM VideoCacheInfo";
    // Takes a pooled statement with zero bind arguments. It goes back to the pool in the finally
    // block, after the cursor has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfPlayAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "playAuth");
      final int _cursorIndexOfTotalDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDataString");
      final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "durationType");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfCoachNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "coachNickname");
      final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
      final int _cursorIndexOfFileMd5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5Code");
      // An empty table gives an empty list rather than null.
      final List<VideoCacheInfo> _result = new ArrayList<VideoCacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoCacheInfo _item;
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpPlayAuth;
        if (_cursor.isNull(_cursorIndexOfPlayAuth)) {
          _tmpPlayAuth = null;
        } else {
          _tmpPlayAuth = _cursor.getString(_cursorIndexOfPlayAuth);
        }
        final String _tmpTotalDataString;
        if (_cursor.isNull(_cursorIndexOfTotalDataString)) {
          _tmpTotalDataString = null;
        } else {
          _tmpTotalDataString = _cursor.getString(_cursorIndexOfTotalDataString);
        }
        final String _tmpDownloadedFilePath;
        if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
          _tmpDownloadedFilePath = null;
        } else {
          _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
        }
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        final Long _tmpVideoSize;
        if (_cursor.isNull(_cursorIndexOfVideoSize)) {
          _tmpVideoSize = null;
        } else {
          _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        }
        // The four int columns are read directly with getInt and have no null branch, matching the
        // reader above when the column exists.
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final int _tmpTrackIndex;
        _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final Integer _tmpDurationType;
        if (_cursor.isNull(_cursorIndexOfDurationType)) {
          _tmpDurationType = null;
        } else {
          _tmpDurationType = _cursor.getInt(_cursorIndexOfDurationType);
        }
        final int _tmpDifficulty;
        _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
        final String _tmpCoachNickname;
        if (_cursor.isNull(_cursorIndexOfCoachNickname)) {
          _tmpCoachNickname = null;
        } else {
          _tmpCoachNickname = _cursor.getString(_cursorIndexOfCoachNickname);
        }
        final String _tmpCoachId;
        if (_cursor.isNull(_cursorIndexOfCoachId)) {
          _tmpCoachId = null;
        } else {
          _tmpCoachId = _cursor.getString(_cursorIndexOfCoachId);
        }
        final String _tmpFileMd5Code;
        if (_cursor.isNull(_cursorIndexOfFileMd5Code)) {
          _tmpFileMd5Code = null;
        } else {
          _tmpFileMd5Code = _cursor.getString(_cursorIndexOfFileMd5Code);
        }
        _item = new VideoCacheInfo(_tmpCreateTime,_tmpDownloadUrl,_tmpSubjectId,_tmpVideoId,_tmpPlayAuth,_tmpTotalDataString,_tmpDownloadedFilePath,_tmpFormat,_tmpVideoSize,_tmpPercent,_tmpTrackIndex,_tmpDownloadStatus,_tmpTitle,_tmpCover,_tmpDurationType,_tmpDifficulty,_tmpCoachNickname,_tmpCoachId,_tmpFileMd5Code);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, on the exception path as well, so the pooled
      // statement is never held once this method returns.
      _statement.release();
    }
  }

  /**
   * Returns LiveData over the whole table that Room's invalidation tracker refreshes. While the
   * LiveData has active observers, each change to the VideoCacheInfo table re-runs the callable
   * and posts a fresh list.
   */
  @Override
  public LiveData<List<VideoCacheInfo>> findVideoList() {
    final String _sql = "SELECT * FROM VideoCacheInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the tracker watches, and false means the callable is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoCacheInfo"}, false, new Callable<List<VideoCacheInfo>>() {
      @Override
      public List<VideoCacheInfo> call() throws Exception {
        // Each refresh opens and closes a new cursor but reuses the single statement acquired
        // above. That is why the statement is released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfPlayAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "playAuth");
          final int _cursorIndexOfTotalDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDataString");
          final int _cursorIndexOfDownloadedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFilePath");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "durationType");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfCoachNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "coachNickname");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfFileMd5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5Code");
          final List<VideoCacheInfo> _result = new ArrayList<VideoCacheInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoCacheInfo _item;
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpSubjectId;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubjectId = null;
            } else {
              _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            }
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final String _tmpPlayAuth;
            if (_cursor.isNull(_cursorIndexOfPlayAuth)) {
              _tmpPlayAuth = null;
            } else {
              _tmpPlayAuth = _cursor.getString(_cursorIndexOfPlayAuth);
            }
            final String _tmpTotalDataString;
            if (_cursor.isNull(_cursorIndexOfTotalDataString)) {
              _tmpTotalDataString = null;
            } else {
              _tmpTotalDataString = _cursor.getString(_cursorIndexOfTotalDataString);
            }
            final String _tmpDownloadedFilePath;
            if (_cursor.isNull(_cursorIndexOfDownloadedFilePath)) {
              _tmpDownloadedFilePath = null;
            } else {
              _tmpDownloadedFilePath = _cursor.getString(_cursorIndexOfDownloadedFilePath);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final Long _tmpVideoSize;
            if (_cursor.isNull(_cursorIndexOfVideoSize)) {
              _tmpVideoSize = null;
            } else {
              _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
            }
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final int _tmpTrackIndex;
            _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final Integer _tmpDurationType;
            if (_cursor.isNull(_cursorIndexOfDurationType)) {
              _tmpDurationType = null;
            } else {
              _tmpDurationType = _cursor.getInt(_cursorIndexOfDurationType);
            }
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final String _tmpCoachNickname;
            if (_cursor.isNull(_cursorIndexOfCoachNickname)) {
              _tmpCoachNickname = null;
            } else {
              _tmpCoachNickname = _cursor.getString(_cursorIndexOfCoachNickname);
            }
            final String _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getString(_cursorIndexOfCoachId);
            }
            final String _tmpFileMd5Code;
            if (_cursor.isNull(_cursorIndexOfFileMd5Code)) {
              _tmpFileMd5Code = null;
            } else {
              _tmpFileMd5Code = _cursor.getString(_cursorIndexOfFileMd5Code);
            }
            _item = new VideoCacheInfo(_tmpCreateTime,_tmpDownloadUrl,_tmpSubjectId,_tmpVideoId,_tmpPlayAuth,_tmpTotalDataString,_tmpDownloadedFilePath,_tmpFormat,_tmpVideoSize,_tmpPercent,_tmpTrackIndex,_tmpDownloadStatus,_tmpTitle,_tmpCover,_tmpDurationType,_tmpDifficulty,_tmpCoachNickname,_tmpCoachId,_tmpFileMd5Code);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable itself is garbage-collected, not when
      // observers detach, because any later refresh still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Applies the update adapter to each object in one transaction and returns the total number of
   * rows changed. For example, three objects of which only two have subjectIds present in the
   * table give 2, and an empty call gives 0.
   */
  @Override
  public  int update(final VideoCacheInfo... videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    // The order is begin, mark successful, then end in finally. If any statement throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every update in the batch.
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfVideoCacheInfo.handleMultiple(videoCacheInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching this object's subjectId inside a transaction. A row that does not
   * exist is not an error.
   */
  @Override
  public  void delete(final VideoCacheInfo videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoCacheInfo.handle(videoCacheInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite rowid assigned to the inserted row, including when OR REPLACE removed an
   * existing row to make room for it.
   */
  @Override
  public  long insert(final VideoCacheInfo videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the exception passes straight out and endTransaction in the finally
      // block rolls the insert back.
      long _result = __insertionAdapterOfVideoCacheInfo.insertAndReturnId(videoCacheInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed object's row in one transaction. Either every delete commits, or on an
   * exception none does.
   */
  @Override
  public  void delete(final List<? extends VideoCacheInfo> videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoCacheInfo.handleMultiple(videoCacheInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one rowid per argument, in argument order, and an empty call gives an empty array. All
   * the inserts commit together or not at all.
   */
  @Override
  public  long[] insert(final VideoCacheInfo... videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfVideoCacheInfo.insertAndReturnIdsArray(videoCacheInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list delete, with the same all-or-nothing transaction.
   */
  @Override
  public  void delete(final VideoCacheInfo... videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoCacheInfo.handleMultiple(videoCacheInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch insert. The returned list lines up index by index with the input list.
   */
  @Override
  public  List<Long> insert(final List<? extends VideoCacheInfo> videoCacheInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVideoCacheInfo.insertAndReturnIdsList(videoCacheInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that no type converters are needed, since every column binds directly as a long, a
   * string or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
