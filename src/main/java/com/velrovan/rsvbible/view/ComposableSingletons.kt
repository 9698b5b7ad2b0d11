/*
 * Holds, as fields of singleton objects, the composable lambdas that draw fixed icon content for
 * one home screen, so each lambda object is built once and every caller reading a field gets the
 * same instance. Each field wraps a body with composableLambdaInstance under a fixed integer key.
 * The bodies written out here emit one 30dp icon or nothing. All of them follow the same sequence:
 * optional trace start, content, optional trace end, or else a skip to the group end when the
 * composer allows it.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R

/**
 * Outer holder with no state of its own; its nested object groups the lambdas for one screen.
 */
object ComposableSingletons {
    // Shared composable lambdas of themeSeventHomeScreen.kt
    object ThemeSeventHomeScreenKt {
        /**
         * The body comes from a separate object rather than an inline lambda, and false is passed
         * as the tracked flag. The integer key is how the Compose runtime tells this lambda apart
         * from the others.
         */
        internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
            1433334706,
            false,
            ComposableSingletonsThemeSeventHomeScreenKtClosure
        ) as Function2<Composer, Int, Unit>

        /**
         * Built the same way as lambda_1, with a different key and a separate body object;
         * lambda_3 below has the same shape.
         */
        internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -777168947,
            false,
            ComposableSingletonsThemeSeventHomeScreenKtClosure2
        ) as Function2<Composer, Int, Unit>

        internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -638782588,
            false,
            ComposableSingletonsThemeSeventHomeScreenKtClosure3
        ) as Function2<Composer, Int, Unit>

        /**
         * From here on each body is written inline. In every field the integer given to
         * composableLambdaInstance is repeated as the first argument of traceEventStart, so trace
         * events stay tied to the matching lambda.
         */
        internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
            495252001,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                    // Tracing starts only while a trace is in progress, and the traceEventEnd
                    // below is guarded the same way, so start and end stay paired.
                    if (isTraceInProgress()) traceEventStart(
                        495252001,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.ComposableSingletons\$ThemeSeventHomeScreenKt.lambda-4.<anonymous> (themeSeventHomeScreen.kt:313)"
                    )
                    // Uses the built-in Home vector rather than a drawable resource, so no
                    // resource lookup happens here; it is drawn 30dp square and white, with no
                    // content description.
                    val img = Icons.Default.Home
                    Icon(
                        imageVector = img,
                        contentDescription = null, modifier = Modifier.size(30.dp), tint = Color.White
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Reached only when the changed flags masked with 0x0b equal 2 and the
                    // composer reports it is skipping; the composer then jumps past this group
                    // without calling Icon again.
                    composer.skipToGroupEnd()
                    Unit
                }
            }) as Function2<Composer, Int, Unit>

        internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -1566283288,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        -1566283288,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.ComposableSingletons\$ThemeSeventHomeScreenKt.lambda-5.<anonymous> (themeSeventHomeScreen.kt:329)"
                    )
                    // Loads the read drawable through painterResource and tints it with a colour
                    // that android.graphics.Color.parseColor parses from a hex string on every run
                    // that is not skipped; parseColor throws IllegalArgumentException on a
                    // malformed string.
                    Icon(
                        painter = painterResource(id = R.drawable.read),
                        contentDescription = null, modifier = Modifier.size(30.dp),
                        tint = Color(android.graphics.Color.parseColor("#233E86"))
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }) as Function2<Composer, Int, Unit>

        internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -1707395880,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        -1707395880,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.ComposableSingletons\$ThemeSeventHomeScreenKt.lambda-6.<anonymous> (themeSeventHomeScreen.kt:344)"
                    )
                    // Same 30dp white icon pattern as lambda_4, but drawn from the search drawable
                    // resource.
                    Icon(
                        painter = painterResource(id = R.drawable.search), contentDescription = null,
                        modifier = Modifier.size(30.dp), tint = Color.White
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }) as Function2<Composer, Int, Unit>

        internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -780641127,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        -780641127,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.ComposableSingletons\$ThemeSeventHomeScreenKt.lambda-7.<anonymous> (themeSeventHomeScreen.kt:352)"
                    )
                    // Same 30dp white icon pattern, drawn from the play drawable.
                    Icon(
                        painter = painterResource(id = R.drawable.play), contentDescription = null,
                        modifier = Modifier.size(30.dp), tint = Color.White
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }) as Function2<Composer, Int, Unit>

        internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
            146113626,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        146113626,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.ComposableSingletons\$ThemeSeventHomeScreenKt.lambda-8.<anonymous> (themeSeventHomeScreen.kt:360)"
                    )
                    // Nothing sits between trace start and end, so this lambda draws nothing and
                    // only records trace events while tracing is active.
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }) as Function2<Composer, Int, Unit>

        internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -797066372,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        -797066372,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.ComposableSingletons\$ThemeSeventHomeScreenKt.lambda-9.<anonymous> (themeSeventHomeScreen.kt:791)"
                    )
                    // Like lambda_8, this body emits no UI between its trace calls.
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                    Unit
                }
            }) as Function2<Composer, Int, Unit>
    }
}
