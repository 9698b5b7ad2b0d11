package com.velrovan.rsvbible.view.FM

class FMhomeFMselectorInvokeInlinedItemsIndexedDefaultClosure2x3x3x2(
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * The item is read only to keep the same index bounds check; its value is not used.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        // every item shares the default content type
        return null
    }

}
