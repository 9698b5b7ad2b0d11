/*
 * Backs the prayer-request, comment, popular-verse and verse-comment screens by passing each
 * request through to one prayerRep instance. Single-shot requests run the repository call inside
 * runBlocking and hand the resulting Retrofit Call back to the caller. The four list feeds (prayer
 * list, my prayers, prayer comments, verse comments) launch in viewModelScope instead, and each
 * has its own trio of Compose states: a page number, a canPaginate flag and a PaginationListState.
 * Every feed's launch passes this view model to its collector class.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.rsvbible.repository.api_rep.prayerRep
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Call

/**
 * Top-level flags shared by every prayerVM instance and any other code in the package, so they
 * outlive a single view model.
 */
var apiCallInitial: Boolean = true
var apimyprayerCallInitial: Boolean = true
var apiprayercommentCallInitial: Boolean = true

/**
 * Top-level mutable lists, one per feed; being global, any screen can read or change them at any
 * time.
 */
var apiprayerReqListData:MutableList<prayerreqpostModelClassData> = mutableListOf()
var apimyprayerListData:MutableList<myprayerModelClassData> = mutableListOf()
var apiprayercommentListData:MutableList<commentModelClassData> = mutableListOf()

/**
 * Same global pairing of a first-call flag and a list, kept for the verse comment feed.
 */
var apigetcommentCallInitial: Boolean = true
var apigetcommentListData: MutableList<getcommentModelData> = mutableListOf()

/**
 * Every request method delegates to VMobj. The runBlocking methods use !! and throw
 * NullPointerException if VMobj is ever set to null. The pagination methods use ?.let and simply
 * do nothing in that case.
 */
class prayerVM(app: Application) : AndroidViewModel(app) {

    //create obj of repository
    var VMobj: prayerRep? = prayerRep()


//    ---------------------prayer list------------------------

    //    pagination state
    val canPaginate = mutableStateOf(false)
    // The prayer list starts at page 1. Its guard logic is not in this class but in
    // PrayerVMPaginationApiClosure2, which PaginationApi launches with this view model.
    val pageNum = mutableStateOf(1)
    val paginateState =
        mutableStateOf(PaginationListState.IDLE)//default paginatstate is set to IDLE

    //    method to call tags list api
    fun prayertag(): Call<TagModelClass> = runBlocking { VMobj!!.prayertag() }

    //    method to call reason for report api
    fun reportlist(): Call<reportModelClass> = runBlocking { VMobj!!.reportlist() }

    //    method to call prayer list api
    suspend fun PaginationApi(
        app_id: String?,
        user_id: String?,
        package_name: String?,
    ) = viewModelScope.launch(
        block = PrayerVMPaginationApiClosure2(
            user_id,
            this@prayerVM,
            app_id,
            package_name
        )
    )


    //    method to call create prayer request post api
    fun createprayreq(
        app_id: String,
        user_id: String,
        post_text: String,
        tags_ids: String,
        device_id: String,
        post_id: String,
    ): Call<createprayreqModelClass> = runBlocking {
        // runBlocking blocks the calling thread, possibly the main thread, until the repository
        // returns the Call; the Call is returned as is for the caller to run.
        VMobj!!.createprayreq(
            app_id,
            user_id,
            post_text,
            tags_ids,
            device_id,
            post_id
        )
    }
    //    method to call update status post api
    fun updatepoststatus(
        app_id: String,
        user_id: String,
        post_id: String,
        action_flag: String,
        report_reason: String,
        post_text: String,
    ): Call<updatepoststatusModelClass> = runBlocking {
        // Same blocking pass-through as createprayreq, with action_flag and report_reason
        // forwarded unchanged.
        VMobj!!.updatepoststatus(
            app_id,
            user_id,
            post_id,
            action_flag,
            report_reason,
            post_text
        )
    }


    //    -----------myprayer list---------------
    //    pagination state
    val myprayercanPaginate = mutableStateOf(false)
    // Page to fetch next for the caller's own prayers; 1 means a first load that bypasses the
    // guard in myprayerPaginationApi.
    val myprayerpageNum = mutableStateOf(1)
    val myprayerpaginateState =
        mutableStateOf(PaginationListState.IDLE)//default paginatstate is set to IDLE

