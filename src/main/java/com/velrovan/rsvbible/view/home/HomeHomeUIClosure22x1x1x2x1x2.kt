/*
 * Draws the check mark on the selected theme swatch: a Box filling the swatch centres a 30dp check
 * icon, tinted white whatever the swatch colour is.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

/**
 * Content of the swatch of the theme colour in use: a white check mark in its centre.
 */
class HomeHomeUIClosure22x1x1x2x1x2(
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The accessibility label reuses the themes string from mainActivity's resources, so
            // screen readers announce that label rather than a description of a check mark.
            Icon(
                painter = painterResource(id = R.drawable.check),
                contentDescription = mainActivity.resources.getString(R.string.themes),
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
        }
    }
}
