/*
 * Renders a verse decoration popup as a Material Scaffold whose whole body is scaled by an outside
 * State. The class is itself a composable lambda that takes a BoxScope, so a caller can place it
 * directly as box content. It hands its constructor arguments, unchanged, to three more closure
 * classes: one for the top bar, one for the bottom bar and one for the content. Each of these is
 * built and invoked on every composition.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.BottomMenuList
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

class VerseReadingViewVerseDecorationViewClosure2x2x1
constructor(
private val popupHideDelegate: State<Float>,
private val bookNum: Int,
private val chapterNum: Int,
private val verseIndex: Int,
private val mainActivity: MainActivity,
private val verseColorSaver: verseColorSaver_viewModel,
private val scope: CoroutineScope,
private val loginApis: LoginApis,
private val showSnacBarShow: () -> Unit,
private val homeViewmodel: homeViewmodel,
private val theme: String,
private val verModel: verse_viewModel,
private val bookName: String,
private val listOfBottomPopupMenuDelegate:State<BottomMenuList>,
private val onClickDecorationMenu:(Int) -> Unit
): @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(p1: BoxScope) {
        // Reading popupHideDelegate.value here makes this code recompose when that State changes.
        // For example, a value of 0.5 draws the scaffold at half size, and 0 shrinks it to
        // nothing.
        val modifier = Modifier.scale(popupHideDelegate.value)
        // Scaffold passes the padding that the top and bottom bars take up to the content closure,
        // so the content is not drawn under them.
        Scaffold(
            modifier = modifier,
            topBar = { VerseReadingViewVerseDecorationViewClosure2x2x1x1(
                bookNum,
                chapterNum,
                verseIndex,
                mainActivity,
                verseColorSaver,
                scope,
                loginApis,
                showSnacBarShow,
                homeViewmodel
            )() },

            bottomBar = { VerseReadingViewVerseDecorationViewClosure2x2x1x2(
                theme
            )() },

            content = { padding -> VerseReadingViewVerseDecorationViewClosure2x2x1x3(mainActivity,verModel,bookName,chapterNum,verseIndex,listOfBottomPopupMenuDelegate,
                onClickDecorationMenu,homeViewmodel,
            )(padding) }
        )
    }
}