    //    method to call myprayer list api
    suspend fun myprayerPaginationApi(
        app_id: String?,
        user_id: String?,
    ) = viewModelScope.launch {
        // Page 1 always goes through, so a refresh can restart the list even while a previous load
        // is running.
        if (myprayerpageNum.value != 1) {
            // For later pages the request is dropped unless paging has been enabled and no load is
            // in progress. Example: page 3 with canPaginate true and state IDLE proceeds; a second
            // call before the first finishes sees canPaginate false and returns.
            if (myprayerpageNum.value == 1 || !myprayercanPaginate.value || myprayerpaginateState.value != PaginationListState.IDLE) return@launch
        }
        // Cleared before the request so repeated scroll triggers are rejected by the guard until
        // something sets it true again.
        myprayercanPaginate.value = false
        // Example: page 1 gives LOADING, page 2 gives PAGINATING, so the UI can tell a full load
        // from an appended page.
        myprayerpaginateState.value =
            if (myprayerpageNum.value == 1) PaginationListState.LOADING else PaginationListState.PAGINATING

        // If VMobj is null, nothing is fetched and the states stay at false and
        // LOADING/PAGINATING.
        VMobj?.let { rep ->
            //passing parameter to the repositroy function
            val data =
                rep.myprayer(app_id, user_id, myprayerpageNum.value)

            // The flow is collected inside the launched coroutine, and each emission goes to the
            // collector class, which is given this view model.
            data?.collect(PrayerVMMyprayerPaginationApiClosure2x1(this@prayerVM))
        }

    }

    //    ------------for comment list--------------

    val commentcanPaginate = mutableStateOf(false)
    // Page counter for the comments under one prayer post, starting at 1.
    val commentpageNum = mutableStateOf(1)
    val commentpaginateState =
        mutableStateOf(PaginationListState.IDLE)//default paginatstate is set to IDLE

    //    method to call prayer comment api
    suspend fun commentPaginationApi(
        app_id: String?,
        post_id: String?,
    ) = viewModelScope.launch {
        // Same guard as myprayerPaginationApi: page 1 is unconditional, and later pages need
        // canPaginate true and state IDLE.
        if (commentpageNum.value != 1) {
            if (commentpageNum.value == 1 || !commentcanPaginate.value || commentpaginateState.value != PaginationListState.IDLE) return@launch
        }
        commentcanPaginate.value = false
        commentpaginateState.value =
            if (commentpageNum.value == 1) PaginationListState.LOADING else PaginationListState.PAGINATING

        // Requests the page held in commentpageNum for the given post; a null VMobj skips the
        // call.
        VMobj?.let { rep ->
            //passing parameter to the repositroy function
            val data =
                rep.prayercomment(app_id, post_id, commentpageNum.value)

            // Emissions go to PrayerVMCommentPaginationApiClosure2x1 with this view model
            // attached.
            data?.collect(PrayerVMCommentPaginationApiClosure2x1(this@prayerVM))
        }

    }

    // Blocking pass-through that returns the Call for adding a comment to a prayer post.
    fun postcomment(
        app_id: String,
        user_id: String,
        post_id: String,
        comment_text: String,
        comment_id: String,
    ): Call<postcommentModelClass> =
        runBlocking { VMobj!!.postcomment(app_id, user_id, post_id, comment_text, comment_id) }

    // Forwards reply parameters in the repository's order: post, comment, then reply id before
    // text.
    fun commentreply(
        app_id: String,
        user_id: String,
        post_id: String,
        comment_id: String,
        reply_id: String,
        reply_text: String,
    ): Call<commentreplayModelClass> =
        runBlocking {
            VMobj!!.commentreply(
                app_id,
                user_id,
                post_id,
                comment_id,
                reply_id,
                reply_text
            )
        }
    // Report variant of the comment calls; takes eight string arguments, passed positionally to
    // reportcomment in the same order.
    fun reportcomment(
        app_id: String,
        user_id: String,
        post_id: String,
        comment_id: String,
        reply_id: String,
        action_flag: String,
        report_reason: String,
        reply_text: String,
    ): Call<reportcommentModelClass> =
        runBlocking {
            VMobj!!.reportcomment(
                app_id,
                user_id,
                post_id,
                comment_id,
                reply_id,
                action_flag,
                report_reason,
                reply_text
            )
        }


//    -------------child replay-------------

    fun childreplayshow(
        app_id: String,
        post_id: String,
        comment_id: String,
        reply_id: String,
    ): Call<childreplayshowModelClass> =
        runBlocking { VMobj!!.childreplayshow(app_id, post_id, comment_id, reply_id) }

    // Blocking pass-through for posting a nested reply under reply_id; the Call comes back
    // unexecuted by this method.
    fun createchildreply(
        app_id: String,
        user_id: String,
        post_id: String,
        comment_id: String,
        reply_id: String,
        reply_text: String,
    ): Call<createchildreplayModelClass> =
        runBlocking {
            VMobj!!.createchildreply(
                app_id,
                user_id,
                post_id,
                comment_id,
                reply_id,
                reply_text
            )
        }


//    ---------------popular verse--------------

    fun popular_verse_category(app_id: String, page: String): Call<popularversecategorModelClass> =
        runBlocking { VMobj!!.popular_verse_category(app_id, page) }

