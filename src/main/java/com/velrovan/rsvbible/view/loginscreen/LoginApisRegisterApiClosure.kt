/*
 * Reacts to the registration answer. A created account is reported as true and a login with the
 * same credentials is started at once. A rejected answer or a network failure is reported as
 * false.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.Register.registerEnitity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the registration: a created account (result "1") is reported and then logged in with
 * the same email and password, as the login button does (the report clears with the login's answer,
 * and the screen closes); any other answer reports false.
 */
class LoginApisRegisterApiClosure(
    private val mainActivity: MainActivity,
    private val loginApis: LoginApis,
    private val email: String,
    private val password: String,
    private val accountCreatedSuccess: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val function: ((Boolean) -> Unit)?
) : Callback<registerEnitity> {

    override fun onResponse(call: Call<registerEnitity>, response: Response<registerEnitity>) {
        val body = response.body()
        if (body != null && body.result == "1") {
            accountCreatedSuccess(true)
            // accountCreatedSuccess is reused as the login loader callback, so the caller sees
            // true now and then false when the login answers. The device UDID comes from utils,
            // and function is handed on unchanged.
            loginApis.UserLoginApi(
                mainActivity, "1", "", utils.GetDevice_UDID(context = mainActivity), email, password, "", "", "",
                onValueChangeLoginLoader = accountCreatedSuccess, navController = navController, isLogin = true, function = function
            )
        } else {
            accountCreatedSuccess(false)
        }
    }

    /**
     * A failure reports false just as a rejected answer does, so the caller stops waiting in both
     * cases.
     */
    override fun onFailure(call: Call<registerEnitity>, t: Throwable) {
        accountCreatedSuccess(false)
        t.message?.let { message -> Log.d("RegisterApi", message) }
    }
}
