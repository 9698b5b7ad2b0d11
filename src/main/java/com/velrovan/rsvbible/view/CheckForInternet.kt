/*
 * Connectivity check based only on the active network's capabilities. It decides by transport type
 * alone: Wi-Fi, cellular or Ethernet count as connected.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// True when the active network can reach the internet over Wi-Fi, mobile data or Ethernet.
fun checkForInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, or no capabilities for it, the result is false at once.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}
