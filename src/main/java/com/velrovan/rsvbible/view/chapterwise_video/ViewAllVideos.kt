package com.velrovan.rsvbible.view.chapterwise_video

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.stausbarcolorFunction
import com.velrovan.rsvbible.view.utils

/**
 * Every related video of the chapter in a grid (route ViewAllVideos/{videoList}, written from its closures); a tap
 * opens the video's details in place of this screen and the details it came from.
 */
@Composable
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    Column(modifier = Modifier.fillMaxSize().background(if (isDark) Color.Black else Color.White)) {
        TopAppBar(backgroundColor = Color(stausbarcolorFunction(mainActivity))) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "", tint = Color.White)
            }
            Text(text = "Videos", color = Color.White, fontSize = utils.fontsizefortoppar.nonScaledSp)
        }
        SeeAllVideo(videoList, LocalConfiguration.current.screenWidthDp, { data ->
            navController.navigate(
                Screen.ChapterwiseVideoDetailScreen.route + "/" + Uri.encode(Gson().toJson(data)),
                ViewAllVideosViewAllVideosClosure2x1
            )
        }, isDark)
    }
}

@Composable
fun SeeAllVideo(videoList: List<Data>, screenWidth: Int, navigateToPlayerScreen: (Data) -> Unit, isDark: Boolean) {
    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
        ViewAllVideosSeeAllVideoClosure2x1(videoList, screenWidth / 2, navigateToPlayerScreen, isDark)(this)
    }
}
