/*
 * Draws the splash screen: a blue full-screen box with a centered card whose opacity follows the
 * animated float, holding the shared VideoView once onEndSplash is true, and a plain blue box
 * before that.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.videoView

/* Shows the shared splash VideoView full screen, drawn on top of other surfaces */
@Composable
fun nativeVideoPlayer( mainActivity: MainActivity){
    // When the shared videoView is null, nothing is composed, so the card stays empty.
    if(videoView!=null)
    {
        videoView!!.setZOrderOnTop(true)
        // The factory hands back the existing shared instance instead of creating a new view.
        AndroidView(
            factory = { videoView!! },
            modifier  = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun SplashScreenView(
    animafloat: Animatable<Float, AnimationVector1D>,
    onEndSplash: Boolean,
    mainActivity: MainActivity
){
    Box(
        modifier = Modifier.fillMaxSize().background(Color(android.graphics.Color.parseColor("#2966D3")))
    ){

            // Reading animafloat.value here makes the card recompose on each animation frame, so
            // an Animatable running from 0 to 1 fades it in.
            Card(
                modifier = Modifier.align(Alignment.Center).alpha(animafloat.value),
                backgroundColor = Color(android.graphics.Color.parseColor("#2966D3")),
                elevation = 0.dp
            ){
                if(onEndSplash){
                    nativeVideoPlayer(mainActivity)
                } else {
                    // Before the flag turns true, this box has the same color as its background.
                    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF2966D3))){
                    }
                }
            }
    }
}
