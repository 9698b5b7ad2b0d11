/*
 * Composable callback that draws the design class's warning text: black when the shared option
 * state holds 2, and transparent otherwise. A transparent Text still takes up its layout space, so
 * the block keeps the same size whichever option is chosen.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

class DataSyncNewDesignSyncPopupClosure2x1x3(
    private val design: dataSyncNewDesign,
    private val selectedOption: MutableIntState
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(option: Int) {
        // The warning text is only visible while option 2 is selected
        if (selectedOption.intValue == 2) {
            design.AnnotateWarningContent(Color.Black)
        } else {
            design.AnnotateWarningContent(Color.Transparent)
        }
    }
}
