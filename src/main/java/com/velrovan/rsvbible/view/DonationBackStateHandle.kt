/*
 * Pairs a donation back-end mode with a progress flag, defaulting to APICALL with progress on.
 */
package com.velrovan.rsvbible.view

data class DonationBackStateHandle(
    val State: DonationBackEnd = DonationBackEnd.APICALL,
    val isProgress: Boolean = true
)
