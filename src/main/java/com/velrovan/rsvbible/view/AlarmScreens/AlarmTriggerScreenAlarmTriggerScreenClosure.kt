package com.velrovan.rsvbible.view.AlarmScreens

/**
 * No-op callback used by the alarm trigger screen.
 */
internal object AlarmTriggerScreenAlarmTriggerScreenClosure : Function0<Unit> {
    /**
     * Does nothing, for callers that need a callback but have nothing to run.
     */
    override fun invoke() {}
}
