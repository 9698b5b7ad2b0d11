/*
 * Adapts an item-based content-type function to an index by applying it to items[index].
 */
package com.velrovan.rsvbible.view.Popularverse

public class PopularverseContentUI2ItemsDefault3(private val contentType: Function1<Any?,
        Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}
