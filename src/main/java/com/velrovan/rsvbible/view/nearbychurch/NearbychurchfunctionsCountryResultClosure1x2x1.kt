/*
 * Draws one horizontal row holding a country or city text field followed by a clickable "Locate
 * me" action, and is invoked as a composable lambda. The field's text comes from the shared
 * utils.country_search_value state, which the city row click handler in this package overwrites,
 * so reading it here makes the field recompose with the picked name. Each callback is a separate
 * function object built from the constructor arguments, so mainActivity and the countryApiCall and
 * countrySearch state holders reach the handlers without this class changing them itself.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCountryResultClosure1x2x1(
    private val theme: Color,
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity,
    private val countryApiCall: MutableState<Boolean>,
    private val countrySearch: MutableState<Boolean>,
    private val isAnyLocationProviderEnabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The church icon and its leading spacer appear only when utils.APPTHEME equals 8; for
            // any other value the text field starts at the row's left edge.
            if (utils.APPTHEME == 8) {
                Spacer(Modifier.padding(7.dp))
                Icon(
                    painterResource(R.drawable.locationicon_church),
                    null,
                    modifier = Modifier.size(27.dp).padding(5.dp),
                    tint = theme
                )
            }
            // Reading .value during composition subscribes this row to the state, so a new city
            // name written elsewhere triggers recomposition with the updated text.
            val countryText: String = utils.country_search_value.value
            val shape = RoundedCornerShape(5.dp)
            val colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
            val panningKeyboard = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            )
            // Hides the keyboard on "Done"; rebuilt only when the controller changes
            val hideKeyboardOnDone = remember(keyboardController) {
                NearbychurchfunctionsCountryResultClosure1x2x1x1x1x1(keyboardController)
            }
            val keyboard = KeyboardActions(onDone = hideKeyboardOnDone)
            // weight(1f) is available because this runs inside Row, and it gives the field all
            // width left after the optional icon and the locate-me group.
            val fieldModifier = Modifier.fillMaxWidth().weight(1f)
            // The change handler is rebuilt on every recomposition with the current mainActivity
            // and both state holders.
            val onValueChange = NearbychurchfunctionsCountryResultClosure1x2x1x1x2(mainActivity, countryApiCall, countrySearch)
            // With enabled set to false, Compose gives the field no focus or typing, so the text
            // shown changes through the shared state rather than through the keyboard.
            TextField(
                countryText,
                onValueChange,
                fieldModifier,
                enabled = false,
                readOnly = false,
                placeholder = { NearbychurchfunctionsCountryResultClosure1x2x1x1x3(mainActivity)() },
                keyboardOptions = panningKeyboard,
                keyboardActions = keyboard,
                shape = shape,
                colors = colors
            )
            // isAnyLocationProviderEnabled is captured when this object is built, so the click
            // handler sees the value passed in at construction and not a live reading.
            Row(
                Modifier
                    .clickable(onClick = NearbychurchfunctionsCountryResultClosure1x2x1x1x4(mainActivity, isAnyLocationProviderEnabled))
                    .padding(end = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val locationIcon = painterResource(R.drawable.locate_me)
                // On a device that utils.TabDevice reports as a tablet, the icon is 25dp and the
                // label uses 16 units; otherwise they are 15dp and 12 units.
                val tabsize = if (utils.TabDevice(mainActivity)) 25.dp else 15.dp
                Icon(locationIcon, "locate_me", Modifier.size(tabsize), tint = Color.Black)
                Spacer(Modifier.padding(7.dp))
                val fontSize = if (utils.TabDevice(mainActivity)) {
                    16.nonScaledSp
                } else {
                    12.nonScaledSp
                }
                // The label keeps a fixed 12.sp line height whichever font size was chosen above.
                Text(
                    "Locate me",
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = fontSize,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        lineHeight = 12.sp
                    )
                )
            }
        }
    }
}
