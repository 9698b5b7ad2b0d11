/*
 * Jumps from the shown praise verse to its chapter on the home screen. It records the chapter in
 * utils.libearyChapterNo and saves the book and chapter numbers through utils.sharedHelper. A
 * coroutine then turns the loader on, waits half a second and navigates. Book number, chapter,
 * book name and verse are passed as strings.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Opens the current verse on the home screen: stores its book and chapter,
// shows the loader, waits 500 ms and then navigates.
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x2x1(
    private val mainActivity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val shareVerseComponent: MutableState<ShareContentProvide>,
    private val loaderController: Function1<Boolean, Unit>,
    private val navController: NavHostController
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        utils.libearyChapterNo = shareVerseComponent.value.chapter_number.toInt()

        utils.sharedHelper.putInt(
            mainActivity,
            utils.booknum_key,
            shareVerseComponent.value.book_number.toInt()
        )
        utils.sharedHelper.putInt(
            mainActivity,
            utils.chapternum,
            shareVerseComponent.value.chapter_number.toInt()
        )

        // The saving above happens before launch, so the stored numbers are set even if the
        // coroutine is cancelled before it navigates.
        coroutineScope.launch {
            loaderController.invoke(true)
            // Only the wait runs on Dispatchers.IO; the coroutine then returns to the scope's
            // dispatcher for the navigation call.
            withContext(Dispatchers.IO) {
                delay(500L)
            }

            // shareVerseComponent is read again after the wait, so a change made during the delay
            // changes where navigation goes.
            navController.navigateToHomeScreen(
                shareVerseComponent.value.book_number.toInt().toString(),
                shareVerseComponent.value.chapter_number.toInt().toString(),
                shareVerseComponent.value.bookName.toString(),
                shareVerseComponent.value.verse_number.toInt().toString()
            )
        }
    }
}
