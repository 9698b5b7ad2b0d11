/*
 * Draws the text of one sync option card, with the account kind in bold above a smaller grey note,
 * and is used as a composable lambda.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Content of a sync option card: the account kind in bold, the note under it.
 */
internal class DataSyncNewDesignUserChoiceOptionClosure2(
    private val accountType: String,
    private val textSubFontSize: TextUnit,
    private val note: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 10dp padding sits inside the card. Only the note takes textSubFontSize, while the
        // account kind keeps the default text size.
        Column(modifier = Modifier.padding(10.dp)) {
            Text(text = accountType, fontWeight = FontWeight.Bold, color = Color.Black)
            Text(text = note, fontSize = textSubFontSize, color = Color.Gray)
        }
    }
}
