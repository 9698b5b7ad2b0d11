package com.velrovan.rsvbible.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.rsvbible.Room.Entitys.playlist_details

/**
 * Room DAO for the music playlist categories in playlist_details.
 */
@Dao
interface playlistdetails_dao {
    @Query("SELECT EXISTS(Select * from playlist_details where category_id= :categoryId)")
    fun checktheplaylistcategoryId(categoryId:String):Boolean

    /**
     * REPLACE overwrites an existing category that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertplaylist(playlistDetails: playlist_details)

    /**
     * Returns the category with the newest updateat, which marks the point the last fetch
     * reached; null while the table is empty, as is getMaxtimestamp_Music.
     */
    @Query("SELECT * from playlist_details ORDER By  updateat DESC LIMIT 1")
    fun getLastFectedCategoryId():playlist_details?

    @Query("Select * from  playlist_details ORDER BY updateat DESC LIMIT 1")
    fun getMaxtimestamp_Music():playlist_details?

    @Query("Select * from playlist_details")
    fun getAllplaylistDetails():List<playlist_details>


    /**
     * Unknown ids are skipped, so the result may be shorter than the list passed in.
     */
    @Query("Select * from  playlist_details where category_id in (:catifList)")
    fun getListofcateidUsingId(catifList:List<String>):List<playlist_details>

    /**
     * LIMIT 1 yields a single row. The declared type is non-null, so callers check with
     * checktheplaylistcategoryId first.
     */
    @Query("Select * from  playlist_details where category_id = :categoryId limit 1")
    fun getSingleCategoryDetails(categoryId:String):playlist_details



    @Query("DELETE from playlist_details where category_id in (:categoryid)")
    fun deleteCategoryId(categoryid:List<String>)


    @Query("DELETE from playlist_details where category_id = :categoryid")
    fun deleteCategoryIdSingle(categoryid:String)



    /**
     * Sets the name, description, image and updateat. Bumping updateat here changes the
     * result of getLastFectedCategoryId.
     */
    @Query("Update playlist_details set category_name= :categoryname , category_description = :categoryDesc , category_image = :categoryImage , updateat = :updateat where category_id = :categoryid")
    fun updatecategory(categoryDesc:String,categoryImage:String,categoryname:String,categoryid:String,updateat:Long)

}
