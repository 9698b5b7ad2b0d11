/*
 * Renders a fixed-size composable card: a popup image from imagechangeforAlertJesus with a nested
 * card drawn on top, then a congratulation title, a completion message and a full-width button.
 * The class is itself the composable lambda, so the caller runs it by invoking it. It gets no
 * state of its own. All text comes from the activity's resources, the image reads from the popup
 * image view model, and the button's click is handed to HomeHomeUIClosure5x3x1x1x2, built from the
 * reading plans view model and the nav controller.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.imagechangeforAlertJesus
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

// Card shown when the selected reading plan has been completed.
internal class HomeHomeUIClosure5x3(
    private val mainActivity: MainActivity,
    private val statusBarColor: Int,
    private val popupImageViewModel: popupimageEntity_viewmodel,
    private val readingPlansViewModel: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The outer card has a fixed 555 by 450 dp size, so its height stays the same however much
        // the texts and image inside need.
        Card(modifier = Modifier.height(555.dp).width(450.dp)) {
            Column(modifier = Modifier.fillMaxWidth().padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Box draws its children in order, so the nested card declared after the image is
                // drawn over it, 70 dp below the box's top-left corner.
                Box(contentAlignment = Alignment.TopStart) {
                    imagechangeforAlertJesus(
                        modifier = Modifier.height(390.dp).width(370.dp).align(Alignment.TopCenter)
                            .padding(top = 10.dp),
                        mainActivity,
                        popupImageViewModel
                    )
                    // A new HomeHomeUIClosure5x3x1x1x1x1 is built and invoked at once inside the
                    // card's content on every composition.
                    Card(modifier = Modifier.padding(top = 70.dp),
                        content = { HomeHomeUIClosure5x3x1x1x1x1(mainActivity)() })
                }
                // The padding on an empty Spacer is applied on all sides, so 10 dp here leaves 20
                // dp of vertical gap.
                Spacer(Modifier.padding(10.dp))
                Text(text = mainActivity.resources.getString(R.string.congrats),
                    fontSize = 22.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold)
                Spacer(Modifier.padding(5.dp))
                Text(text = mainActivity.resources.getString(R.string.you_have_completed_your_plan_successfully),
                    modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center)
                Spacer(Modifier.padding(10.dp))
                // The content closure gets the button's RowScope as this, and the button colour
                // comes from statusBarColor, which is read as an ARGB int.
                Button(onClick = HomeHomeUIClosure5x3x1x1x2(readingPlansViewModel, navController),
                    modifier = Modifier.fillMaxWidth().padding(start = 7.dp, end = 7.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(statusBarColor)),
                    content = { HomeHomeUIClosure5x3x1x1x3(mainActivity)(this) }
                )
                Spacer(Modifier.padding(10.dp))
            }
        }
    }
}
