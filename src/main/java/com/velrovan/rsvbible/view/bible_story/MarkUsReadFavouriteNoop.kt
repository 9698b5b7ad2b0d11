package com.velrovan.rsvbible.view.bible_story

/**
 * Single shared callback that does nothing when invoked, for slots that need a () -> Unit.
 */
internal object MarkUsReadFavouriteNoop : () -> Unit {
    override fun invoke() {}
}
