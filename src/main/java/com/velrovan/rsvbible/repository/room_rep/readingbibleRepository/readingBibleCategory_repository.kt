package com.velrovan.rsvbible.repository.room_rep.readingbibleRepository

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.dao.readingbible_dao.readingBiblecategory_dao

/**
 * Thin pass-through over the category DAO; it adds no caching or threading, so each call runs
 * wherever the caller runs it.
 */
class readingBibleCategory_repository(
    val readingbiblecategoryDao: readingBiblecategory_dao
) {
//  Getting all the information from the Reading Bible Catergory List
    fun getAllReadingBibleCategoryList(): List<readingbible_category> {
    return readingbiblecategoryDao.getAllCategoryList()
    }

//    Inserting the Reading Bible Categories
    fun insertReadingBibleCategory(insertreadingBibleCategoryList: List<readingbible_category>){
        readingbiblecategoryDao.InsertCategoryDatas(insertreadingBibleCategoryList)
    }

    //To get the stored categories for the given category ids
    fun getcurrentApidatas(categoryIds : List<String>): List<readingbible_category> {
        // The result holds only categories already stored, so ids with no stored row are left out
        // rather than failing.
        return readingbiblecategoryDao.getcurrentApidatas(categoryIds)
    }

    //    Inserting a single Reading Bible Category
    fun inserteverySingleData(insertreadingBibleCategoryList: readingbible_category){
        readingbiblecategoryDao.inserteverySingleData(insertreadingBibleCategoryList)
    }

    //    Update the Reading Bible Catergory List
    fun updateCategoryList(insertreadingBibleCategoryList: readingbible_category){
        readingbiblecategoryDao.updateCategoryList(insertreadingBibleCategoryList)
    }

//    Checking if the Category is available
    fun checkIfTheCategoryIsavailable(categoryId:String): Boolean{
        return readingbiblecategoryDao.checkIfTheCategoryIsavailable(categoryId)
    }

//    Delete old readingplan_category Datas using category_id
    fun old_delete_category(categoryId:String){
        readingbiblecategoryDao.old_delete_category(categoryId)
    }

//    get the category title using the category id
    fun getcategoryTitle(categoryId: String): String{
        // Returns a non-null String, so callers get no null to signal a missing category and
        // should check availability first.
        return readingbiblecategoryDao.getcategoryTitle(categoryId)

    }

}
