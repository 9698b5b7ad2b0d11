/*
 * Holds four boolean flags, all false by default: three fields plus terms agreement.
 */
package com.velrovan.rsvbible.view.loginscreen

data class TextFieldValidation(
    val textFieldOne: Boolean = false,
    val textFieldTwo: Boolean = false,
    val textFieldThree: Boolean = false,
    val ifTermsAndConditionisAgree: Boolean = false
)
