/*
 * A single shared click action that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.bible_story

internal object DetailsScreenQuestionanswerdesign0Closure3x1x1x2x1 : () -> Unit {
    override fun invoke() {}
}
