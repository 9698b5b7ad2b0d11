/*
 * Empty click action for places where a handler is required but nothing should happen.
 */
package com.velrovan.rsvbible.view.verseeditor

internal object EditorViewImageEditorPopupViewClosure2x1x1x1x1x1x1 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
