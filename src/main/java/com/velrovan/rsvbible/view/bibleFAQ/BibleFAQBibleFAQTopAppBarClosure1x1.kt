/*
 * Builds the FAQ top bar as a callable object that holds the theme flag, activity and navigation
 * controller, so the Compose content can be supplied as an instance instead of a lambda. Calling
 * it lays out a full-width Box, then stacks the back icon and the title inside it.
 */
package com.velrovan.rsvbible.view.bibleFAQ

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Content of the FAQ screen's top app bar: a back arrow and the screen title
 * on a bar tinted with the current theme colour (black in dark mode).
 */
internal class BibleFAQBibleFAQTopAppBarClosure1x1(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController
) {
    /**
     * Because invoke is an operator, an instance can be called as instance(rowScope); it reads the
     * constructor fields on every recomposition.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // In light mode the colour string stored under utils.theme is read through
        // utils.sharedHelper and parsed by parseColor, which throws IllegalArgumentException if
        // the stored value is not a valid colour string.
        Box(modifier = Modifier
            .background(
                if (!isDark) Color(
                    android.graphics.Color.parseColor(
                        utils.sharedHelper.getString(
                            mainActivity, utils.theme
                        )
                    )
                ) else Color.Black
            )
            .fillMaxWidth()

            .clip(RoundedCornerShape(
                bottomStart = 10.dp,
                bottomEnd = 10.dp)
            )

            ) {

            // The icon is pinned to the start edge, and its tap target is limited to the
            // utils.iconfortopbar dp square; taps go to a handler object built with the same
            // navHostController.
            Icon(
                Icons.Default.KeyboardArrowLeft,
                contentDescription = "back arrow",
                Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable(onClick = BibleFAQBibleFAQTopAppBarClosure1x1x1x1(navHostController)),
                tint = Color.White
            )



            // The title is centred on the Box's full width, not the space left of the icon, so it
            // stays centred whatever the icon size.
            Text(
                text = stringResource(id = R.string.bible_faq),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }
}
