/*
 * Handles the result of a login attempt. On success it clears the subscription loading flag and
 * the screen action flag, reads a stored account number and runs CommentTableCreation on an IO
 * coroutine. On failure it only clears the screen action flag. The scope, app id and view model
 * are read from their atomic references when invoke runs, so they must be set by then.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.subscription.subscriptionLoading
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentviewCommentviewClosure2x1(
    private val mainActivity: MainActivity,
    private val scope: AtomicReference<CoroutineScope?>,
    private val screenAction: MutableState<Boolean>,
    private val app_id: AtomicReference<String?>,
    private val VMobj: AtomicReference<prayerVM?>
) : (Boolean) -> Unit {

    override fun invoke(LoggedIn: Boolean) {
        if (LoggedIn) {
            subscriptionLoading.value = false
            screenAction.value = false
            val id =
                utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
            // A stored 0 becomes an empty string, so 0 passes "" while 42 passes "42".
            val finalId = if (id == "0") "" else id
            scope.get()!!.launch(Dispatchers.IO) {
                CommentTableCreation(
                    mainActivity,
                    app_id.get()!!,
                    finalId,
                    VMobj.get()!!
                )
            }
        } else if (!LoggedIn) {
            // log in not completed
            screenAction.value = false
        }
    }
}
