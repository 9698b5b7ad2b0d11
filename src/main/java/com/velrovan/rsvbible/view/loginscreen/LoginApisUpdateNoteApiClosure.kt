/*
 * Shows the snack bar once the server confirms a note's update, and otherwise only logs.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.noteUpdateApi.noteUpdateEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of a note's update on the server: result 1 shows the snack bar. */
class LoginApisUpdateNoteApiClosure(private val showSnacBarShow: () -> Unit) : Callback<noteUpdateEntity> {
    override fun onResponse(call: Call<noteUpdateEntity>, response: Response<noteUpdateEntity>) {
        // Here result is compared with the number 1, because this entity's result is numeric,
        // unlike the string results of the sibling callbacks.
        response.body()?.let { if (it.result == 1) showSnacBarShow() }
    }

    override fun onFailure(call: Call<noteUpdateEntity>, t: Throwable) {
        t.message?.let { message -> Log.d("updateNoteApi", message) }
    }
}
