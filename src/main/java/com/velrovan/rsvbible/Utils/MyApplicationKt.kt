/*
 * Holds a file-private log tag string and nothing else.
 */
package com.velrovan.rsvbible.Utils

private const val LOG_TAG = "onLoading Open Ads MyApplication"
