/*
 * Maps a list index to the content type of the item at that index.
 */
package com.velrovan.rsvbible.view

class ItemContentTypeOf(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {

    override fun invoke(p1: Int): Any? {

        return contentType(items[p1])
    }
}
