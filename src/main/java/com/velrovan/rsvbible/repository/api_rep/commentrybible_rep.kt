/*
 * Requests commentrybible data for an app id, book number and chapter number through an Api
 * instance from Api.commentrybibleApi().
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class commentrybible_rep {

   /**
    * Assigned in init, so this lateinit is always initialized before any method can run.
    */
   lateinit var commentrybible_rep_obj:Api
    init{
       commentrybible_rep_obj = Api.commentrybibleApi()
    }
   fun commentrybible_details(appid:String,
                              booknumber:String,
                              chapternum:String): Call<commentrybible> {
        return commentrybible_rep_obj.commentrybibledatas(appid, booknumber, chapternum)
    }
}
