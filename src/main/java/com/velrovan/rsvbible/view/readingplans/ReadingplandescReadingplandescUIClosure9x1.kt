/*
 * Draws the body of a confirmation dialog for ending the current reading plan. It shows a bold
 * question, a note that progress will be lost, and a row with an outlined button and a confirm
 * button. The class is itself a composable lambda, so an instance can be passed wherever a
 * @Composable () -> Unit content slot is expected. Dialog visibility and the plan's started flag
 * live in the MutableState objects handed in, so writes to them here recompose any screen reading
 * them. Confirming clears the reminders found for planId, marks the plan complete with the current
 * time, and navigates to the verse-reading route.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

/**
 * End Reading Plan Popup
 **/
internal class ReadingplandescReadingplandescUIClosure9x1(
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val endTestPopup: MutableState<Boolean>,
    private val readplanreminderviewmodelObj: readingplan_reminder_viewmodel,
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val startplan: MutableState<Boolean>,
    private val navController: NavHostController
) : @Composable () -> Unit {
    /**
     * Holds no state of its own: every value it reads or writes comes from constructor fields.
     */
    @Composable
    override fun invoke() {
        // The transparent background and zero shadow let the surrounding dialog surface show
        // through. SpaceEvenly spreads the children over any extra height the parent gives.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .shadow(0.dp)
                .fillMaxWidth()
                .padding(
                    start = 17.dp,
                    top = 10.dp,
                    end = 17.dp,
                    bottom = 10.dp
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline is centered across the full width, with 6 dp of side inset on top of
            // the column's 17 dp padding.
            Text(
                text  = mainActivity.getString(R.string.are_you_sure_want_to_End_this_Plan),
                fontSize  = 20.nonScaledSp,
                modifier  = Modifier.padding(start = 6.dp, end = 6.dp)
                    .fillMaxWidth(),
                color  = Color.Black,
                fontWeight   = FontWeight.ExtraBold,
                fontFamily  = FontFamily(Font(R.font.regular))
                ,
                textAlign  = TextAlign.Center,
            )
            // The secondary message uses size 18 instead of the headline's 20, with the same font,
            // inset and centering.
            Text(
                mainActivity.getString(R.string.By_ending_this_plan_your_reading_progress_will_be_lost_you_can_start_again_a_new_plan),
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center

            )
            // Adds a 10 dp gap between the text and the button row.
            Spacer(
                Modifier.height(
                    10.dp
                )
            )
            // SpaceEvenly puts equal gaps before, between and after the two buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The outlined button gets a white container through buttonColors. Its label comes
                // from a separate content closure built with mainActivity.
                OutlinedButton(
                    onClick = remember {
                        // remember keeps one handler instance across recompositions. It captures
                        // the endTestPopup passed at first composition, so a different
                        // MutableState supplied later would not reach this handler.
                        ReadingplandescReadingplandescUIClosure9x1x1x1x1x1(endTestPopup)
                    },
                    modifier = Modifier,
                    colors = ButtonDefaults.buttonColors(
                        Color.White
                    ),
                    content = { ReadingplandescReadingplandescUIClosure9x1x1x1x2(mainActivity)(this) }
                )
                // The steps run in a fixed order: clear reminders, hide the popup, mark the plan
                // complete with the current epoch milliseconds, reset startplan, then navigate. If
                // getidsfortheplans returns an empty list, the loop is skipped and the plan is
                // still completed.
                Button(
                    onClick = {
                        // endplan confirmation
                        val getcurrentplansids =
                            readplanreminderviewmodelObj.getidsfortheplans(
                                planId
                            )

                        for (ids in getcurrentplansids.indices) {
                            // For each id, the alarm is removed before the stored record is
                            // deleted. For ids [4, 9] the calls run: remove 4, delete 4, remove 9,
                            // delete 9.
                            removeAlarm(
                                getcurrentplansids[ids],
                                mainActivity
                            )
                            readplanreminderviewmodelObj.deletereadingplandata(getcurrentplansids[ids])
                        }
                        endTestPopup.value = false
                        val currentMillis =
                            java.util.Calendar.getInstance().timeInMillis
                        readingplansDaysdetailsAndStatusViewmodelObj.updatetoCompleteReading(
                            planId,
                            currentMillis
                        )

                        startplan.value = false
                        navController.navigate(utils.versereadscreenvalue)

                    },
                    modifier =  Modifier,
                    colors = ButtonDefaults.buttonColors(
                        Color(statuebarColor)
                    )
                ) {
                    // Shows a white, extra-bold label on a button filled with the status-bar
                    // color.
                    Text(
                        text  = mainActivity.getString(R.string.endplan),
                        color = Color.White,
                        fontSize =  14.nonScaledSp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }
}
