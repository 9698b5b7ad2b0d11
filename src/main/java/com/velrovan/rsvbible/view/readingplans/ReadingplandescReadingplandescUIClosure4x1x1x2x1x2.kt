/*
 * Renders the cancel label as the content of a row-scoped slot. The string is read from the
 * activity's resources on each composition and drawn as bold white text in the regular font, sized
 * by utils.fontsizefortoppar in sp.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * The RowScope argument p1 is not read, so the label is placed by the enclosing row.
 */
internal class ReadingplandescReadingplandescUIClosure4x1x1x2x1x2(
    val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
            val cancel = mainActivity.resources.getString(R.string.label_cancel)
            Text(
                text = cancel,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold,
                color = Color.White,
                fontSize = utils.fontsizefortoppar.sp
            )
    }
}
