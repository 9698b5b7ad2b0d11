package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.contenttest

var oneTimeChurchbyLat_Long: Int = 0

@Composable
fun description2(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color,
    dark: String
) {
    // The description screen is passed as mainContent so CustomShare wraps it, with contenttest as
    // the share content and mainActivity as the host.
    CustomShare(
        content = contenttest,
        mainContent = {
            descriptionUI(navHostController, mainActivity, theme, dark)
        },
        activity = mainActivity
    )
}
