/*
 * Sets the shared survey state to LOCAL_STATE each time it is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

class SurvayLocalStateAction(   private val surveyState: MutableState<SURVAYSTATE>) : Function0<Unit> {

    override fun invoke() {

        surveyState.value = SURVAYSTATE.LOCAL_STATE
    }
}
