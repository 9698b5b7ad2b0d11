/*
 * Installs a tap detector for one verse card. Each press goes to onPressGesture and each tap goes
 * to the shared onTabVerseCard handler with the captured verse, index, view models and darkmode
 * flag. invoke does not return while the pointer input stays active.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewOtherVerseReadingScreenClosure1x7x1(
    private val pointerInputScope: PointerInputScope,
    private val data: verse,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val bookmarkObj: Bookmark_viewModel,
    private val noter: Note_viewModel,
    private val vercolorChanger: verseColorSaver_viewModel,
    private val homeViewmodelObj: homeViewmodel,
    private val darkmode: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onPress runs with a PressGestureScope receiver, and that scope is passed on as this. The
        // Offset that onTap receives is ignored.
        pointerInputScope.detectTapGestures(
            onPress = {
                onPressGesture(this)
            },
            onTap = {
                onTabVerseCard(data, index, mainActivity, bookmarkObj, noter, vercolorChanger, homeViewmodelObj, darkmode)
            }
        )
    }
}
