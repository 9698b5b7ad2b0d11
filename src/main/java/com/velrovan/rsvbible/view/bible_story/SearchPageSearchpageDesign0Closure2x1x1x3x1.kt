/*
 * A no-op click handler; calling it has no effect at all.
 */
package com.velrovan.rsvbible.view.bible_story

object SearchPageSearchpageDesign0Closure2x1x1x3x1 : () -> Unit {
    override fun invoke() {}
}
