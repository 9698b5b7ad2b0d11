/*
 * Maps each index to null after reading items[index], which throws when the index is out of range.
 */
package com.velrovan.rsvbible.view.bible_story

class BibleStoryHomeScreenBibleStoryHomeScreenInvokeLambdaInlinedLanscapeSupprotListUIClosure3x2x2x1(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
