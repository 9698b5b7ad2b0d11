/*
 * Draws the small restart-plan icon: a 30dp square card with square corners and no elevation. In
 * dark mode, read from the shared preference utils.dark, it uses a black background and the
 * dark-mode drawable. Otherwise it uses a white background and reset_plan.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class CompletedPlansCompletedPlanCardClosure1x1x3x3(val mainActivity:MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Card(modifier = Modifier
            .size(30.dp)
            ,backgroundColor = if(utils.sharedHelper.getBoolean(mainActivity,utils.dark)) Color(android.graphics.Color.parseColor("#000000")) else Color.White, shape = RoundedCornerShape(0.dp),elevation = 0.dp){
            // The preference is read again here rather than reused from the background check, so
            // colour and icon both follow the stored value at composition time.
            Image(painterResource(id = if(utils.sharedHelper.getBoolean(mainActivity,utils.dark)) R.drawable.restart_plan_darkmode else R.drawable.reset_plan),"", Modifier,
                contentScale = ContentScale.FillBounds)
        }
    }
}
