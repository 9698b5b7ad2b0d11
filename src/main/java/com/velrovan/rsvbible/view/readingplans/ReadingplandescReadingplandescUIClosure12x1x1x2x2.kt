package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

/**
 * The label uses 18.nonScaledSp, so its size stays fixed even when the system font scale
 * changes. That keeps white extra-bold text inside the button row.
 */
internal fun ReadingplandescReadingplandescUIClosure12x1x1x2x2(mainActivity: MainActivity): @Composable RowScope.() -> Unit = {
    val label = mainActivity.resources.getString(R.string.label_okay)
    Text(
        text = label,
        color = Color.White,
        fontSize = 18.nonScaledSp,
        fontWeight = FontWeight.ExtraBold
    )
}
