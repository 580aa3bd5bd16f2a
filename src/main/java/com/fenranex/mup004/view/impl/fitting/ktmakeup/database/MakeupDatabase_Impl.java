/*
 * Backs MakeupDatabase with five makeup-related SQLite tables at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates or drops the tables and records
 * the identity hash. The delegate also checks table shapes after migration and, on open, stores
 * the handle and starts invalidation tracking before user callbacks run. createInvalidationTracker
 * names the same five tables for change observation, clearAllTables empties them in one
 * transaction, and getMakeupDatabaseDao lazily builds one DAO bound to this instance. Table names,
 * column lists and hash strings must stay consistent across all of these places.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MakeupDatabase_Impl extends MakeupDatabase {
  // Holds the lazily created DAO. It is volatile so that the unsynchronized first read in
  // getMakeupDatabaseDao sees a fully published instance once another thread has set it.
  private volatile MakeupDatabaseDao _makeupDatabaseDao;

  // Builds the open helper from the supplied configuration. The table creation, validation and
  // open hooks below run only when the helper actually opens the database, not when this method
  // returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and a legacy hash that RoomOpenHelper checks against room_master_table on
    // open. A schema change must update both of them and the hash inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idSingle is the only AUTOINCREMENT key in the schema, so SQLite assigns it when an
        // insert supplies no value. The separate ID column has no uniqueness constraint and may
        // repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_class_makeup_data` (`idSingle` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `title` TEXT NOT NULL, `productcateID` INTEGER NOT NULL, `styleID` INTEGER NOT NULL, `relateproid` INTEGER NOT NULL, `createtime` TEXT NOT NULL, `imgurl` TEXT NOT NULL, `publishtime` TEXT NOT NULL, `Apply` INTEGER NOT NULL, `BlendMode` TEXT NOT NULL, `ColorJson` TEXT NOT NULL, `ColorNO` TEXT NOT NULL, `productcolorid` INTEGER NOT NULL, `IsDeleted` INTEGER NOT NULL, `IsRec` INTEGER NOT NULL, `IsRelatedStyle` INTEGER NOT NULL, `IsSave` INTEGER NOT NULL, `ProductNO` TEXT NOT NULL, `RGB` TEXT NOT NULL, `RelatedID` INTEGER NOT NULL, `TypeID` INTEGER NOT NULL)");
        // id_title is a plain primary key, so rows must supply it, and a second row with the same
        // value conflicts. Every text column here is nullable, while Try and autotry are not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `whole_makeup_data_table` (`id_title` INTEGER NOT NULL, `title` TEXT, `ModelImageUrl` TEXT, `VideoUrl` TEXT, `CourseUrl` TEXT, `PublishTime` TEXT, `IsPublished` TEXT, `CreateTime` TEXT, `EffectJSON2` TEXT, `ProductJSON` TEXT, `CourseContent` TEXT, `Try` INTEGER NOT NULL, `autotry` INTEGER NOT NULL, `EffectJSON` TEXT, `VideoImageUrl` TEXT, PRIMARY KEY(`id_title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `makeup_class_data_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike single_class_makeup_data, most columns after procount are nullable, and IsSave
        // and RelatedID are declared TEXT rather than INTEGER. The two tables therefore do not
        // share a column layout even where names match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_makeup_data` (`createtime` TEXT NOT NULL, `id` INTEGER NOT NULL, `imgurl` TEXT NOT NULL, `isdeleted` INTEGER NOT NULL, `productcateID` INTEGER NOT NULL, `publishtime` TEXT NOT NULL, `relateproid` INTEGER NOT NULL, `styleID` INTEGER NOT NULL, `title` TEXT NOT NULL, `child_rgb` TEXT, `procount` INTEGER NOT NULL, `Apply` INTEGER, `BigImgs` TEXT, `BlendMode` TEXT, `ColorJson` TEXT, `ColorNO` TEXT, `child_createTime` TEXT, `child_id` INTEGER, `child_isDeleted` INTEGER, `IsRec` INTEGER, `IsRelatedStyle` INTEGER, `IsSave` TEXT, `ProductNO` TEXT, `RGB` TEXT, `RelatedID` TEXT, `child_style_id` INTEGER, `TypeID` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_style_data` (`AppIsShow` INTEGER NOT NULL, `Color` TEXT, `CreateTime` TEXT, `Description` TEXT, `ID` INTEGER NOT NULL, `MaskImageUrl` TEXT, `RelatedID` TEXT, `StyleParam` TEXT, `StyleTypeID` INTEGER NOT NULL, `StyleMaskShowImg` TEXT, PRIMARY KEY(`ID`))");
        // The master table holds one row under a fixed key. INSERT OR REPLACE keeps it a single
        // row if creation runs again, and RoomOpenHelper compares the stored hash with the
        // expected one on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2309f6fafcb548eb9bbfb5dca98473ef\")");
      }

      // Drops only the five entity tables and leaves room_master_table in place. This is the path
      // used when the database is rebuilt destructively, after which createAllTables recreates the
      // tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `single_class_makeup_data`");
        _db.execSQL("DROP TABLE IF EXISTS `whole_makeup_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `makeup_class_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_makeup_data`");
        _db.execSQL("DROP TABLE IF EXISTS `color_style_data`");
      }

      // Runs only for a freshly created database, after its tables exist. Each registered callback
      // receives the new database in registration order, and a null callback list is skipped.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so this database instance works against the connection just
        // opened. Invalidation tracking is set up next, before any user onOpen callback, so
        // tracking is in place by the time those callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares each of the five tables, as read from the database, with its expected shape and
      // throws IllegalStateException at the first mismatch, showing the expected and found
      // structure. Each TableInfo.Column takes a name, a declared type, a not-null flag and a
      // primary-key position, where 0 means not in the key and 1 means the first key column.
      // Equality also covers foreign keys and indices, which are empty sets for every table here.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The 22 is only an initial map capacity equal to the column count. Map order does not
        // matter, because the comparison matches columns by name.
        final HashMap<String, TableInfo.Column> _columnsSingleClassMakeupData = new HashMap<String, TableInfo.Column>(22);
        // Position 1 marks idSingle as the sole primary-key column. The AUTOINCREMENT keyword is
        // not part of the compared column data.
        _columnsSingleClassMakeupData.put("idSingle", new TableInfo.Column("idSingle", "INTEGER", true, 1));
        _columnsSingleClassMakeupData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("productcateID", new TableInfo.Column("productcateID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("styleID", new TableInfo.Column("styleID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("relateproid", new TableInfo.Column("relateproid", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("createtime", new TableInfo.Column("createtime", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("imgurl", new TableInfo.Column("imgurl", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("publishtime", new TableInfo.Column("publishtime", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("Apply", new TableInfo.Column("Apply", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("BlendMode", new TableInfo.Column("BlendMode", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("ColorJson", new TableInfo.Column("ColorJson", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("ColorNO", new TableInfo.Column("ColorNO", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("productcolorid", new TableInfo.Column("productcolorid", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsRec", new TableInfo.Column("IsRec", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsRelatedStyle", new TableInfo.Column("IsRelatedStyle", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsSave", new TableInfo.Column("IsSave", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("ProductNO", new TableInfo.Column("ProductNO", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("RGB", new TableInfo.Column("RGB", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("RelatedID", new TableInfo.Column("RelatedID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("TypeID", new TableInfo.Column("TypeID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleClassMakeupData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleClassMakeupData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleClassMakeupData = new TableInfo("single_class_makeup_data", _columnsSingleClassMakeupData, _foreignKeysSingleClassMakeupData, _indicesSingleClassMakeupData);
        // TableInfo.read inspects the live table. A table that does not exist yields no columns,
        // so it fails the equals check instead of passing.
        final TableInfo _existingSingleClassMakeupData = TableInfo.read(_db, "single_class_makeup_data");
        if (! _infoSingleClassMakeupData.equals(_existingSingleClassMakeupData)) {
          throw new IllegalStateException("Migration didn't properly handle single_class_makeup_data(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.SingleClassMakeupDataEntity).\n"
                  + " Expected:\n" + _infoSingleClassMakeupData + "\n"
                  + " Found:\n" + _existingSingleClassMakeupData);
        }
        final HashMap<String, TableInfo.Column> _columnsWholeMakeupDataTable = new HashMap<String, TableInfo.Column>(15);
        // Only id_title, Try and autotry are expected to be not-null here. The text columns must
        // stay nullable, or validation fails against tables made by createAllTables.
        _columnsWholeMakeupDataTable.put("id_title", new TableInfo.Column("id_title", "INTEGER", true, 1));
        _columnsWholeMakeupDataTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("ModelImageUrl", new TableInfo.Column("ModelImageUrl", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("VideoUrl", new TableInfo.Column("VideoUrl", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("CourseUrl", new TableInfo.Column("CourseUrl", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("PublishTime", new TableInfo.Column("PublishTime", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("IsPublished", new TableInfo.Column("IsPublished", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("CreateTime", new TableInfo.Column("CreateTime", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("EffectJSON2", new TableInfo.Column("EffectJSON2", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("ProductJSON", new TableInfo.Column("ProductJSON", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("CourseContent", new TableInfo.Column("CourseContent", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("Try", new TableInfo.Column("Try", "INTEGER", true, 0));
        _columnsWholeMakeupDataTable.put("autotry", new TableInfo.Column("autotry", "INTEGER", true, 0));
        _columnsWholeMakeupDataTable.put("EffectJSON", new TableInfo.Column("EffectJSON", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("VideoImageUrl", new TableInfo.Column("VideoImageUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWholeMakeupDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWholeMakeupDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWholeMakeupDataTable = new TableInfo("whole_makeup_data_table", _columnsWholeMakeupDataTable, _foreignKeysWholeMakeupDataTable, _indicesWholeMakeupDataTable);
        final TableInfo _existingWholeMakeupDataTable = TableInfo.read(_db, "whole_makeup_data_table");
        if (! _infoWholeMakeupDataTable.equals(_existingWholeMakeupDataTable)) {
          throw new IllegalStateException("Migration didn't properly handle whole_makeup_data_table(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean).\n"
                  + " Expected:\n" + _infoWholeMakeupDataTable + "\n"
                  + " Found:\n" + _existingWholeMakeupDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMakeupClassDataTable = new HashMap<String, TableInfo.Column>(2);
        // The expected shape here is two not-null columns keyed on id, matching the CREATE
        // statement exactly.
        _columnsMakeupClassDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMakeupClassDataTable.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMakeupClassDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMakeupClassDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMakeupClassDataTable = new TableInfo("makeup_class_data_table", _columnsMakeupClassDataTable, _foreignKeysMakeupClassDataTable, _indicesMakeupClassDataTable);
        final TableInfo _existingMakeupClassDataTable = TableInfo.read(_db, "makeup_class_data_table");
        if (! _infoMakeupClassDataTable.equals(_existingMakeupClassDataTable)) {
          throw new IllegalStateException("Migration didn't properly handle makeup_class_data_table(com.fenranex.mup004.bean.fitting.MakeupClassBean).\n"
                  + " Expected:\n" + _infoMakeupClassDataTable + "\n"
                  + " Found:\n" + _existingMakeupClassDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsColorMakeupData = new HashMap<String, TableInfo.Column>(27);
        _columnsColorMakeupData.put("createtime", new TableInfo.Column("createtime", "TEXT", true, 0));
        // id is listed second but is the key column. Position 1 identifies it as the key wherever
        // it sits in the map or the table.
        _columnsColorMakeupData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsColorMakeupData.put("imgurl", new TableInfo.Column("imgurl", "TEXT", true, 0));
        _columnsColorMakeupData.put("isdeleted", new TableInfo.Column("isdeleted", "INTEGER", true, 0));
        _columnsColorMakeupData.put("productcateID", new TableInfo.Column("productcateID", "INTEGER", true, 0));
        _columnsColorMakeupData.put("publishtime", new TableInfo.Column("publishtime", "TEXT", true, 0));
        _columnsColorMakeupData.put("relateproid", new TableInfo.Column("relateproid", "INTEGER", true, 0));
        _columnsColorMakeupData.put("styleID", new TableInfo.Column("styleID", "INTEGER", true, 0));
        _columnsColorMakeupData.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsColorMakeupData.put("child_rgb", new TableInfo.Column("child_rgb", "TEXT", false, 0));
        _columnsColorMakeupData.put("procount", new TableInfo.Column("procount", "INTEGER", true, 0));
        _columnsColorMakeupData.put("Apply", new TableInfo.Column("Apply", "INTEGER", false, 0));
        _columnsColorMakeupData.put("BigImgs", new TableInfo.Column("BigImgs", "TEXT", false, 0));
        _columnsColorMakeupData.put("BlendMode", new TableInfo.Column("BlendMode", "TEXT", false, 0));
        _columnsColorMakeupData.put("ColorJson", new TableInfo.Column("ColorJson", "TEXT", false, 0));
        _columnsColorMakeupData.put("ColorNO", new TableInfo.Column("ColorNO", "TEXT", false, 0));
        _columnsColorMakeupData.put("child_createTime", new TableInfo.Column("child_createTime", "TEXT", false, 0));
        _columnsColorMakeupData.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0));
        _columnsColorMakeupData.put("child_isDeleted", new TableInfo.Column("child_isDeleted", "INTEGER", false, 0));
        _columnsColorMakeupData.put("IsRec", new TableInfo.Column("IsRec", "INTEGER", false, 0));
        _columnsColorMakeupData.put("IsRelatedStyle", new TableInfo.Column("IsRelatedStyle", "INTEGER", false, 0));
        // IsSave, and RelatedID below, are expected as TEXT in this table. The declared types must
        // match the CREATE statement exactly, or validation throws.
        _columnsColorMakeupData.put("IsSave", new TableInfo.Column("IsSave", "TEXT", false, 0));
        _columnsColorMakeupData.put("ProductNO", new TableInfo.Column("ProductNO", "TEXT", false, 0));
        _columnsColorMakeupData.put("RGB", new TableInfo.Column("RGB", "TEXT", false, 0));
        _columnsColorMakeupData.put("RelatedID", new TableInfo.Column("RelatedID", "TEXT", false, 0));
        _columnsColorMakeupData.put("child_style_id", new TableInfo.Column("child_style_id", "INTEGER", false, 0));
        _columnsColorMakeupData.put("TypeID", new TableInfo.Column("TypeID", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorMakeupData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorMakeupData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorMakeupData = new TableInfo("color_makeup_data", _columnsColorMakeupData, _foreignKeysColorMakeupData, _indicesColorMakeupData);
        final TableInfo _existingColorMakeupData = TableInfo.read(_db, "color_makeup_data");
        if (! _infoColorMakeupData.equals(_existingColorMakeupData)) {
          throw new IllegalStateException("Migration didn't properly handle color_makeup_data(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean).\n"
                  + " Expected:\n" + _infoColorMakeupData + "\n"
                  + " Found:\n" + _existingColorMakeupData);
        }
        final HashMap<String, TableInfo.Column> _columnsColorStyleData = new HashMap<String, TableInfo.Column>(10);
        _columnsColorStyleData.put("AppIsShow", new TableInfo.Column("AppIsShow", "INTEGER", true, 0));
        _columnsColorStyleData.put("Color", new TableInfo.Column("Color", "TEXT", false, 0));
        _columnsColorStyleData.put("CreateTime", new TableInfo.Column("CreateTime", "TEXT", false, 0));
        _columnsColorStyleData.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        // ID is the primary key. AppIsShow and StyleTypeID are the only other not-null columns in
        // this table.
        _columnsColorStyleData.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsColorStyleData.put("MaskImageUrl", new TableInfo.Column("MaskImageUrl", "TEXT", false, 0));
        _columnsColorStyleData.put("RelatedID", new TableInfo.Column("RelatedID", "TEXT", false, 0));
        _columnsColorStyleData.put("StyleParam", new TableInfo.Column("StyleParam", "TEXT", false, 0));
        _columnsColorStyleData.put("StyleTypeID", new TableInfo.Column("StyleTypeID", "INTEGER", true, 0));
        _columnsColorStyleData.put("StyleMaskShowImg", new TableInfo.Column("StyleMaskShowImg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorStyleData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorStyleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorStyleData = new TableInfo("color_style_data", _columnsColorStyleData, _foreignKeysColorStyleData, _indicesColorStyleData);
        final TableInfo _existingColorStyleData = TableInfo.read(_db, "color_style_data");
        if (! _infoColorStyleData.equals(_existingColorStyleData)) {
          throw new IllegalStateException("Migration didn't properly handle color_style_data(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean).\n"
                  + " Expected:\n" + _infoColorStyleData + "\n"
                  + " Found:\n" + _existingColorStyleData);
        }
      }
    }, "2309f6fafcb548eb9bbfb5dca98473ef", "be0d444d592536b15e299e4603c05f91");
    // The open helper uses the configured database name and the callback built above. The factory
    // carried in the configuration chooses the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all five entity tables so that observers of any of them can be notified after writes.
    // room_master_table is left out. A new entity table would need adding here as well as to
    // clearAllTables, dropAllTables and createAllTables.
    return new InvalidationTracker(this, "single_class_makeup_data","whole_makeup_data_table","makeup_class_data_table","color_makeup_data","color_style_data");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work, so a call from the main thread fails here before the database is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `single_class_makeup_data`");
      _db.execSQL("DELETE FROM `whole_makeup_data_table`");
      _db.execSQL("DELETE FROM `makeup_class_data_table`");
      _db.execSQL("DELETE FROM `color_makeup_data`");
      _db.execSQL("DELETE FROM `color_style_data`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failed delete, so the checkpoint and vacuum are
      // attempted in both cases.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main database file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction from
      // the caller is still open after endTransaction. Otherwise it rebuilds the file to reclaim
      // the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MakeupDatabaseDao getMakeupDatabaseDao() {
    // Once the DAO exists, this returns it without locking. The second null check inside the lock
    // stops two threads from each building an instance, so every caller gets the same DAO for this
    // database.
    if (_makeupDatabaseDao != null) {
      return _makeupDatabaseDao;
    } else {
      synchronized(this) {
        if(_makeupDatabaseDao == null) {
          _makeupDatabaseDao = new MakeupDatabaseDao_Impl(this);
        }
        return _makeupDatabaseDao;
      }
    }
  }
}
