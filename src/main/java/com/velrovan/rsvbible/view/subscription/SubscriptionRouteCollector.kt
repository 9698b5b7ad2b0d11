/*
 * Turns each list of navigation back-stack entries into the list of their destination routes,
 * which may be null, and forwards it downstream.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionRouteCollector<T>(
    private val collector: FlowCollector<List<String?>>,
) : FlowCollector<List<NavBackStackEntry>> {
    override suspend fun emit(value: List<NavBackStackEntry>) {
        collector.emit(value.map {
            it.destination.route
        }
        )
    }
}
