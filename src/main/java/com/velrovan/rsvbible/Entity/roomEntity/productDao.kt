/*
 * Declares Room queries over the ProductData table: batch and single inserts, a per-type Flow,
 * updates keyed by product_id, favourite toggling and lookups. All methods except the Flow query
 * are plain blocking calls, so the caller chooses the thread.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface productDao {

    /**
     * Uses Room's default ABORT conflict strategy, so a row whose primary key already exists makes
     * the insert throw.
     */
    @Insert(entity = ProductData::class)
    fun insert(products:List<ProductData>)

    @Insert(entity = ProductData::class)
    fun insertProduct(product: ProductData)


    /**
     * Re-emits the list whenever ProductData changes. In SQL, product_type = NULL matches no row,
     * so a null argument yields empty lists.
     */
    @Query("SELECT * FROM ProductData WHERE product_type = :product_type")
    fun getAllCategoryProduct(product_type:String?):Flow<List<ProductData>>

    /**
     * Overwrites these columns on every row with a matching product_id; if no row matches, nothing
     * changes.
     */
    @Query("UPDATE ProductData SET product_favTime = :product_favTime,product_week_no = :product_week_no,product_shortdesc = :product_shortdesc,product_name = :product_name,product_link = :product_link,product_image = :product_image,product_fav = :product_fav, timeStramp = :timeStramp,product_desc = :productDesc WHERE product_id = :product_id")

    fun updateProduct(
        product_id:String,
        timeStramp:Long,
        product_image:String?,
        product_link:String?,
        product_name:String?,
        product_shortdesc:String?,
        product_week_no:Int,
        product_fav:Boolean,
        product_favTime:Long,
        productDesc:String
    )

    /**
     * Removes every row whose id is in the list; an empty list deletes nothing.
     */
    @Query("Delete from ProductData WHERE product_id IN (:productIds)")
    fun delete(productIds:List<String>)

    @Query("UPDATE ProductData SET product_fav = :favourite, timeStramp = :timeStramp WHERE product_id = :product_id")
    fun addFavourite(product_id: String, timeStramp: Long, favourite: Boolean)

    /**
     * Clears the flag and resets timeStramp to 0, the same as calling addFavourite with false and
     * 0.
     */
    @Query("UPDATE ProductData SET product_fav = 0, timeStramp = 0 WHERE product_id=:product_id")
    fun removeFromFavourite(product_id: String)

    @Query("SELECT product_fav FROM ProductData where product_id=:product_id")
    fun favornot(product_id: String):Boolean

    @Query("SELECT * FROM ProductData where product_id=:product_id")
    fun faviouriteIdDetails(product_id: String):ProductData

    /**
     * Lists the rows with the given flag, most recent product_favTime first.
     */
    @Query("SELECT * FROM ProductData where product_fav=:product_fav order by product_favTime DESC")
    fun favouriteContent(product_fav: Boolean):List<ProductData>

    @Query("SELECT * FROM ProductData")
    fun selectAll(): List<ProductData>

    /**
     * Returns all rows of whatever type is passed in, just as selectBaby does.
     */
    @Query("SELECT * FROM ProductData where product_type=:product_type")
    fun selectMom(product_type:String): List<ProductData>

    @Query("SELECT * FROM ProductData where product_type=:product_type")
    fun selectBaby(product_type:String): List<ProductData>

    @Query("SELECT product_id FROM ProductData")
    fun getAllProductId(): List<String>

    /**
     * An empty list means no row has both this id and this type.
     */
    @Query("Select * from ProductData where product_id=:product_id AND product_type = :product_type")
    fun checkId(product_id: String, product_type: String): List<ProductData>

}
