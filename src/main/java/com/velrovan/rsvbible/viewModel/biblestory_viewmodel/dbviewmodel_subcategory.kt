/*
 * Serves subcategory rows to the screens through a repository that wraps the subcategory DAO of
 * the shared bibleDatabase, and each method forwards its argument and returns the repository's
 * result as is.
 */
package com.velrovan.rsvbible.viewModel.biblestory_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.biblestory_rep.repository_subcategory

class dbviewmodel_subcategory(application: Application) : AndroidViewModel(application) {

    var repobj : repository_subcategory
    init {
        val dao_function = bibleDatabase.getInstance(application).dao_function_subcategory()
        repobj = repository_subcategory(dao_function)
    }

    fun insert(subCategatory : subcategory_table)
    {
        repobj.insert(subCategatory)
    }

    /**
     * The id goes to the repository unchanged, and this class does no check of its own for an
     * empty or unknown id.
     */
    fun display(sub_category_id : String) : List<subcategory_table>
    {
        return repobj.display(sub_category_id)
    }

    fun subcategoryishere(subcatid : String) : Boolean
    {
      return repobj.subcategoryishere(subcatid)
    }



}
