/*
 * Applies verse corrections fetched from the server to local storage through verse_viewModel, one
 * UpdateCorrectVerse call per corrected verse.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.rsvbible.viewModel.verse_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of the corrected-verse request: every corrected verse the server returns is
 * written over the stored verse text.
 */
internal class HomeViewmodelGetCorrectVerseAPIClosure(
    private val verse_viewModel_obj: verse_viewModel
) : Callback<CorrectverseUpdate?> {
    override fun onResponse(call: Call<CorrectverseUpdate?>, response: Response<CorrectverseUpdate?>) {
        try {
            // The response is applied only when it is a 2xx whose body has result "1"; otherwise
            // nothing changes.
            if (response.isSuccessful && response.body()?.result == "1") {
                for (item in response.body()!!.data) {
                    verse_viewModel_obj.UpdateCorrectVerse(
                        item.verse_detail,
                        item.book_num.toInt(),
                        item.chapter_num.toInt(),
                        item.verse_num.toInt()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<CorrectverseUpdate?>, t: Throwable) {
        // A network failure is only printed and is not retried.
        t.printStackTrace()
    }
}
