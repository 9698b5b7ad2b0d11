/*
 * Draws one lazy-list item of a report dialog: an "Other" radio row and, while otherClickState is
 * true, a free-text field bound to reportTextState. The class is a composable function over
 * LazyItemScope. It holds the caller's three MutableState values, reads them, and passes them to
 * handler objects. Row taps and radio taps each get a remembered handler built from
 * selectReportIndexState and otherClickState. Text edits go to a handler built from
 * reportTextState and selectReportIndexState. Toggling otherClickState adds or removes the field,
 * and the Column animates the height change.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * The MutableState fields are owned by the caller, so the selection and typed text written here
 * outlive this item and can be read by the rest of the dialog.
 */
internal class RequestviewReportpopClosure2x2x2x1x2(
    private val isDark: Boolean,
    private val selectReportIndexState: MutableState<String>,
    private val otherClickState: MutableState<Boolean>,
    private val themeColor: Color,
    private val reportTextState: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Each remember call below has no keys, so every handler keeps the state objects it captured
     * on this item's first composition.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // A height change starts 100 ms after it happens and then takes 1000 ms, for example when
        // the text box appears or disappears.
        Column(
            modifier = Modifier.animateContentSize(
                animationSpec = tween(durationMillis = 1000, delayMillis = 100)
            )
        ) {
            // "Other" option; while selected, a free-text report field is shown below it
            Row(
                modifier = Modifier.noRippleClickable(
                    onClick = remember {
                        // The tap handler covers the whole row, label included, and is a separate
                        // object from the radio button's own handler.
                        RequestviewReportpopClosure2x2x2x1x2x1x1x1(selectReportIndexState, otherClickState)
                    }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The selected look follows only otherClickState, not selectReportIndexState.
                RadioButton(
                    selected = otherClickState.value,
                    onClick = remember {
                        RequestviewReportpopClosure2x2x2x1x2x1x2x1x1(selectReportIndexState, otherClickState)
                    },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = if (isDark) Color.White else themeColor
                    )
                )
                val title: String = stringResource(R.string.Other)
                val family: FontFamily = FontFamily(Font(R.font.regular))
                // Despite its name, width is used as the label's font size.
                val width = utils.size13.nonScaledSp
                val color = if (isDark) Color.White else Color.Black
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 5.dp),
                    color = color,
                    fontSize = width,
                    fontFamily = family
                )
            }
            // Hiding the box drops the field from composition, but the typed text stays in
            // reportTextState.
            if (otherClickState.value) {
                // The box is 150 dp high, and its 10 dp padding on each side leaves a 130 dp
                // rounded area. The area is light grey in the light theme and white in the dark
                // theme.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(if (isDark) Color.White else Color(0xFFEEEEEE))
                ) {
                    // Reading reportTextState.value here makes this box recompose whenever the
                    // text changes.
                    val value = reportTextState.value
                    val family2: FontFamily = FontFamily(Font(R.font.regular))
                    val width2 = utils.size14.nonScaledSp
                    // The text is black in both themes because the box background is light in
                    // both.
                    val style2 = TextStyle(
                        color = Color.Black,
                        fontSize = width2,
                        fontFamily = family2,
                        textAlign = TextAlign.Justify
                    )
                    // The decoration box is built again on every composition from reportTextState,
                    // unlike the remembered change handler.
                    BasicTextField(
                        value = value,
                        onValueChange = remember {
                            RequestviewReportpopClosure2x2x2x1x2x1x3x1x1(reportTextState, selectReportIndexState)
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        textStyle = style2,
                        decorationBox = RequestviewReportpopClosure2x2x2x1x2x1x3x2(reportTextState)
                    )
                }
            }
        }
    }
}
