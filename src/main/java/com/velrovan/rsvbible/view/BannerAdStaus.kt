/*
 * Lists the two banner ad modes: SingleBanner and MutipleBanner.
 */
package com.velrovan.rsvbible.view

enum class BannerAdStaus {
    SingleBanner, MutipleBanner
}
