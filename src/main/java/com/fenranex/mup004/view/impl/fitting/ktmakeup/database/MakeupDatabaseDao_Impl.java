/*
 * Stores and reads makeup data in four SQLite tables: whole makeup entries, makeup classes, color
 * makeup items that carry an embedded product color, and color styles. The constructor builds
 * every insert, update and delete statement once against the shared RoomDatabase, and each write
 * method runs one of them inside its own transaction, so an exception rolls that write back. Read
 * methods build a RoomSQLiteQuery, bind arguments by 1-based position, copy each cursor row into a
 * bean, and close the cursor and release the query in finally. The get method returns LiveData
 * that runs its query again whenever the whole makeup table is invalidated. Every other read is a
 * blocking call that runs on the caller's thread.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenranex.mup004.bean.fitting.MakeupClassBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and assigned once in the constructor, so the adapters and shared statements
 * live as long as this object and are reused on every call. The unchecked suppression covers the
 * raw adapter field types, which are assigned parameterized anonymous subclasses.
 */
@SuppressWarnings("unchecked")
public final class MakeupDatabaseDao_Impl implements MakeupDatabaseDao {
  /**
   * Database that every adapter and shared statement is built against. Its transaction calls
   * bracket every write, and its query method runs every read.
   */
  private final RoomDatabase __db;

  /**
   * Writes a MakeUpListBean into the 15 columns of whole_makeup_data_table. The bind positions
   * follow the INSERT column list one to one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMakeUpListBean;

  /**
   * Writes a MakeupClassBean into the id and name columns of makeup_class_data_table.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMakeupClassBean;

  /**
   * Flattens a ColorMakeupBean and its optional Productcolor into one 27-column row of
   * color_makeup_data.
   */
  private final EntityInsertionAdapter __insertionAdapterOfColorMakeupBean;

  /**
   * Writes a ColorMakeupStyleDataBean into the ten columns of color_style_data.
   */
  private final EntityInsertionAdapter __insertionAdapterOfColorMakeupStyleDataBean;

