/*
 * Composable row content that looks up the changebook string through the activity's resources and
 * shows it as white text; the RowScope argument is not used.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class HomeHomeUIClosure12x1x2x2(
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val text2Audiotext = mainActivity.resources.getString(R.string.changebook)
        Text(
            text2Audiotext,
            color = Color.White
        )
    }
}
