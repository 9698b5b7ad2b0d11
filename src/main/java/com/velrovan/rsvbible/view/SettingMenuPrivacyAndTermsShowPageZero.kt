/*
 * Sets the shared pageis state back to 0 when invoked.
 */
package com.velrovan.rsvbible.view

object SettingMenuPrivacyAndTermsShowPageZero: ()->Unit{
    override fun invoke() {
        pageis.value = 0
    }
}
