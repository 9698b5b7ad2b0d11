package com.velrovan.rsvbible.view.backgroundMusic

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development

// The copyright page of one background-music track (route copyright_web_view/{music_id}, opened from the music list and
// the downloads screen): a WebView on the music page address with the track's id; CopyRightChromeClient shows its
// progress, and the page's report through CopyRightJsInterface takes the user back.
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun copyrightWebView(mainActivity: MainActivity, navController: NavHostController, musicId: String) {
    // Percent loaded, from 0 to 100, kept across recompositions and written by the chrome client.
    val progress = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        if (progress.value < 100) {
            // The percent becomes a fraction; for example, 40 gives 0.4f.
            LinearProgressIndicator(progress = progress.value / 100f, modifier = Modifier.fillMaxWidth())
        }
        AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webChromeClient = CopyRightChromeClient(progress, mainActivity)
                // Page scripts reach this object under the name AndroidInterface, and its callback
                // pops this route off the back stack.
                addJavascriptInterface(CopyRightJsInterface { navController.popBackStack() }, "AndroidInterface")
                // The address is the base string with the id appended directly, with no separator
                // added.
                loadUrl(Development().getBackGroundMusicPlay() + musicId)
            }
        })
    }
}
