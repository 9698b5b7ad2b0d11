/*
 * Shows the snack bar once the server confirms it stored a single library item, and otherwise
 * stays silent.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.StoreUserDatas.storedatatoApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of one library item sent to the server: result "1" shows the snack bar. */
class LoginApisSocialServiceAddDatatoApiClosure(private val showSnacBarShow: () -> Unit) : Callback<storedatatoApi> {
    override fun onResponse(call: Call<storedatatoApi>, response: Response<storedatatoApi>) {
        // Here result is compared with the string "1". A missing body or any other value shows
        // nothing.
        response.body()?.let { if (it.result == "1") showSnacBarShow() }
    }

    /**
     * A failure is only logged, with no message shown to the user.
     */
    override fun onFailure(call: Call<storedatatoApi>, t: Throwable) {
        t.message?.let { message -> Log.d("socialServiceAddDatatoApi", message) }
    }
}
