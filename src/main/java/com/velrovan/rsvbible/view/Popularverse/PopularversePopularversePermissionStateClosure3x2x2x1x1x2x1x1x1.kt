/*
 * Permission callback: calls downloadImage only when permission is granted; on denial nothing
 * runs, and the returned Job is ignored.
 */
package com.velrovan.rsvbible.view.Popularverse

import kotlinx.coroutines.Job

internal class PopularversePopularversePermissionStateClosure3x2x2x1x1x2x1x1x1(
    private val downloadImage: () -> Job
) : Function1<Boolean, Unit> {
    override fun invoke(permissionGranted: Boolean) {
        if (permissionGranted) {
            downloadImage()
        }
    }
}
