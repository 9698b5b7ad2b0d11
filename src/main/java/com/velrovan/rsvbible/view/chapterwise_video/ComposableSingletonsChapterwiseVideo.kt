/*
 * Keeps each overlay lambda as one shared instance, created by composableLambdaInstance under the
 * key its body traces, with tracking off.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsChapterwiseVideo {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1601717931, false, ChapterwiseVideoLambda1) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(200127505, false, ChapterwiseVideoLambda2) as Function2<Composer, Int, Unit>
}
