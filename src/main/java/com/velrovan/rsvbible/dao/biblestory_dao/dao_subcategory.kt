/*
 * Room DAO for subcategory_table: lists one categoryId's subcategories and tests whether it has
 * any.
 */
package com.velrovan.rsvbible.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table

@Dao
interface dao_subcategory {
    @Insert
    fun insert_subcat(subcategory: subcategory_table)

    @Query("select * from subcategory_table where categoryId = :catid")
    fun display_subcategory(catid:String):List<subcategory_table>

    /**
     * The Boolean comes from the first matching row's first column; no match gives false.
     */
    @Query("SELECT * FROM subcategory_table WHERE categoryId = :catid")
    fun subcatishere(catid:String):Boolean
}
