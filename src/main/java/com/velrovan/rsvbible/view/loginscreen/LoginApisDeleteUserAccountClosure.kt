package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.deleteAccountApi.deleteUserAccount
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.logouScreenChanges
import com.velrovan.rsvbible.view.utils

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the delete-account request. It hides the loader, loading dialog and delete
 * prompt once the request completes.
 */
class LoginApisDeleteUserAccountClosure(
    private val mainActivity: MainActivity,
    private val registerOtpVertificationLoader: MutableState<Boolean>,
    private val loadinDialog: MutableState<Boolean>,
    private val openDelete: MutableState<Boolean>,
    private val onCallAutoLogout: () -> Unit
) : Callback<deleteUserAccount> {

    override fun onResponse(
        call: Call<deleteUserAccount>,
        response: Response<deleteUserAccount>
    ) {
        // A non-2xx response, or a 2xx response with a null body, only clears the three
        // flags.
        if (response.isSuccessful) {
            try {
                response.body()?.let {
                    // The result code is compared as a string. "1" means deleted, "2" triggers the
                    // auto-logout callback, and any other value is handled as an error.
                    if (it.result == "1") {
                        //Delete Successfully
                        val accountLogin = utils.sharedHelper.getString(
                            mainActivity,
                            utils.KEY_ACCOUNT_LOGIN
                        )

                        // The logout screen changes run only when the stored login type is "1".
                        // Type "2" deletes the account without changing the screen.
                        if (accountLogin == "1") {
                            logouScreenChanges(mainActivity = mainActivity)
                        } else if (accountLogin == "2") {
                            // no action for this login type
                        }

                    } else if (it.result == "2") {
                        onCallAutoLogout()
                    }
                    // Any other result is an error; the flags are cleared below in every case.
                }
            } catch (ex: SocketTimeoutException) {
                ex.printStackTrace()
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Every answer, whatever its result, clears the three flags.
        registerOtpVertificationLoader.value = false
        loadinDialog.value = false
        openDelete.value = false

    }

    /**
     * The OTP loader, the loading dialog and the delete prompt are cleared on a transport
     * failure.
     */
    override fun onFailure(call: Call<deleteUserAccount>, t: Throwable) {
        try {
            registerOtpVertificationLoader.value = false
            loadinDialog.value = false
            openDelete.value = false
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
        } catch (ex: SocketException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
