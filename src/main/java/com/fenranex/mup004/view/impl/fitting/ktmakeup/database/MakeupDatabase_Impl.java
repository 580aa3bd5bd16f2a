package com.fenranex.mup004.view.impl.fitting.ktmakeup.database;

import androidx.room.n;
import androidx.room.w;

import c.u.a.d_2;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MakeupDatabase_Impl extends MakeupDatabase {
  // Must stay volatile for the double-checked creation below. Without it, another thread could see
  // a reference to a DAO that is not fully constructed.
  private volatile MakeupDatabaseDao _makeupDatabaseDao;

  @Override
  protected d_2 createOpenHelper(androidx.room.d_2 config) {
    final w _openCallback = new w(config, new w.a_2(1) {
      @Override
      public void createAllTables(c.u.a.c_2 _db) {
        // idSingle is the key and is AUTOINCREMENT, so SQLite never reuses a value even after rows
        // are deleted. ID is an ordinary column, so several rows may share the same ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_class_makeup_data` (`idSingle` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID` INTEGER NOT NULL, `title` TEXT NOT NULL, `productcateID` INTEGER NOT NULL, `styleID` INTEGER NOT NULL, `relateproid` INTEGER NOT NULL, `createtime` TEXT NOT NULL, `imgurl` TEXT NOT NULL, `publishtime` TEXT NOT NULL, `Apply` INTEGER NOT NULL, `BlendMode` TEXT NOT NULL, `ColorJson` TEXT NOT NULL, `ColorNO` TEXT NOT NULL, `productcolorid` INTEGER NOT NULL, `IsDeleted` INTEGER NOT NULL, `IsRec` INTEGER NOT NULL, `IsRelatedStyle` INTEGER NOT NULL, `IsSave` INTEGER NOT NULL, `ProductNO` TEXT NOT NULL, `RGB` TEXT NOT NULL, `RelatedID` INTEGER NOT NULL, `TypeID` INTEGER NOT NULL)");
        // id_title is the primary key without AUTOINCREMENT. Inserting a second row with the same
        // id_title collides with the existing one, and the insert statement decides the outcome.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `whole_makeup_data_table` (`id_title` INTEGER NOT NULL, `title` TEXT, `ModelImageUrl` TEXT, `VideoUrl` TEXT, `CourseUrl` TEXT, `PublishTime` TEXT, `IsPublished` TEXT, `CreateTime` TEXT, `EffectJSON2` TEXT, `ProductJSON` TEXT, `CourseContent` TEXT, `Try` INTEGER NOT NULL, `autotry` INTEGER NOT NULL, `EffectJSON` TEXT, `VideoImageUrl` TEXT, PRIMARY KEY(`id_title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `makeup_class_data_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Several columns share names with single_class_makeup_data but differ in type or
        // nullability. IsSave and RelatedID are TEXT here and INTEGER there, and most columns here
        // accept NULL. Values moved between the two tables need converting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_makeup_data` (`createtime` TEXT NOT NULL, `id` INTEGER NOT NULL, `imgurl` TEXT NOT NULL, `isdeleted` INTEGER NOT NULL, `productcateID` INTEGER NOT NULL, `publishtime` TEXT NOT NULL, `relateproid` INTEGER NOT NULL, `styleID` INTEGER NOT NULL, `title` TEXT NOT NULL, `child_rgb` TEXT, `procount` INTEGER NOT NULL, `Apply` INTEGER, `BigImgs` TEXT, `BlendMode` TEXT, `ColorJson` TEXT, `ColorNO` TEXT, `child_createTime` TEXT, `child_id` INTEGER, `child_isDeleted` INTEGER, `IsRec` INTEGER, `IsRelatedStyle` INTEGER, `IsSave` TEXT, `ProductNO` TEXT, `RGB` TEXT, `RelatedID` TEXT, `child_style_id` INTEGER, `TypeID` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_style_data` (`AppIsShow` INTEGER NOT NULL, `Color` TEXT, `CreateTime` TEXT, `Description` TEXT, `ID` INTEGER NOT NULL, `MaskImageUrl` TEXT, `RelatedID` TEXT, `StyleParam` TEXT, `StyleTypeID` INTEGER NOT NULL, `StyleMaskShowImg` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps exactly one row no matter how often this
        // runs. The hash written here is the same literal passed as the first string after the
        // callback below, and the two must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2309f6fafcb548eb9bbfb5dca98473ef\")");
      }

      @Override
      public void dropAllTables(c.u.a.c_2 _db) {
        // Mirrors the five tables created above but leaves room_master_table in place. A table
        // added to the schema belongs here too, as well as in validateMigration, the list below
        // and clearAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `single_class_makeup_data`");
        _db.execSQL("DROP TABLE IF EXISTS `whole_makeup_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `makeup_class_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_makeup_data`");
        _db.execSQL("DROP TABLE IF EXISTS `color_style_data`");
      }

      @Override
      protected void onCreate(c.u.a.c_2 _db) {
        // mCallbacks may be null, in which case nothing runs. The size is read once, so the loop
        // covers the callbacks present when it starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(c.u.a.c_2 _db) {
        // Assigned before the callbacks run, so any callback reading mDatabase sees this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      // Rebuilds each table's expected shape and compares it with the table read from the
      // database. Any difference throws, and the message shows both. In each column entry, the
      // third argument mirrors NOT NULL and the fourth marks the primary key. For example, `title`
      // is ("TEXT", true, 0) in single_class_makeup_data but ("TEXT", false, 0) in
      // whole_makeup_data_table, matching the CREATE statements.
      @Override
      protected void validateMigration(c.u.a.c_2 _db) {
        // The initial capacity equals the number of columns put, 22 here. It only sizes the map
        // and is not a limit.
        final HashMap<String, androidx.room.h0.b_2.a_2> _columnsSingleClassMakeupData = new HashMap<String, androidx.room.h0.b_2.a_2>(22);
        _columnsSingleClassMakeupData.put("idSingle", new androidx.room.h0.b_2.a_2("idSingle", "INTEGER", true, 1));
        _columnsSingleClassMakeupData.put("ID", new androidx.room.h0.b_2.a_2("ID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("title", new androidx.room.h0.b_2.a_2("title", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("productcateID", new androidx.room.h0.b_2.a_2("productcateID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("styleID", new androidx.room.h0.b_2.a_2("styleID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("relateproid", new androidx.room.h0.b_2.a_2("relateproid", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("createtime", new androidx.room.h0.b_2.a_2("createtime", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("imgurl", new androidx.room.h0.b_2.a_2("imgurl", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("publishtime", new androidx.room.h0.b_2.a_2("publishtime", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("Apply", new androidx.room.h0.b_2.a_2("Apply", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("BlendMode", new androidx.room.h0.b_2.a_2("BlendMode", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("ColorJson", new androidx.room.h0.b_2.a_2("ColorJson", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("ColorNO", new androidx.room.h0.b_2.a_2("ColorNO", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("productcolorid", new androidx.room.h0.b_2.a_2("productcolorid", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsDeleted", new androidx.room.h0.b_2.a_2("IsDeleted", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsRec", new androidx.room.h0.b_2.a_2("IsRec", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsRelatedStyle", new androidx.room.h0.b_2.a_2("IsRelatedStyle", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("IsSave", new androidx.room.h0.b_2.a_2("IsSave", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("ProductNO", new androidx.room.h0.b_2.a_2("ProductNO", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("RGB", new androidx.room.h0.b_2.a_2("RGB", "TEXT", true, 0));
        _columnsSingleClassMakeupData.put("RelatedID", new androidx.room.h0.b_2.a_2("RelatedID", "INTEGER", true, 0));
        _columnsSingleClassMakeupData.put("TypeID", new androidx.room.h0.b_2.a_2("TypeID", "INTEGER", true, 0));
        // Empty sets mean no foreign keys or indices are expected. An index added to the table
        // without being listed here makes the comparison below fail.
        final HashSet<androidx.room.h0.b_2.b_3> _foreignKeysSingleClassMakeupData = new HashSet<androidx.room.h0.b_2.b_3>(0);
        final HashSet<androidx.room.h0.b_2.d_2> _indicesSingleClassMakeupData = new HashSet<androidx.room.h0.b_2.d_2>(0);
        final androidx.room.h0.b_2 _infoSingleClassMakeupData = new androidx.room.h0.b_2("single_class_makeup_data", _columnsSingleClassMakeupData, _foreignKeysSingleClassMakeupData, _indicesSingleClassMakeupData);
        final androidx.room.h0.b_2 _existingSingleClassMakeupData = androidx.room.h0.b_2.a(_db, "single_class_makeup_data");
        if (! _infoSingleClassMakeupData.equals(_existingSingleClassMakeupData)) {
          throw new IllegalStateException("Migration didn't properly handle single_class_makeup_data(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.SingleClassMakeupDataEntity).\n"
                  + " Expected:\n" + _infoSingleClassMakeupData + "\n"
                  + " Found:\n" + _existingSingleClassMakeupData);
        }
        final HashMap<String, androidx.room.h0.b_2.a_2> _columnsWholeMakeupDataTable = new HashMap<String, androidx.room.h0.b_2.a_2>(15);
        _columnsWholeMakeupDataTable.put("id_title", new androidx.room.h0.b_2.a_2("id_title", "INTEGER", true, 1));
        _columnsWholeMakeupDataTable.put("title", new androidx.room.h0.b_2.a_2("title", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("ModelImageUrl", new androidx.room.h0.b_2.a_2("ModelImageUrl", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("VideoUrl", new androidx.room.h0.b_2.a_2("VideoUrl", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("CourseUrl", new androidx.room.h0.b_2.a_2("CourseUrl", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("PublishTime", new androidx.room.h0.b_2.a_2("PublishTime", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("IsPublished", new androidx.room.h0.b_2.a_2("IsPublished", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("CreateTime", new androidx.room.h0.b_2.a_2("CreateTime", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("EffectJSON2", new androidx.room.h0.b_2.a_2("EffectJSON2", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("ProductJSON", new androidx.room.h0.b_2.a_2("ProductJSON", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("CourseContent", new androidx.room.h0.b_2.a_2("CourseContent", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("Try", new androidx.room.h0.b_2.a_2("Try", "INTEGER", true, 0));
        _columnsWholeMakeupDataTable.put("autotry", new androidx.room.h0.b_2.a_2("autotry", "INTEGER", true, 0));
        _columnsWholeMakeupDataTable.put("EffectJSON", new androidx.room.h0.b_2.a_2("EffectJSON", "TEXT", false, 0));
        _columnsWholeMakeupDataTable.put("VideoImageUrl", new androidx.room.h0.b_2.a_2("VideoImageUrl", "TEXT", false, 0));
        final HashSet<androidx.room.h0.b_2.b_3> _foreignKeysWholeMakeupDataTable = new HashSet<androidx.room.h0.b_2.b_3>(0);
        final HashSet<androidx.room.h0.b_2.d_2> _indicesWholeMakeupDataTable = new HashSet<androidx.room.h0.b_2.d_2>(0);
        final androidx.room.h0.b_2 _infoWholeMakeupDataTable = new androidx.room.h0.b_2("whole_makeup_data_table", _columnsWholeMakeupDataTable, _foreignKeysWholeMakeupDataTable, _indicesWholeMakeupDataTable);
        final androidx.room.h0.b_2 _existingWholeMakeupDataTable = androidx.room.h0.b_2.a(_db, "whole_makeup_data_table");
        if (! _infoWholeMakeupDataTable.equals(_existingWholeMakeupDataTable)) {
          throw new IllegalStateException("Migration didn't properly handle whole_makeup_data_table(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean).\n"
                  + " Expected:\n" + _infoWholeMakeupDataTable + "\n"
                  + " Found:\n" + _existingWholeMakeupDataTable);
        }
        final HashMap<String, androidx.room.h0.b_2.a_2> _columnsMakeupClassDataTable = new HashMap<String, androidx.room.h0.b_2.a_2>(2);
        _columnsMakeupClassDataTable.put("id", new androidx.room.h0.b_2.a_2("id", "INTEGER", true, 1));
        _columnsMakeupClassDataTable.put("name", new androidx.room.h0.b_2.a_2("name", "TEXT", true, 0));
        final HashSet<androidx.room.h0.b_2.b_3> _foreignKeysMakeupClassDataTable = new HashSet<androidx.room.h0.b_2.b_3>(0);
        final HashSet<androidx.room.h0.b_2.d_2> _indicesMakeupClassDataTable = new HashSet<androidx.room.h0.b_2.d_2>(0);
        final androidx.room.h0.b_2 _infoMakeupClassDataTable = new androidx.room.h0.b_2("makeup_class_data_table", _columnsMakeupClassDataTable, _foreignKeysMakeupClassDataTable, _indicesMakeupClassDataTable);
        final androidx.room.h0.b_2 _existingMakeupClassDataTable = androidx.room.h0.b_2.a(_db, "makeup_class_data_table");
        if (! _infoMakeupClassDataTable.equals(_existingMakeupClassDataTable)) {
          throw new IllegalStateException("Migration didn't properly handle makeup_class_data_table(com.fenranex.mup004.bean.fitting.MakeupClassBean).\n"
                  + " Expected:\n" + _infoMakeupClassDataTable + "\n"
                  + " Found:\n" + _existingMakeupClassDataTable);
        }
        final HashMap<String, androidx.room.h0.b_2.a_2> _columnsColorMakeupData = new HashMap<String, androidx.room.h0.b_2.a_2>(27);
        _columnsColorMakeupData.put("createtime", new androidx.room.h0.b_2.a_2("createtime", "TEXT", true, 0));
        _columnsColorMakeupData.put("id", new androidx.room.h0.b_2.a_2("id", "INTEGER", true, 1));
        _columnsColorMakeupData.put("imgurl", new androidx.room.h0.b_2.a_2("imgurl", "TEXT", true, 0));
        _columnsColorMakeupData.put("isdeleted", new androidx.room.h0.b_2.a_2("isdeleted", "INTEGER", true, 0));
        _columnsColorMakeupData.put("productcateID", new androidx.room.h0.b_2.a_2("productcateID", "INTEGER", true, 0));
        _columnsColorMakeupData.put("publishtime", new androidx.room.h0.b_2.a_2("publishtime", "TEXT", true, 0));
        _columnsColorMakeupData.put("relateproid", new androidx.room.h0.b_2.a_2("relateproid", "INTEGER", true, 0));
        _columnsColorMakeupData.put("styleID", new androidx.room.h0.b_2.a_2("styleID", "INTEGER", true, 0));
        _columnsColorMakeupData.put("title", new androidx.room.h0.b_2.a_2("title", "TEXT", true, 0));
        _columnsColorMakeupData.put("child_rgb", new androidx.room.h0.b_2.a_2("child_rgb", "TEXT", false, 0));
        _columnsColorMakeupData.put("procount", new androidx.room.h0.b_2.a_2("procount", "INTEGER", true, 0));
        _columnsColorMakeupData.put("Apply", new androidx.room.h0.b_2.a_2("Apply", "INTEGER", false, 0));
        _columnsColorMakeupData.put("BigImgs", new androidx.room.h0.b_2.a_2("BigImgs", "TEXT", false, 0));
        _columnsColorMakeupData.put("BlendMode", new androidx.room.h0.b_2.a_2("BlendMode", "TEXT", false, 0));
        _columnsColorMakeupData.put("ColorJson", new androidx.room.h0.b_2.a_2("ColorJson", "TEXT", false, 0));
        _columnsColorMakeupData.put("ColorNO", new androidx.room.h0.b_2.a_2("ColorNO", "TEXT", false, 0));
        _columnsColorMakeupData.put("child_createTime", new androidx.room.h0.b_2.a_2("child_createTime", "TEXT", false, 0));
        _columnsColorMakeupData.put("child_id", new androidx.room.h0.b_2.a_2("child_id", "INTEGER", false, 0));
        _columnsColorMakeupData.put("child_isDeleted", new androidx.room.h0.b_2.a_2("child_isDeleted", "INTEGER", false, 0));
        _columnsColorMakeupData.put("IsRec", new androidx.room.h0.b_2.a_2("IsRec", "INTEGER", false, 0));
        _columnsColorMakeupData.put("IsRelatedStyle", new androidx.room.h0.b_2.a_2("IsRelatedStyle", "INTEGER", false, 0));
        _columnsColorMakeupData.put("IsSave", new androidx.room.h0.b_2.a_2("IsSave", "TEXT", false, 0));
        _columnsColorMakeupData.put("ProductNO", new androidx.room.h0.b_2.a_2("ProductNO", "TEXT", false, 0));
        _columnsColorMakeupData.put("RGB", new androidx.room.h0.b_2.a_2("RGB", "TEXT", false, 0));
        _columnsColorMakeupData.put("RelatedID", new androidx.room.h0.b_2.a_2("RelatedID", "TEXT", false, 0));
        _columnsColorMakeupData.put("child_style_id", new androidx.room.h0.b_2.a_2("child_style_id", "INTEGER", false, 0));
        _columnsColorMakeupData.put("TypeID", new androidx.room.h0.b_2.a_2("TypeID", "INTEGER", false, 0));
        final HashSet<androidx.room.h0.b_2.b_3> _foreignKeysColorMakeupData = new HashSet<androidx.room.h0.b_2.b_3>(0);
        final HashSet<androidx.room.h0.b_2.d_2> _indicesColorMakeupData = new HashSet<androidx.room.h0.b_2.d_2>(0);
        final androidx.room.h0.b_2 _infoColorMakeupData = new androidx.room.h0.b_2("color_makeup_data", _columnsColorMakeupData, _foreignKeysColorMakeupData, _indicesColorMakeupData);
        final androidx.room.h0.b_2 _existingColorMakeupData = androidx.room.h0.b_2.a(_db, "color_makeup_data");
        if (! _infoColorMakeupData.equals(_existingColorMakeupData)) {
          throw new IllegalStateException("Migration didn't properly handle color_makeup_data(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean).\n"
                  + " Expected:\n" + _infoColorMakeupData + "\n"
                  + " Found:\n" + _existingColorMakeupData);
        }
        final HashMap<String, androidx.room.h0.b_2.a_2> _columnsColorStyleData = new HashMap<String, androidx.room.h0.b_2.a_2>(10);
        _columnsColorStyleData.put("AppIsShow", new androidx.room.h0.b_2.a_2("AppIsShow", "INTEGER", true, 0));
        _columnsColorStyleData.put("Color", new androidx.room.h0.b_2.a_2("Color", "TEXT", false, 0));
        _columnsColorStyleData.put("CreateTime", new androidx.room.h0.b_2.a_2("CreateTime", "TEXT", false, 0));
        _columnsColorStyleData.put("Description", new androidx.room.h0.b_2.a_2("Description", "TEXT", false, 0));
        _columnsColorStyleData.put("ID", new androidx.room.h0.b_2.a_2("ID", "INTEGER", true, 1));
        _columnsColorStyleData.put("MaskImageUrl", new androidx.room.h0.b_2.a_2("MaskImageUrl", "TEXT", false, 0));
        _columnsColorStyleData.put("RelatedID", new androidx.room.h0.b_2.a_2("RelatedID", "TEXT", false, 0));
        _columnsColorStyleData.put("StyleParam", new androidx.room.h0.b_2.a_2("StyleParam", "TEXT", false, 0));
        _columnsColorStyleData.put("StyleTypeID", new androidx.room.h0.b_2.a_2("StyleTypeID", "INTEGER", true, 0));
        _columnsColorStyleData.put("StyleMaskShowImg", new androidx.room.h0.b_2.a_2("StyleMaskShowImg", "TEXT", false, 0));
        final HashSet<androidx.room.h0.b_2.b_3> _foreignKeysColorStyleData = new HashSet<androidx.room.h0.b_2.b_3>(0);
        final HashSet<androidx.room.h0.b_2.d_2> _indicesColorStyleData = new HashSet<androidx.room.h0.b_2.d_2>(0);
        final androidx.room.h0.b_2 _infoColorStyleData = new androidx.room.h0.b_2("color_style_data", _columnsColorStyleData, _foreignKeysColorStyleData, _indicesColorStyleData);
        final androidx.room.h0.b_2 _existingColorStyleData = androidx.room.h0.b_2.a(_db, "color_style_data");
        if (! _infoColorStyleData.equals(_existingColorStyleData)) {
          throw new IllegalStateException("Migration didn't properly handle color_style_data(com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean).\n"
                  + " Expected:\n" + _infoColorStyleData + "\n"
                  + " Found:\n" + _existingColorStyleData);
        }
      }
    }, "2309f6fafcb548eb9bbfb5dca98473ef", "be0d444d592536b15e299e4603c05f91");
    final d_2.b_2 _sqliteConfig = d_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final d_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n createInvalidationTracker() {
    // Names the same five tables as the schema; a table missing from this list is not passed to
    // this object.
    return new n(this, "single_class_makeup_data","whole_makeup_data_table","makeup_class_data_table","color_makeup_data","color_style_data");
  }

  // Empties all five data tables in one transaction, so either every DELETE takes effect or none
  // does. The tables themselves and room_master_table are kept.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.u.a.c_2 _db = super.getOpenHelper().c();
    try {
      // The transaction starts inside the try, so the finally always ends it. Without
      // setTransactionSuccessful being reached, the deletes are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `single_class_makeup_data`");
      _db.execSQL("DELETE FROM `whole_makeup_data_table`");
      _db.execSQL("DELETE FROM `makeup_class_data_table`");
      _db.execSQL("DELETE FROM `color_makeup_data`");
      _db.execSQL("DELETE FROM `color_style_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.m0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller still holds an outer one, the file
      // is left uncompacted rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MakeupDatabaseDao getMakeupDatabaseDao() {
    if (_makeupDatabaseDao != null) {
      // Fast path without locking once the DAO exists; the volatile read makes this safe to skip
      // the lock.
      return _makeupDatabaseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the first null check.
        // Only the first of them creates the DAO; later calls reuse it.
        if(_makeupDatabaseDao == null) {
          _makeupDatabaseDao = new MakeupDatabaseDao_Impl(this);
        }
        return _makeupDatabaseDao;
      }
    }
  }
}
