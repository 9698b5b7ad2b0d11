/*
 * Holds composable lambdas for the reading plan screens as singleton vals, so each is created once
 * and reused on every composition instead of being rebuilt. Each val wraps a block through
 * composableLambdaInstance under a fixed integer key and is cast to a plain function type, so
 * callers invoke it with a Composer and a changed mask, plus a LazyItemScope for list items. Every
 * inline block follows the same order: test the changed mask and composer.skipping, open a trace
 * event if tracing is on, emit one Icon or Spacer, then close the trace event. Otherwise it skips
 * to the group end.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

// Shared composable lambdas used by the reading plan screens
object ComposableSingletons {
    /**
     * Each val here wraps a standalone closure object instead of an inline block. Every key passed
     * to composableLambdaInstance in this document is distinct from the others, so each lambda
     * gets its own group.
     */
    object CompletedPlansKt{
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-678362990, false, ComposableSingletonsCompletedPlansKtClosure) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(513932155, false, ComposableSingletonsCompletedPlansKtClosure2) as (Composer, Int) -> Unit

    /**
     * Unlike its siblings, this one takes a LazyItemScope first, so it fits the item slot of a
     * lazy list.
     */
    internal val lambda_3: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(1378288837, false, ComposableSingletonsCompletedPlansKtClosure3) as (LazyItemScope, Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(-904327448, false, ComposableSingletonsCompletedPlansKtClosure4) as (Composer, Int) -> Unit
}

    object OverAllreadingPlansKt{
        internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(332545582, false) { composer: Composer, changed: Int ->
            // Skip when nothing changed and recomposition can be skipped
            if (!(changed and 11 == 2 && composer.skipping)) {
            // The trace key repeats the composableLambdaInstance key so the event matches this
            // lambda. The start and end calls sit behind the same isTraceInProgress check, so they
            // always pair up.
            if (isTraceInProgress()) {
                traceEventStart(332545582, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$OverAllreadingPlansKt.lambda-1.<anonymous> (overAllreadingPlans.kt:118)")
            }
            // Back-arrow icon sized by utils.iconfortopbar converted to dp and tinted white.
            // Icons.Filled.KeyboardArrowLeft is not flipped in right-to-left layouts.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the icon emitted on the previous composition in place.
            composer.skipToGroupEnd()
        }
        } as (Composer, Int) -> Unit

        internal val lambda_2: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1159561336, false) { itemScope: LazyItemScope, composer: Composer?, changed: Int ->
            if (!(changed and 81 == 16 && composer!!.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1159561336, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$OverAllreadingPlansKt.lambda-2.<anonymous> (overAllreadingPlans.kt:200)")
            }
            // An empty Spacer padded 15dp on all four sides takes up 30dp by 30dp, which gives a
            // fixed gap between list items.
            Spacer(modifier = Modifier.padding(15.dp))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
        } as (LazyItemScope, Composer, Int) -> Unit

        internal val lambda_3: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(1924033521, false) { itemScope: LazyItemScope, composer: Composer?, changed: Int ->
            if (!(changed and 81 == 16 && composer!!.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(1924033521, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$OverAllreadingPlansKt.lambda-3.<anonymous> (overAllreadingPlans.kt:385)")
            }
            // Same 30dp by 30dp gap as lambda_2, but under a different key, so the two stay
            // separate groups.
            Spacer(modifier = Modifier.padding(15.dp))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
        } as (LazyItemScope, Composer, Int) -> Unit

        internal val lambda_4: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1922025121, false) { itemScope: LazyItemScope, composer: Composer?, changed: Int ->
            if (!(changed and 81 == 16 && composer!!.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1922025121, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$OverAllreadingPlansKt.lambda-4.<anonymous> (overAllreadingPlans.kt:401)")
            }
            // Padding of 6dp per side gives a smaller gap of 12dp by 12dp.
            Spacer(modifier = Modifier.padding(6.dp))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
        } as (LazyItemScope, Composer, Int) -> Unit
    }

    object PlansbycategoryKt{
        /**
         * Same white back-arrow icon as OverAllreadingPlansKt.lambda_1, kept as its own instance
         * with its own key.
         */
        internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-1660716282, false) { composer: Composer, changed: Int ->
            if (!(changed and 11 == 2 && composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1660716282, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$PlansbycategoryKt.lambda-1.<anonymous> (plansbycategory.kt:143)")
            }
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        } as (Composer, Int) -> Unit

        internal val lambda_2: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1780096690, false) { itemScope: LazyItemScope, composer: Composer?, changed: Int ->
            if (!(changed and 81 == 16 && composer!!.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1780096690, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$PlansbycategoryKt.lambda-2.<anonymous> (plansbycategory.kt:466)")
            }
            // Another 30dp by 30dp gap, emitted for a lazy list item.
            Spacer(modifier = Modifier.padding(15.dp))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
        } as (LazyItemScope, Composer, Int) -> Unit
    }
}
