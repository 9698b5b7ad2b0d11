/*
 * Composable row content for the note popup's action button. It shows white text in the regular
 * font at utils.fontsizefortoppar in nonScaledSp. The label is the dialog_update string when
 * NoteChecker finds a note for the current book, chapter and verse, and the save string otherwise.
 * The check runs on each composition, so the label follows the stored note only when this content
 * recomposes.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Note_viewModel

internal class HomePopupShowClosure2x1x1x4 :
    @Composable (RowScope) -> Unit {

    private val noter: Note_viewModel
    private val mainActivity: MainActivity

    constructor(
        noter: Note_viewModel,
        mainActivity: MainActivity
    ) {
        this.noter = noter
        this.mainActivity = mainActivity
    }

    @Composable
    override fun invoke(
        receiver: RowScope
    ) {
        Text(
            text = if (
                noter.NoteChecker(
                    utils.booknum.value,
                    chapernum.intValue,
                    verseIndex.intValue
                )
            ) {
                mainActivity.resources.getString(R.string.dialog_update)
            } else {
                mainActivity.resources.getString(R.string.save)
            },

            color = Color.White,

            fontSize = utils.fontsizefortoppar.nonScaledSp,

            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
    }
}
