package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * This is the search panel drawn over the nearby-church screen: a scrim that fills the screen,
 * with a card pinned to the top holding the church name, country and city inputs and a search
 * button. Tapping the scrim outside the card goes to its own click handler, without a ripple.
 */
@Composable
fun SearchHomeScreen(
    mainActivity: MainActivity,
    theme: Color,
    isAnyLocationProviderEnabled: Boolean,
    isDark: Boolean,
)
{
    // The controller is captured once and passed into the search action, so pressing the
    // keyboard's Search key can hide the keyboard. It may be null when no software keyboard is
    // available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Background blurred layer
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor)
            .noRippleClickable(onClick = NearbychurchfunctionsSearchHomeScreenClosure)
    ){
        // An empty layer that fills the scrim. It is drawn behind the card because it comes first
        // in the Box.
        Box(
            modifier = Modifier
                .blur(15.dp) // Apply blur effect
                .fillMaxSize()
        ) {}

        // Only the bottom corners are rounded, because the card hangs from the top edge. In dark
        // mode the card is black, so the theme colour does not show.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 5.dp, bottomStart = 5.dp),
            backgroundColor = if (isDark) Color.Black else theme
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier.padding(6.dp)
                )
                Row (

                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Tablets get a 45dp arrow instead of 25dp, and the title text below is scaled
                    // the same way, so the header keeps its proportions.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = "Uparrow",
                        modifier = Modifier
                            .size(if (utils.TabDevice(mainActivity)) 45.dp else 25.dp)
                            .clickable(onClick = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x1x1),
                        tint = Color.White
                    )

                    // weight(1f) lets the title take the space left after the icon. Centring is
                    // therefore measured within that space, not the full card, so the title sits
                    // slightly right of the card's centre.
                    Text(
                        text = stringResource(R.string.label_search),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        style = TextStyle(
                            color = Color(0xFFFFFFFF),
                            fontSize = if (utils.TabDevice(mainActivity)) 21.nonScaledSp else 17.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                        )
                    )
                }

                Spacer(
                    modifier = Modifier.padding(9.dp)
                )
                //Church Name
                if (utils.APPTHEME != 8) {
                    Text(
                        text = stringResource(R.string.label_church_name),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = TextStyle(
                            color = Color(0xFFFEFEFE),
                            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else  14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                    Spacer(
                        modifier = Modifier.padding(5.dp)
                    )
                }
                // Church Text Field
                TextField(
                    value = utils.churchName.value,
                    onValueChange = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp)
                        .border(
                            1.dp,
                            Color.LightGray,
                            RoundedCornerShape(5.dp)
                        )
                        .shadow(10.dp, RoundedCornerShape(5.dp)),
                    placeholder = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x4(mainActivity),
                    leadingIcon = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x5(theme),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x2(keyboardController, mainActivity)
                    ),
                    colors = TextFieldDefaults.textFieldColors(  // set colors
                        backgroundColor = Color.White,   // used background color
                        focusedIndicatorColor = Color.Transparent,  // hides the focused underline
                        unfocusedIndicatorColor = Color.Transparent  // hides the unfocused underline
                    )
                )

                Spacer(
                    modifier = Modifier.padding(9.dp)
                )

                // Country Field
                if (utils.APPTHEME != 8) {
                    Text(
                        text = "Country",
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = TextStyle(
                            color = Color(0xFFFEFEFE),
                            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else  14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                    Spacer(
                        modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 10.dp else 5.dp)
                    )
                }
                // Country dropdown
                countrySearchDrop(mainActivity, theme)

                Spacer(
                    modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 9.dp else 9.dp)
                )
                if (utils.APPTHEME != 8) {
                    // City Name
                    Text(
                        text = stringResource(R.string.label_city),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        style = TextStyle(
                            color = Color(0xFFFEFEFE),
                            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else  14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                    Spacer(
                        modifier = Modifier.padding(5.dp)
                    )
                }
                // City Result Text Field
                CountryResult(mainActivity, isAnyLocationProviderEnabled, theme)
                Spacer(
                    modifier = Modifier.padding(5.dp)
                )

                // Reading LocalConfiguration here means this part recomposes when the
                // configuration changes, such as on rotation. The half-width button then follows
                // the new screen width.
                val configuration = LocalConfiguration.current

                // screenWidthDp is an Int, so the division below is integer division. A 361dp
                // screen gives a 180dp button, not 180.5dp.
                val screenWidth = configuration.screenWidthDp

                Box(modifier = Modifier.fillMaxWidth())
                {
                    // The button is centred in a full-width Box. With APPTHEME 8 it takes half the
                    // screen width: on a 360dp-wide screen that is 180dp. With any other theme it
                    // fills the row. The 10dp padding is applied after the width, so it sits
                    // inside that width instead of adding to it.
                    Button(
                        onClick = NearbychurchfunctionsSearchHomeScreenClosure2x2x1x6x1(mainActivity),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .then(if (utils.APPTHEME == 8) {
                                (Modifier.width((screenWidth / 2).dp))
                            } else {
                                (Modifier.fillMaxWidth())
                            })
                            .padding(10.dp)
                        ,
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF1CD142))

                    ) {
                        // The button label is built by searchButtonLabel, so its text and style
                        // are defined in one shared place.
                        searchButtonLabel()
                    }
                }
            }
        }
    }
}
