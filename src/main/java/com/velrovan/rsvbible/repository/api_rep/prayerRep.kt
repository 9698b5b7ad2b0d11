/*
 * Exposes prayer-request, comment, reply, report, popular-verse and verse-comment endpoints, all
 * forwarded to one client from Api.liveserverolybible(). Most methods return an unexecuted
 * Retrofit Call, which the caller must execute or enqueue. The four paged readers (PaginationApi,
 * myprayer, prayercomment and getcomment) instead send their request inside a cold Flow that runs
 * on Dispatchers.IO. Those Flows catch any Exception and emit a placeholder model with an empty
 * list in place of the error. No method changes its arguments; each passes them on in the same
 * order.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.rsvbible.apiServices.Api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Call

class prayerRep {
    /**
     * Created once per prayerRep and shared by every method, each of which dereferences it with
     * !!. If it is null, a Call-returning method throws to its caller, while a Flow method catches
     * the NullPointerException and emits its fallback.
     */
    private var repobj = Api.liveserverolybible()

/**
 * Nothing is sent here. The returned Call runs only when the caller executes or enqueues it, and a
 * Retrofit Call can run only once, so a retry needs clone() or a new call to this method.
 */
fun prayertag(): Call<TagModelClass>{
    return repobj!!.prayertag()
}
    fun reportlist(): Call<reportModelClass>{
        return repobj!!.reportlist()
}
/**
 * Cold Flow, so no request is made until it is collected, and each collection sends one request
 * for the given page. The signature accepts null app_id, user_id and package_name. They are
 * force-unwrapped inside the try, so a null one ends in the fallback emission, not a thrown
 * exception.
 */
suspend fun PaginationApi(app_id:String?,
                          user_id:String?,
                          package_name:String?,
                          page:Int):Flow<prayerreqpostModelClass> = flow {
    try {
        emit(repobj!!.prayerreqpost(app_id!!, user_id!!,package_name!!,page))
    }catch (e: Exception) {
        // on failure emit an empty result carrying the error message
        val itemList = listOf<prayerreqpostModelClassData>()
        // The other String fields are set to "0", and the message field falls back to "" when the
        // exception has no message. An empty list alone does not separate a failure from a page
        // with no items.
        emit(prayerreqpostModelClass("0",itemList,"0",e.message ?: "","0","0","0"))
    }

}.flowOn(Dispatchers.IO)

/**
 * The six Strings are forwarded by position. Because they share one type, a swapped pair still
 * compiles, so the order must match createprayreq in Api.
 */
