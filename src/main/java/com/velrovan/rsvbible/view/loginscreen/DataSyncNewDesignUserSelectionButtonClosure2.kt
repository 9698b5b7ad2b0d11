/*
 * Draws the fixed white, bold, centred label of the proceed button as a composable lambda whose
 * size the caller sets.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Label of the proceed button.
 */
internal class DataSyncNewDesignUserSelectionButtonClosure2(private val textSubFontSize: TextUnit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxWidth together with TextAlign.Center keeps the label centred across the full
        // width of the button rather than only across its own text.
        Text(
            text = "Proceed",
            modifier = Modifier.fillMaxWidth(),
            fontSize = textSubFontSize,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
