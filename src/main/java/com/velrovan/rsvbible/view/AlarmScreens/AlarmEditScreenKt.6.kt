package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils


@Composable
fun CustomTimePicker(theme: Color, mainActivity: MainActivity, isDark: Boolean) {
	// Both Rows and the colon are centered on top of each other in this Box. Spacers, not separate
	// slots, push each picker to its side of the centered colon.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(270.dp)
	) {
		Row(
			modifier = Modifier.align(Alignment.Center),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Center
		) {
			// start index lies near the middle of the looping list
			InfiniteItemsPicker(
				items = hourList,
				firstIndex = hours_Time + 1073741817,
				onItemSelected = AlarmEditScreenCustomTimePickerClosure1x1x1,
				isDark = isDark
			)
			// This trailing spacer shifts the hour picker left of the center line, leaving room
			// for the colon.
			Spacer(modifier = Modifier.width(120.dp))
		}
		Row(
			modifier = Modifier.align(Alignment.Center),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Center
		) {
			// This leading spacer shifts the minute picker right of the center line. On tablets it
			// is wider (200dp instead of 120dp) so the inline AM/PM column fits.
			Spacer(modifier = Modifier.width(if (utils.isTabDevice(mainActivity)) 200.dp else 120.dp))
			InfiniteItemsPicker(
				items = miniteList,
				firstIndex = minites_Time + 1073741817,
				onItemSelected = AlarmEditScreenCustomTimePickerClosure1x2x1,
				isDark = isDark
			)
			// On tablets the AM/PM choice sits inline after the minutes. On other devices it is
			// pinned to the Box's end instead, further down. Exactly one of the two branches
			// renders.
			if (utils.isTabDevice(mainActivity)) {
				Spacer(modifier = Modifier.width(50.dp))
				Column(
					modifier = Modifier
						.shadow(0.dp)
						.background(Color.Transparent)
				) {
					// selectAm_Pm.value true means AM is chosen. The chosen row gets the theme
					// background, and the other row stays transparent.
					Row(
						modifier = Modifier
							.clickable(onClick = AlarmEditScreenCustomTimePickerClosure1x2x2x1)
							.clip(RoundedCornerShape(6.dp))
							.shadow(0.dp)
							.background(if (selectAm_Pm.value) theme else Color.Transparent),
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(R.drawable.morningsun),
							contentDescription = null,
							modifier = Modifier.size(30.dp).padding(4.dp)
						)
						Text(
							text = "AM",
							modifier = Modifier.padding(4.dp),
							color = if (selectAm_Pm.value || isDark) Color.White else Color.Black,
							fontWeight = FontWeight.ExtraBold
						)
					}
					Row(
						modifier = Modifier
							.clickable(onClick = AlarmEditScreenCustomTimePickerClosure1x2x2x3)
							.clip(RoundedCornerShape(6.dp))
							.shadow(0.dp)
							.background(if (!selectAm_Pm.value) theme else Color.Transparent),
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(R.drawable.nightmoon),
							contentDescription = null,
							modifier = Modifier.size(30.dp).padding(4.dp)
						)
						Text(
							text = "PM",
							modifier = Modifier.padding(4.dp),
							color = if (!selectAm_Pm.value || isDark) Color.White else Color.Black,
							fontWeight = FontWeight.ExtraBold
						)
					}
				}
			}
		}
		// The colon is drawn on the shared center line that both pickers are offset from.
		Text(
			text = ":",
			modifier = Modifier.align(Alignment.Center),
			color = if (isDark) Color.White else Color.Black,
			fontSize = 35.sp,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.body1
		)
		// This phone layout uses a no-ripple click. The tablet branch uses a plain clickable.
		if (!utils.isTabDevice(mainActivity)) {
			Column(
				modifier = Modifier
					.shadow(0.dp)
					.padding(end = 4.dp)
					.background(Color.Transparent)
					.align(Alignment.CenterEnd)
			) {
				Row(
					modifier = Modifier
						.noRippleClickable(true, AlarmEditScreenCustomTimePickerClosure1x3x1)
						.clip(RoundedCornerShape(6.dp))
						.shadow(0.dp)
						.background(if (selectAm_Pm.value) theme else Color.Transparent),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.morningsun),
						contentDescription = null,
						modifier = Modifier.size(30.dp).padding(4.dp)
					)
					Text(
						text = "AM",
						modifier = Modifier.padding(4.dp),
						color = if (selectAm_Pm.value || isDark) Color.White else Color.Black,
						fontWeight = FontWeight.ExtraBold
					)
				}
				Row(
					modifier = Modifier
						.noRippleClickable(true, AlarmEditScreenCustomTimePickerClosure1x3x3)
						.clip(RoundedCornerShape(6.dp))
						.shadow(0.dp)
						.background(if (!selectAm_Pm.value) theme else Color.Transparent),
					verticalAlignment = Alignment.CenterVertically
				) {
					Image(
						painter = painterResource(R.drawable.nightmoon),
						contentDescription = null,
						modifier = Modifier.size(30.dp).padding(4.dp)
					)
					Text(
						text = "PM",
						modifier = Modifier.padding(4.dp),
						color = if (!selectAm_Pm.value || isDark) Color.White else Color.Black,
						fontWeight = FontWeight.ExtraBold
					)
				}
			}
		}
	}
}
