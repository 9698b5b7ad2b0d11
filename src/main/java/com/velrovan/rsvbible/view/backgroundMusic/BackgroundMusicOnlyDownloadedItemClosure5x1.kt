package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

internal class BackgroundMusicOnlyDownloadedItemClosure5x1(
    private val detailsPlayerpop: MutableTransitionState<Boolean>,
    private val userId: String,
    private val navController: NavHostController,
    private val playerpop: MutableTransitionState<Boolean>,
    private val localMusicOrNotDelegate: MutableState<Boolean>,
    private val isLoginDelegate: MutableState<Boolean>,
) : (Int) -> Unit {
    override operator fun invoke(it: Int) {
        detailsPlayerpop.targetState = false
        // Empty or "0" ids count as logged out.
        if (userId.isNotEmpty() && userId != "0") {
            // The index selects from downloadedMusic when local music is shown, else from
            // bm_music_list.
            navController.navigate(Screen.copyright_web_view.route + "/" + if (localMusicOrNotDelegate.value) downloadedMusic[it].id else bm_music_list?.get(it)?.id)
        } else {
            playerpop.targetState = false
            isLoginDelegate.value = true
        }
    }
}
