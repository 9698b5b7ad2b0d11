/*
 * Returns a composable lambda that fills a caller's Box with a banner. It draws the image from
 * bannerimageurl, or calls menuScreenHomePopupVerse when that URL is null or empty, then a
 * full-size scrim, then two centred white text lines from bannerfefivaldate and
 * bannerfestivalName, then a white close icon at top-end. Box children stack in call order, so the
 * image lies under the scrim and the text and icon lie above it. Alignment comes from the passed
 * BoxScope, and the icon's click runs the callback built from popupfestival.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.menuScreenHomePopupVerse
import com.velrovan.rsvbible.nonScaledSp

/**
 * thisBox should be the scope of the Box that runs this lambda, because its align modifiers act as
 * parent data for that Box.
 */
internal fun MenuScreenHomeMenuscreenHomeClosure12x1x1(
    mainActivity: MainActivity,
    thisBox: BoxScope,
    popupfestival: MutableState<Boolean>,
): @Composable () -> Unit = {

    if (!bannerimageurl.isNullOrEmpty()) {

        /** LAZY IMAGE: Displays the banner image
         * url: bannerimageurl
         * contentdescription: Necessary, but image is non-clickable, so keep it empty.
         * modifier: Filling the entire box
         * contentscale: Scaling the image and fill to match the screen.
         * */
        SubcomposeAsyncImage(
            model = bannerimageurl,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        ) {
            // Draws the painter of the current load state, using the size and FillBounds scale set
            // on the outer call.
            SubcomposeAsyncImageContent()
        }

    } else {

        // We need to show default banner (Pre-loaded)
        menuScreenHomePopupVerse(
            mainActivity
        )
    }

    // Blocking of a component using modifier
    val modifier =
        Modifier
            .fillMaxSize()
            .background(
                ModalBottomSheetDefaults.scrimColor
            )

    Box(
        modifier = modifier
    )

    Column(
        modifier = with(thisBox) {
            // with(thisBox) supplies the BoxScope receiver that Modifier.align needs, which
            // centres the column in the Box.
            Modifier
                .align(Alignment.Center)
        }
    ) {

        // The date line gets 18 dp padding and ExtraBold weight, and the name line below it gets
        // 16 dp and Bold. Both fill the width so that TextAlign.Center centres the text.
        Text(
            text = bannerfefivaldate,
            fontSize = utils.default_fontSize.nonScaledSp,
            textAlign = TextAlign.Center,
            color = Color.White,
            modifier = Modifier
                .padding(
                    all = utils.size18.dp
                )
                .fillMaxWidth(),
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            ),
            fontWeight = FontWeight.ExtraBold
        )
        Text(
            text = bannerfestivalName,
            fontSize = utils.default_fontSize.nonScaledSp,
            textAlign = TextAlign.Center,
            color = Color.White,
            modifier = Modifier
                .padding(
                    all = utils.size16.dp
                )
                .fillMaxWidth(),
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            ),
            fontWeight = FontWeight.Bold
        )
    }
    val onClose = remember { MenuScreenHomeMenuscreenHomeClosure12x1x1x3x1(popupfestival) }
    Icon(
        painter = painterResource(
            R.drawable.close
        ),
        contentDescription = null,
        modifier = with(thisBox) {
            // remember keeps one onClose lambda across recompositions. size and align place a
            // utils.iconfortopbar dp square at top-end and rotate turns it 45 degrees. Because
            // clickable comes after padding(6.dp), the click target is inset by that padding.
            Modifier
                .size(utils.iconfortopbar.dp)
                .align(Alignment.TopEnd)
        }
            .rotate(45f)
            .padding(6.dp)
            .clickable(
                onClick = onClose
            ),
        tint = Color.White
    )
    Spacer(Modifier.padding(10.dp))
}
