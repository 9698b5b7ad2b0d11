/*
 * Identity function that returns its Int unchanged, so 7 gives 7.
 */
package com.velrovan.rsvbible.view.versecompare

internal object VersecompareBibleListUiClosure : Function1<Int, Int> {

    override fun invoke(value: Int) = value
}
