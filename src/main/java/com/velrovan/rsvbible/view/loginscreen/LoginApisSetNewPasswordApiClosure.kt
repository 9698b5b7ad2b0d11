/*
 * Ends the set-new-password request by clearing its loader and then either closing the form or
 * logging the server's error text.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.passwordSet.passwordset
import com.velrovan.rsvbible.MainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of the new password: result "1" closes the form (onDismiss), another logs the server's error. */
class LoginApisSetNewPasswordApiClosure(
    private val mainActivity: MainActivity,
    private val passwordresetLoader: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) : Callback<passwordset> {
    override fun onResponse(call: Call<passwordset>, response: Response<passwordset>) {
        // The loader is cleared first on every answer, even one without a body, so the spinner
        // never outlives the request.
        passwordresetLoader.value = false
        response.body()?.let {
            // A missing body leaves the form open and logs nothing.
            if (it.result == "1") onDismiss() else Log.d("SetNewPasswordApi", it.error)
        }
    }

    override fun onFailure(call: Call<passwordset>, t: Throwable) {
        passwordresetLoader.value = false
        t.message?.let { message -> Log.d("SetNewPasswordApi", message) }
    }
}
