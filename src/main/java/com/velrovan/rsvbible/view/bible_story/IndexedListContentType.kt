/*
 * List content-type lookup that reads items[index], so a bad index throws, and returns null.
 */
package com.velrovan.rsvbible.view.bible_story

class IndexedListContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