    // Fetches verses for one category; category is passed as given, with no page parameter.
    fun popular_verse(category: String): Call<popularModelClass> =
        runBlocking { VMobj!!.popular_verse(category) }


//    -------------verse comment list--------------


    val getcommentcanPaginate = mutableStateOf(false)
    // Page counter for comments on a single verse, identified by book, chapter and verse number
    // strings.
    val getcommentpageNum = mutableStateOf(1)
    val getcommentpaginateState =
        mutableStateOf(PaginationListState.IDLE)//default paginatstate is set to IDLE

    //    method to call verse comment api
    suspend fun getcomment(
        app_id: String?,
        user_id: String?,
        book_number: String?,
        chapter_number: String?,
        verse_number: String?,
    ) = viewModelScope.launch {
        // Same guard as the other feeds: page 1 always runs, and later pages need canPaginate true
        // and an IDLE state.
        if (getcommentpageNum.value != 1) {
            if (getcommentpageNum.value == 1 || !getcommentcanPaginate.value || getcommentpaginateState.value != PaginationListState.IDLE) return@launch
        }
        getcommentcanPaginate.value = false
        getcommentpaginateState.value =
            if (getcommentpageNum.value == 1) PaginationListState.LOADING else PaginationListState.PAGINATING

        // Writes the app and user ids to standard output on every call.
        println("APPID FOR COMMENT $app_id  $user_id")
        // The current getcommentpageNum value is passed as the last argument, so the page
        // requested is whatever was set before the call.
        VMobj?.let { rep ->
            //passing parameter to the repositroy function
            val data =
                rep.getcomment(
                    app_id,
                    user_id,
                    book_number,
                    chapter_number,
                    verse_number,
                    getcommentpageNum.value
                )

            // Each emitted value is handled by PrayerVMGetcommentClosure2x1, which receives this
            // view model.
            data?.collect(PrayerVMGetcommentClosure2x1(this@prayerVM))
        }

    }

    //    -----------verse get reply------------
    fun getreply(
        app_id: String,
        book_number: String,
        chapter_number: String,
        verse_number: String,
        comment_id: String,
        reply_id: String,
        page: Int,
    ): Call<getreplyModelClass> =
        runBlocking {
            // Unlike the other passthroughs, page is an Int here and is forwarded directly, not
            // taken from a pagination state.
            VMobj!!.getreply(
                app_id,
                book_number,
                chapter_number,
                verse_number,
                comment_id,
                reply_id,
                page
            )
        }

    // Blocking pass-through for a verse comment; comment_id is forwarded alongside the text.
    fun putcomment(
        app_id: String,
        user_id: String,
        book_number: String,
        chapter_number: String,
        verse_number: String,
        comment_text: String,
        comment_id: String,
    ): Call<putcommentModelClass> =
        runBlocking {
            VMobj!!.putcomment(
                app_id,
                user_id,
                book_number,
                chapter_number,
                verse_number,
                comment_text,
                comment_id
            )
        }

    // The ten arguments must stay in this exact order because the repository call is positional.
    fun versecommentreport(
        app_id: String,
        user_id: String,
        book_number: String,
        chapter_number: String,
        verse_number: String,
        comment_id: String,
        reply_id: String,
        action_flag: String,
        report_reason: String,
        reply_text: String,
    ): Call<versecommentreportModelClass> =
        runBlocking {
            // Blocks the caller until the repository builds the report Call.
            VMobj!!.versecommentreport(
                app_id,
                user_id,
                book_number,
                chapter_number,
                verse_number,
                comment_id,
                reply_id,
                action_flag,
                report_reason,
                reply_text
            )
        }

    // Blocking pass-through for replying to a verse comment, keyed by book, chapter, verse,
    // comment and reply ids.
    fun putreply(
        app_id: String,
        user_id: String,
        book_number: String,
        chapter_number: String,
        verse_number: String,
        comment_id: String,
        reply_id: String,
        reply_text: String,
    ): Call<putreplyModelClass> =
        runBlocking {
            // Returns the repository's Call without running it.
            VMobj!!.putreply(
                app_id,
                user_id,
                book_number,
                chapter_number,
                verse_number,
                comment_id,
                reply_id,
                reply_text
            )
        }


//------------added users details

    fun app_put_details(
        app_id: String,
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
        page: String,
    ): Call<versecommendUseradd> =
        runBlocking {
            // Twelve device and app details are forwarded in declaration order; page is sent as a
            // String here.
            VMobj!!.app_put_details(
                app_id,
                user_id,
                bible_prayer_category_id,
                build_number,
                verse_number,
                country,
                language,
                os_version,
                device_id,
                device_type,
                android_package_name,
                page
            )
        }

}
