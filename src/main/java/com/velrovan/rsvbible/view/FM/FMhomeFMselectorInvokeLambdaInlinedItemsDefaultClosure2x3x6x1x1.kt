package com.velrovan.rsvbible.view.FM

// Default content type of every item: none.
object FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x1 : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
