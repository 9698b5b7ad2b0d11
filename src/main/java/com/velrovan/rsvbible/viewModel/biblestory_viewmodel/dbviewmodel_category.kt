/*
 * Gives screens access to stored category rows by wrapping the category DAO of the shared
 * bibleDatabase in a repository and forwarding each call to it unchanged, adding no logic of its
 * own.
 */
package com.velrovan.rsvbible.viewModel.biblestory_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.biblestory_rep.repository_category

class dbviewmodel_category(application: Application) : AndroidViewModel(application) {

    /**
     * Declared without a value, so the init block below must assign it before any method can run;
     * being a public var, outside code may also replace it.
     */
    var repobj : repository_category
    init {
        val dao_function = bibleDatabase.getInstance(application).dao_function_category()
        repobj = repository_category(dao_function)
    }
    fun insert(categoryId : category_table)
    {
        repobj.insert(categoryId)
    }

    /**
     * Returns a plain list rather than an observable one, so a caller sees later inserts or
     * deletes only by calling again.
     */
    fun display() : List<category_table>
    {
        return repobj.display()
    }

    fun check_catIdisenable(categoryid : String) : Boolean
    {
         return repobj.check_catIdisenable(categoryid)
    }

    fun deletecatgory(categoryid: String)
    {
        repobj.deletecatgory(categoryid)
    }


}
