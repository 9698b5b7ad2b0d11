/*
 * Captures a throwable so a later no-argument call hands it to onFailure.
 */
package com.velrovan.rsvbible.view

internal class DailyVerseGetDailyverseListByYearOnFailureClosure1x1(
    private val onFailure: (Throwable) -> Unit,
    private val t: Throwable
) : Function0<Unit> {
    override fun invoke() {
        onFailure(t)
    }
}
