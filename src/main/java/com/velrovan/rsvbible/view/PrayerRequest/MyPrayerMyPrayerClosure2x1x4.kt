/*
 * Holds a factory for the floating button slot. Given the list state, theme flag, activity and
 * createpost state, it returns a composable that shows a circular add button only while the list
 * is not scrolling. Tapping the button sets createpost's target to true, which is the same state
 * the top bar's back arrow closes.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

val MyPrayerMyPrayerClosure2x1x4: (LazyListState, Boolean, MainActivity, MutableTransitionState<Boolean>) -> (@Composable () -> Unit) = { lazyState, isDark, mainActivity, createpost ->

    { // This  lambda is the fab content

        // isScrollInProgress is observable state, so the button disappears during any drag or
        // fling and comes back once scrolling stops.
        if (!lazyState.isScrollInProgress) {
            FloatingActionButton(
                onClick = {
                    // Open the post form
                    createpost.targetState = true
                },
                shape = CircleShape, // Makes the FAB circular
                backgroundColor = Color(
                    android.graphics.Color.parseColor(if (isDark) "#464646"
                    else utils.sharedHelper.getString(mainActivity, utils.theme))
                ), // Background color for FAB
            ) {
                Icon(
                    tint = Color.White,
                    imageVector = Icons.Default.Add, // Add icon
                    contentDescription = "Add" // Content description for accessibility
                )
            }
        }
    }
}
