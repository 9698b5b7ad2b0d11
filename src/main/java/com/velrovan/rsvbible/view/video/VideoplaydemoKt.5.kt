package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

// Bottom sheet with an ownership notice card and a cancel button,
// laid out at the bottom of a full-size clickable box.
@Composable
fun BottomSheetvideo(reportOnClick: () -> Unit, CancelButtonOnClick:() -> Unit, boxModifier: Modifier, boxClickable: () -> Unit) {
    // The caller's boxModifier comes before fillMaxSize so its own size and offset settings are
    // applied first. A tap anywhere in the full-size area calls boxClickable, and no ripple is
    // drawn.
    Box(
        modifier = boxModifier
            .fillMaxSize()
            .noRippleClickable(onClick = boxClickable)
    ) {
        // Pins the two cards to the bottom edge, with a 7dp margin from the screen sides.
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomCenter).padding(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),

                ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {

                    Text(
                        text = stringResource(R.string.label_ownership),
                        modifier = Modifier.padding(12.dp),
                        style = MaterialTheme.typography.h6,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    Text(
                        style = MaterialTheme.typography.body1,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        text = stringResource(R.string.ownership),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 7.dp),
                        textAlign = TextAlign.Justify
                    )


                    Divider()
                    Spacer(modifier = Modifier.padding(0.dp))
                    // The button labelled with R.string.ok calls reportOnClick, not
                    // CancelButtonOnClick.
                    TextButton(
                        onClick = reportOnClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),        content = {
                            Text(
                                text =  stringResource(R.string.ok),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    )

                }
            }
            Divider()
            // A Spacer has no size of its own, so padding(5.dp) on all sides makes a 10dp gap
            // between the cards.
            Spacer(modifier = Modifier.padding(5.dp))
            // Cancel sits in its own rounded card, apart from the notice card. Its label is a
            // fixed string and does not use utils.default_fontSize or the regular font.
            Card(shape = RoundedCornerShape(10.dp)) {
                TextButton(
                    onClick = CancelButtonOnClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(text = "Cancel")
                    }
                )
            }
        }
    }
}
