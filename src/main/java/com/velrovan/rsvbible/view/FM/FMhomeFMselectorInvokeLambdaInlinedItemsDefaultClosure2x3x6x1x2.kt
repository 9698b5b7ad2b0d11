/*
 * Looks up the item at an index and returns the key function's result for it.
 */
package com.velrovan.rsvbible.view.FM

class FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
