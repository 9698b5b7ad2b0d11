/*
 * Notification dialog action that clears the stored "onetime" flag, acts on the notification type,
 * then hides the dialog. Type "2" saves a book and chapter position and navigates to it. Type "4"
 * opens a link with an ACTION_VIEW intent. Any other type only hides the dialog.
 */
package com.velrovan.rsvbible

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import java.util.concurrent.atomic.AtomicReference

class MainActivityNotficationAlertClosure3x1x1x3x1(
    private val mainActivity: MainActivity,
    private val notificationType: String?,
    private val chapterNum: String,
    private val bookNum: String,
    private val navController: NavHostController,
    private val bibleViewModels: AtomicReference<BibleViewModel?>,
    private val verseNum: String,
    private val notificationDeepLink: String?,
    private val open: AtomicReference<MutableState<Boolean>?>
) : () -> Unit {
    override fun invoke() {
        utils.sharedHelper.putBoolean(mainActivity, "onetime", false)

        when (notificationType) {
            "2" -> {

                // This keeps the chapter number as received, without subtracting one.
                utils.libearyChapterNo = chapterNum.toInt()
                // Book and chapter arrive one-based and are saved zero-based, so book "3" and
                // chapter "5" are stored as 2 and 4.
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.booknum_key,
                    bookNum.toInt() - 1
                )
                utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapterNum.toInt() - 1)

                // Navigation takes zero-based strings plus the book name found by zero-based
                // index; a non-numeric value makes toInt throw.
                navController.navigateToHomeScreen(
                    (bookNum.toInt() - 1).toString(),
                    (chapterNum.toInt() - 1).toString(),
                    bibleViewModels.get()!!.getBookname(
                        bookNum.toInt().minus(1)
                    ).toString(),
                    (verseNum.toInt() - 1).toString()
                )
            }

            "4" -> {
                // A null or empty link launches nothing, so the dialog just closes.
                if (!notificationDeepLink.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(notificationDeepLink)
                    mainActivity.startActivity(intent)
                }
            }
        }

        // Runs for every type, after any navigation or launch.
        open.get()!!.value = false
    }
}
