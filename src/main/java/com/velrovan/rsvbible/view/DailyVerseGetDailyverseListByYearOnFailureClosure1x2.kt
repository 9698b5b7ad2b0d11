/*
 * Forwards any exception it receives, unchanged, straight to the wrapped onException callback.
 */
package com.velrovan.rsvbible.view

internal class DailyVerseGetDailyverseListByYearOnFailureClosure1x2(
    private val onException: (Exception) -> Unit
) : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        onException(e)
    }
}
