/*
 * Completion listener for showing an app-open ad; it only prints a log line.
 */
package com.velrovan.rsvbible.Utils

class MyApplicationAppOpenAdManagerShowAdIfAvailableClosure internal constructor() : MyApplication.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
            println("onLoading Open Ads Loaded 0")
    }
}
