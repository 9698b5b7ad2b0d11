/*
 * Lays out the body as a full-width column in two parts. The upper box holds the image drawn by
 * imagechangeforAlertJesus, with a card on top of it. The lower column holds two texts from string
 * resources and a full-width button tinted with statuebarColor. The card content, the button click
 * handler and the button content are separate closure objects, built from mainActivity or
 * navController. The single image_padding value sets the image's top padding, the spacer heights
 * and the button's corner radius.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.imagechangeforAlertJesus
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel

// Content of the "plan completed" dialog: popup image with card, congratulations text and a done button.
internal class ReadingplandescReadingplandescUIClosure12x1(
    private val mainActivity: MainActivity,
    private val popupImageViewmodelObj: popupimageEntity_viewmodel,
    private val statuebarColor: Int,
    private val navController: NavHostController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Used as 10.dp in five places, so changing it resizes the image offset, the three spacers
        // and the button corners together.
        val image_padding = 10
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // weight(1f) gives the box only the height left after the lower column takes its
            // wrap-content height, so on a short screen the image area shrinks while the texts and
            // button keep their full size.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Box draws children in order, so this image sits underneath the card declared
                // after it.
                imagechangeforAlertJesus(
                    Modifier
                        .align(Alignment.Center)
                        .padding(top = image_padding.dp),
                    mainActivity,
                    popupImageViewmodelObj,
                )

                // The 70.dp top padding starts the card 70dp below the box's top-start corner, so
                // the card covers the lower part of the image wherever the two overlap.
                Card(
                    modifier = Modifier.padding(top = 70.dp),
                    content = ReadingplandescReadingplandescUIClosure12x1x1x1x1(mainActivity)
                )
            }

            Column(
                modifier = Modifier.wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Padding on all sides of an empty spacer adds to both top and bottom, so 10.dp
                // gives 20dp of height.
                Spacer(modifier = Modifier.padding(image_padding.dp))

                Text(
                    text = mainActivity.resources.getString(R.string.congrats),
                    fontSize = 22.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold
                )

                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    text = mainActivity.resources.getString(R.string.you_have_completed_your_plan_successfully),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.padding(image_padding.dp))

                // A new click handler object wraps navController on every recomposition;
                // Color(Int) reads statuebarColor as a packed ARGB value.
                Button(
                    onClick = ReadingplandescReadingplandescUIClosure12x1x1x2x1(navController),
                    shape = RoundedCornerShape(image_padding.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = androidx.compose.ui.graphics.Color(statuebarColor)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 7.dp, end = 7.dp),
                    content = ReadingplandescReadingplandescUIClosure12x1x1x2x2(mainActivity)
                )
                // Adds the same 20dp gap below the button as above it.
                Spacer(modifier = Modifier.padding(image_padding.dp))

            }
        }
    }
}
