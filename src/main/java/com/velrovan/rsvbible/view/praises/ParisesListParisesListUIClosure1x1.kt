/*
 * Returns a composable row lambda that fills the bar with the given background colour and lays
 * out, left to right, a white back arrow, the title text and a trailing spacer. Tapping the arrow
 * pops the navigation back stack, and no ripple or other indication is shown. The title comes from
 * CategoryDetails.second. Its weight of 1f gives it all the width the two side items leave, and it
 * is centred, capped at two lines and ends with an ellipsis when longer. Font size uses
 * nonScaledSp, so the system text scale setting does not enlarge the title.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Top app bar content: back arrow and the category title
fun ParisesListParisesListUIClosure1x1(
    darkModeBackgroundTopAppBar: Color,
    navController: NavHostController
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxSize()
            .background(darkModeBackgroundTopAppBar),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Icon 1 - Arrow back
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size((utils.iconfortopbar).dp).clickable(
                interactionSource = utils.interactionSource,
                indication = null,
                onClick = {
                    navController.popBackStack()
                }
            ),
            tint = Color.White
        )

        // Text - Category name
        Text(
            text = CategoryDetails.second,
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp, end = 5.dp),
            color = Color.White,
            fontSize = (utils.fontsizefortoppar).nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )


        // The spacer has no size of its own, and padding applies to both sides, so it takes 2 ×
        // iconfortopbar dp of width. This keeps space on the right, opposite the arrow, so the
        // weighted title is not pushed against the right edge.
        Spacer(modifier = Modifier.padding(utils.iconfortopbar.dp))
    }
}
