/*
 * Turns the Retrofit answer of the deleted-account check into one of two caller callbacks,
 * onRespoce with the data string or onFailure.
 */
package com.velrovan.rsvbible.view.loginscreen

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.check_account_deleted.check_account_is_deleted
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback of the deleted-account check: the answer's data goes to onRespoce, no answer to onFailure. */
class LoginApisCheckAccountisAlreadyTryToDeleteClosure(
    private val onRespoce: (String) -> Unit,
    private val onFailure: () -> Unit
) : Callback<check_account_is_deleted> {
    override fun onResponse(call: Call<check_account_is_deleted>, response: Response<check_account_is_deleted>) {
        val body = response.body()
        // A response with no body, as Retrofit gives for an error status, is treated the same as a
        // network failure.
        if (body != null) onRespoce(body.data) else onFailure()
    }

    override fun onFailure(call: Call<check_account_is_deleted>, t: Throwable) {
        onFailure()
    }
}
