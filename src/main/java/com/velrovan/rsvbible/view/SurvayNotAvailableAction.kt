/*
 * Forwards each invocation to the survey-not-available callback it holds.
 */
package com.velrovan.rsvbible.view

class SurvayNotAvailableAction(private val surveyNotAvailable: () -> Unit
) : Function0<Unit> {

    override fun invoke() {

        surveyNotAvailable()
    }
}
