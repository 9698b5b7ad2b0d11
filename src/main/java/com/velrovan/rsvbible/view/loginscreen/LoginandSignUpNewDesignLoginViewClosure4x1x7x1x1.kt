/*
 * Handles the tap on the main button of the login and sign-up screen. It first hides the keyboard
 * and checks connectivity, then branches on the button's string resource in fieldObject to log in,
 * sign up, send a reset code, verify an OTP or set a new password. Each branch writes a
 * TextFieldValidation into screenvalidation, then either starts a call on loginApis or its
 * socialserviceViewmodel, or posts an error through showSnacState. The calls take the numbered
 * sibling closure classes as callbacks, each given only the MutableState objects and lambdas it
 * needs, so results reach the screen through shared Compose state rather than return values.
 * onValueChangeLoginLoader(true) is raised before every network call, and nothing here sets it
 * back to false.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.subscription.loginType

/**
 * Implements () -> Unit so an instance can be passed where a no-argument click lambda is expected.
 * All state arrives through the constructor, and invoke reads the current MutableState values when
 * the button is tapped, not when the object is built.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mainActivity: MainActivity,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val loginApis: LoginApis,
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val screenvalidation: MutableState<TextFieldValidation>,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val alreadyAccountDeleted: MutableState<Boolean>,
    private val textFieldThreeObject: MutableState<String>,
    private val termsAndConditionAgree: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Keyboard and focus are dropped before any check, so even a rejected tap, such as one
        // with no connection, closes the keyboard.
        keyboardController?.hide()
        focusManager.clearFocus()
        // With no connection only the snackbar is shown and no validation state changes; the early
        // return keeps every branch below from running.
        if (!checkForInternet(mainActivity)) {
            showSnacState.value = snacBarViewDatas(mainActivity.resources.getString(R.string.login_no_internet), true)
            return
        }
        // fieldObject is read once here. buttonText is compared against string resource ids, so a
        // value that matches none of the five ids makes the tap do nothing beyond the keyboard and
        // connectivity steps.
        val loginDetails = fieldObject.value
        when (loginDetails.buttonText) {
            R.string.login_in -> {
                // In login mode the first field is the email and the second the password; only
                // those two flags are set, and the rest keep the TextFieldValidation defaults.
                screenvalidation.value =
                    TextFieldValidation(
                        !isValidEmail(textFieldOneObject.value),
                        textFieldTwoObject.value.isNullOrEmpty(),
                    )

                // Tests the password field directly rather than the stored textFieldTwo flag; both
                // come from the same isNullOrEmpty check, so they agree.
                if (!screenvalidation.value.textFieldOne && !textFieldTwoObject.value.isNullOrEmpty()){

                    keyboardController?.hide()
                    focusManager.clearFocus()

                    onValueChangeLoginLoader(true)
                    // loginType is a shared top-level variable from the subscription package, and
                    // it is set before the call so it is already in place whenever the callbacks
                    // run.
                    loginType = "1"
                    // Only the email is passed to this check. Both closures receive the email and
                    // password states, so whichever one the call invokes can read the password at
                    // that time.
                    loginApis.CheckAccountisAlreadyTryToDelete(
                        textFieldOneObject.value,
                        LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x1(
                            onValueChangeLoginLoader,
                            loginApis,
                            mainActivity,
                            navController,
                            donationBackPress,
                            alreadyAccountDeleted,
                            textFieldOneObject,
                            textFieldTwoObject,
                            showSnacState
                        ),
                        LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x2(
                            loginApis,
                            mainActivity,
                            navController,
                            donationBackPress,
                            textFieldOneObject,
                            textFieldTwoObject,
                            onValueChangeLoginLoader,
                            showSnacState
                        )
                    )

                }else {
                    // The ordering picks a single message. An empty email outranks an invalid one,
                    // so an empty field that also fails isValidEmail gets the empty-email text,
                    // and the password is reported only once the email passes. The outer condition
                    // guarantees one of the three cases holds, so the empty-string fallback is not
                    // reached.
                    val message = when {
                        textFieldOneObject.value.isNullOrEmpty() -> {
                            mainActivity.resources.getString(R.string.empty_email)
                        }

                        screenvalidation.value.textFieldOne -> {
                            mainActivity.resources.getString(R.string.invaild_email)
                        }

                        textFieldTwoObject.value.isNullOrEmpty() -> {
                            mainActivity.resources.getString(R.string.empty_password)
                        }

                        else -> ""
                    }

               showSnacState.value = snacBarViewDatas(message, true)

                }
            }

            // Sign-up uses three fields: the username in the first, the email in the second
            // (trimmed before checking) and the password in the third. The terms checkbox sets the
            // fourth flag when it is unchecked.
            R.string.signup -> {
                screenvalidation.value =
                    TextFieldValidation(
                        textFieldOneObject.value.isEmpty(),
                        !isValidEmail(textFieldTwoObject.value.trim()),
                        !isValidPassword(textFieldThreeObject.value),
                        !termsAndConditionAgree.value
                    )
                when {
                    // All four flags must be false to go on. The branches below test the flags in
                    // field order, so only the first failing field's message is shown; for
                    // example, an empty username together with a bad email reports only the
                    // username.
                    !screenvalidation.value.textFieldOne && !screenvalidation.value.textFieldTwo && !screenvalidation.value.textFieldThree && !screenvalidation.value.ifTermsAndConditionisAgree -> {

                        // copy keeps the other OtpApiCall fields and raises only OTPLOADING.
                        loginSignUpLoadingAndOtpState.value =
                            loginSignUpLoadingAndOtpState.value.copy(OTPLOADING = true)
                        onValueChangeLoginLoader(true)

                        // Called with the trimmed email and an empty second argument; the verify
                        // branch below calls the same method with the entered OTP in that position
                        // instead.
                        loginApis.socialserviceViewmodel.getOTPandVerifyOTP(
                            textFieldTwoObject.value.trimEnd().trimStart().toString(),
                            "",
                            LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x3(
                                loginSignUpLoadingAndOtpState,
                                onValueChangeLoginLoader,
                                showSnacState
                            ),
                            LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x4(
                                loginSignUpLoadingAndOtpState,
                                mainActivity,
                                onValueChangeLoginLoader,
                                showSnacState,
                                fieldObject,
                                textFieldOneObject,
                                textFieldTwoObject,
                                textFieldThreeObject
                            ),
                            LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x5(onValueChangeLoginLoader)
                        )
                        // Validation is cleared right after the call is started, not when it
                        // returns, so the error flags are already reset while the request is
                        // pending.
                        screenvalidation.value = TextFieldValidation()

                    }

                    // The username flag is set only for an empty field, and isNullOrEmpty is then
                    // true, so the empty-username text is the one chosen here.
                    screenvalidation.value.textFieldOne -> {
                        val message =
                            when {
                                textFieldOneObject.value.isNullOrEmpty() -> {
                                    mainActivity.resources.getString(R.string.empty_username)
                                }

                                else -> {
                                    mainActivity.resources.getString(
                                        R.string.invalidusername
                                    )
                                }
                            }
                        showSnacState.value = snacBarViewDatas(message, true)
                    }

                    // A non-empty email that fails the check gets the invalid text, and an empty
                    // one gets the empty text. This test reads the untrimmed value, so a field
                    // holding only spaces counts as non-empty here.
                    screenvalidation.value.textFieldTwo -> {
                        val message =
                            when {
                                !textFieldTwoObject.value.isNullOrEmpty() -> {
                                    mainActivity.resources.getString(R.string.invaild_email)

                                }

                                else -> {
                                    mainActivity.resources.getString(R.string.empty_email)
                                }
                            }
                        showSnacState.value = snacBarViewDatas(message, true)
                    }

                    // The password uses the same split: password_validation_message when something
                    // was typed, empty_password otherwise.
                    screenvalidation.value.textFieldThree -> {
                        val message =
                            when {

                                !textFieldThreeObject.value.isNullOrEmpty() -> {
                                    mainActivity.resources.getString(R.string.password_validation_message)
                                }
                                else -> {
                                    mainActivity.resources.getString(R.string.empty_password)
                                }
                            }
                        showSnacState.value = snacBarViewDatas(message, true)
                    }



                    else -> {
                        // Reached only when all three fields pass and the terms box is unchecked.
                        val message =
                            mainActivity.resources.getString(R.string.termsandcondition_agree)
                        showSnacState.value = snacBarViewDatas(message, true)
                    }

                }

            }

            // Send-code step of the forgotten-password flow. Only the second field, the email, is
            // checked, and the named argument leaves the other flags at their defaults. Unlike
            // sign-up, the email is not trimmed here, either for the check or for the call.
            R.string.sendcode -> {

                screenvalidation.value =
                    TextFieldValidation(
                        textFieldTwo = !isValidEmail(textFieldTwoObject.value)
                    )
                when {

                    !screenvalidation.value.textFieldTwo -> {

                        loginSignUpLoadingAndOtpState.value =
                            loginSignUpLoadingAndOtpState.value.copy(OTPLOADING = true)

                        onValueChangeLoginLoader(true)

                        // onRespoce is the only callback given the text-field states and
                        // fieldObject. onException gets the loader and the OTP state but no
                        // snackbar state.
                        loginApis.forgetten_password(
                            mainActivity = mainActivity,
                            email = textFieldTwoObject.value,
                            onRespoce = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x6(
                                mainActivity,
                                loginSignUpLoadingAndOtpState,
                                onValueChangeLoginLoader,
                                textFieldTwoObject,
                                textFieldThreeObject,
                                showSnacState,
                                fieldObject
                            ),
                            onFailure = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x7(
                                loginSignUpLoadingAndOtpState,
                                onValueChangeLoginLoader,
                                showSnacState
                            ),
                            onException = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x8(
                                loginSignUpLoadingAndOtpState,
                                onValueChangeLoginLoader
                            )
                        )
                    }

                    else -> {
                        // Uses the same empty-versus-invalid split as sign-up.
                        val message =
                            when {

                                !textFieldTwoObject.value.isNullOrEmpty() -> {
                                    mainActivity.resources.getString(R.string.invaild_email)
                                }

                                else -> {
                                    mainActivity.resources.getString(R.string.empty_email)
                                }
                            }

                        showSnacState.value = snacBarViewDatas(message, true)
                    }

                }
            }

            R.string.verify -> {

                // The verify button is shared by two flows; in both the second field carries the
                // OTP; the third holds the email in the forgotten-password flow and the packed
                // "client_id,email,type" line in the sign-up flow.
                if (fieldObject.value.authFlowState == AuthFlowState.ForgettenPassword) {

                    // The length check runs on the second field, the OTP that is sent with the
                    // email of the third.
                    screenvalidation.value =
                        TextFieldValidation(
                            textFieldTwo = !(textFieldTwoObject.value.length == 6)
                        )
                    // Length is the only rule for the OTP. "12345" or "1234567" sets the flag, and
                    // any six characters pass, letters included.
                    when {
                        !screenvalidation.value.textFieldTwo -> {

                            onValueChangeLoginLoader(true)
                            // typeid is fixed to the string "1", and the email comes from the
                            // third field, not from the one just validated.
                            loginApis.forgettenPasswordOtp_Verify(
                                typeid = "1",
                                email = textFieldThreeObject.value,
                                mainActivity = mainActivity,
                                otp_code = textFieldTwoObject.value,
                                onRespoce = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x9(
                                    onValueChangeLoginLoader,
                                    textFieldTwoObject,
                                    fieldObject,
                                    showSnacState
                                ),
                                onFailure = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x10(
                                    onValueChangeLoginLoader
                                ),
                            )
                        }

                        else -> {
                            val message =
                                when {
                                    // These two messages are hard-coded strings rather than read
                                    // from resources like the other messages.
                                    textFieldTwoObject.value.isNullOrEmpty() -> "Enter the OTP"
                                    else -> "Enter the valid OTP"
                                }
                            showSnacState.value = snacBarViewDatas(message, true)

                        }
                    }


                } else {
                    // The same six-character rule applies to the sign-up OTP.
                    screenvalidation.value =
                        TextFieldValidation(
                            textFieldTwo = !(textFieldTwoObject.value.length == 6)
                        )
                    // the third field holds "client_id,email,type"
                    val tokenizedLine = textFieldThreeObject.value.split(",")
                    // getOrElse keeps a short line from throwing. "c1,mail" gives client_id "c1",
                    // email "mail" and type "", and a line with no commas puts everything in
                    // client_id, leaving email and type empty. Parts after the third
                    // comma-separated value are ignored.
                    val client_id = tokenizedLine.getOrElse(0) { "" }
                    val email = tokenizedLine.getOrElse(1) { "" }
                    val type = tokenizedLine.getOrElse(2) { "" }
                    when {

                        // Only a six-character OTP starts the call; any other length falls to the
                        // empty branch below, and no message is shown.
                        !screenvalidation.value.textFieldTwo -> {

                            onValueChangeLoginLoader(true)
                            // The parsed client_id, email and type go only to the second closure,
                            // together with navController and donationBackPress.
                            loginApis.socialserviceViewmodel.getOTPandVerifyOTP(
                                email.trimEnd().trimStart().toString(),
                                textFieldTwoObject.value,
                                LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x11(
                                    onValueChangeLoginLoader,
                                    showSnacState
                                ),
                                LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x12(
                                    loginApis,
                                    mainActivity,
                                    client_id,
                                    email,
                                    type,
                                    onValueChangeLoginLoader,
                                    navController,
                                    donationBackPress
                                ),
                                LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x13(onValueChangeLoginLoader)
                            )
                        }

                        else -> {}
                    }
                }
            }

            // Both password fields are checked with isValidPassword, and the second must also
            // equal the first, so a mismatch sets only the second flag.
            R.string.reset_password -> {
                screenvalidation.value =
                    TextFieldValidation(
                        textFieldOne = !isValidPassword(textFieldOneObject.value),
                        textFieldTwo = !isValidPassword(textFieldTwoObject.value) || !(textFieldTwoObject.value == textFieldOneObject.value),
                    )
                when {

                    !screenvalidation.value.textFieldOne && !screenvalidation.value.textFieldTwo -> {

                        onValueChangeLoginLoader(true)


                        // The email comes from the third field. The second field's value is sent,
                        // and it equals the first once both flags are clear. Only an onDismiss
                        // callback is passed, and it receives all three text states plus
                        // fieldObject.
                        loginApis.SetNewPasswordApi(mainActivity = mainActivity,
                            email = textFieldThreeObject.value,
                            newpassword = textFieldTwoObject.value,
                            onDismiss = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x14(
                                onValueChangeLoginLoader,
                                fieldObject,
                                textFieldOneObject,
                                textFieldTwoObject,
                                textFieldThreeObject
                            )
                        )

                    }

                    else -> {
                        val message =
                            when {

                                // Messages are in priority order: any empty field first, then a
                                // mismatch between two passwords that both pass isValidPassword,
                                // then the rule text. For example, two different passwords that
                                // both pass give password_not_matching, while one passing and one
                                // failing gives password_validation_message even if they also
                                // differ.
                                textFieldOneObject.value.isNullOrEmpty() || textFieldTwoObject.value.isNullOrEmpty() -> {
                                    // please enter the password
                                    mainActivity.resources.getString(R.string.empty_password)
                                }

                                isValidPassword(textFieldOneObject.value) && isValidPassword(
                                    textFieldTwoObject.value
                                )
                                        && textFieldOneObject.value != textFieldTwoObject.value -> {
                                    // password not matching
                                    mainActivity.resources.getString(R.string.password_not_matching)
                                }

                                else -> {
                                    // password validation message
                                    mainActivity.resources.getString(R.string.password_validation_message)

                                }
                            }

                        showSnacState.value = snacBarViewDatas(message, true)
                    }

                }
            }
        }
    }

}
