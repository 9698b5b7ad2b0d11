/*
 * Forwards subcategory_table inserts and lookups to the dao_subcategory passed in: the list query
 * is keyed by a sub_category_id string, and the existence check returns a Boolean.
 */
package com.velrovan.rsvbible.repository.biblestory_rep

import com.velrovan.rsvbible.dao.biblestory_dao.dao_subcategory

class repository_subcategory (var daoobj: dao_subcategory) {

    fun insert ( subcategory: com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table){
        daoobj.insert_subcat(subcategory)
    }
    fun display(sub_category_id:String):List<com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.subcategory_table>{
        return daoobj.display_subcategory(sub_category_id)
    }

    fun subcategoryishere(subcatid:String):Boolean{
       return daoobj.subcatishere(subcatid)
    }

}
