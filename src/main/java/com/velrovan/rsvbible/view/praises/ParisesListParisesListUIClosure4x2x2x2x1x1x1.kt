/*
 * Renders the share card from the ShareContentProvide held in shareVerseComponet, with a text size
 * that depends on whether the device is a tablet. The image fills the width at
 * utils.heightforimage, and PlaceHolderAndError is drawn in the random colours while it loads or
 * if it fails. Title and verse sit on a horizontal gradient of those same colours. The arrow
 * controls are built from closures that receive updateSize, the view model and shareVerseComponet.
 * Because this composable reads shareVerseComponet, any new value put there redraws the whole
 * card.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

/**
 * The picture that is saved or shared: the praise's image on the gradient, its title and verse;
 * close, previous and next controls stay off the capture while buttonHider is set.
 */
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x1(
    private val isDark: Boolean,
    private val buttonHider: MutableState<Boolean>,
    private val randomcolor: List<Color>,
    private val shareVerseComponet: MutableState<ShareContentProvide>,
    private val mainActivity: MainActivity,
    private val updateSize: MutableState<Int>,
    private val verseDetails: MutableState<Boolean>,
    private val parisesViewmodel: parises_viewmodel
) {
    @Composable
    operator fun invoke() {
        // This is read on each recomposition, so a new value in shareVerseComponet redraws image
        // and text together.
        val content = shareVerseComponet.value
        // Tablets get 21 and phones 18, and the same size serves both the title and the verse.
        val mysize = if (utils.isTabDevice(mainActivity)) 21.nonScaledSp else 18.nonScaledSp
        // The background follows the dark flag: 0xFF454545 in dark mode and white otherwise.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isDark) Color(0xFF454545) else Color.White)
        ) {
            Column {
                // Loading and error share one placeholder, so a broken image address still gives a
                // coloured block of the same fixed height and the text below does not move.
                SubcomposeAsyncImage(
                    model = content.image,
                    contentDescription = content.title,
                    modifier = Modifier.fillMaxWidth().height(utils.heightforimage.dp),
                    contentScale = ContentScale.Crop,
                    loading = { PlaceHolderAndError(randomcolor) },
                    error = { PlaceHolderAndError(randomcolor) }
                )
                // Brush.horizontalGradient needs at least two colours in randomcolor.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(randomcolor))
                        .padding(20.dp)
                ) {
                    // Title and verse are always white on the gradient, whatever isDark says.
                    Text(
                        text = content.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = mysize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Text(
                        text = content.verse,
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        color = Color.White,
                        fontSize = mysize,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
            // Because buttonHider is state, setting it removes the whole block on the next
            // recomposition, including the close button.
            if (!buttonHider.value) {
                // Close sits at the top right and the arrows at the top left, so the two never
                // overlap.
                ShareTranpIcon(
                    Modifier.align(Alignment.TopEnd),
                    ParisesListParisesListUIClosure4x2x2x2x1x1x1x1x2x1(verseDetails),
                    Icons.Default.Close
                )
                Row(modifier = Modifier.align(Alignment.TopStart)) {
                    // The first praise, index 0, gets no previous arrow.
                    if (content.index > 0) {
                        ShareTranpIcon(
                            Modifier,
                            ParisesListParisesListUIClosure4x2x2x2x1x1x1x1x3x1(updateSize, parisesViewmodel, shareVerseComponet),
                            Icons.Default.KeyboardArrowLeft
                        )
                    }
                    // The last praise gets no next arrow. With 5 praises, index 4 fails 4 < 4.
                    // With an empty list the bound is -1, so no index passes.
                    if (content.index < parisesViewmodel.pariseslist.value.size - 1) {
                        ShareTranpIcon(
                            Modifier,
                            ParisesListParisesListUIClosure4x2x2x2x1x1x1x1x3x2(updateSize, parisesViewmodel, shareVerseComponet),
                            Icons.Default.KeyboardArrowRight
                        )
                    }
                }
            }
        }
    }
}
