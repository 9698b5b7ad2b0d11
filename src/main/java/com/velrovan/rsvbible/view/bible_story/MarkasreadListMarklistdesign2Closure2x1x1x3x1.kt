package com.velrovan.rsvbible.view.bible_story

// Click action that does nothing
object MarkasreadListMarklistdesign2Closure2x1x1x3x1 : () -> Unit {
    /**
     * Kept as an object so the same instance serves every caller that needs an empty click.
     */
    override fun invoke() { /* intentional no-op */ }
}
