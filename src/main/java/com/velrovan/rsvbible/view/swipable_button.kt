/*
 * Builds two Compose pieces for a confirm-style control: a round white indicator holding a check
 * icon tinted with the caller's color, and a pill-shaped button whose width follows the current
 * screen width. The button's width shrinks by a larger fixed margin when utils.isTabDevice reports
 * a tablet for the given activity. A click simply forwards to onSwipe, and disabling is left to
 * NoRippleEffectButton through the enabled flag.
 */
package com.velrovan.rsvbible.view

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectButton

class swipable_button {
    @SuppressLint("ResourceAsColor")
    @Composable
    fun SwipeIndicator(
        modifier: Modifier = Modifier,
        backgroundColor: Color
    ) {
        // The modifier order matters: the clip comes before the background, so the white fill is
        // painted only inside the circle.
        Box(
            modifier = modifier
                .fillMaxHeight()
                .padding(2.dp)
                .clip(CircleShape)
                .aspectRatio(1f, matchHeightConstraintsFirst = true)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Rounded.Check,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = backgroundColor
            )
        }
    }

    @SuppressLint("ResourceAsColor")
    @Composable
    fun ApplyThemeButton(
        text: String,
        modifier: Modifier = Modifier,
        backgroundColor: Color = Color(0xFF03A9F4),
        onSwipe: () -> Unit,
        mainActivity: MainActivity,
        bordercolor: Color,
        enabled: Boolean
    ) {
        val circleShape = CircleShape
        val configuration = LocalConfiguration.current
        // Tablets get a larger margin, so the button doesn't stretch across a wide screen.
        val padding = if(!utils.isTabDevice(mainActivity)) 100 else 300  // Define the padding
        // Subtracts both the margin and a further 64dp, e.g. a 400dp phone gives 400 - 100 - 64 =
        // 236dp and an 800dp tablet gives 800 - 300 - 64 = 436dp.
        val buttonWidth = (configuration.screenWidthDp - padding - 64).dp // Calculate button width

        // The label fills the button width and is centered, so long text wraps inside the computed
        // width.
        NoRippleEffectButton(
            content = {
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            },
            modifier = modifier
                .width(buttonWidth) // Set button width dynamically based on screen width
                .height(64.dp),
            onClick = onSwipe,
            shape = circleShape,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor
            ),
            border = BorderStroke(2.dp, bordercolor)
        )
    }

}
