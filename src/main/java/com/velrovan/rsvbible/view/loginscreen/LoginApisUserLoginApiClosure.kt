/*
 * Completes a login request. On success it writes the account into shared preferences through
 * utils.sharedHelper, then either raises the sync popup or loads the account's library, and tells
 * the caller. The loader callback is always cleared first, onResponce receives every answer body,
 * and a transport failure goes to onFailure instead.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity.loginApi
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the login request. Result "1" keeps the account (user_id, name, email, picture, the
 * login token as ACCOUNT_TOKEN, the numeric id as CHECKACCOUNTISALREADYLOGGEDIN for the auto-logout
 * check); then, when the device already holds library items (isOfflineStore), the sync popup opens
 * (opendataSync), else the account's library is fetched; either way function(true) tells the caller
 * (a prompt inside a screen) that the user is logged in, and it stays on its screen. Only the login
 * screen of its own (isLogin, no function) leaves its route. Every answer goes to onResponce.
 */
class LoginApisUserLoginApiClosure(
    private val onValueChangeLoginLoader: ((Boolean) -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val activity: MainActivity,
    private val isLogin: Boolean,
    private val note_viewModel: Note_viewModel,
    private val vercolorChanger_viewModel: verseColorSaver_viewModel,
    private val bookmark_viewModel: Bookmark_viewModel,
    private val loginApis: LoginApis,
    private val isOfflineStore: Boolean,
    private val function: ((Boolean) -> Unit)?,
    private val navController: NavHostController?,
    private val onResponce: ((loginApi, Boolean) -> Unit)?
) : Callback<loginApi> {

    override fun onResponse(call: Call<loginApi>, response: Response<loginApi>) {
        // Cleared before the body is read, so neither a missing body nor an exception below leaves
        // the loader showing.
        onValueChangeLoginLoader?.invoke(false)
        try {
            response.body()?.let {
                // Result "1" with an empty data list counts as not logged in. Nothing is stored,
                // but the body still reaches onResponce below.
                if (it.result == "1" && it.data.isNotEmpty()) {
                    val user = it.data[0]
                    // Only the first user in data is kept, and the keys are written one by one.
                    utils.sharedHelper.putString(activity, "user_id", user.user_id)
                    utils.sharedHelper.putString(activity, "user_name", user.name)
                    utils.sharedHelper.putString(activity, "profile_email", user.email)
                    utils.sharedHelper.putString(activity, "profile_image", user.profile_image_url)
                    utils.sharedHelper.putString(activity, utils.ACCOUNT_TOKEN, it.login_token)
                    // The numeric id is stored as a Long under its own key, next to the string
                    // user_id stored above.
                    utils.sharedHelper.putLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN", user.id)
                    // KEY_ACCOUNT_LOGIN is written last, after every other account value has been
                    // stored.
                    utils.sharedHelper.putString(activity, utils.KEY_ACCOUNT_LOGIN, "1")
                    // Setting the shared opendataSync state lets the sync popup decide what
                    // happens to the device's items. The library is not fetched on this branch,
                    // which avoids mixing it with unsynced local rows.
                    if (isOfflineStore) {
                        opendataSync.value = true
                        function?.invoke(true)
                    } else {
                        loginApis.getUserOverAllDatas(activity, user.user_id, note_viewModel, bookmark_viewModel, vercolorChanger_viewModel)
                        function?.invoke(true)
                    }
                    // Example: isLogin true with a null function pops the back stack. With a
                    // function given, or with isLogin false, the current screen stays.
                    if (isLogin && function == null) navController?.popBackStack()
                }
                // Runs for any non-null body, success or not, and carries isOfflineStore so the
                // caller knows which branch ran.
                onResponce?.invoke(it, isOfflineStore)
            }
        } catch (ex: Exception) {
            // An exception thrown inside the block is only printed. onResponce may then be skipped
            // for that answer.
            ex.printStackTrace()
        }
    }

    /**
     * The loader is cleared and onFailure is called. onResponce never runs for a transport
     * failure.
     */
    override fun onFailure(call: Call<loginApi>, t: Throwable) {
        onValueChangeLoginLoader?.invoke(false)
        onFailure?.invoke()
        t.message?.let { message -> Log.d("UserLoginApi", message) }
    }
}
