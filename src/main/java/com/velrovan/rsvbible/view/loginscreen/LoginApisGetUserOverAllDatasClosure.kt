/*
 * Adapts the getUserOverAllDatas request to the restore logic of
 * LoginApisGetAllUserDatasApiClosure. Every answer and failure is passed straight through, so both
 * requests fill the note, highlight and bookmark view models the same way.
 */
package com.velrovan.rsvbible.view.loginscreen

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.GetAllUserDatas.getAllUserDatas
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of getUserOverAllDatas: the account's library goes into the caller's view models as in getAllUserDatasApi. */
class LoginApisGetUserOverAllDatasClosure(
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val bookmarkObj: Bookmark_viewModel,
    private val noteViewModelObj: Note_viewModel,
    private val mainActivity: MainActivity
) : Callback<getAllUserDatas> {
    /**
     * Built once per callback. The view models go in that closure's own order (notes, colours,
     * bookmarks, activity), which differs from this constructor's order.
     */
    private val restore = LoginApisGetAllUserDatasApiClosure(noteViewModelObj, vercolorChanger1, bookmarkObj, mainActivity)

    override fun onResponse(call: Call<getAllUserDatas>, response: Response<getAllUserDatas>) = restore.onResponse(call, response)

    override fun onFailure(call: Call<getAllUserDatas>, t: Throwable) = restore.onFailure(call, t)
}
