/*
 * Three states a native-ad loader can be in: first time, loading, stopped.
 */
package com.velrovan.rsvbible.view

enum class NativeAdsFirstTimeStateForLoader {
    FirstTime,
    Loading,
    Stop
}
