/*
 * Confirm action for the logout dialog: it closes the dialog, reads the stored user id and, only
 * when that id is non-empty, calls logouScreenChanges for account-login values "1" and "6". Any
 * other value, including "2", leaves the screen as it is.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.logouScreenChanges

internal class NewSettingScreenNewSettingScreenClosure10x1(private val openLogOutDialog: MutableState<Boolean>,
                    private val mainActivity: MainActivity
    ): Function0<Unit>{
    override fun invoke(){
        openLogOutDialog.value = false
        // The !! throws a NullPointerException when utils.sharedHelper returns null for "user_id",
        // so the dialog is already closed before that can happen.
        val id = utils.sharedHelper.getString(mainActivity, "user_id")!!
        if (id.isNotEmpty()) {
            when (utils.sharedHelper.getString(mainActivity, utils.KEY_ACCOUNT_LOGIN)) {
                "1" -> {
                    logouScreenChanges(mainActivity)
                }

                "2" -> {
                }

                "6" -> {
                    logouScreenChanges(mainActivity)
                }
            }
        }
    }
}
