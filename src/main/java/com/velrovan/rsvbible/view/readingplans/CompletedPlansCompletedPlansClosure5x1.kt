/*
 * Lays out the body of a confirmation dialog: a centred message above a row holding an outlined
 * cancel button and a filled restart button. The class itself acts as a composable lambda, so an
 * instance can be passed wherever dialog content is expected. Click handlers and button labels are
 * separate objects built from the activity, view model and the shared restartplan state. The
 * restart button takes its background from the colour passed in.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

/**
 * Content of the dialog asking whether a completed plan should be restarted:
 * a message with a cancel and a restart button.
 */
internal class CompletedPlansCompletedPlansClosure5x1(
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val restartplan: MutableState<Boolean>,
    private val viewModel: readingplans_daysdetails_and_status_viewmodel,
) : @Composable () -> Unit {
    /**
     * Compose calls this as the content; it reads nothing from its own state beyond the
     * constructor values.
     */
    @Composable
    override fun invoke() {
        // SpaceEvenly spreads the message and the button row evenly over the full height of the
        // dialog.
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(start= 7.dp, end = 6.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ){
            // The message is read from the activity's string resources on every recomposition.
            val message = mainActivity.getString(R.string.are_you_sure_you_want_to_restart_the_plan)
            // The font family is rebuilt on every recomposition rather than remembered.
            val regularFontFamily = FontFamily(
                Font(R.font.regular)

            )
            Text(
                text = message,
                modifier = androidx.compose.ui.Modifier
                    .padding(start = 6.dp, end = 6.dp)
                    .fillMaxWidth(),
                color = androidx.compose.ui.graphics.Color.Black,
                fontSize = 18.nonScaledSp,
                fontFamily = regularFontFamily,
                textAlign = TextAlign.Center
            )

            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // remember with no keys creates the cancel handler once for this position and
                // reuses that same object on later recompositions.
                OutlinedButton(
                    onClick = remember { CompletedPlansCompletedPlansClosure5x1x1x1x1x1(restartplan) },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = androidx.compose.ui.graphics.Color.White,
                    )
                ) {
                    // this is the button's RowScope, which the label object needs as its receiver.
                    CompletedPlansCompletedPlansClosure5x1x1x1x2(mainActivity).invoke(this)
                }
                // The Int is read by Color(Int) as a packed ARGB value.
                var statusColor=statuebarColor
                // Unlike the cancel handler, this one is created anew on every recomposition and
                // also receives the view model.
                Button(
                    onClick = CompletedPlansCompletedPlansClosure5x1x1x1x3(mainActivity, viewModel, restartplan),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = androidx.compose.ui.graphics.Color(statusColor),
                    )
                ) {
                    CompletedPlansCompletedPlansClosure5x1x1x1x4(mainActivity).invoke(this)
                }
            }
        }
    }
}
