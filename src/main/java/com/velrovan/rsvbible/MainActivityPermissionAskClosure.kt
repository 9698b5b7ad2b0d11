package com.velrovan.rsvbible

 /**
  * A no-op callback, for slots that need a function but take no action.
  */
 object MainActivityPermissionAskClosure: () -> Unit {
    override fun invoke() {
        // intentionally does nothing
    }
}
