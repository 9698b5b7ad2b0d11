/*
 * Room DAO for category_table that adds Bible story categories, lists them all, tests for a
 * categoryId and deletes by it.
 */
package com.velrovan.rsvbible.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table

@Dao
interface dao_category {
    /**
     * Default ABORT strategy: a clashing key makes the insert fail instead of replacing the row.
     */
    @Insert
    fun insert_category(category: category_table)

    @Query("SELECT * FROM category_table")
    fun display_category():List<category_table>

    @Query("select * from category_table Where categoryId = :categoryid")
    fun check_catIdisenable(categoryid:String):Boolean

    @Query("DELETE FROM category_table Where categoryId = :categoryid")
    fun deletecatgory(categoryid: String)
}
