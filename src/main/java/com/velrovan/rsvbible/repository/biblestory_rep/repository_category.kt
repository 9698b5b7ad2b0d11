/*
 * Forwards each category_table insert, query and delete straight to the dao_category passed in,
 * with no caching or checks of its own, so results come back exactly as the DAO returns them.
 */
package com.velrovan.rsvbible.repository.biblestory_rep

import com.velrovan.rsvbible.dao.biblestory_dao.dao_category

class repository_category(var daoobj: dao_category)  {

    fun insert(categoryId: com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table){
        daoobj.insert_category(categoryId)
    }
    fun display():List<com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table>{
        return daoobj.display_category()
    }
    fun check_catIdisenable(categoryid:String):Boolean{
       return daoobj.check_catIdisenable(categoryid)
    }
    fun deletecatgory(categoryid: String){
        daoobj.deletecatgory(categoryid)
    }

}
