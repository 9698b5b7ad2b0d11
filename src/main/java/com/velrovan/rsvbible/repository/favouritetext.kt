/*
 * Repository for text favourites over a textfavourite_dao held in the public var Dao. It reads the
 * full list, and inserts, checks and deletes entries by text id, with each call forwarded
 * unchanged.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.dao.textfavourite_dao

class favouritetext(var Dao: textfavourite_dao) {
     fun readAllAfterDeletetext(): List<textfavourite> {
        return Dao.ALLAfterDeletetext()


    }
     fun insertdata(textfavourite: textfavourite) {
        Dao.insertimage(textfavourite)
    }

     fun checkfaver(text_id: String):Boolean {
        return Dao.checkfavertext(text_id)
    }
     fun deleteimageid(text_id: String) {
        Dao.deletefavtext(text_id)
    }

}
