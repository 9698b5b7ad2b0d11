/*
 * Forwards highlighted-verse data to copyverse_dao. Verses are keyed by book, chapter and verse.
 * Colours are stored as Strings, and the chapter and highlight lists are exposed as LiveData.
 */
package com.velrovan.rsvbible.repository

import androidx.lifecycle.LiveData
import com.velrovan.rsvbible.Entity.roomEntity.copyverse_entity
import com.velrovan.rsvbible.dao.copyverse_dao

class copyverse_rep (val copyverseDao : copyverse_dao) {

    /**
     * Assigned once, when the repository is built. Its type is whatever the DAO's getAlldata
     * returns.
     */
    var getallData = copyverseDao.getAlldata()

    fun insertdata(copyverseEntity: copyverse_entity){
        copyverseDao.insertdata(copyverseEntity)
    }

    fun copygetverse(booknum:Int, chapternum:Int):LiveData<List<copyverse_entity>> {
        return copyverseDao.getcopychapterverse(booknum,chapternum)
    }
    /**
     * The new colour string comes first, followed by the verse position.
     */
    fun changecolor(newcolor:String,booknum:Int, chapternum:Int, versenum:Int){
        copyverseDao.changecolor(newcolor,booknum,chapternum,versenum)
    }

    /**
     * Returns the stored colour String for one verse.
     */
    fun checkcolor(booknum: Int, chapternum: Int, versenum:Int):String {
        return copyverseDao.checkcolor(booknum, chapternum, versenum)
    }

    fun gethighlighter(): LiveData<List<copyverse_entity>> {
        return copyverseDao.gethighlighter()
    }

}