fun createprayreq(app_id: String,
              user_id: String,
              post_text: String,
              tags_ids: String,
              device_id: String,
              post_id: String):Call<createprayreqModelClass>{
    return repobj!!.createprayreq(app_id, user_id,post_text,tags_ids,device_id,post_id)
}
    /**
     * Forwarded unchanged, like createprayreq. action_flag, report_reason and post_text always
     * travel together in the one request.
     */
    fun updatepoststatus(app_id: String,
                         user_id: String,
                  post_id: String,
                  action_flag: String,
                  report_reason: String,
                  post_text: String):Call<updatepoststatusModelClass>{
        return repobj!!.updatepoststatus(app_id, user_id,post_id,action_flag,report_reason,post_text)
    }

    /**
     * Uses the same catch-and-fallback pattern as PaginationApi, with only app_id, user_id and
     * page. flowOn moves the request onto the IO dispatcher, while collectors still receive values
     * in their own context.
     */
    suspend fun myprayer(app_id: String?,
                         user_id: String?,page:Int):Flow<myprayerModelClass> = flow {
        try {
            emit(repobj!!.myprayer(app_id!!, user_id!!,page))
        }catch (e: Exception) {
            val itemList = listOf<myprayerModelClassData>()
            emit(myprayerModelClass("0",itemList,"0",e.message ?: "","0","0","0"))
        }

    }.flowOn(Dispatchers.IO)


    /**
     * Pages the comments of one post. A null app_id or post_id, or any failure of the request,
     * yields a commentModelClass with an empty list and the error text.
     */
    suspend fun prayercomment(app_id: String?,
                             post_id: String?,page:Int):Flow<commentModelClass> = flow {
        try {
            emit(repobj!!.prayercomment(app_id!!, post_id!!,page))
        }catch (e: Exception) {
            val itemList = listOf<commentModelClassData>()
            emit(commentModelClass("0",itemList,"0",e.message ?: "","0","0","0"))
        }

    }.flowOn(Dispatchers.IO)


    /**
     * Returns an unexecuted Call, like prayertag, so nothing is posted until the caller runs it.
     */
    fun postcomment(app_id: String,
              user_id: String,
              post_id: String,
              comment_text: String,
              comment_id: String):Call<postcommentModelClass>{
        return repobj!!.postcomment(app_id, user_id, post_id,comment_text, comment_id)
    }
    /**
     * Sends post, comment and reply ids in one request. All of them are Strings in the order the
     * Api method declares.
     */
    fun commentreply(app_id: String,
                    user_id: String,
                    post_id: String,
                    comment_id: String,
                    reply_id: String,
                    reply_text: String):Call<commentreplayModelClass>{
        return repobj!!.commentreply(app_id, user_id, post_id, comment_id, reply_id, reply_text)
    }
    /**
     * Takes eight String arguments forwarded by position. The compiler cannot catch a swapped
     * pair, so keep the order identical to reportcomment in Api.
     */
    fun reportcomment(
        app_id: String,
        user_id: String,
        post_id: String,
        comment_id: String,
        reply_id: String,
        action_flag: String,
        report_reason: String,
        reply_text: String
    ):Call<reportcommentModelClass>{
        return repobj!!.reportcomment(app_id, user_id, post_id, comment_id, reply_id, action_flag, report_reason, reply_text)
    }
    /**
     * A read that still returns a Call rather than a Flow, so this method does not catch or
     * convert errors.
     */
    fun childreplayshow(app_id: String,
                        post_id: String,
                        comment_id: String,
                        reply_id: String):Call<childreplayshowModelClass>{

        return repobj!!.childreplayshow(app_id,post_id,comment_id,reply_id)
    }
    /**
     * The same argument list as commentreply, forwarded to a different Api method.
     */
    fun createchildreply(app_id: String,
                         user_id: String,
                         post_id: String,
                         comment_id: String,
                         reply_id: String,
                         reply_text: String):Call<createchildreplayModelClass>{
        return repobj!!.createchildreply(app_id, user_id, post_id, comment_id, reply_id, reply_text)
    }

    /**
     * page is a String here, while the Flow readers and getreply take an Int page.
     */
    fun popular_verse_category(app_id: String,
                               page:String):Call<popularversecategorModelClass>{
        return repobj!!.popular_verse_category(app_id, page)
    }

    /**
     * Takes only a category id and sends no app_id, unlike the other methods.
     */
    fun popular_verse(category_id: String):Call<popularModelClass>{
        return repobj!!.popular_verse(category_id)
    }

    /**
     * The only Flow with five nullable keys. Each is force-unwrapped inside the try, so a null
     * book, chapter or verse number gives the fallback model instead of an exception.
     */
    suspend fun getcomment(app_id: String?,
                          user_id: String?,
                          book_number: String?,
                          chapter_number: String?,
                          verse_number: String?,page:Int):Flow<getcommentModelClass> = flow {
        try {
            // This Api method's result is emitted directly, without a Call, so it is invoked from
            // inside the flow body.
            emit(repobj!!.getcomment(app_id!!, user_id!!,book_number!!,chapter_number!!,verse_number!!,page))
        }catch (e: Exception) {
            val itemList = listOf<getcommentModelData>()
            emit(getcommentModelClass("0",itemList,"0",e.message ?: "","0","0","0"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Delegates to the Api method named getreplay. It keeps the Call style, so failures reach the
     * caller through the Call's own callback or exception.
     */
    fun getreply(app_id: String,
                book_number: String,
                chapter_number: String,verse_number: String,
                comment_id: String,
                reply_id: String,
                page: Int):Call<getreplyModelClass>{
        return repobj!!.getreplay(app_id, book_number, chapter_number, verse_number, comment_id, reply_id, page)
    }
    /**
     * comment_id is forwarded together with the new comment_text, alongside the verse coordinates.
     */
    fun putcomment(app_id: String,
                  user_id: String,
                  book_number: String,
                  chapter_number: String,
                  verse_number: String,
                  comment_text: String,
                  comment_id: String):Call<putcommentModelClass>{

        return repobj!!.putcomment(app_id, user_id, book_number, chapter_number, verse_number, comment_text, comment_id)
    }

    /**
     * Ten positional Strings are passed straight through, so their order must match
     * versecommentreport in Api.
     */
    fun versecommentreport( app_id: String,
                            user_id: String,
                            book_number: String,
                            chapter_number: String,
                            verse_number: String,
                            comment_id: String,
                            reply_id: String,
                            action_flag: String,
                            report_reason: String,
                            reply_text: String
                          ):Call<versecommentreportModelClass>{
        return repobj!!.versecommentreport(app_id, user_id, book_number, chapter_number, verse_number, comment_id, reply_id, action_flag, report_reason, reply_text)
    }


    /**
     * The verse coordinates come before comment_id and reply_id, and reply_text comes last.
     */
    fun putreply( app_id: String,
                  user_id: String,
                  book_number: String,
                  chapter_number: String,
                  verse_number: String,
                  comment_id: String,
                  reply_id: String,
                  reply_text: String):Call<putreplyModelClass>{
        return repobj!!.putreply(app_id, user_id, book_number, chapter_number, verse_number, comment_id, reply_id, reply_text)
}
    /**
     * Twelve String arguments are forwarded unchanged. A swapped pair compiles but sends the wrong
     * data, so keep the order identical to app_put_details in Api.
     */
    fun app_put_details( app_id: String,
                 user_id: String,
                 bible_prayer_category_id: String,
                 build_number: String,
                 verse_number: String,
                 country: String,
                 language: String,
                 os_version: String,
                 device_id: String,
                 device_type: String,
                 android_package_name: String,
                 page: String):Call<versecommendUseradd>{
        return repobj!!.app_put_details(app_id, user_id, bible_prayer_category_id, build_number, verse_number, country, language, os_version, device_id, device_type, android_package_name, page)
    }
    }
