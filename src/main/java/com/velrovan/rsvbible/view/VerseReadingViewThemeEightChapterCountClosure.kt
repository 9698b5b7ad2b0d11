/*
 * A closure that does nothing when invoked and returns Unit.
 */
package com.velrovan.rsvbible.view

internal object VerseReadingViewThemeEightChapterCountClosure : () -> Unit {
    override fun invoke() = Unit
}
