/*
 * Click callback that clears the shared restartplan flag by setting it false.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

internal class CompletedPlansCompletedPlansClosure5x1x1x1x1x1(
    private val restartplan: MutableState<Boolean>) : () -> Unit
{
    override fun invoke() {
        restartplan.value = false
    }
}
