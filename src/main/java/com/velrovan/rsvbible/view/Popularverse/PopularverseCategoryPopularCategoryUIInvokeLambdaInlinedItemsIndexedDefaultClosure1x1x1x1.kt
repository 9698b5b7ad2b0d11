/*
 * Builds an item key for a position by passing the index and that element of items to key.
 */
package com.velrovan.rsvbible.view.Popularverse

class PopularverseCategoryPopularCategoryUIInvokeLambdaInlinedItemsIndexedDefaultClosure1x1x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(itemPosition: Int): Any {
        return key(itemPosition, items[itemPosition])
    }
}
