/*
 * Shows an empty-state screen: a full-size surface with the ic_happy_face_24 icon centred in it.
 */
package com.velrovan.rsvbible.view.commonComponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

@Composable
fun FullScreenNodataFound() {
    // The Surface paints the theme's surface colour across the whole area, hiding anything drawn
    // beneath.
    Surface(
        modifier = Modifier.fillMaxSize(),

        ) {
        // The column also fills the surface, so centring it places the icon mid-screen.
        Column(modifier = Modifier
            .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {
            Icon(

                painterResource(R.drawable.ic_happy_face_24), contentDescription = ""
            )
        }

    }
}
