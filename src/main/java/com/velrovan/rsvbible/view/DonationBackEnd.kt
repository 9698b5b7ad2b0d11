/*
 * Lists donation back-end modes: API call, web view or error.
 */
package com.velrovan.rsvbible.view

enum class DonationBackEnd{
    APICALL,
    WEBVIEW,
    ERROR
}
