/*
 * Gives screens one object for reading and writing readingbible_category rows: each public method
 * passes its arguments unchanged to a readingBibleCategory_repository and hands back that
 * repository's result as is. The repository is created once in init from the DAO returned by
 * readingPlancategoryListdao(), and every call goes through that field. Results are plain values,
 * with no LiveData or coroutine wrapper in this class.
 */
package com.velrovan.rsvbible.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingBibleCategory_repository

class readingBiblecategory_viewmodel(application: Application) : AndroidViewModel(application) {

    /**
     * Has no initializer, so init must assign it before any method can use it; Kotlin rejects the
     * class otherwise.
     */
    var repsitory: readingBibleCategory_repository

    init {
        val biblecategory_dao = bibleDatabase.getInstance(application).readingPlancategoryListdao()
        repsitory = readingBibleCategory_repository(biblecategory_dao)
    }

    fun getAllreadingBibleCategory() : List<readingbible_category> {

        return repsitory.getAllReadingBibleCategoryList()
    }

    fun insertReadingBibleCategory(readingBibleCategoryList: List<readingbible_category>) {
        repsitory.insertReadingBibleCategory(readingBibleCategoryList)
    }

    /**
     * Passes the id list through unchanged, so any filtering by those ids happens in the
     * repository.
     */
    fun getcurrentApidatas(categoryIds: List<String>): List<readingbible_category> {
        return repsitory.getcurrentApidatas(categoryIds)
    }

    fun inserteverySingleData(insertreadingBibleCategoryList: readingbible_category) {
        repsitory.inserteverySingleData(insertreadingBibleCategoryList)
    }

    fun updateCategoryList(insertreadingBibleCategoryList: readingbible_category) {
        repsitory.updateCategoryList(insertreadingBibleCategoryList)
    }

    fun checkIfTheCategoryIsavailable(categoryId: String): Boolean {
        return repsitory.checkIfTheCategoryIsavailable(categoryId)
    }

    fun old_delete_category(categoryId: String) {
        repsitory.old_delete_category(categoryId)
    }

    fun getcategoryTitle(categoryId: String): String {
        return repsitory.getcategoryTitle(categoryId)
    }

}
