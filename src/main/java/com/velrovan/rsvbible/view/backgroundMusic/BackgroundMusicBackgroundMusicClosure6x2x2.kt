/*
 * Builds the header row of the downloads section. The bold title takes the spare width, which
 * pushes the optional "See all" link to the end of the row. Tapping the link does not navigate
 * directly. It goes through PermissionRequestClick, which hands PermissionController a
 * PermissionStateHandler that can navigate to the downloaded-items screen, raise the alert flag or
 * launch the permission request. Text colours switch between white and black on isDark.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * Holds everything the "See all" click needs: the permission controller, the navigation
 * controller, the alert flag and the permission launcher. It passes them on unchanged.
 */
class BackgroundMusicBackgroundMusicClosure6x2x2(
    private val isDark: Boolean,
    private val permissionController: PermissionController,
    private val navController: NavHostController,
    private val alert: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Bottom alignment lines up the larger title and the smaller link along their lower edge.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) lets the title fill whatever the link leaves free. With no link, the
            // title spans the whole row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(utils.size12.dp),
                text = "Yours Downloads",
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // The "See all" link only shows once there are more downloads than the row preview
            if (downloadedMusic.size > 3){
                Text(
                    modifier = Modifier
                        .padding(utils.size12.dp)
                        .noRippleClickable(
                            onClick = PermissionRequestClick(
                                permissionController = permissionController,
                                navController = navController,
                                alert = alert,
                                permissionLauncher = permissionLauncher
                            )
                        ),
                    text = "See all",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
