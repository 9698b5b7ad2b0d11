/*
 * Receives the answer to a library upload without changing any state, so it is useful only for the
 * log.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.datasStore.Storedatas
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of the library upload; the answer is only logged. */
class LoginApisStoredatasClosure : Callback<Storedatas> {
    override fun onResponse(call: Call<Storedatas>, response: Response<Storedatas>) {
        // A non-empty body logs its result and error together, for example "1 " when the error
        // text is empty.
        response.body()?.let { Log.d("storedatas", it.result + " " + it.error) }
    }

    override fun onFailure(call: Call<Storedatas>, t: Throwable) {
        t.message?.let { message -> Log.d("storedatas", message) }
    }
}
