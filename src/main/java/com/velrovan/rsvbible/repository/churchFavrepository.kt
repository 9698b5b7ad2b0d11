/*
 * Passes church favourites to cityFav_dao, looked up by string id. The insert does no existence
 * check here, unlike the FM favourite insert.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.dao.cityFav_dao

class churchFavrepository (val churchFavdao: cityFav_dao) {


     fun getAllChruchFav():List<churchFav>{
         return churchFavdao.getAllChruchFav()
     }

    /**
     * Returns the DAO's Boolean for this id, so callers can check it before inserting.
     */
    fun getSingleChruchFavBoolean(id:String):Boolean{
        return churchFavdao.getSingleChruchFavBoolean(id)
    }
    fun getSingleChruchFav(id:String): churchFav {
        return churchFavdao.getSingleChruchFav(id)
    }
     /**
      * Returns what inserFavChurch returns. The declared type is Unit, so no insert result reaches
      * the caller.
      */
     fun inserFavChurch(churchFa: churchFav){
         return churchFavdao.inserFavChurch(churchFa)

     }
    fun deleteFavChurch(id:String){
        return churchFavdao.deleteFavChurch(id)
    }

}
