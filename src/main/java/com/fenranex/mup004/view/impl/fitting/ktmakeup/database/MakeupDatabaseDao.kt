/*
 * Declares the Room access interface for the makeup data stored on the device, spread over four
 * tables: whole makeup plans, makeup categories, colour makeup items and style items. Each table
 * has its own group of insert, update, delete-all and read calls. Several count-by-id queries
 * return zero when a row is absent, which lets a caller choose between the insert and update calls
 * before writing. Paged reads compute their row offset in SQL from a one-based page number, and
 * only get() returns LiveData; every other call runs synchronously on the calling thread.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.fenranex.mup004.bean.fitting.MakeupClassBean

/**
 * Room generates the implementation, and by default it rejects the blocking, non-LiveData calls
 * when they are made on the main thread.
 */
@Dao
interface MakeupDatabaseDao {
    /**
     * Uses Room's default conflict strategy, so inserting a row whose primary key already exists
     * throws instead of replacing that row.
     */
    @Insert
    fun insertWholeMakeupData(data: MakeUpListBean)
    /**
     * Matches the stored row by its primary key; if no row has that key, nothing changes.
     */
    @Update
    fun updateWholeData(data: MakeUpListBean)
    //获取唯一ID的产品
    @Query("SELECT ProductJSON from whole_makeup_data_table where id_title =:id  ")
    fun getProductInfo(id: Int): String
    //删除所有信息
    @Query("DELETE from whole_makeup_data_table")
    fun onDeleteWholeData()
    //试妆号获取对应的整妆方案列表
    @Query("SELECT * from whole_makeup_data_table  order by  id_title desc,CreateTime desc limit (:currentPage-1)*:pagerSize,:pagerSize")
    fun getWholeMakeupLimit(currentPage :Int,pagerSize:Int): List<MakeUpListBean>
    /**
     * Gives the total row count for paging with getWholeMakeupLimit: 25 rows at pagerSize 10 need
     * 3 pages, and page 3 skips 20 rows and returns the last 5.
     */
    @Query("SELECT count(*)from whole_makeup_data_table   ")
    fun getWholeMakeupCount(): Int
    /**
     * Returns 0 when no plan has this id_title, otherwise the number of matching rows.
     */
    @Query("SELECT count(*)from whole_makeup_data_table where id_title =:id  ")
    fun getWholeMakeup(id: Long): Int

    //试妆号获取对应的整妆方案列表
    @Query("SELECT * from whole_makeup_data_table  order by id_title =:makeupID desc, id_title desc,CreateTime desc  limit (:currentPage-1)*:pagerSize,:pagerSize")
    fun getBannerWholeMakeupLimit(currentPage :Int,pagerSize:Int,makeupID:Int): List<MakeUpListBean>
    //试妆号获取对应的整妆方案列表
    @Query("SELECT * from whole_makeup_data_table ")
    fun get(): LiveData<List<MakeUpListBean>>

    //插入妆容类目
    @Insert
    fun insertMakeupClass(data: MakeupClassBean)
    //更新妆容类目
    @Update
    fun updateData(data: MakeupClassBean)
    //删除所有妆容类目
    @Query("DELETE from makeup_class_data_table")
    fun onDeleteMakeupClass()

    //获取所有类目
    @Query("SELECT * from makeup_class_data_table ")
    fun getMakeupClass():List<MakeupClassBean>
    //获取指定类目
    @Query("SELECT  count(*) from makeup_class_data_table where id=:id ")
    fun getMakeupClassCount(id: Int): Int



    //插入颜色妆容数据
    @Insert
    fun insertColorMakeup(data: ColorMakeupBean)
    //删除所有颜色数据
    @Query("DELETE from color_makeup_data")
    fun onDeleteColorData()
    //删除指定类目的颜色数据
    @Query("DELETE from color_makeup_data where productcateID=:productcateID")
    fun onDeleteColorData(productcateID:Int)
    //获取对应颜色妆的所有数据
    @Query("SELECT * from color_makeup_data")
    fun getColorMakeup():List<ColorMakeupBean>
    //获取指定颜色妆数据
    @Query("SELECT * from color_makeup_data where id=:id  ")
    fun getColorMakeup(id:Int): ColorMakeupBean
    //获取对应颜色妆的所有数据
    @Query("SELECT * from color_makeup_data where productcateID=:id order by createtime desc ")
    fun getColorMakeupList(id:Int): List<ColorMakeupBean>
    //获取指定类目的颜色妆数量
    @Query("SELECT  count(*) from color_makeup_data where productcateID=:productcateID ")
    fun getColorMakeupCount(productcateID:Int ): Int
    //更新数据
    @Update
    fun updateColorMakeupData(data: ColorMakeupBean)


    //插入样式妆容数据
    @Insert
    fun insertColorStyleMakeup(data: ColorMakeupStyleDataBean)
    //更新数据
    @Update
    fun updateColorStyleMakeupData(data: ColorMakeupStyleDataBean)
    //删除所有样式数据
    @Query("DELETE from color_style_data")
    fun onDeleteStyleData()
    //删除指定类型的样式数据
    @Query("DELETE from color_style_data where StyleTypeID=:StyleTypeID")
    fun onDeleteStyleData(StyleTypeID:Int)
    //获取对应样式妆容的所有数据
    @Query("SELECT * from color_style_data where StyleTypeID=:id")
    fun getColorStyleMakeup(id:Int):List <ColorMakeupStyleDataBean>
    //获取指定样式妆容数据
    @Query("SELECT  count(*) from color_style_data where ID=:id ")
    fun getColorStyleMakeupInfo(id:Int):Int
    //获取指定颜色妆数据
    @Query("SELECT  count(*) from color_makeup_data where id=:id ")
    fun getColorMakeupInfo(id:Int):Int


}
