/*
 * Sets the shared pageis state to 1 when invoked.
 */
package com.velrovan.rsvbible.view

object SettingMenuPrivacyAndTermsShowPageOne : () -> Unit {
    override fun invoke() {
        pageis.value = 1
    }
}
