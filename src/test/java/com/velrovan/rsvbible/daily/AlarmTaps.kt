/*
 * Shared tap helper for the alarm tests that matches the button by its text plus a button
 * ancestor.
 */
package com.velrovan.rsvbible.daily

import android.app.Activity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.places.hasText
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui

/** Taps the alarm edit screen's Set alarm button (not the top bar's title of the same text) by finger. */
fun tapSetAlarm(activity: Activity) {
    // A node matches when it shows the text and either it or one of its ancestors has the Button
    // role. The title has no such ancestor.
    tap(activity) { n -> hasText(activity.getString(R.string.set_alarm))(n) &&
        generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Role) == Role.Button } }
    // Five idle rounds let the save and the navigation run before the caller checks.
    Ui.idle(5)
}
