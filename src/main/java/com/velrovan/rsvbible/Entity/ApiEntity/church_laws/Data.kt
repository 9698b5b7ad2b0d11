/*
 * Groups two lists of church law records, CategoryList and UpdatedCategoryList.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.church_laws

data class Data(
    val CategoryList: List<church_laws_Model_Data>,
    val UpdatedCategoryList: List<church_laws_Model_Data>
)
