/*
 * Draws the body of a confirmation dialog: a centered prompt from a string resource above a row
 * with a Cancel outlined button and a Delete button. The class is itself a composable lambda, so a
 * caller can pass an instance wherever composable content is expected. The Delete button hands
 * calendar_note and festival_year to CalendarCalendarUIClosure13x1x1x1x2, and statuebarColor tints
 * that button.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

/**
 * Holds only the three values the Delete button needs; invoke reads them on each recomposition and
 * keeps no state of its own.
 */
internal class CalendarCalendarUIClosure13x1(
    private val statuebarColor: Int,
    private val calendar_note: calendar_note_viewModel,
    private val festival_year: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children are centered horizontally, and free vertical space is spread evenly around the
        // prompt and the button row.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 9.dp side padding keeps the centered prompt off the dialog edges when it wraps.
            Text(
                text = stringResource(id = R.string.label_do_you_want_delete_this_notes),
                modifier = Modifier.padding(start = 9.dp, end = 9.dp),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            )
            {
                // CalendarCalendarUIClosure13x1x1x1x1 is passed as the object itself because it
                // captures no values.
                OutlinedButton(
                    onClick = CalendarCalendarUIClosure13x1x1x1x1, modifier = Modifier.padding(10.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // A new action object is built on each recomposition with the current
                // calendar_note and festival_year, and Color(statuebarColor) reads the Int as
                // packed ARGB.
                Button(
                    onClick = CalendarCalendarUIClosure13x1x1x1x2(calendar_note, festival_year),
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))
                ) {
                    // The label color is set to white here because the button background comes
                    // from statuebarColor.
                    Text(
                        text = stringResource(id = R.string.delete),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        textAlign = TextAlign.Center,
                        color = Color.White
                    )
                }
            }
        }
    }

}
