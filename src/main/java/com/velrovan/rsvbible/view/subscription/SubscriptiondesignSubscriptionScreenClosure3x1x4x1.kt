/*
 * Renders a subscription screen as a Compose lambda object that takes one Boolean, whether the
 * user is subscribed. When subscribed, it shows the stored plan label and the end of the validity
 * period read from shared preferences. Otherwise, it shows the plan picker. The picker's buy
 * callback checks connectivity, then fetches plan details from the API, preselects the recommended
 * plan and loads the available products. The callback writes selectedplan and the related plan
 * values, and the picker receives the current selectedplan when it is built.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.loginscreen.snacBarViewDatas
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every value the screen needs is passed in through the constructor, so invoke reads no state of
 * its own apart from the remembered connectivity flag.
 */
class SubscriptiondesignSubscriptionScreenClosure3x1x4x1(
    private val mainActivity: MainActivity,
    private val paddingValues: PaddingValues,
    private val textModeColor: Color,
    private val isTab: Boolean,
    private val screenWidth: Int,
    private val isDark: Boolean,
    private val isLanscape: Boolean,
    private val themeColor: Color,
    private val subLocalViewmodel: subscriptionlocalViewmodel,
    private val backgroundModeColor: Color,
    private val contentPadding: Float,
    private val coroutineScope: CoroutineScope,
    private val subViewmodel: audiobible_viewmodel,
    private val showSnacState: MutableState<snacBarViewDatas>
) : @Composable (Boolean) -> Unit {

    @Composable
    override fun invoke(subscribed: Boolean) {

        // The branch is chosen again on each recomposition, so a change in the subscribed argument
        // swaps between the two screens.
        if (subscribed) {

            // The pattern gives an abbreviated month name, a two-digit day and a four-digit year,
            // all in the device's default locale.
            val formatter = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
            val myCalendar: Calendar = Calendar.getInstance()

            // The stored value is epoch milliseconds, and the calendar exists only to carry it
            // into the formatter below.
            myCalendar.timeInMillis = utils.sharedHelper.getLong(mainActivity, "subcribtion_valid")

            // The plan label joins the stored subscription string and the localized plan suffix
            // with a space, and the next-renewal text is always empty.
            AfterSubContent(
                modifier = Modifier.padding(paddingValues),
                subcription = "${utils.sharedHelper.getString(utils.activity!!, "subcribtion_date")} ${mainActivity.resources.getString(
                    R.string.sub_plan)}",
                subcribtionnext = "",
                validdate = formatter.format(myCalendar.timeInMillis),
                ThemeColor = textModeColor,
                width = if (isTab) 400.dp else 250.dp,
                isTabBool = isTab,
                screenWidth = screenWidth,
                colors = if (isDark) Color.Blue.copy(alpha = 0.2f)
                    .compositeOver(Color.White) else Color.Blue,
                isLanscape = isLanscape
            )

        } else if (!subscribed) {

            // remember keeps this state across recompositions, so connectivity is checked once
            // when the screen first composes and afterwards only on each buy tap.
            val intenetChecked = remember {
                mutableStateOf(checkForInternet(utils.activity!!))
            }


            SubscriptionContent(ThemeColor = themeColor,
                subLocalViewmodel = subLocalViewmodel,
                isTab = isTab,
                modifier = Modifier
                    .padding(paddingValues)
                    .background(backgroundModeColor),
                textModeColor = textModeColor,
                padding = contentPadding,
                mainActivity = SubscriptiondesignSubscriptionScreenClosure3x1x4x1x1(mainActivity),
                selectedplan = selectedplan,
                isDark = isDark,
                buySubscription = {

                    coroutineScope.launch {
                        // Connectivity is read again at tap time because the remembered value may
                        // have gone stale since the screen was composed.
                        intenetChecked.value = checkForInternet(mainActivity)
                        if (!intenetChecked.value){
                            val snacState = showSnacState
                            // The current snackbar data is copied with the no-internet message and
                            // true, so its other fields are kept.
                            showSnacState.value = snacState.value.copy(mainActivity.resources.getString(R.string.no_internet), true )
                        }else{
                            // The loader flag is raised before the one-second delay and the API
                            // call, so the picker can show progress during both.
                            subLocalViewmodel.planProductLoader = true
                            delay(1000)

                            val categoryid =
                                utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID")

                            // A missing category id is sent as an empty string, and the two empty
                            // lambdas supply no-op handlers for the call's other outcomes.
                            SubscriptionApiKey(categoryid ?: "",
                                onSucess = { response ->

                                    subscrionApiDetails = response

                                    try {

                                        // Preselect the plan the server recommends
                                        when (response.data[0].recommended ?: "") {

                                            "onemonth_identifier" -> {
                                                // Only the first entry's recommended field is
                                                // checked; an unknown or null value falls through to
                                                // else and leaves the current selection unchanged.
                                                recommededPlan_id =
                                                    response.data[0].onemonth_identifier
                                                selectedplan =
                                                    mainActivity.resources.getString(R.string.plan_one_Month)
                                            }
                                            "sub_identifier_oneyear" -> {
                                                recommededPlan_id =
                                                    response.data[0].sub_identifier_oneyear
                                                selectedplan =
                                                    mainActivity.resources.getString(R.string.one_year)
                                            }
                                            "threemonth_identifier" -> {
                                                recommededPlan_id =
                                                    response.data[0].threemonth_identifier
                                                // The three-month identifier pairs with the plan_one
                                                // string, and the six-month identifier pairs with
                                                // plan_two.
                                                selectedplan =
                                                    mainActivity.resources.getString(R.string.plan_one)

                                            }
                                            "sixmonth_identifier" -> {
                                                recommededPlan_id =
                                                    response.data[0].sixmonth_identifier
                                                selectedplan =
                                                    mainActivity.resources.getString(R.string.plan_two)
                                            }
                                            else -> {

                                            }
                                        }

                                    } catch (e: Exception) {
                                        // If data is empty, data[0] throws, and the exception is
                                        // only printed; the product lookup after this block still
                                        // runs either way.
                                        e.printStackTrace()
                                    }
                                    getAvailableProducts(
                                        mainActivity,
                                        SubscriptiondesignSubscriptionScreenClosure3x1x4x1x2x1x1x1(
                                            subLocalViewmodel
                                        )
                                    )

                                }, {}, {}, subViewmodel
                            )
                        }

                    }

                },
                subLoader = intenetChecked.value,
                isLanscape = isLanscape)

        }

    }


}
