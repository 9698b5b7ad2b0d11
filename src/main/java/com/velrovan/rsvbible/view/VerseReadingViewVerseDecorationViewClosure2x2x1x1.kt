/*
 * Composable lambda that renders VerseDecorationViewTopAppBar, passing its nine captured values
 * through unchanged and in constructor order.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

/** Top bar content of VerseDecorationView. */
internal class VerseReadingViewVerseDecorationViewClosure2x2x1x1(
    private val booknum: Int,
    private val chapernum: Int,
    private val verseIndex: Int,
    private val mainActivity: MainActivity,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val scope: CoroutineScope,
    private val loginApisObj: LoginApis,
    private val showSnacBarShow: () -> Unit,
    private val homeViewmodelObj: homeViewmodel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each recomposition passes the same captured book, chapter and verse. Showing another
        // verse takes a new instance, and the snackbar callback is forwarded as given.
        VerseDecorationViewTopAppBar(
            booknum,
            chapernum,
            verseIndex,
            mainActivity,
            vercolorChanger1,
            scope,
            loginApisObj,
            showSnacBarShow,
            homeViewmodelObj
        )
    }
}