  /**
   * Rewrites every column of a whole makeup row, matching the row by id_title.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMakeUpListBean;

  /**
   * Rewrites a makeup class row, matching the row by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMakeupClassBean;

  /**
   * Rewrites all 27 columns of a color makeup row, child columns included, matching the row by the
   * parent id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColorMakeupBean;

  /**
   * Rewrites a color style row, matching the row by ID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColorMakeupStyleDataBean;

  /**
   * Clears whole_makeup_data_table. A shared statement is handed out by acquire and returned by
   * release, so its compiled DELETE is reused across calls instead of being rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnDeleteWholeData;

  /**
   * Clears every row of makeup_class_data_table.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnDeleteMakeupClass;

  /**
   * Deletes the color makeup rows of one productcateID. The _1 variant below is the unfiltered
   * overload that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnDeleteColorData;

  /**
   * Backs the no-argument onDeleteColorData. It removes every color makeup row regardless of
   * category.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnDeleteColorData_1;

  /**
   * Deletes the style rows of one StyleTypeID. The _1 variant below is the unfiltered overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnDeleteStyleData;

  /**
   * Backs the no-argument onDeleteStyleData. It removes every row of color_style_data.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnDeleteStyleData_1;

  /**
   * Only creates adapter and statement objects that hold their SQL in createQuery. For the shared
   * statements, the SQL is compiled when a statement is first acquired, so constructing this
   * object runs no query.
   */
  public MakeupDatabaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMakeUpListBean = new EntityInsertionAdapter<MakeUpListBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a constraint violation, such as a duplicate key if the schema
        // declares one, throws from insert. The calling method then skips
        // setTransactionSuccessful, and endTransaction rolls the write back.
        return "INSERT OR ABORT INTO `whole_makeup_data_table`(`id_title`,`title`,`ModelImageUrl`,`VideoUrl`,`CourseUrl`,`PublishTime`,`IsPublished`,`CreateTime`,`EffectJSON2`,`ProductJSON`,`CourseContent`,`Try`,`autotry`,`EffectJSON`,`VideoImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeUpListBean value) {
        // Positions must match the column list above: id_title receives the bean's ID. Each String
        // that follows is null-checked because bindString does not accept null, so a null field is
        // stored as NULL instead.
        stmt.bindLong(1, value.getID());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getModelImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelImageUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        if (value.getCourseUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseUrl());
        }
        if (value.getPublishTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishTime());
        }
        if (value.getIsPublished() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsPublished());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getEffectJSON2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEffectJSON2());
        }
        if (value.getProductJSON() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductJSON());
        }
        if (value.getCourseContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCourseContent());
        }
        // Try and autotry are bound with bindLong and no null check, so they are always stored as
        // integers. The read methods fetch them back with getInt.
        stmt.bindLong(12, value.getTry());
        stmt.bindLong(13, value.getAutotry());
        if (value.getEffectJSON() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEffectJSON());
        }
        if (value.getVideoImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoImageUrl());
        }
      }
    };
    this.__insertionAdapterOfMakeupClassBean = new EntityInsertionAdapter<MakeupClassBean>(__db) {
      @Override
      public String createQuery() {
        // Only name may be NULL here. The id is bound with bindLong and no null check.
        return "INSERT OR ABORT INTO `makeup_class_data_table`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeupClassBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfColorMakeupBean = new EntityInsertionAdapter<ColorMakeupBean>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 11 take the bean's own fields and positions 12 to 27 take the embedded
        // Productcolor. The read methods rely on this exact column naming, with child_ prefixes
        // for the child's copies of createTime, id, isDeleted and style id.
        return "INSERT OR ABORT INTO `color_makeup_data`(`createtime`,`id`,`imgurl`,`isdeleted`,`productcateID`,`publishtime`,`relateproid`,`styleID`,`title`,`child_rgb`,`procount`,`Apply`,`BigImgs`,`BlendMode`,`ColorJson`,`ColorNO`,`child_createTime`,`child_id`,`child_isDeleted`,`IsRec`,`IsRelatedStyle`,`IsSave`,`ProductNO`,`RGB`,`RelatedID`,`child_style_id`,`TypeID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMakeupBean value) {
        if (value.getCreatetime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatetime());
        }
        stmt.bindLong(2, value.getId());
        if (value.getImgurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgurl());
        }
        stmt.bindLong(4, value.getIsdeleted());
        stmt.bindLong(5, value.getProductcateID());
        if (value.getPublishtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishtime());
        }
        stmt.bindLong(7, value.getRelateproid());
        stmt.bindLong(8, value.getStyleID());
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        // The bean's own RGB goes into child_rgb, while the Productcolor's RGB goes into the RGB
        // column at position 24. The read methods map them back the same way, so changing one side
        // alone would cross the two values.
        if (value.getRGB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRGB());
        }

        stmt.bindLong(11, value.getProcount());
        // The child object is optional. When it is null, every child position is bound NULL, and
        // the read methods then rebuild a null Productcolor for that row.
        Productcolor _childProductcolor = value.getProductcolor();
        if (_childProductcolor != null) {
          // Child fields are nullable boxed or String values, so each one is checked and bound
          // NULL, bindLong or bindString as its type requires. Integer values unbox into bindLong
          // only after the null check, so a null never reaches the unboxing.
          if (_childProductcolor.getApply() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _childProductcolor.getApply());
          }
          if (_childProductcolor.getBigImgs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _childProductcolor.getBigImgs());
          }
          if (_childProductcolor.getBlendMode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _childProductcolor.getBlendMode());
          }
          if (_childProductcolor.getColorJson() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _childProductcolor.getColorJson());
          }
          if (_childProductcolor.getColorNO() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _childProductcolor.getColorNO());
          }
          if (_childProductcolor.getCreateTime() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _childProductcolor.getCreateTime());
          }
          // The child's own ID goes into child_id. It plays no part in identifying the row, which
          // is matched by the parent id at position 2.
          if (_childProductcolor.getID() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _childProductcolor.getID());
          }
          if (_childProductcolor.getIsDeleted() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _childProductcolor.getIsDeleted());
          }
          if (_childProductcolor.getIsRec() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _childProductcolor.getIsRec());
          }
          if (_childProductcolor.getIsRelatedStyle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _childProductcolor.getIsRelatedStyle());
          }
          if (_childProductcolor.getIsSave() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _childProductcolor.getIsSave());
          }
          if (_childProductcolor.getProductNO() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _childProductcolor.getProductNO());
          }
          if (_childProductcolor.getRGB() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _childProductcolor.getRGB());
          }
          if (_childProductcolor.getRelatedID() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _childProductcolor.getRelatedID());
          }
          if (_childProductcolor.getStyleID() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _childProductcolor.getStyleID());
          }
          if (_childProductcolor.getTypeID() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _childProductcolor.getTypeID());
          }
        } else {
          // With no Productcolor, all 16 child positions from 12 to 27 are still bound, each to
          // NULL. Together with the all-NULL check in the readers, this makes a missing child read
          // back as null.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    this.__insertionAdapterOfColorMakeupStyleDataBean = new EntityInsertionAdapter<ColorMakeupStyleDataBean>(__db) {
      @Override
      public String createQuery() {
        // AppIsShow, ID and StyleTypeID are bound with bindLong and no null check. The other seven
        // columns are nullable strings.
        return "INSERT OR ABORT INTO `color_style_data`(`AppIsShow`,`Color`,`CreateTime`,`Description`,`ID`,`MaskImageUrl`,`RelatedID`,`StyleParam`,`StyleTypeID`,`StyleMaskShowImg`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMakeupStyleDataBean value) {
        stmt.bindLong(1, value.getAppIsShow());
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getID());
        if (value.getMaskImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaskImageUrl());
        }
        if (value.getRelatedID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelatedID());
        }
        if (value.getStyleParam() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStyleParam());
        }
        stmt.bindLong(9, value.getStyleTypeID());
        if (value.getStyleMaskShowImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStyleMaskShowImg());
        }
      }
    };
    this.__updateAdapterOfMakeUpListBean = new EntityDeletionOrUpdateAdapter<MakeUpListBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id_title, and the WHERE clause matches the same ID
        // bound at position 16. The key value itself therefore stays the same, and a bean whose ID
        // has no row changes nothing.
        return "UPDATE OR ABORT `whole_makeup_data_table` SET `id_title` = ?,`title` = ?,`ModelImageUrl` = ?,`VideoUrl` = ?,`CourseUrl` = ?,`PublishTime` = ?,`IsPublished` = ?,`CreateTime` = ?,`EffectJSON2` = ?,`ProductJSON` = ?,`CourseContent` = ?,`Try` = ?,`autotry` = ?,`EffectJSON` = ?,`VideoImageUrl` = ? WHERE `id_title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeUpListBean value) {
        // Positions 1 to 15 mirror the insert adapter exactly, so both adapters store a bean
        // identically.
        stmt.bindLong(1, value.getID());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getModelImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelImageUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        if (value.getCourseUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseUrl());
        }
        if (value.getPublishTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishTime());
        }
        if (value.getIsPublished() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsPublished());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getEffectJSON2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEffectJSON2());
        }
        if (value.getProductJSON() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductJSON());
        }
        if (value.getCourseContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCourseContent());
        }
        stmt.bindLong(12, value.getTry());
        stmt.bindLong(13, value.getAutotry());
        if (value.getEffectJSON() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEffectJSON());
        }
        if (value.getVideoImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVideoImageUrl());
        }
        // Position 16 feeds the WHERE clause. It uses the same getID value as position 1, so a row
        // is only ever updated in place, never moved to a different key.
        stmt.bindLong(16, value.getID());
      }
    };
    this.__updateAdapterOfMakeupClassBean = new EntityDeletionOrUpdateAdapter<MakeupClassBean>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id come from the same getId call, so only the name can
        // actually change.
        return "UPDATE OR ABORT `makeup_class_data_table` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeupClassBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Position 3 is the WHERE id. It must match position 1 for the row to keep its key.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfColorMakeupBean = new EntityDeletionOrUpdateAdapter<ColorMakeupBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 27 columns, and a 28th placeholder selects the row by
        // the parent id.
        return "UPDATE OR ABORT `color_makeup_data` SET `createtime` = ?,`id` = ?,`imgurl` = ?,`isdeleted` = ?,`productcateID` = ?,`publishtime` = ?,`relateproid` = ?,`styleID` = ?,`title` = ?,`child_rgb` = ?,`procount` = ?,`Apply` = ?,`BigImgs` = ?,`BlendMode` = ?,`ColorJson` = ?,`ColorNO` = ?,`child_createTime` = ?,`child_id` = ?,`child_isDeleted` = ?,`IsRec` = ?,`IsRelatedStyle` = ?,`IsSave` = ?,`ProductNO` = ?,`RGB` = ?,`RelatedID` = ?,`child_style_id` = ?,`TypeID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMakeupBean value) {
        if (value.getCreatetime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatetime());
        }
        stmt.bindLong(2, value.getId());
        if (value.getImgurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgurl());
        }
        stmt.bindLong(4, value.getIsdeleted());
        stmt.bindLong(5, value.getProductcateID());
        if (value.getPublishtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishtime());
        }
        stmt.bindLong(7, value.getRelateproid());
        stmt.bindLong(8, value.getStyleID());
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getRGB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRGB());
        }

        stmt.bindLong(11, value.getProcount());
        // Same child handling as the insert adapter. A null Productcolor overwrites all 16 child
        // columns with NULL rather than leaving the old values in place.
        Productcolor _childProductcolor = value.getProductcolor();
        if (_childProductcolor != null) {
          if (_childProductcolor.getApply() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _childProductcolor.getApply());
          }
          if (_childProductcolor.getBigImgs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _childProductcolor.getBigImgs());
          }
          if (_childProductcolor.getBlendMode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _childProductcolor.getBlendMode());
          }
          if (_childProductcolor.getColorJson() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _childProductcolor.getColorJson());
          }
          if (_childProductcolor.getColorNO() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _childProductcolor.getColorNO());
          }
          if (_childProductcolor.getCreateTime() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _childProductcolor.getCreateTime());
          }
          if (_childProductcolor.getID() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _childProductcolor.getID());
          }
          if (_childProductcolor.getIsDeleted() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _childProductcolor.getIsDeleted());
          }
          if (_childProductcolor.getIsRec() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _childProductcolor.getIsRec());
          }
          if (_childProductcolor.getIsRelatedStyle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _childProductcolor.getIsRelatedStyle());
          }
          if (_childProductcolor.getIsSave() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _childProductcolor.getIsSave());
          }
          if (_childProductcolor.getProductNO() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _childProductcolor.getProductNO());
          }
          if (_childProductcolor.getRGB() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _childProductcolor.getRGB());
          }
          if (_childProductcolor.getRelatedID() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _childProductcolor.getRelatedID());
          }
          if (_childProductcolor.getStyleID() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _childProductcolor.getStyleID());
          }
          if (_childProductcolor.getTypeID() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _childProductcolor.getTypeID());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Position 28 is the WHERE id, the parent's getId. The Productcolor's ID at position 18
        // only fills child_id.
        stmt.bindLong(28, value.getId());
      }
    };
    this.__updateAdapterOfColorMakeupStyleDataBean = new EntityDeletionOrUpdateAdapter<ColorMakeupStyleDataBean>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on ID, and position 11 repeats the ID bound at position 5, so
        // the key is rewritten with its own value.
        return "UPDATE OR ABORT `color_style_data` SET `AppIsShow` = ?,`Color` = ?,`CreateTime` = ?,`Description` = ?,`ID` = ?,`MaskImageUrl` = ?,`RelatedID` = ?,`StyleParam` = ?,`StyleTypeID` = ?,`StyleMaskShowImg` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMakeupStyleDataBean value) {
        stmt.bindLong(1, value.getAppIsShow());
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getID());
        if (value.getMaskImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaskImageUrl());
        }
        if (value.getRelatedID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelatedID());
        }
        if (value.getStyleParam() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStyleParam());
        }
        stmt.bindLong(9, value.getStyleTypeID());
        if (value.getStyleMaskShowImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStyleMaskShowImg());
        }
        // Position 11 selects the row. It uses the same getID value as position 5.
        stmt.bindLong(11, value.getID());
      }
    };
    this.__preparedStmtOfOnDeleteWholeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every whole makeup row is removed. The LiveData returned by get is
        // notified through the invalidation tracker once this commits.
        String _query = "DELETE from whole_makeup_data_table";
        return _query;
      }
    };
    this.__preparedStmtOfOnDeleteMakeupClass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from makeup_class_data_table";
        return _query;
      }
    };
    this.__preparedStmtOfOnDeleteColorData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the product category id that the caller passes to
        // onDeleteColorData.
        String _query = "DELETE from color_makeup_data where productcateID=?";
        return _query;
      }
    };
    this.__preparedStmtOfOnDeleteColorData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from color_makeup_data";
        return _query;
      }
    };
    this.__preparedStmtOfOnDeleteStyleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder takes the style type id. Rows of other style types stay in place.
        String _query = "DELETE from color_style_data where StyleTypeID=?";
        return _query;
      }
    };
    this.__preparedStmtOfOnDeleteStyleData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from color_style_data";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert inside a transaction. setTransactionSuccessful is reached only if
   * insert returns normally, so an exception skips it, endTransaction rolls back, and the
   * exception still reaches the caller.
   */
  @Override
  public void insertWholeMakeupData(MakeUpListBean listBean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeUpListBean.insert(listBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertWholeMakeupData, applied to makeup_class_data_table.
   */
  @Override
  public void insertMakeupClass(MakeupClassBean classBean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeupClassBean.insert(classBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the parent fields and the embedded Productcolor in one statement, so the two are
   * always written together or not at all.
   */
  @Override
  public void insertColorMakeup(ColorMakeupBean colorMakeupBean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorMakeupBean.insert(colorMakeupBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to color_style_data.
   */
  @Override
  public void insertColorStyleMakeup(ColorMakeupStyleDataBean colorMakeupBean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorMakeupStyleDataBean.insert(colorMakeupBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the bean and runs the UPDATE. The number of rows it reports is discarded, so
   * updating an ID that has no row returns silently and inserts nothing.
   */
  @Override
  public void updateWholeData(MakeUpListBean bean) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMakeUpListBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates a makeup class by id. As with the other updates, a missing row is not reported.
   */
  @Override
  public void updateData(MakeupClassBean classBean) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMakeupClassBean.handle(classBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites both the parent and the child columns of the matching color makeup row.
   */
  @Override
  public void updateColorMakeupData(ColorMakeupBean classBean) {
    __db.beginTransaction();
    try {
      __updateAdapterOfColorMakeupBean.handle(classBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates a color style row by ID. The number of affected rows is not returned.
   */
  @Override
  public void updateColorStyleMakeupData(ColorMakeupStyleDataBean classBean) {
    __db.beginTransaction();
    try {
      __updateAdapterOfColorMakeupStyleDataBean.handle(classBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins. It is released after endTransaction,
   * inside finally, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void onDeleteWholeData() {
    SupportSQLiteStatement _stmt = __preparedStmtOfOnDeleteWholeData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnDeleteWholeData.release(_stmt);
    }
  }

  /**
   * Empties the class table using the same acquire, transaction and release sequence.
   */
  @Override
  public void onDeleteMakeupClass() {
    SupportSQLiteStatement _stmt = __preparedStmtOfOnDeleteMakeupClass.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnDeleteMakeupClass.release(_stmt);
    }
  }

  /**
   * proid is matched against productcateID. A category that has no rows deletes nothing and raises
   * no error.
   */
  @Override
  public void onDeleteColorData(int proid) {
    SupportSQLiteStatement _stmt = __preparedStmtOfOnDeleteColorData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding happens inside the try, so if binding fails, the transaction is still ended and
      // the statement is still released.
      _stmt.bindLong(_argIndex, proid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnDeleteColorData.release(_stmt);
    }
  }

  /**
   * Overload with no filter. It uses the _1 statement and empties color_makeup_data.
   */
  @Override
  public void onDeleteColorData() {
    SupportSQLiteStatement _stmt = __preparedStmtOfOnDeleteColorData_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnDeleteColorData_1.release(_stmt);
    }
  }

  /**
   * Removes only the styles whose StyleTypeID equals the argument.
   */
  @Override
  public void onDeleteStyleData(int StyleTypeID) {
    SupportSQLiteStatement _stmt = __preparedStmtOfOnDeleteStyleData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, StyleTypeID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnDeleteStyleData.release(_stmt);
    }
  }

  /**
   * Overload with no filter. It removes every style row.
   */
  @Override
  public void onDeleteStyleData() {
    SupportSQLiteStatement _stmt = __preparedStmtOfOnDeleteStyleData_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnDeleteStyleData_1.release(_stmt);
    }
  }

  /**
   * Returns LiveData instead of a list. The query runs on the database's query executor when the
   * LiveData needs a value and again after each invalidation, never on the thread that calls get.
   */
  @Override
  public LiveData<List<MakeUpListBean>> get() {
    final String _sql = "SELECT * from whole_makeup_data_table ";
    // This query object is kept for the whole life of the LiveData because compute can run many
    // times. It is released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MakeUpListBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MakeUpListBean> compute() {
        // The observer is created and registered during the first compute only. Later runs reuse
        // it, so the tracker never holds duplicates for this LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("whole_makeup_data_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any committed write to whole_makeup_data_table, including this class's own
              // inserts, updates and deletes, reaches this point. invalidate then schedules
              // compute again, and the new list is posted to the LiveData.
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so it does not keep the LiveData alive. The
          // _observer field is the strong reference and lasts as long as this object does.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. If a column is renamed or
          // missing, getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfIDTitle = _cursor.getColumnIndexOrThrow("id_title");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfModelImageUrl = _cursor.getColumnIndexOrThrow("ModelImageUrl");
          final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("VideoUrl");
          final int _cursorIndexOfCourseUrl = _cursor.getColumnIndexOrThrow("CourseUrl");
          final int _cursorIndexOfPublishTime = _cursor.getColumnIndexOrThrow("PublishTime");
          final int _cursorIndexOfIsPublished = _cursor.getColumnIndexOrThrow("IsPublished");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("CreateTime");
          final int _cursorIndexOfEffectJSON2 = _cursor.getColumnIndexOrThrow("EffectJSON2");
          final int _cursorIndexOfProductJSON = _cursor.getColumnIndexOrThrow("ProductJSON");
          final int _cursorIndexOfCourseContent = _cursor.getColumnIndexOrThrow("CourseContent");
          final int _cursorIndexOfTry = _cursor.getColumnIndexOrThrow("Try");
          final int _cursorIndexOfAutotry = _cursor.getColumnIndexOrThrow("autotry");
          final int _cursorIndexOfEffectJSON = _cursor.getColumnIndexOrThrow("EffectJSON");
          final int _cursorIndexOfVideoImageUrl = _cursor.getColumnIndexOrThrow("VideoImageUrl");
          // The list is presized from the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<MakeUpListBean> _result = new ArrayList<MakeUpListBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MakeUpListBean _item;
            final long _tmpID;
            // id_title is read as a long into the bean's ID. String columns come back null for
            // NULL cells, while Try and autotry are read with getInt.
            _tmpID = _cursor.getLong(_cursorIndexOfIDTitle);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpModelImageUrl;
            _tmpModelImageUrl = _cursor.getString(_cursorIndexOfModelImageUrl);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpCourseUrl;
            _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
            final String _tmpPublishTime;
            _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
            final String _tmpIsPublished;
            _tmpIsPublished = _cursor.getString(_cursorIndexOfIsPublished);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpEffectJSON2;
            _tmpEffectJSON2 = _cursor.getString(_cursorIndexOfEffectJSON2);
            final String _tmpProductJSON;
            _tmpProductJSON = _cursor.getString(_cursorIndexOfProductJSON);
            final String _tmpCourseContent;
            _tmpCourseContent = _cursor.getString(_cursorIndexOfCourseContent);
            final int _tmpTry;
            _tmpTry = _cursor.getInt(_cursorIndexOfTry);
            final int _tmpAutotry;
            _tmpAutotry = _cursor.getInt(_cursorIndexOfAutotry);
            final String _tmpEffectJSON;
            _tmpEffectJSON = _cursor.getString(_cursorIndexOfEffectJSON);
            final String _tmpVideoImageUrl;
            _tmpVideoImageUrl = _cursor.getString(_cursorIndexOfVideoImageUrl);
            // Arguments follow the MakeUpListBean constructor's parameter order, not the bean's
            // getters. Swapping two of the String columns would still compile but would put values
            // in the wrong fields.
            _item = new MakeUpListBean(_tmpID,_tmpTitle,_tmpModelImageUrl,_tmpVideoUrl,_tmpCourseUrl,_tmpPublishTime,_tmpIsPublished,_tmpCreateTime,_tmpEffectJSON2,_tmpProductJSON,_tmpCourseContent,_tmpTry,_tmpAutotry,_tmpEffectJSON,_tmpVideoImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays acquired so that the next recompute
          // can reuse it.
          _cursor.close();
        }
      }

      // Gives the query back to Room's pool once this object is garbage collected. No other code
      // path ends its use, because compute may run at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns one page of entries, highest id_title first with CreateTime as a tiebreaker. Page
   * numbers start at 1.
   */
  @Override
  public List<MakeUpListBean> getWholeMakeupLimit(int page,int pageSize) {
    // LIMIT offset,count with offset (page-1)*pageSize. For example, page 3 with pageSize 10 gives
    // offset 20 and returns rows 21 to 30, while page 1 gives offset 0. Past the last row, the
    // result is an empty list.
    final String _sql = "SELECT * from whole_makeup_data_table  order by  id_title desc,CreateTime desc limit (?-1)*?,?";
    // There are three placeholders, so pageSize is bound twice: at position 2 for the offset
    // product and at position 3 as the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDTitle = _cursor.getColumnIndexOrThrow("id_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfModelImageUrl = _cursor.getColumnIndexOrThrow("ModelImageUrl");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("VideoUrl");
      final int _cursorIndexOfCourseUrl = _cursor.getColumnIndexOrThrow("CourseUrl");
      final int _cursorIndexOfPublishTime = _cursor.getColumnIndexOrThrow("PublishTime");
      final int _cursorIndexOfIsPublished = _cursor.getColumnIndexOrThrow("IsPublished");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("CreateTime");
      final int _cursorIndexOfEffectJSON2 = _cursor.getColumnIndexOrThrow("EffectJSON2");
      final int _cursorIndexOfProductJSON = _cursor.getColumnIndexOrThrow("ProductJSON");
      final int _cursorIndexOfCourseContent = _cursor.getColumnIndexOrThrow("CourseContent");
      final int _cursorIndexOfTry = _cursor.getColumnIndexOrThrow("Try");
      final int _cursorIndexOfAutotry = _cursor.getColumnIndexOrThrow("autotry");
      final int _cursorIndexOfEffectJSON = _cursor.getColumnIndexOrThrow("EffectJSON");
      final int _cursorIndexOfVideoImageUrl = _cursor.getColumnIndexOrThrow("VideoImageUrl");
      final List<MakeUpListBean> _result = new ArrayList<MakeUpListBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeUpListBean _item;
        final long _tmpID;
        _tmpID = _cursor.getLong(_cursorIndexOfIDTitle);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpModelImageUrl;
        _tmpModelImageUrl = _cursor.getString(_cursorIndexOfModelImageUrl);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpCourseUrl;
        _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
        final String _tmpPublishTime;
        _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
        final String _tmpIsPublished;
        _tmpIsPublished = _cursor.getString(_cursorIndexOfIsPublished);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpEffectJSON2;
        _tmpEffectJSON2 = _cursor.getString(_cursorIndexOfEffectJSON2);
        final String _tmpProductJSON;
        _tmpProductJSON = _cursor.getString(_cursorIndexOfProductJSON);
        final String _tmpCourseContent;
        _tmpCourseContent = _cursor.getString(_cursorIndexOfCourseContent);
        final int _tmpTry;
        _tmpTry = _cursor.getInt(_cursorIndexOfTry);
        final int _tmpAutotry;
        _tmpAutotry = _cursor.getInt(_cursorIndexOfAutotry);
        final String _tmpEffectJSON;
        _tmpEffectJSON = _cursor.getString(_cursorIndexOfEffectJSON);
        final String _tmpVideoImageUrl;
        _tmpVideoImageUrl = _cursor.getString(_cursorIndexOfVideoImageUrl);
        _item = new MakeUpListBean(_tmpID,_tmpTitle,_tmpModelImageUrl,_tmpVideoUrl,_tmpCourseUrl,_tmpPublishTime,_tmpIsPublished,_tmpCreateTime,_tmpEffectJSON2,_tmpProductJSON,_tmpCourseContent,_tmpTry,_tmpAutotry,_tmpEffectJSON,_tmpVideoImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike get, this query is built fresh on every call, so it is released as soon as the
      // cursor is closed.
      _statement.release();
    }
  }

  /**
   * Pages through entries the same way as getWholeMakeupLimit, except that the row whose id_title
   * equals banner_id is moved to the front of the ordering.
   */
  @Override
  public List<MakeUpListBean> getBannerWholeMakeupLimit(int page, int pageSize, int banner_id) {
    // id_title = ? evaluates to 1 for the banner row and 0 for every other row, and sorting that
    // descending puts the banner first. With ids 9, 7, 5, 3 and banner_id 5, the order becomes 5,
    // 9, 7, 3. Only page 1 starts with the banner row.
    final String _sql = "SELECT * from whole_makeup_data_table  order by id_title =? desc, id_title desc,CreateTime desc  limit (?-1)*?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Values are bound left to right, as the placeholders appear: banner_id, then page, then
    // pageSize for the offset, then pageSize for the count.
    _statement.bindLong(_argIndex, banner_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIDTitle = _cursor.getColumnIndexOrThrow("id_title");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfModelImageUrl = _cursor.getColumnIndexOrThrow("ModelImageUrl");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("VideoUrl");
      final int _cursorIndexOfCourseUrl = _cursor.getColumnIndexOrThrow("CourseUrl");
      final int _cursorIndexOfPublishTime = _cursor.getColumnIndexOrThrow("PublishTime");
      final int _cursorIndexOfIsPublished = _cursor.getColumnIndexOrThrow("IsPublished");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("CreateTime");
      final int _cursorIndexOfEffectJSON2 = _cursor.getColumnIndexOrThrow("EffectJSON2");
      final int _cursorIndexOfProductJSON = _cursor.getColumnIndexOrThrow("ProductJSON");
      final int _cursorIndexOfCourseContent = _cursor.getColumnIndexOrThrow("CourseContent");
      final int _cursorIndexOfTry = _cursor.getColumnIndexOrThrow("Try");
      final int _cursorIndexOfAutotry = _cursor.getColumnIndexOrThrow("autotry");
      final int _cursorIndexOfEffectJSON = _cursor.getColumnIndexOrThrow("EffectJSON");
      final int _cursorIndexOfVideoImageUrl = _cursor.getColumnIndexOrThrow("VideoImageUrl");
      final List<MakeUpListBean> _result = new ArrayList<MakeUpListBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeUpListBean _item;
        final long _tmpID;
        _tmpID = _cursor.getLong(_cursorIndexOfIDTitle);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpModelImageUrl;
        _tmpModelImageUrl = _cursor.getString(_cursorIndexOfModelImageUrl);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpCourseUrl;
        _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
        final String _tmpPublishTime;
        _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
        final String _tmpIsPublished;
        _tmpIsPublished = _cursor.getString(_cursorIndexOfIsPublished);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpEffectJSON2;
        _tmpEffectJSON2 = _cursor.getString(_cursorIndexOfEffectJSON2);
        final String _tmpProductJSON;
        _tmpProductJSON = _cursor.getString(_cursorIndexOfProductJSON);
        final String _tmpCourseContent;
        _tmpCourseContent = _cursor.getString(_cursorIndexOfCourseContent);
        final int _tmpTry;
        _tmpTry = _cursor.getInt(_cursorIndexOfTry);
        final int _tmpAutotry;
        _tmpAutotry = _cursor.getInt(_cursorIndexOfAutotry);
        final String _tmpEffectJSON;
        _tmpEffectJSON = _cursor.getString(_cursorIndexOfEffectJSON);
        final String _tmpVideoImageUrl;
        _tmpVideoImageUrl = _cursor.getString(_cursorIndexOfVideoImageUrl);
        _item = new MakeUpListBean(_tmpID,_tmpTitle,_tmpModelImageUrl,_tmpVideoUrl,_tmpCourseUrl,_tmpPublishTime,_tmpIsPublished,_tmpCreateTime,_tmpEffectJSON2,_tmpProductJSON,_tmpCourseContent,_tmpTry,_tmpAutotry,_tmpEffectJSON,_tmpVideoImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the entries whose id_title equals id. A result above 0 shows that an entry with that ID
   * is already stored.
   */
  @Override
  public int getWholeMakeup(long id) {
    final String _sql = "SELECT count(*)from whole_makeup_data_table where id_title =?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) returns a row even when nothing matches, with the value 0. The else branch
      // returns 0 if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the color makeup rows whose parent id equals the argument. The child_id column is not
   * consulted.
   */
  @Override
  public int getColorMakeupInfo(int  id) {
    final String _sql = "SELECT  count(*) from color_makeup_data where id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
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
      _statement.release();
    }
  }

  /**
   * Counts the makeup classes with this id. With no match, the result is 0.
   */
  @Override
  public int getMakeupClassCount(int id) {
    final String _sql = "SELECT  count(*) from makeup_class_data_table where id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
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
      _statement.release();
    }
  }

  /**
   * Counts the color makeup rows in one product category. It uses the same filter as
   * onDeleteColorData(int), so it shows how many rows that delete would remove.
   */
  @Override
  public int getColorMakeupCount(int procateID) {
    final String _sql = "SELECT  count(*) from color_makeup_data where productcateID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, procateID);
    final Cursor _cursor = __db.query(_statement);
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
      _statement.release();
    }
  }

  /**
   * Reads every color makeup row in the order SQLite returns them. Each embedded Productcolor is
   * rebuilt from the child columns of the same row.
   */
  @Override
  public List<ColorMakeupBean> getColorMakeup() {
    final String _sql = "SELECT * from color_makeup_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCreatetime = _cursor.getColumnIndexOrThrow("createtime");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
      final int _cursorIndexOfIsdeleted = _cursor.getColumnIndexOrThrow("isdeleted");
      final int _cursorIndexOfProductcateID = _cursor.getColumnIndexOrThrow("productcateID");
      final int _cursorIndexOfPublishtime = _cursor.getColumnIndexOrThrow("publishtime");
      final int _cursorIndexOfRelateproid = _cursor.getColumnIndexOrThrow("relateproid");
      final int _cursorIndexOfStyleID = _cursor.getColumnIndexOrThrow("styleID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // child_rgb maps to the bean's RGB and the plain RGB column maps to the child's RGB,
      // mirroring the adapters. The _1 suffix marks the child's copy of a name the parent also
      // uses.
      final int _cursorIndexOfRGB = _cursor.getColumnIndexOrThrow("child_rgb");
      final int _cursorIndexOfProcount = _cursor.getColumnIndexOrThrow("procount");
      final int _cursorIndexOfApply = _cursor.getColumnIndexOrThrow("Apply");
      final int _cursorIndexOfBigImgs = _cursor.getColumnIndexOrThrow("BigImgs");
      final int _cursorIndexOfBlendMode = _cursor.getColumnIndexOrThrow("BlendMode");
      final int _cursorIndexOfColorJson = _cursor.getColumnIndexOrThrow("ColorJson");
      final int _cursorIndexOfColorNO = _cursor.getColumnIndexOrThrow("ColorNO");
      // child_createTime, child_id and child_style_id hold the Productcolor's CreateTime, ID and
      // StyleID. These columns are kept apart from the parent's createtime, id and styleID.
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("child_createTime");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("child_id");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("child_isDeleted");
      final int _cursorIndexOfIsRec = _cursor.getColumnIndexOrThrow("IsRec");
      final int _cursorIndexOfIsRelatedStyle = _cursor.getColumnIndexOrThrow("IsRelatedStyle");
      final int _cursorIndexOfIsSave = _cursor.getColumnIndexOrThrow("IsSave");
      final int _cursorIndexOfProductNO = _cursor.getColumnIndexOrThrow("ProductNO");
      final int _cursorIndexOfRGB_1 = _cursor.getColumnIndexOrThrow("RGB");
      final int _cursorIndexOfRelatedID = _cursor.getColumnIndexOrThrow("RelatedID");
      final int _cursorIndexOfStyleID_1 = _cursor.getColumnIndexOrThrow("child_style_id");
      final int _cursorIndexOfTypeID = _cursor.getColumnIndexOrThrow("TypeID");
      final List<ColorMakeupBean> _result = new ArrayList<ColorMakeupBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorMakeupBean _item;
        final Productcolor _tmpProductcolor;
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final int _tmpId;
        // Parent numeric fields are read with getInt and no isNull check, so these fields are
        // handed on as primitive ints and a NULL cell does not come through as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        final int _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted);
        final int _tmpProductcateID;
        _tmpProductcateID = _cursor.getInt(_cursorIndexOfProductcateID);
        final String _tmpPublishtime;
        _tmpPublishtime = _cursor.getString(_cursorIndexOfPublishtime);
        final int _tmpRelateproid;
        _tmpRelateproid = _cursor.getInt(_cursorIndexOfRelateproid);
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpRGB;
        _tmpRGB = _cursor.getString(_cursorIndexOfRGB);
        final int _tmpProcount;
        _tmpProcount = _cursor.getInt(_cursorIndexOfProcount);
        // The embedded Productcolor is null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfApply) && _cursor.isNull(_cursorIndexOfBigImgs) && _cursor.isNull(_cursorIndexOfBlendMode) && _cursor.isNull(_cursorIndexOfColorJson) && _cursor.isNull(_cursorIndexOfColorNO) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsRec) && _cursor.isNull(_cursorIndexOfIsRelatedStyle) && _cursor.isNull(_cursorIndexOfIsSave) && _cursor.isNull(_cursorIndexOfProductNO) && _cursor.isNull(_cursorIndexOfRGB_1) && _cursor.isNull(_cursorIndexOfRelatedID) && _cursor.isNull(_cursorIndexOfStyleID_1) && _cursor.isNull(_cursorIndexOfTypeID))) {
          // Integer child fields check isNull first, so a NULL cell stays null instead of being
          // read as a number. String fields need no check because getString already returns null
          // for a NULL cell.
          final Integer _tmpApply = _cursor.isNull(_cursorIndexOfApply) ? null : _cursor.getInt(_cursorIndexOfApply);
          final String _tmpBigImgs = _cursor.getString(_cursorIndexOfBigImgs);
          final String _tmpBlendMode = _cursor.getString(_cursorIndexOfBlendMode);
          final String _tmpColorJson = _cursor.getString(_cursorIndexOfColorJson);
          final String _tmpColorNO = _cursor.getString(_cursorIndexOfColorNO);
          final String _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          final Integer _tmpID = _cursor.isNull(_cursorIndexOfID) ? null : _cursor.getInt(_cursorIndexOfID);
          final Integer _tmpIsDeleted = _cursor.isNull(_cursorIndexOfIsDeleted) ? null : _cursor.getInt(_cursorIndexOfIsDeleted);
          final Integer _tmpIsRec = _cursor.isNull(_cursorIndexOfIsRec) ? null : _cursor.getInt(_cursorIndexOfIsRec);
          final Integer _tmpIsRelatedStyle = _cursor.isNull(_cursorIndexOfIsRelatedStyle) ? null : _cursor.getInt(_cursorIndexOfIsRelatedStyle);
          final String _tmpIsSave = _cursor.getString(_cursorIndexOfIsSave);
          final String _tmpProductNO = _cursor.getString(_cursorIndexOfProductNO);
          final String _tmpRGB_1 = _cursor.getString(_cursorIndexOfRGB_1);
          final String _tmpRelatedID = _cursor.getString(_cursorIndexOfRelatedID);
          final Integer _tmpStyleID_1 = _cursor.isNull(_cursorIndexOfStyleID_1) ? null : _cursor.getInt(_cursorIndexOfStyleID_1);
          final Integer _tmpTypeID = _cursor.isNull(_cursorIndexOfTypeID) ? null : _cursor.getInt(_cursorIndexOfTypeID);
          // A Productcolor is built as soon as any one of its 16 columns is non-NULL. A child
          // whose fields were all null when it was written therefore reads back as a null
          // Productcolor, not as an empty object.
          _tmpProductcolor = new Productcolor(_tmpApply,_tmpBigImgs,_tmpBlendMode,_tmpColorJson,_tmpColorNO,_tmpCreateTime,_tmpID,_tmpIsDeleted,_tmpIsRec,_tmpIsRelatedStyle,_tmpIsSave,_tmpProductNO,_tmpRGB_1,_tmpRelatedID,_tmpStyleID_1,_tmpTypeID);
        } else {
          _tmpProductcolor = null;
        }
        // The constructor takes the Productcolor as its sixth argument, between productcateID and
        // publishtime, which differs from the column order. Any change to the constructor's
        // parameters has to be mirrored in the three readers.
        _item = new ColorMakeupBean(_tmpCreatetime,_tmpId,_tmpImgurl,_tmpIsdeleted,_tmpProductcateID,_tmpProductcolor,_tmpPublishtime,_tmpRelateproid,_tmpStyleID,_tmpTitle,_tmpRGB,_tmpProcount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one color makeup by its parent id and builds a bean from the first matching row. It
   * returns null when nothing matches.
   */
  @Override
  public ColorMakeupBean getColorMakeup(int id) {
    final String _sql = "SELECT * from color_makeup_data where id=?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCreatetime = _cursor.getColumnIndexOrThrow("createtime");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
      final int _cursorIndexOfIsdeleted = _cursor.getColumnIndexOrThrow("isdeleted");
      final int _cursorIndexOfProductcateID = _cursor.getColumnIndexOrThrow("productcateID");
      final int _cursorIndexOfPublishtime = _cursor.getColumnIndexOrThrow("publishtime");
      final int _cursorIndexOfRelateproid = _cursor.getColumnIndexOrThrow("relateproid");
      final int _cursorIndexOfStyleID = _cursor.getColumnIndexOrThrow("styleID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfRGB = _cursor.getColumnIndexOrThrow("child_rgb");
      final int _cursorIndexOfProcount = _cursor.getColumnIndexOrThrow("procount");
      final int _cursorIndexOfApply = _cursor.getColumnIndexOrThrow("Apply");
      final int _cursorIndexOfBigImgs = _cursor.getColumnIndexOrThrow("BigImgs");
      final int _cursorIndexOfBlendMode = _cursor.getColumnIndexOrThrow("BlendMode");
      final int _cursorIndexOfColorJson = _cursor.getColumnIndexOrThrow("ColorJson");
      final int _cursorIndexOfColorNO = _cursor.getColumnIndexOrThrow("ColorNO");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("child_createTime");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("child_id");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("child_isDeleted");
      final int _cursorIndexOfIsRec = _cursor.getColumnIndexOrThrow("IsRec");
      final int _cursorIndexOfIsRelatedStyle = _cursor.getColumnIndexOrThrow("IsRelatedStyle");
      final int _cursorIndexOfIsSave = _cursor.getColumnIndexOrThrow("IsSave");
      final int _cursorIndexOfProductNO = _cursor.getColumnIndexOrThrow("ProductNO");
      final int _cursorIndexOfRGB_1 = _cursor.getColumnIndexOrThrow("RGB");
      final int _cursorIndexOfRelatedID = _cursor.getColumnIndexOrThrow("RelatedID");
      final int _cursorIndexOfStyleID_1 = _cursor.getColumnIndexOrThrow("child_style_id");
      final int _cursorIndexOfTypeID = _cursor.getColumnIndexOrThrow("TypeID");
      final ColorMakeupBean _result;
      // moveToFirst reads only the first row, so if several rows share this id, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Productcolor _tmpProductcolor;
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        final int _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted);
        final int _tmpProductcateID;
        _tmpProductcateID = _cursor.getInt(_cursorIndexOfProductcateID);
        final String _tmpPublishtime;
        _tmpPublishtime = _cursor.getString(_cursorIndexOfPublishtime);
        final int _tmpRelateproid;
        _tmpRelateproid = _cursor.getInt(_cursorIndexOfRelateproid);
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpRGB;
        _tmpRGB = _cursor.getString(_cursorIndexOfRGB);
        final int _tmpProcount;
        _tmpProcount = _cursor.getInt(_cursorIndexOfProcount);
        // The embedded Productcolor is null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfApply) && _cursor.isNull(_cursorIndexOfBigImgs) && _cursor.isNull(_cursorIndexOfBlendMode) && _cursor.isNull(_cursorIndexOfColorJson) && _cursor.isNull(_cursorIndexOfColorNO) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsRec) && _cursor.isNull(_cursorIndexOfIsRelatedStyle) && _cursor.isNull(_cursorIndexOfIsSave) && _cursor.isNull(_cursorIndexOfProductNO) && _cursor.isNull(_cursorIndexOfRGB_1) && _cursor.isNull(_cursorIndexOfRelatedID) && _cursor.isNull(_cursorIndexOfStyleID_1) && _cursor.isNull(_cursorIndexOfTypeID))) {
          final Integer _tmpApply = _cursor.isNull(_cursorIndexOfApply) ? null : _cursor.getInt(_cursorIndexOfApply);
          final String _tmpBigImgs = _cursor.getString(_cursorIndexOfBigImgs);
          final String _tmpBlendMode = _cursor.getString(_cursorIndexOfBlendMode);
          final String _tmpColorJson = _cursor.getString(_cursorIndexOfColorJson);
          final String _tmpColorNO = _cursor.getString(_cursorIndexOfColorNO);
          final String _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          final Integer _tmpID = _cursor.isNull(_cursorIndexOfID) ? null : _cursor.getInt(_cursorIndexOfID);
          final Integer _tmpIsDeleted = _cursor.isNull(_cursorIndexOfIsDeleted) ? null : _cursor.getInt(_cursorIndexOfIsDeleted);
          final Integer _tmpIsRec = _cursor.isNull(_cursorIndexOfIsRec) ? null : _cursor.getInt(_cursorIndexOfIsRec);
          final Integer _tmpIsRelatedStyle = _cursor.isNull(_cursorIndexOfIsRelatedStyle) ? null : _cursor.getInt(_cursorIndexOfIsRelatedStyle);
          final String _tmpIsSave = _cursor.getString(_cursorIndexOfIsSave);
          final String _tmpProductNO = _cursor.getString(_cursorIndexOfProductNO);
          final String _tmpRGB_1 = _cursor.getString(_cursorIndexOfRGB_1);
          final String _tmpRelatedID = _cursor.getString(_cursorIndexOfRelatedID);
          final Integer _tmpStyleID_1 = _cursor.isNull(_cursorIndexOfStyleID_1) ? null : _cursor.getInt(_cursorIndexOfStyleID_1);
          final Integer _tmpTypeID = _cursor.isNull(_cursorIndexOfTypeID) ? null : _cursor.getInt(_cursorIndexOfTypeID);
          _tmpProductcolor = new Productcolor(_tmpApply,_tmpBigImgs,_tmpBlendMode,_tmpColorJson,_tmpColorNO,_tmpCreateTime,_tmpID,_tmpIsDeleted,_tmpIsRec,_tmpIsRelatedStyle,_tmpIsSave,_tmpProductNO,_tmpRGB_1,_tmpRelatedID,_tmpStyleID_1,_tmpTypeID);
        } else {
          _tmpProductcolor = null;
        }
        _result = new ColorMakeupBean(_tmpCreatetime,_tmpId,_tmpImgurl,_tmpIsdeleted,_tmpProductcateID,_tmpProductcolor,_tmpPublishtime,_tmpRelateproid,_tmpStyleID,_tmpTitle,_tmpRGB,_tmpProcount);
      } else {
        // No matching row produces null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the color makeups of one product category, sorted by createtime from the highest value
   * down. Each row is mapped the same way as in getColorMakeup().
   */
  @Override
  public List<ColorMakeupBean> getColorMakeupList(int procateID) {
    final String _sql = "SELECT * from color_makeup_data where productcateID=? order by createtime desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, procateID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCreatetime = _cursor.getColumnIndexOrThrow("createtime");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImgurl = _cursor.getColumnIndexOrThrow("imgurl");
      final int _cursorIndexOfIsdeleted = _cursor.getColumnIndexOrThrow("isdeleted");
      final int _cursorIndexOfProductcateID = _cursor.getColumnIndexOrThrow("productcateID");
      final int _cursorIndexOfPublishtime = _cursor.getColumnIndexOrThrow("publishtime");
      final int _cursorIndexOfRelateproid = _cursor.getColumnIndexOrThrow("relateproid");
      final int _cursorIndexOfStyleID = _cursor.getColumnIndexOrThrow("styleID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfRGB = _cursor.getColumnIndexOrThrow("child_rgb");
      final int _cursorIndexOfProcount = _cursor.getColumnIndexOrThrow("procount");
      final int _cursorIndexOfApply = _cursor.getColumnIndexOrThrow("Apply");
      final int _cursorIndexOfBigImgs = _cursor.getColumnIndexOrThrow("BigImgs");
      final int _cursorIndexOfBlendMode = _cursor.getColumnIndexOrThrow("BlendMode");
      final int _cursorIndexOfColorJson = _cursor.getColumnIndexOrThrow("ColorJson");
      final int _cursorIndexOfColorNO = _cursor.getColumnIndexOrThrow("ColorNO");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("child_createTime");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("child_id");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("child_isDeleted");
      final int _cursorIndexOfIsRec = _cursor.getColumnIndexOrThrow("IsRec");
      final int _cursorIndexOfIsRelatedStyle = _cursor.getColumnIndexOrThrow("IsRelatedStyle");
      final int _cursorIndexOfIsSave = _cursor.getColumnIndexOrThrow("IsSave");
      final int _cursorIndexOfProductNO = _cursor.getColumnIndexOrThrow("ProductNO");
      final int _cursorIndexOfRGB_1 = _cursor.getColumnIndexOrThrow("RGB");
      final int _cursorIndexOfRelatedID = _cursor.getColumnIndexOrThrow("RelatedID");
      final int _cursorIndexOfStyleID_1 = _cursor.getColumnIndexOrThrow("child_style_id");
      final int _cursorIndexOfTypeID = _cursor.getColumnIndexOrThrow("TypeID");
      final List<ColorMakeupBean> _result = new ArrayList<ColorMakeupBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorMakeupBean _item;
        final Productcolor _tmpProductcolor;
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        final int _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getInt(_cursorIndexOfIsdeleted);
        final int _tmpProductcateID;
        _tmpProductcateID = _cursor.getInt(_cursorIndexOfProductcateID);
        final String _tmpPublishtime;
        _tmpPublishtime = _cursor.getString(_cursorIndexOfPublishtime);
        final int _tmpRelateproid;
        _tmpRelateproid = _cursor.getInt(_cursorIndexOfRelateproid);
        final int _tmpStyleID;
        _tmpStyleID = _cursor.getInt(_cursorIndexOfStyleID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpRGB;
        _tmpRGB = _cursor.getString(_cursorIndexOfRGB);
        final int _tmpProcount;
        _tmpProcount = _cursor.getInt(_cursorIndexOfProcount);
        // The embedded Productcolor is null when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfApply) && _cursor.isNull(_cursorIndexOfBigImgs) && _cursor.isNull(_cursorIndexOfBlendMode) && _cursor.isNull(_cursorIndexOfColorJson) && _cursor.isNull(_cursorIndexOfColorNO) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsRec) && _cursor.isNull(_cursorIndexOfIsRelatedStyle) && _cursor.isNull(_cursorIndexOfIsSave) && _cursor.isNull(_cursorIndexOfProductNO) && _cursor.isNull(_cursorIndexOfRGB_1) && _cursor.isNull(_cursorIndexOfRelatedID) && _cursor.isNull(_cursorIndexOfStyleID_1) && _cursor.isNull(_cursorIndexOfTypeID))) {
          final Integer _tmpApply = _cursor.isNull(_cursorIndexOfApply) ? null : _cursor.getInt(_cursorIndexOfApply);
          final String _tmpBigImgs = _cursor.getString(_cursorIndexOfBigImgs);
          final String _tmpBlendMode = _cursor.getString(_cursorIndexOfBlendMode);
          final String _tmpColorJson = _cursor.getString(_cursorIndexOfColorJson);
          final String _tmpColorNO = _cursor.getString(_cursorIndexOfColorNO);
          final String _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          final Integer _tmpID = _cursor.isNull(_cursorIndexOfID) ? null : _cursor.getInt(_cursorIndexOfID);
          final Integer _tmpIsDeleted = _cursor.isNull(_cursorIndexOfIsDeleted) ? null : _cursor.getInt(_cursorIndexOfIsDeleted);
          final Integer _tmpIsRec = _cursor.isNull(_cursorIndexOfIsRec) ? null : _cursor.getInt(_cursorIndexOfIsRec);
          final Integer _tmpIsRelatedStyle = _cursor.isNull(_cursorIndexOfIsRelatedStyle) ? null : _cursor.getInt(_cursorIndexOfIsRelatedStyle);
          final String _tmpIsSave = _cursor.getString(_cursorIndexOfIsSave);
          final String _tmpProductNO = _cursor.getString(_cursorIndexOfProductNO);
          final String _tmpRGB_1 = _cursor.getString(_cursorIndexOfRGB_1);
          final String _tmpRelatedID = _cursor.getString(_cursorIndexOfRelatedID);
          final Integer _tmpStyleID_1 = _cursor.isNull(_cursorIndexOfStyleID_1) ? null : _cursor.getInt(_cursorIndexOfStyleID_1);
          final Integer _tmpTypeID = _cursor.isNull(_cursorIndexOfTypeID) ? null : _cursor.getInt(_cursorIndexOfTypeID);
          _tmpProductcolor = new Productcolor(_tmpApply,_tmpBigImgs,_tmpBlendMode,_tmpColorJson,_tmpColorNO,_tmpCreateTime,_tmpID,_tmpIsDeleted,_tmpIsRec,_tmpIsRelatedStyle,_tmpIsSave,_tmpProductNO,_tmpRGB_1,_tmpRelatedID,_tmpStyleID_1,_tmpTypeID);
        } else {
          _tmpProductcolor = null;
        }
        _item = new ColorMakeupBean(_tmpCreatetime,_tmpId,_tmpImgurl,_tmpIsdeleted,_tmpProductcateID,_tmpProductcolor,_tmpPublishtime,_tmpRelateproid,_tmpStyleID,_tmpTitle,_tmpRGB,_tmpProcount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the style rows whose ID equals the argument. With no match, the result is 0.
   */
  @Override
  public int getColorStyleMakeupInfo(int  id) {
    final String _sql = "SELECT  count(*) from color_style_data where ID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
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
      _statement.release();
    }
  }

  /**
   * Returns the styles of one StyleTypeID. There is no ORDER BY, so the rows come in whatever
   * order SQLite returns them.
   */
  @Override
  public List<ColorMakeupStyleDataBean> getColorStyleMakeup(int styleTypeID) {
    final String _sql = "SELECT * from color_style_data where StyleTypeID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, styleTypeID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAppIsShow = _cursor.getColumnIndexOrThrow("AppIsShow");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("Color");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("CreateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMaskImageUrl = _cursor.getColumnIndexOrThrow("MaskImageUrl");
      final int _cursorIndexOfRelatedID = _cursor.getColumnIndexOrThrow("RelatedID");
      final int _cursorIndexOfStyleParam = _cursor.getColumnIndexOrThrow("StyleParam");
      final int _cursorIndexOfStyleTypeID = _cursor.getColumnIndexOrThrow("StyleTypeID");
      final int _cursorIndexOfStyleMaskShowImg = _cursor.getColumnIndexOrThrow("StyleMaskShowImg");
      final List<ColorMakeupStyleDataBean> _result = new ArrayList<ColorMakeupStyleDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorMakeupStyleDataBean _item;
        final int _tmpAppIsShow;
        _tmpAppIsShow = _cursor.getInt(_cursorIndexOfAppIsShow);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpID;
        // AppIsShow, ID and StyleTypeID are read with getInt, matching the unchecked bindLong
        // calls in both adapters.
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpMaskImageUrl;
        _tmpMaskImageUrl = _cursor.getString(_cursorIndexOfMaskImageUrl);
        final String _tmpRelatedID;
        _tmpRelatedID = _cursor.getString(_cursorIndexOfRelatedID);
        final String _tmpStyleParam;
        _tmpStyleParam = _cursor.getString(_cursorIndexOfStyleParam);
        final int _tmpStyleTypeID;
        _tmpStyleTypeID = _cursor.getInt(_cursorIndexOfStyleTypeID);
        final String _tmpStyleMaskShowImg;
        _tmpStyleMaskShowImg = _cursor.getString(_cursorIndexOfStyleMaskShowImg);
        _item = new ColorMakeupStyleDataBean(_tmpAppIsShow,_tmpColor,_tmpCreateTime,_tmpDescription,_tmpID,_tmpMaskImageUrl,_tmpRelatedID,_tmpStyleParam,_tmpStyleTypeID,_tmpStyleMaskShowImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every makeup class into id and name beans. An empty table gives an empty list.
   */
  @Override
  public List<MakeupClassBean> getMakeupClass() {
    final String _sql = "SELECT * from makeup_class_data_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<MakeupClassBean> _result = new ArrayList<MakeupClassBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeupClassBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // name comes back null when the cell is NULL, which matches the null-checked bind in the
        // adapters.
        _item = new MakeupClassBean(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row of whole_makeup_data_table. The result is 0 when the table is empty.
   */
  @Override
  public int getWholeMakeupCount() {
    final String _sql = "SELECT count(*)from whole_makeup_data_table   ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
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
      _statement.release();
    }
  }

  /**
   * Returns only the ProductJSON text of the entry with this id_title. It returns null both when
   * no row matches and when the column is NULL, so a caller cannot tell those two cases apart.
   */
  @Override
  public String getProductInfo(int id) {
    final String _sql = "SELECT ProductJSON from whole_makeup_data_table where id_title =?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to a long here. It is compared with id_title, the same key that
    // getWholeMakeup and the update adapter use.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
