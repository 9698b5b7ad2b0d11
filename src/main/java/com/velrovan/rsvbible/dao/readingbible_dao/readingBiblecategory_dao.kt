/*
 * Room data access for the readingbible_category table: callers bulk-insert category rows, read
 * them all or by id, test whether an id exists, and add, replace, update or delete single rows by
 * categoryId.
 */
package com.velrovan.rsvbible.dao.readingbible_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category

@Dao
interface readingBiblecategory_dao {
    /**
     * With ABORT, a row whose key already exists makes the insert throw instead of overwriting.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun InsertCategoryDatas(readingbibleCategoryList: List<readingbible_category>)

    @Query("Select * From readingbible_category")
    fun getAllCategoryList(): List<readingbible_category>

    @Query("SELECT categoryTitle from readingbible_category WHERE categoryId = :categoryId")
    fun getcategoryTitle(categoryId: String):String

    /**
     * Room expands categoryIds into one bound parameter per element, and ids with no row are
     * simply absent from the result.
     */
    @Query("SELECT * FROM readingbible_category WHERE categoryId IN (:categoryIds)")
    fun getcurrentApidatas(categoryIds: List<String>): List<readingbible_category>



    @Query("SELECT EXISTS(SELECT * FROM readingbible_category WHERE categoryId = :categoryId)")
    fun checkIfTheCategoryIsavailable(categoryId: String): Boolean




    /**
     * REPLACE deletes any row that conflicts on a unique key and then inserts this one, so it also
     * works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserteverySingleData(readingbibleCategoryList: readingbible_category)





    @Query("DELETE FROM readingbible_category WHERE categoryId = :categoryId")





    fun old_delete_category(categoryId: String)






    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCategoryList(readingbibleCategoryList: readingbible_category)




}
