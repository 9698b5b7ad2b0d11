/*
 * Installs a tap detector for one verse card and routes each tap to the shared onTabVerseCard
 * handler. The constructor captures the verse, its list index and the view models and flag that
 * handler needs. invoke does not return while the pointer input stays active.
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

internal class VerseReadingViewOtherVerseReadingScreenClosure1x5x1(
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
        // detectTapGestures suspends until the pointer input is cancelled. The Offset that onTap
        // receives is ignored. Press handling comes from a separate callable object.
        pointerInputScope.detectTapGestures(
            onPress = VerseReadingViewOtherVerseReadingScreenClosure1x5x1x1(),
            onTap = {
                onTabVerseCard(data, index, mainActivity, bookmarkObj, noter, vercolorChanger, homeViewmodelObj, darkmode)
            }
        )
    }
}
