/*
 * Adapts an item-based key function to an index: the item at items[index] goes to key.
 */
package com.velrovan.rsvbible.view.Popularverse

public class PopularverseContentUI1ItemsDefault2(private val key: Function1<Any?, Any?>,
        private val items: List<Any?>) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? = key.invoke(items.get(index))
}
