package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils


@Composable
fun InfiniteItemsPicker(
	modifier: Modifier = Modifier,
	items: List<String>,
	firstIndex: Int,
	onItemSelected: (String) -> Unit,
	isDark: Boolean
) {
	// firstIndex picks the starting row, so a value deep in the range lets the user scroll up as
	// well as down.
	val listState = rememberLazyListState(firstIndex)
	// The rows write the centred value here; it starts empty, so the first report can be an empty
	// string.
	val currentValue = remember { mutableStateOf("") }
	// While the music sheet is open, no selection is reported and no snap runs.
	if (!getMusicSheetOpen()) {
		// The key flips whenever scrolling starts or stops, so the effect reruns at each change:
		// it reports the current value, then snaps to the first visible row.
		LaunchedEffect(!listState.isScrollInProgress) {
			onItemSelected(currentValue.value)
			listState.animateScrollToItem(listState.firstVisibleItemIndex)
		}
	}

	Box(
		modifier = modifier
			.height(200.dp),
		contentAlignment = Alignment.TopStart
	) {
		LazyColumn(
			state = listState,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Int.MAX_VALUE rows make the list look endless; the row builder presumably maps each
			// index back into items, so the list never reaches an end.
			items(
				Int.MAX_VALUE,
				itemContent = AlarmEditScreenInfiniteItemsPickerClosure2x1x1(
					items,
					currentValue,
					isDark,
					listState
				)
			)
		}
	}
}

@Composable
fun SpacerBetween(mainActivity: MainActivity, isDark: Boolean) {
	val spacerSize = 10

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = spacerSize.dp, end = spacerSize.dp)
		,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {


		// Dynamic spacer based on device type
		val dynamicSpacer = if (utils.isTabDevice(mainActivity)) {
			6
		} else {
			3
		}
		// Padding on an empty Spacer gives twice the value in height, so 6 gives 12dp and 3 gives
		// 6dp.
		Spacer(modifier = Modifier.padding(dynamicSpacer.dp))

		Divider(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					when (isDark) {
						true -> Color.Gray
						// Light-theme divider grey; dark theme uses Color.Gray.
						false -> Color(android.graphics.Color.parseColor("#E3E3E3"))
					}
				)
				.padding(start = spacerSize.dp, end = spacerSize.dp),
			color = when (isDark) {
				true -> Color.Gray
				false -> Color(android.graphics.Color.parseColor("#E3E3E3"))
			}
		)

		// Dynamic spacer based on device type
		val dynamicSpacer1 = if (utils.isTabDevice(mainActivity)) {
			6
		} else {
			3
		}

		// Add the desired space below the Divider
		Spacer(modifier = Modifier.padding(dynamicSpacer1.dp))
	}
}
