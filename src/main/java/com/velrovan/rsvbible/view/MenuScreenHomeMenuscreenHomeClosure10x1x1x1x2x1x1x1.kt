/*
 * Click action for choosing a chapter. It saves the chosen book and chapter to preferences, closes
 * the book list popup and shows a loader, then navigates to the home screen after half a second.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MenuScreenHomeMenuscreenHomeClosure10x1x1x1x2x1x1x1(
    private val mainActivity: MainActivity,
    private val index: Int,
    private val counter: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        try {
            // Resets the stored tts_currentverse to 0 before the chapter index and book number are
            // written.
            utils.sharedHelper.putInt(
                mainActivity, utils.tts_currentverse, 0
            )
            utils.sharedHelper.putBoolean(
                mainActivity, "onetimeshowhomescreen", true
            )
            utils.sharedHelper.putInt(
                mainActivity, utils.chapternum, index
            )
            utils.sharedHelper.putInt(
                mainActivity, utils.booknum_key, booknumber
            )
            utils.sharedHelper.putInt(mainActivity, utils.chapternum, index)
            // Both counter and the popup's targetState are set to false; the targetState change
            // runs in a coroutine on scope.
            counter.value = false
            scope.launch {
                bookListPopup_MenuScreenHome.targetState = false
            }

            menuscreenToHomeLoader.value = true
            scope.launch {

                delay(500)
                // Concatenating null produces the text "null", so a route of "home" becomes
                // "home/null /null /null /null".
                navController.navigate(Screen.home.route + "/" + null + " /" + null + " /" + null + " /" + null)
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, and writes that already ran stay in place.
            e.printStackTrace()
        }
    }
}
