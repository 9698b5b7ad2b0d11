package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

// Interstitial gate before a screen's action: onLoading runs while an interstitial would load, onDismiss once it is
// gone. With the ad stand-ins no interstitial ever fills, so none is shown and onDismiss runs at once.
fun intertialAdsCondition(mainActivity: MainActivity, onLoading: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null) {
    onDismiss?.invoke()
}
