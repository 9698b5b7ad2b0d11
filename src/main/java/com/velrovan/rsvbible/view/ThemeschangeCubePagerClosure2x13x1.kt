/*
 * Click action that applies the pager's current page as the app theme. Inside a coroutine it saves
 * that page's rating as the stored theme value and updates the in-memory copy. It then navigates
 * to the splash route and resets the click flag.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThemeschangeCubePagerClosure2x13x1(private val coroutineScope:CoroutineScope,private val mainActivity:MainActivity,private val movies:List<Movie>,private val state:PagerState,private val navController:NavHostController,private val isClicked:MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        coroutineScope.launch{
            // The stored and the in-memory values both come from movies[state.currentPage], read
            // when the coroutine runs. The current page must be a valid index into movies.
            utils.sharedHelper.putInt_Theme(mainActivity,"APPTHEMESTORE", movies[state.currentPage].rating)
            utils.APPTHEME = movies[state.currentPage].rating
            navController.navigate(Screen.splash.route) {
                // popUpTo(0) clears the back stack before splash is shown.
                popUpTo(0)
            }
            // The flag is reset only after navigate has been called.
            isClicked.value = false
        }
    }
}
