/*
 * Renders the body of a delete confirmation: a centred question from string resources above a row
 * holding an outlined white button and a filled button coloured with the status bar colour. The
 * class implements a composable function type, so an instance can be passed wherever a no-argument
 * composable content lambda is expected. Both click handlers share the opendialogue state, and the
 * filled one also receives the view model and nav controller.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

/**
 * statuebarColor is an ARGB int that becomes the filled button's background colour.
 */
internal class CompletedPlansCompletedPlansClosure3x1(
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val opendialogue: MutableState<Boolean>,
    private val viewModel : readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController) : @Composable () -> Unit
{
    @Composable
    override fun invoke() {
        // SpaceEvenly spreads the question and the button row evenly over the available height.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly

        ) {
            // Read through the activity's resources on each recomposition, so it follows the
            // current configuration's language.
            val are_you_sure_text =
                mainActivity.getResources().getString(R.string.are_you_sure_want_to_delete)

            Text(text = are_you_sure_text,
                modifier = Modifier.padding(start = 10.dp, end = 6.dp),
                color = Color.Black,
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember keeps one handler instance across recompositions, so the opendialogue
                // reference captured on first composition is the one reused afterwards.
                OutlinedButton(
                    onClick = remember { CompletedPlansCompletedPlansClosure3x1x1x1x1x1(opendialogue) },
                    modifier = Modifier,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    ),
                    content = { CompletedPlansCompletedPlansClosure3x1x1x1x2(mainActivity)(this) }
                )
                // This handler is rebuilt on every recomposition, so it captures the current
                // viewModel, opendialogue and navController. Both labels are separate RowScope
                // composables invoked with this button's scope.
                Button(
                    onClick = CompletedPlansCompletedPlansClosure3x1x1x1x3(viewModel, opendialogue, navController),
                    modifier = Modifier,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(statuebarColor)
                    ),
                    content = { CompletedPlansCompletedPlansClosure3x1x1x1x4(mainActivity)(this) }
                )
            }

        }
    }
}
