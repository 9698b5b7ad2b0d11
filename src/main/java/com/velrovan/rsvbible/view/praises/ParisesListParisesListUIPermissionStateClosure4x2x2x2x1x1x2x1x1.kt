/*
 * Permission-result callback that starts the image download only when access is granted.
 */
package com.velrovan.rsvbible.view.praises

import kotlinx.coroutines.Job

internal class ParisesListParisesListUIPermissionStateClosure4x2x2x2x1x1x2x1x1(private val downloadImage: () -> Job) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // A denial does nothing.
        if (isGranted) downloadImage.invoke()
    }
}
