/*
 * Supplies the row content for a button: the localised okay label, drawn in white.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

/**
 * The label is read from the activity's resources on each recomposition rather than cached.
 */
internal fun HomePopupShowClosure6x1x1x3(mainActivity: MainActivity): @Composable RowScope.() -> Unit = {
    Text(text = mainActivity.resources.getString(R.string.label_okay), color = Color.White)
}
