package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface productDao {

    /**
     * No conflict strategy is given, so an id that already exists makes the insert fail.
     */
    @Insert(entity = ProductData::class)
    fun insert(products:List<ProductData>)

    @Insert(entity = ProductData::class)
    fun insertProduct(product: ProductData)


    @Query("SELECT * FROM product where product_type = :product_type")
    fun getAllCategoryProduct(product_type:String?):Flow<List<ProductData>>

    /**
     * Overwrites all editable columns of one row, including the favourite flag and its time; a row
     * missing from the table is left unchanged and nothing is inserted.
     */
    @Query("Update product set  product_created_time=:timeStramp," +
            " product_image = :product_image," +
            "     product_link = :product_link," +
            "     product_name = :product_name," +
            " product_shortdesc=:product_shortdesc," +
            "      product_week_no = :product_week_no," +
            "      product_favTime =:product_favTime," +
            "  productDesc=:productDesc," +
            "     product_fav =:product_fav where id = :product_id")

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
     * Deletes every product whose id is absent from productIds, so passing the full fetched id
     * list prunes stale rows.
     */
    @Query("Delete from product where id not in (:productIds)")
    fun delete(productIds:List<String>)

    @Query("Update product set product_fav=:favourite , product_favTime=:timeStramp where id=:product_id")
    fun addFavourite(product_id: String, timeStramp: Long, favourite: Boolean)

    /**
     * Clears the favourite by writing 0 to both the flag and its timestamp, matching how
     * addFavourite sets them together.
     */
    @Query("Update product set product_fav=0,product_favTime=0 where id=:product_id ")
    fun removeFromFavourite(product_id: String)

    @Query("Select product_fav from product where id=:product_id")
    fun favornot(product_id: String):Boolean

    /**
     * Only product_name is selected, so the other ProductData fields are not filled from this row.
     */
    @Query("Select product_name from product where id=:product_id")
    fun faviouriteIdDetails(product_id: String):ProductData

    @Query("Select * from product where product_fav in (:product_fav)")
    fun favouriteContent(product_fav: Boolean):List<ProductData>

    @Query("Select * from product " )
    fun selectAll(): List<ProductData>

    /**
     * product_count_stage is compared with the string '12', so ordering follows SQLite type
     * affinity; at most the first six rows by id are returned.
     */
    @Query("Select * from product where product_type=:product_type and product_count_stage>='12' order by id limit 6 " )
    fun selectMom(product_type:String): List<ProductData>

    @Query("Select * from product where product_type=:product_type and product_count_stage<'12' order by id limit 6" )
    fun selectBaby(product_type:String): List<ProductData>

    @Query("Select id from product" )
    fun getAllProductId(): List<String>

    @Query("Select * from product where id=:product_id and product_type=:product_type" )
    fun checkId(product_id: String, product_type: String): List<ProductData>

}
