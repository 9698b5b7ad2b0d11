/*
 * Holds eight composable lambdas for the background-music screen as fields of one object, created
 * when the object is first accessed. Each field wraps a lambda with composableLambdaInstance under
 * a fixed integer key, then casts the result to the function type its call site expects: with a
 * RowScope receiver, with a LazyItemScope receiver, or with no receiver. Seven fields wrap named
 * closure objects. The eighth has its own body, which skips when its change flags allow and
 * otherwise draws a tinted icon between optional trace markers.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * The UNCHECKED_CAST suppression covers the casts to Function2 and Function3 below, whose generic
 * parameters are not checked at runtime.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$Background_musicKt` {
    /**
     * Row-scoped lambdas take the RowScope receiver, the Composer and an Int of change flags;
     * lambda_2, lambda_5 and lambda_6 have the same shape.
     */
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1233289561,
            false,
            ComposableSingletonsBackgroundMusicKtClosure,
        ) as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -556494094,
            false,
            ComposableSingletonsBackgroundMusicKtClosure2,
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * lambda_3 and lambda_4 take LazyItemScope as their receiver, so they fit only as item content
     * inside a lazy list.
     */
    internal var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            381830265,
            false,
            ComposableSingletonsBackgroundMusicKtClosure3,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            72849785,
            false,
            ComposableSingletonsBackgroundMusicKtClosure4,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -692014307,
            false,
            ComposableSingletonsBackgroundMusicKtClosure5,
        ) as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_6: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1371997524,
            false,
            ComposableSingletonsBackgroundMusicKtClosure6,
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * lambda_7 and lambda_8 have no receiver and take only the Composer and the change flags.
     */
    internal var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1375797926,
            false,
            ComposableSingletonsBackgroundMusicKtClosure7,
        ) as Function2<Composer, Int, Unit>

    // White check mark icon
    internal var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1245280740,
            false,
        ) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                // A trace event is opened only while a trace is being recorded, and it reuses the
                // key passed to composableLambdaInstance.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1245280740,
                        changed,
                        -1,
                        "com.velrovan.rsvbible.view.backgroundMusic.ComposableSingletons\$Background_musicKt.lambda-8.<anonymous> (Background_music.kt:2367)",
                    )
                }
                // The size is applied before the padding, so the 2.dp falls inside utils.size16
                // and the drawn check is 4dp smaller in each dimension.
                Icon(
                    painter = painterResource(R.drawable.check),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .size(utils.size16.dp)
                            .padding(2.dp),
                    tint = Color.White,
                )
                // The end event uses the same guard as the start, so the two stay paired when
                // tracing is on for both calls.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // The body is skipped when the flags masked with 0b1011 equal 0b0010 and the
                // composer is skipping. For example, changed = 0b0010 masks to 0b0010 and the body
                // is skipped, while changed = 0b0011 masks to 0b0011 and the icon is drawn again.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
