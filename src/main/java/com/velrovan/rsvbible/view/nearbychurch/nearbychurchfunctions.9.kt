package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest

/**
 * Composable entry for the description screen; the actual UI lives in
 * nearbychurchDescriptionFromMyLib_UI, and this wrapper only hosts it inside CustomShare with the
 * shared bitmaptest and contenttest values.
 */
@Composable
fun nearbychurchDescriptionFromMyLib(
	mainActivity: MainActivity, navController: NavHostController
	) {
	// Wraps the description screen in the shared share container
	CustomShare(
		bitmap = bitmaptest,
		story = contenttest,
		mainactivity = mainActivity,
		content = {
			//pass the composable that needs to be loaded(nearbychurchDescriptionFromMyLib_UI())
			nearbychurchDescriptionFromMyLib_UI(
				mainActivity,
				navController
			)
		}
	)
}
