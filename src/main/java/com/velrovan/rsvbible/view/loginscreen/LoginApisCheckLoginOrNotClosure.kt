/*
 * Passes the server's logged-in check for one user and token back to the caller. The id and token
 * are kept only for the failure log.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import com.velrovan.rsvbible.Entity.ApiEntity.autoLogout.checkautoLogout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of the logged-in check of user_id with LoginToken: the answer (null when none) goes to onResponce. */
class LoginApisCheckLoginOrNotClosure(
    private val user_id: String,
    private val LoginToken: String,
    private val onResponce: (checkautoLogout?) -> Unit
) : Callback<checkautoLogout> {
    override fun onResponse(call: Call<checkautoLogout>, response: Response<checkautoLogout>) {
        onResponce(response.body())
    }

    /**
     * A network failure only logs the user id and the message. onResponce is not called, so the
     * caller gets no answer on that path.
     */
    override fun onFailure(call: Call<checkautoLogout>, t: Throwable) {
        t.message?.let { message -> Log.d("checkLoginOrNot", "$user_id $message") }
    }
}
