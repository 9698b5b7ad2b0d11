/*
 * Forwards video records to VideoDao, looked up by string id, and can clear them or read them all
 * back.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.dao.VideoDao

class Video_Reprosity(var Dao: VideoDao) {

    fun readAllAfterDeleteVideo():List<VideoEntity> = Dao.ALLAfterDeletevideo()

    fun insertvideo(videoEntity: VideoEntity){
        Dao.Insertvideo(videoEntity)
    }
    /**
     * Returns the DAO's Boolean for this id.
     */
    fun checkvideo(id:String):Boolean{

        return Dao.checkvideo(id)
    }
    fun deletevideo(Id:String){

        Dao.Deletevideo(Id)
    }

    /**
     * Forwards to Dao.Delete(), which takes no id.
     */
    fun Delete(){
        Dao.Delete()
    }

}
