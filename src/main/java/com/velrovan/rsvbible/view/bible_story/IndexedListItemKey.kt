/*
 * List key lookup that passes the index and items[index] to key and returns its result.
 */
package com.velrovan.rsvbible.view.bible_story

class IndexedListItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
