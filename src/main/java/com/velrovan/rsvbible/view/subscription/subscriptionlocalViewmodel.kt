/*
 * Holds subscription screen state and the purchase flow: a Compose-observable loader flag, the
 * stored subscription end time, and a check of that time against the current clock. purchasePlan
 * first records the selected plan's product id, card and duration code into package-level values.
 * It then sends a user without a stored user id to the login screen. Otherwise it turns on the
 * loading flag and starts billing with the product id, clearing the flag when billing calls back.
 */
package com.velrovan.rsvbible.view.subscription

import android.app.Application
import android.icu.util.Calendar
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.buttonClick
import com.velrovan.rsvbible.view.utils

class subscriptionlocalViewmodel(application: Application) : AndroidViewModel(application) {
    val subscriptionApplication = application
    /**
     * Backed by Compose state, so screens that read planProductLoader recompose when it changes.
     */
    private val planProductLoaderState = mutableStateOf(false)
    var planProductLoader: Boolean

        set(newVlaue) {
            planProductLoaderState.value = newVlaue
        }
        get() = planProductLoaderState.value

    val currenttime: Calendar
        get() {
            return Calendar.getInstance()
        }

    val subscripEndTimeStamp: Long
        get() {
            return utils.sharedHelper.getLong(subscriptionApplication, "subcribtion_valid")
        }

    /**
     * Example: an end time of 2000 and a current time of 1500 give true, while an end time of 1000
     * gives false.
     */
    fun isPlanExpired(): Boolean {
        val calender = currenttime
        return subscripEndTimeStamp > calender.timeInMillis
    }


    fun purchasePlan(
        navController: NavHostController,
        mainActivity: MainActivity,
        selectedPlan: String,
    ) {
        productId = selectPlanDetails?.product_id ?: ""
        buttonClick = "Sub Purchases"
        clickCard = selectedPlan
        val selectedMonth = selectPlanDetails

        var monthDuration = ""
        // If no plan is selected, or the plan matches none of these cases, the duration stays an
        // empty string.
        when (selectedMonth?.monthName) {
            R.string.plan_one_Month -> {
                monthDuration = "1"
            }

            R.string.plan_one -> {
                monthDuration = "2"
            }

            R.string.plan_two -> {
                monthDuration = "3"
            }

            R.string.one_year -> {
                monthDuration = "4"
            }

            R.string.two_year -> {
                monthDuration = "6"
            }

        }
        // The qualified name targets the package-level monthDuration, which the local variable
        // would otherwise shadow.
        com.velrovan.rsvbible.view.subscription.monthDuration = monthDuration

        // true when no user id is stored, i.e. the user is not logged in
        val isLogin =
            utils.sharedHelper.getString(subscriptionApplication, "user_id")!!.isEmpty()
        if (isLogin) {
            navController.navigate(Screen.loginscreen.route) {
                launchSingleTop = true
            }
        } else {
            subscriptionLoading.value = true
            billingSetup(mainActivity, productId) {
                subscriptionLoading.value = false
            }
        }
    }
}
