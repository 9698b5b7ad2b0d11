/*
 * Shared zero-argument handler that returns at once, for callers that require some callback.
 */
package com.velrovan.rsvbible.view.image

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal object ImagedownloadReportScreenClosure : Function0<Unit> {
	// No-op callback
	operator override fun invoke() {
	}
}
