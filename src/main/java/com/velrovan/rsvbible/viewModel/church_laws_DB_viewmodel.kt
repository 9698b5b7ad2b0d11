/*
 * Wraps church_law_DBRep for the UI: the DAO comes from bibleDatabase, the repository is built on
 * it when the view model is created, and each method passes its arguments straight through. Laws
 * are addressed by a String id for deletion and getPrimaryid, but by an Int p_id for updates and
 * favourite flags.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.church_law_DBRep

class church_laws_DB_viewmodel(app : Application) : AndroidViewModel(app) {

    val dao = bibleDatabase.getInstance(app).church_laws_dao()

    /**
     * Property initializers run top to bottom, so dao must stay declared above this line for rep
     * to receive it.
     */
    val rep = church_law_DBRep(dao)

    fun insertChurchLaws(bookList: church_law_entity) = rep.insertChurchLaws(bookList)

    fun getChurchLaws() = rep.getChurchLaws()

    fun deleteChurchLaws(id: String) = rep.deleteChurchLaws(id)


    fun getPrimaryid(id: String) = rep.getPrimaryid(id)

    /**
     * All four text fields are passed together, so a caller changing one must still supply the
     * other three.
     */
    fun updateChurchLaws( p_id : Int , law_name : String , law_thumb_image : String , law_description : String, law_detail_image : String) = rep.updateChurchLaws(p_id,law_name,law_thumb_image,law_description,law_detail_image)

    fun update_favourite_ChurchLaws(p_id : Int , flag : Boolean) = rep.update_favourite_ChurchLaws(p_id,flag)

    fun get_favourite_ChurchLaws(p_id : Int) = rep.get_favourite_ChurchLaws(p_id)

    fun getFavouriteChurchLaws() = rep.getFavouriteChurchLaws()

}
