/*
 * A Function0 with an empty invoke that GalleryAction passes to intersitialAfterSave.
 */
package com.velrovan.rsvbible.view.image

object GalleryNoopAction : Function0<Unit> {
    override fun invoke() {
    }
}
