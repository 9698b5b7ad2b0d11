/*
 * Gives the pager its page count: one page per entry in countOfAvilableverse.
 */
package com.velrovan.rsvbible.view

internal class DailyVerseOtherDaysPagerStateClosure1x1x1x1(private val countOfAvilableverse: List<String>) : () -> Int {
    override operator fun invoke() = countOfAvilableverse.size
}
