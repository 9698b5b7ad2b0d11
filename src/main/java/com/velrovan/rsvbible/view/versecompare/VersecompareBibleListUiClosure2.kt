/*
 * Identity function that returns its Int unchanged, so 3 gives 3.
 */
package com.velrovan.rsvbible.view.versecompare

internal object VersecompareBibleListUiClosure2 : Function1<Int, Int> {

    override fun invoke(value: Int) = value
}
