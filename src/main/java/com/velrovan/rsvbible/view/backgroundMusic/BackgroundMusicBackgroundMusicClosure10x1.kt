package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

class BackgroundMusicBackgroundMusicClosure10x1(
    private val detailsPlayerPop: MutableTransitionState<Boolean>,
    private val userId: String,
    private val navController: NavHostController,
    private val playerPop: MutableTransitionState<Boolean>,
    private val localMusicOrNot: MutableState<Boolean>,
    private val isLogin: MutableState<Boolean>
): Function1<Int, Unit> {
    override fun invoke(index: Int) {
        detailsPlayerPop.targetState = false
        // Navigation needs a user id that is neither empty nor "0".
        if (userId.isNotEmpty() && userId != "0") {
            // For index 2 with localMusicOrNot true, the path ends in downloadedMusic[2].id.
            navController.navigate(
                "${Screen.copyright_web_view.route}/" +
                        if (localMusicOrNot.value) downloadedMusic[index].id else bm_music_list?.get(index)?.id
            )
        } else {
            // Users who are not logged in get the login prompt instead
            playerPop.targetState = false
            isLogin.value = true
        }
    }
}
