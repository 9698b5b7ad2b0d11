/*
 * Fills a row with the change-book label, read from the activity's string resources and drawn in
 * white.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class HomeHomeUIClosure17x1x2x2(
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            text = mainActivity.resources.getString(R.string.changebook),
            color = Color.White
        )
    }
}
