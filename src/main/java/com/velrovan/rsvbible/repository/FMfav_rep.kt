/*
 * Wraps the favourite-FM DAO so callers use one object for listing, looking up, adding and
 * removing favourites by string id. Every call passes straight through, except the insert, which
 * first checks the id.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.dao.FMfav_Dao

class FMfav_rep (val FMFavdao : FMfav_Dao) {


     fun getAllFMFav():List<Fm_fav_table> = FMFavdao.getAllFMFav()

    fun getSingleFMFavBoolean(id:String):Boolean =  FMFavdao.getSingleFMFavBoolean(id)

    fun getSingleFMFav(id:String): Fm_fav_table = FMFavdao.getSingleFMFav(id)

     /**
      * Checks the id with getSingleFMFavBoolean first and inserts only when it returns false, so
      * adding an existing favourite again does nothing.
      */
     fun inserFavFM(FMFav: Fm_fav_table){

         val isAlreadyFavournote = FMFavdao.getSingleFMFavBoolean(FMFav.id)

         if (!isAlreadyFavournote) {

             FMFavdao.inserFavFM(FMFav)
         }


     }
    fun deleteFavFM(id:String) = FMFavdao.deleteFavFM(id)


}
