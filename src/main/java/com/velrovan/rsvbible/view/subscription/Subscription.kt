/*
 * Sells and restores app subscriptions through Google Play Billing and keeps a backend and local
 * preferences in step with them. Prices load through getAvailableProducts, Getproduct and
 * getPrices, which fill the observable pr* fields that the UI reads. A purchase starts at
 * billingSetup, then runs through queryProduct and makePurchase; Play reports the result to
 * purchasesUpdatedListener, which hands each purchase to completePurchase. completePurchase
 * acknowledges the purchase, posts it with createSubscrption and writes the validity window to
 * shared preferences. getSubscrption restores an existing subscription from the server through
 * CompletedPurchaeg, and if the server cannot be reached it falls back to billingSetup.
 */
package com.velrovan.rsvbible.view.subscription

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import coil.compose.AsyncImage

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.model.Data
import com.velrovan.rsvbible.model.createSubscription.createSub
import com.velrovan.rsvbible.model.getSubscription
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.buttonClick
import com.velrovan.rsvbible.view.home.loadinDialog
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.SubscrptionViewModel

import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

var recommededPlan_id = ""
/**
 * One client shared by every billing call in this file; billingSetup and getAvailableProducts each
 * replace it with a newly built client, so later queries and acknowledgements use whichever was
 * built last.
 */
private var billingClient: BillingClient? = null
/**
 * Holds the plan title string the user picked; completePurchase compares it with localized plan
 * resources to choose how many months to add, so it must be set before the purchase completes.
 */
var clickCard = ""
var loginType = ""
/**
 * Sent unchanged as duration_type by createSubscrption; it defaults to "3" unless something else
 * assigns it before the purchase.
 */
var monthDuration = "3"
/**
 * Written by queryProduct and read by makePurchase; reading it before the first successful query
 * throws UninitializedPropertyAccessException.
 */
private lateinit var productDetails: ProductDetails
/**
 * Set by completePurchase and then read by createSubscrption and its callbacks, so
 * createSubscrption must only run after completePurchase has assigned it.
 */
private lateinit var purchase: Purchase
lateinit var scopeSub: CoroutineScope
/**
 * Play product id used by the fallback billingSetup call in getSubscrption's onFailure; callers
 * set it before a purchase.
 */
var productId = ""
var pr1 by mutableStateOf("")
var pr1_id by mutableStateOf("")
var pr2 by mutableStateOf("")
var pr2_id by mutableStateOf("")
var pr3 by mutableStateOf("")
var pr3_id by mutableStateOf("")
var pr4 by mutableStateOf("")
var pr4_id by mutableStateOf("")
var pr1_Month by mutableStateOf("")
var pr1_Month_id by mutableStateOf("")
/**
 * The strike and offer strings below are plain vars, not Compose state, so writing only these does
 * not trigger recomposition; they show up when a pr* state write causes a redraw.
 */
var pr1Strick = ""
var pr2Strick = ""
var pr3Stick = ""
var pr4Stick = ""
var pr1_Month_Stick = ""
var pr1Offer = ""
var pr2Offer = ""
var pr3Offer = ""
var pr4Offer = ""
var pr1_Month_Offer = ""
var profileImage = ""
/**
 * True while a restore started with subTittle "Loading" is running; getSubscrption sets it and
 * clears it on every failure path.
 */
val subscriptionLoading = mutableStateOf(false)

/**
 * Entry composable for the subscription screen; it only delegates to Subscriptiondesign.
 */
@Composable
fun subscription(mainActivity: MainActivity) {
    Subscriptiondesign(mainActivity)
}

//BillingClient: Purchase On Click

private const val TAG = "TAG"
/**
 * Receives every purchase update from the clients built in this file. Only an OK result with a
 * non-null list leads to completePurchase; a cancel or any other code is only logged and changes
 * no state.
 */
private val purchasesUpdatedListener: PurchasesUpdatedListener =
    PurchasesUpdatedListener { billingResult, purchases ->
        // Common steps for Error Handling and Delegating
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                // Play can deliver several purchases in one update, and each is completed in turn,
                // so the global purchase ends up holding the last one.
                for (purchase in purchases) {
                    completePurchase(purchase)
                }
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: Purchase Canceled")
            }

            else -> Log.i(TAG, "onPurchasesUpdated: Error")
        }
    }

// Purchase flow begins here - Step-2
fun billingSetup(
    activity: MainActivity, productId: String, autoBillingOpen: (() -> Unit)? = null
) {
    // enablePendingPurchases lets Play report purchases that are not yet paid, and those still
    // arrive at completePurchase with state PENDING.
    billingClient = BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener)
        .enablePendingPurchases().build()

    // The connection is asynchronous, so product querying only starts from this callback; when
    // setup is not OK, or the service disconnects, the flow just stops and nothing is retried.
    billingClient!!.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                queryProduct(productId, activity, autoBillingOpen)
            }
        }

        override fun onBillingServiceDisconnected() {}
    })
}

// Querying a list of products - Step-3
private fun queryProduct(
    productId: String, actvitys: MainActivity, autoBillingOpen: (() -> Unit)? = null
) {
    // The query asks for a single subscription product, so productDetailsList holds at most that
    // one entry.
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
        ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS).build()
        )
    ).build()

    // Only the list's emptiness is checked here, not the result code. The first entry is stored in
    // the global productDetails before makePurchase reads it.
    billingClient!!.queryProductDetailsAsync(
        queryProductDetailsParams
    ) { _, productDetailsList ->
        if (productDetailsList.isNotEmpty()) {
            productDetails = productDetailsList[0]
            makePurchase(actvitys, autoBillingOpen)
            actvitys.runOnUiThread {

            }
        } else {
            Log.i(TAG, "onProductDetailsResponse: No products")
        }
    }
}

// Launching the billing flow - Step-4
fun makePurchase(activity: MainActivity, autoBillingOpen: (() -> Unit)? = null) {
    // The billing sheet opens five seconds (5000 ms) later on the main thread. autoBillingOpen
    // runs first, at that same moment, inside the delayed block.
    Handler(Looper.getMainLooper()).postDelayed({
        autoBillingOpen?.let {
            autoBillingOpen()
        }
        // Always uses the token of the first subscription offer; a product with null offer details
        // throws here on the main thread.
        val offerToken = productDetails.subscriptionOfferDetails!![0].offerToken
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails).setOfferToken(offerToken).build()
                )
            ).build()
        billingClient!!.launchBillingFlow(
            activity, billingFlowParams
        )


    }, 5000)
}

// Completing the purchase - In Purchase Update Listener
fun completePurchase(item: Purchase) {
    // Stores the purchase globally because createSubscrption reads purchase instead of taking a
    // parameter.
    purchase = item
    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!
    // The subscription flag is written for every purchase passed in, before purchaseState is
    // checked, so a PENDING purchase also sets it.
    utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, true)
    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
        // Play Billing expects subscription purchases to be acknowledged; this only happens for
        // purchases that are PURCHASED and not already acknowledged, and the result is only
        // printed.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams: AcknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->
                println(
                    "onBilling " + "Responce Billing Result " + billingResult.toString() + " "
                            + purchase
                )
            }
        }
        // The backend call is made for every PURCHASED purchase, whether or not clickCard matches
        // a plan below.
        createSubscrption(activity)
        // Each branch stores the purchase time and then adds the plan's months with Calendar.set.
        // Calendar is lenient by default, so an overflowing month rolls into the next year: a
        // purchase in November (MONTH 10) plus 3 gives MONTH 13, which becomes February of the
        // next year. A day that does not exist rolls forward too, so the 31st plus one month may
        // land early in the month after.
        if (clickCard == utils.activity?.resources?.getString(R.string.plan_one_Month)) {
            val cal1 = Calendar.getInstance()
            cal1.timeInMillis = purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", cal1.timeInMillis)
            cal1.set(Calendar.MONTH, cal1.get(Calendar.MONTH) + 1)
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable", 2)
            sharedHelper.putLong(activity, "subcribtion_valid", cal1.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "One Month")
        } else if (clickCard == utils.activity?.resources?.getString(R.string.plan_one)) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", cal.timeInMillis)
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 3)
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable", 2)
            sharedHelper.putLong(activity, "subcribtion_valid", cal.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "Three Month")
        } else if (clickCard == utils.activity?.resources?.getString(R.string.plan_two)) {
            val cal3 = Calendar.getInstance()
            cal3.timeInMillis = purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", cal3.timeInMillis)
            cal3.set(Calendar.MONTH, cal3.get(Calendar.MONTH) + 6)
            // The six-month branch is the only one that stores 1 here; all the other plans store
            // 2.
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable", 1)
            sharedHelper.putLong(activity, "subcribtion_valid", cal3.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "Six Month")
        } else if (clickCard == utils.activity?.resources?.getString(R.string.one_year)) {
            val cal12 = Calendar.getInstance()
            cal12.timeInMillis = purchase.purchaseTime
            sharedHelper.putLong(activity, "subcribtion_purchage_time", cal12.timeInMillis)
            cal12.set(Calendar.MONTH, cal12.get(Calendar.MONTH) + 12)
            sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable", 2)
            sharedHelper.putLong(activity, "subcribtion_valid", cal12.timeInMillis)
            sharedHelper.putString(activity, "subcribtion_date", "One Year")
        }
        // The navigation and toast run only for PURCHASED purchases; a PENDING one sets the flag
        // but stays on the current screen.
        utils.navControllerrs?.let {
            it.navigateBackToHomeScreen()
        }
        utils.activity?.run {
            utils.ToastMessage(this, resources.getString(R.string.subscriped_toast))
        }
    }
}

@Composable
fun GifImageSub(loadinDialog: MutableState<Boolean>) {
    // Reading loadinDialog.value subscribes this composable to it, so setting the state to false
    // removes the dialog on the next recomposition.
    if (loadinDialog.value) {
        Dialog(onDismissRequest = SubscriptionGifImageSubClosure) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(150.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(color = 0x44888888))
            ) {
                AsyncImage(
                    model = gifImageSub1, contentDescription = "Loding gif...",
                    placeholder = painterResource(id = R.drawable.placeholder_subscription),
                    modifier = Modifier.size(50.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

// Stores the restored subscription's start date, end date and duration
fun CompletedPurchaeg(purchase: List<Data>, subTittle: String, activity: MainActivity,onNavigate:()->Unit) {
    // firstOrNull gives null for an empty list and the !! that follows throws; inside
    // getSubscrption's onResponse that exception is caught and only logged.
    val list: Data? = purchase.firstOrNull()
    utils.sharedHelper.putLong(activity, "subcribtion_purchage_time", list!!.startdate)
    utils.sharedHelper.putInt(activity, "subcribtion_rewared_ads_enable", 2)
    // For durationtype "5" the valid time is stored as 0, not enddate; for every other type
    // enddate is stored.
    if (list?.durationtype != "5") {
        utils.sharedHelper.putLong(activity, "subcribtion_valid", list.enddate)
    } else {
        utils.sharedHelper.putLong(activity, "subcribtion_valid", 0)
    }
    utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, true)

    // Maps the server duration code to a display label; "5" and any unlisted code write no label,
    // which leaves an earlier value in place.
    when (list?.durationtype) {
        "1" -> {
            utils.sharedHelper.putString(activity, "subcribtion_date", "One Month")
        }

        "2" -> {
            utils.sharedHelper.putString(activity, "subcribtion_date", "Three Month")
        }

        "3" -> {
            utils.sharedHelper.putString(activity, "subcribtion_date", "Six Month")
        }

        "4" -> {
            utils.sharedHelper.putString(activity, "subcribtion_date", "One Year")
        }

        "6" -> {
            utils.sharedHelper.putString(activity, "subcribtion_date", "Two Year")
        }
    }
    // The timer is reset and its job cancelled before navigating, and resetTimeInitialLess runs
    // last, after both navigation checks.
    timerViewModel?.resetTimeToDuration()
    timerViewModel?.timerJob?.cancel()
    // When buttonClick is "Sub Purchases" and subTittle is "Loading" at the same time, onNavigate
    // runs twice.
    if (buttonClick == "Sub Purchases"){
        utils.ToastMessage(activity,"You have already purchase product.")
        onNavigate()
    }
    if (subTittle == "Loading") {
        loadinDialog.value = false
        onNavigate()
    }
    timerViewModel?.resetTimeInitialLess()

}

fun getSubscrption(
    activity: MainActivity,
    subTittle: String,
    restoreError: ((String) -> Unit)? = null
) {
    // Only a call with subTittle "Loading" turns the loading flag on; other callers restore
    // without showing it.
    if (subTittle == "Loading") subscriptionLoading.value = true
    // Passing the activity gives the activity-scoped SubscrptionViewModel, so repeated calls share
    // one instance.
    val vModel: SubscrptionViewModel =
        ViewModelProvider(activity)[SubscrptionViewModel::class.java]

    try {
        // A null user_id or a null call throws NullPointerException here, which the outer catch
        // only prints, and the request is never sent.
        val call = vModel.getSubscription(
            utils.sharedHelper.getString(
                activity, "user_id"
            )!!, "com.velrovan.rsvbible"
        )
        call!!.enqueue(object : Callback<getSubscription> {
            override fun onResponse(
                call: Call<getSubscription>, response: Response<getSubscription>
            ) {
                try {
                    println("Restore responce $response")
                    if (response.isSuccessful) {

                        val list = response.body()
                        println("Restore responce $list")
                        list?.let {
                            // A result of "1" means the server has a subscription, and its data is
                            // applied locally; any other result is handled as "nothing to
                            // restore".
                            if (it.result == "1") {
                                // In this branch subscriptionLoading is not cleared directly;
                                // CompletedPurchaeg hides loadinDialog when subTittle is
                                // "Loading".
                                CompletedPurchaeg(it.data, subTittle, activity, SubscriptionGetSubscrptionOnResponseClosure1x1(subTittle))
                                utils.ToastMessage(activity, it.error)
                            } else {
                                // The coroutine built by
                                // SubscriptionGetSubscrptionOnResponseClosure1x2 is launched only
                                // when the restore came from the purchase button.
                                if (buttonClick == "Sub Purchases"){
                                    vModel.viewModelScope.launch(block = SubscriptionGetSubscrptionOnResponseClosure1x2(activity))
                                }
                                if (subTittle == "Loading") {
                                    // A given restoreError receives the server's error text in
                                    // place of the toast; without it the text is shown as a toast.
                                    restoreError?.let { it1 -> it1(list.error) } ?: run {
                                        utils.ToastMessage(activity, it.error)
                                    }
                                    subscriptionLoading.value = false
                                }
                            }
                        }
                    } else{
                        // An HTTP error code only clears the loading flag; loadinDialog and
                        // buttonClick stay as they were.
                        subscriptionLoading.value = false
                    }
                } catch (exe: SocketTimeoutException) {
                    println("Restore responce socketOU ${exe.message}")
                    exe.printStackTrace()
                } catch (e: SocketException) {
                    println("Restore responce socket ${e.message}")
                    e.printStackTrace();
                } catch (ex: Exception) {
                    println("Restore responce Ex ${ex.message}")
                    ex.printStackTrace()
                }
            }

            // Both loading indicators are cleared on a network failure. If the purchase button
            // started this call, the user is sent straight to the Play purchase flow for the
            // global productId.
            override fun onFailure(call: Call<getSubscription>, t: Throwable) {
                println("Restore responce ${t.message}")
                try {
                    subscriptionLoading.value = false
                    loadinDialog.value = false
                    if (buttonClick == "Sub Purchases"){
                        billingSetup(activity, productId)
                    }
                } catch (exe: java.net.SocketTimeoutException) {
                    exe.printStackTrace()
                } catch (e: java.net.SocketException) {
                    e.printStackTrace();
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun createSubscrption(activity: MainActivity) {
    // Formatting and then parsing with "dd-MM-yyyy" drops the time of day in the default time
    // zone, so a purchase at 15:30 local time is sent as that day's 00:00 local, in seconds after
    // div(1000). If dateString is null the request carries the text "null".
    val sdf = SimpleDateFormat("dd-MM-yyyy")
    val vModel: SubscrptionViewModel =
        ViewModelProvider(activity)[SubscrptionViewModel::class.java]

    try {
        val dateString: Date? = SimpleDateFormat("dd-MM-yyyy").parse(
            sdf.format(
                purchase.purchaseTime
            )
        )
        println("Subscription Date ${purchase} ------  ${purchase.purchaseTime} --- " + (utils.sharedHelper.getString(activity, "user_id") ?: ""))
        println(
            "Subscription Date ?????? " + "productId ---> " + productId + "  || orderId ----> " + (purchase.orderId
                ?: "") + " || purchase_time ----> " + purchase.purchaseTime + " || device_id -------> " + utils.GetDevice_UDID(
                activity
            ) + " || bundle_id ---------> com.velrovan.rsvbible" + " || app_version ---------> 1.1.5  || device_type =  android" + " || country_code = " + Locale.getDefault().country + " || app_name =  " + activity.getString(
                R.string.app_name
            ) + " || duration_type ------> " + monthDuration + " || user_id =======> " + (utils.sharedHelper.getString(
                activity, "user_id"
            ) ?: "") + "  || datevalue ------->   " + sdf.format(purchase.purchaseTime) + " || converted ----> " + dateString?.time.toString()
        )
        Calendar.getInstance().timeInMillis
        // Fire-and-forget: none of the callbacks change local subscription state, which
        // completePurchase has already written.
        vModel.createSubscription(
            productId,
            purchase.orderId ?: "",
            (dateString?.time?.div(1000)).toString(),
            utils.GetDevice_UDID(activity),
            "com.velrovan.rsvbible",
            "1.1.5",
            "android",
            Locale.getDefault().country,
            activity.getString(R.string.app_name),
            "",
            monthDuration,
            utils.sharedHelper.getString(activity, "user_id") ?: ""
        ).enqueue(object : Callback<createSub?> {
            override fun onResponse(call: Call<createSub?>, response: Response<createSub?>) {
                println("create Subscription data $response")
                try {
                    // Only a successful HTTP response clears buttonClick; a failure leaves it set,
                    // so later restore or failure paths still treat the flow as started from the
                    // purchase button.
                    if (response.isSuccessful) {
                        val usersResponse = response.body()
                        println("create Subscription data $usersResponse  ${purchase.purchaseTime}")
                        buttonClick = ""
                    }
                } catch (exe: java.net.SocketTimeoutException) {
                    exe.printStackTrace()
                } catch (e: java.net.SocketException) {
                    e.printStackTrace();
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<createSub?>, t: Throwable) {
                try {
                    println("create Subscription data ${t.message}")
                } catch (exe: java.net.SocketTimeoutException) {
                    exe.printStackTrace()
                } catch (e: java.net.SocketException) {
                    e.printStackTrace();
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Same client creation as billingSetup, except every failure path calls onStopLoader so the
 * caller's spinner always ends once setup resolves.
 */
fun getAvailableProducts(activity: MainActivity, onStopLoader: (() -> Unit)? = null) {
    billingClient = BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener)
        .enablePendingPurchases().build()

    billingClient!!.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                Getproduct(activity, onStopLoader)
            }else{
                onStopLoader?.invoke()
            }
        }

        override fun onBillingServiceDisconnected() {
            onStopLoader?.invoke()
        }

    })

}

fun Getproduct(activity: MainActivity, onStopLoader: (() -> Unit)? = null) {
    // get(0) on an empty data list throws, and the fallback is a default Data with empty fields. A
    // null subscrionApiDetails gives a null keyDetails, in which case every identifier below is
    // treated as missing.
    val keyDetails = try {
        subscrionApiDetails?.data?.get(0)
    } catch (e: Exception) {
        com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.Data()
    }
    println("KeyDetails Data $keyDetails")
    // listOfNotNull drops every plan whose identifier is null or empty, so only configured plans
    // are queried from Play.
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOfNotNull(
                if (keyDetails?.onemonth_identifier.isNullOrEmpty()) null
                else QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(keyDetails?.onemonth_identifier ?: "")
                    .setProductType(BillingClient.ProductType.SUBS).build()
                ,
                if (keyDetails?.threemonth_identifier.isNullOrEmpty()) null
                else QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(keyDetails?.threemonth_identifier ?: "")
                    .setProductType(BillingClient.ProductType.SUBS).build()
                ,
                if (keyDetails?.sixmonth_identifier.isNullOrEmpty()) null
                else QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(keyDetails?.sixmonth_identifier ?: "")
                    .setProductType(BillingClient.ProductType.SUBS).build()
                ,
                if (keyDetails?.sub_identifier_oneyear.isNullOrEmpty()) null
                else QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(keyDetails?.sub_identifier_oneyear ?: "")
                    .setProductType(BillingClient.ProductType.SUBS).build()
                ,
                if (keyDetails?.twoyear_identifier.isNullOrEmpty()) null
                else QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(keyDetails?.twoyear_identifier ?: "")
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        ).build()
    billingClient!!.queryProductDetailsAsync(
        queryProductDetailsParams
    ) { billingResult, productInfoList ->
        println(
            "productDetailsList $productInfoList ----- ${billingResult.debugMessage} ${billingResult.responseCode} ${productInfoList.toString()}"
        )
        // Prices are built only for an OK result; any other code just stops the loader.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            getPrices(productInfoList, activity, onStopLoader)
        }else{
            onStopLoader?.invoke()
        }
    }

}

/**
 * Turns an ISO 4217 code into its symbol for the default locale, for example "USD" gives "$" in a
 * US locale. Unknown codes, including an empty string, make Currency.getInstance throw, and the
 * caller gets "".
 */
fun getCurrencyDetails(currencyCode: String): String {
    // Get the Currency object from the currency code
    try {
        val currency = Currency.getInstance(currencyCode)

        // Get the symbol of the currency
        val symbol = currency.symbol

        return symbol
    } catch (exe: Exception) {
        return ""
    }
}

//function to convert price which is $10.10 into 10.10
fun priceConvertion(price_with_currency: String, code: String): String {
    // Removes every occurrence of code and trims the result, for example "$4.99" with "$" gives
    // "4.99".
    return price_with_currency.replace(code, "")
        .replace("", "")
        .trim()
}

private fun getPrices(
    productDetailsList: List<ProductDetails>,
    activity: MainActivity,
    onStopLoader: (() -> Unit)? = null
) {
    // Reads the same key details as Getproduct, so product ids in productDetailsList match the
    // identifiers compared below.
    val keyDetails = try {
        subscrionApiDetails?.data?.get(0)
    } catch (e: Exception) {
        com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.Data()
    }
    // The last product triggers the final plan selection and onStopLoader; with an empty list last
    // is null, and this function never calls onStopLoader.
    val last = productDetailsList.lastOrNull()
    // One-month numeric price, used as the base for the strike-through totals of the longer plans.
    // If the one-month product is missing or its price does not parse, the exception is swallowed
    // and price stays 0.0, so every strike total reads as 0.0.
    var price = 0.0
    try {
        val onemonthname =
            productDetailsList.firstOrNull {
                it.productId == keyDetails?.onemonth_identifier
            }

        val onemonthCurrencyValue =
            onemonthname?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                0
            )?.priceCurrencyCode ?: ""
        val onemonthCurrencyDetails = getCurrencyDetails(onemonthCurrencyValue)
        val onemonthGetPrice =
            onemonthname?.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[
                0
            ]?.formattedPrice ?: ""
        // For example, formattedPrice "$5.00" with symbol "$" gives 5.0.
        price = priceConvertion(onemonthGetPrice, onemonthCurrencyDetails).toDouble()
    } catch (e: Exception) {

    }
    println("LastSubKey $last")
    for (productDetails: ProductDetails in productDetailsList) {
        println("subscription Product value $productDetails")
        val pd = productDetails.productId
        if (productDetails.productId == keyDetails?.onemonth_identifier) {
            if (!keyDetails?.onemonth_identifier.isNullOrEmpty()) {
                Log.d("TAG SubScription TOP", "getPrices:  ------ -------  ---  -------  ------- ")
                val currencyvalue =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.priceCurrencyCode ?: ""
                val currencyDetails = getCurrencyDetails(currencyvalue)
                val getPrice =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.formattedPrice ?: ""
                // The one-month plan never shows a strike price, so its strike string is cleared.
                pr1_Month = currencyDetails + " " + priceConvertion(getPrice, currencyDetails)
                pr1_Month_Stick = ""
                pr1_Month_id = pd
            }
        } else if (productDetails.productId == keyDetails?.threemonth_identifier) {
            if (!keyDetails?.threemonth_identifier.isNullOrEmpty()) {
                val one_year =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[
                        0
                    ]
                val formattedPrice = one_year?.formattedPrice.toString()
                // Drops the first character, assumed to be a one-character symbol, then splits on
                // "."; the result only feeds the log below.
                val oneSubPriceSplit = formattedPrice.substring(1).split(".")
                val wantedOfferDiscount = keyDetails?.threemonth_identifier_offer ?: "0"
                pr1Offer = wantedOfferDiscount
                // toInt throws NumberFormatException for a non-numeric offer string, and nothing
                // in the loop catches it, so the remaining products and onStopLoader are skipped.
                val discunt = wantedOfferDiscount.toInt() / 100.0
                // Strike price is three one-month prices, with no discount applied: a one-month
                // price of 5.0 gives pr1Strick "$ 15.0", using Double's default formatting.
                val total = price * 3
                Log.d(
                    "TAG SubScription TOP",
                    "getPrices:  ------ ${oneSubPriceSplit[0].replace(",", "").replace(" ", "").toInt()}------- $oneSubPriceSplit --- ${wantedOfferDiscount.toInt()} ------- $discunt ------- ${1 - discunt}"
                )
                val currencyvalue =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.priceCurrencyCode ?: ""
                val currencyDetails = getCurrencyDetails(currencyvalue)
                val getPrice = one_year?.formattedPrice ?: ""
                pr1 = currencyDetails + " " + priceConvertion(getPrice, currencyDetails)
                pr1Strick = currencyDetails + " " + total
                pr1_id = pd
            }
        } else if (productDetails.productId == keyDetails?.sixmonth_identifier) {
            if (!keyDetails?.sixmonth_identifier.isNullOrEmpty()) {
                val six_year =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[
                        0
                    ]
                val formattedPrice = six_year?.formattedPrice.toString()
                val oneSubPriceSplit = formattedPrice.substring(1).split(".")
                val wantedOfferDiscount = keyDetails?.sixmonth_identifier_offer ?: "0"
                val discunt = wantedOfferDiscount.toInt() / 100.0
                Log.d(
                    "TAG SubScription",
                    "getPrices: $oneSubPriceSplit --- ${wantedOfferDiscount.toInt()} ------- $discunt ------- ${1 - discunt}"
                )
                pr2Offer = wantedOfferDiscount
                val pricedd = (oneSubPriceSplit[0].replace(",", "").replace(" ", ""))
                Log.d(
                    "TAG SubScription 6 month ",
                    "getPrices: $oneSubPriceSplit --- ${wantedOfferDiscount.toInt()} ------- $discunt ------- ${1 - discunt} --- $pricedd"
                )
                val currencyvalue =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.priceCurrencyCode ?: ""
                val currencyDetails = getCurrencyDetails(currencyvalue)
                val getPrice = six_year?.formattedPrice ?: ""
                pr2 = currencyDetails + " " + priceConvertion(getPrice, currencyDetails)
                // Six times the one-month price: 5.0 gives pr2Strick "$ 30.0".
                val totalSixCharge = price * 6
                println("Plan Details Six Month Plan $price $totalSixCharge")
                pr2Strick = currencyDetails + " " + totalSixCharge
                pr2_id = pd
            }
        } else if (productDetails.productId == keyDetails?.sub_identifier_oneyear) {
            if (!keyDetails?.sub_identifier_oneyear.isNullOrEmpty()) {
                val yearPhase =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[
                        0
                    ]
                val priceSplit = yearPhase?.formattedPrice.toString().substring(1).split(".")
                println("rupesvales 1 = $priceSplit")
                val wantedOfferDiscount = keyDetails?.sub_identifier_oneyear_offer ?: "0"
                val disc = wantedOfferDiscount.toInt()
                pr3Offer = wantedOfferDiscount
                println("rupesvales 2 = ${1 - (disc / 100.0)}")
                println("rupesvales 3 = ")
                val currencyvalue =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                        0
                    )?.priceCurrencyCode ?: ""
                val currencyDetails = getCurrencyDetails(currencyvalue)
                val getPrice = yearPhase?.formattedPrice ?: ""
                pr3 = currencyDetails + " " + priceConvertion(getPrice, currencyDetails)
                // Twelve times the one-month price: 5.0 gives pr3Stick "$ 60.0".
                val totalYearCharge = price * 12
                println("Plan Details Six Month Plan $price $totalYearCharge")
                pr3Stick = currencyDetails + " " + totalYearCharge
                println("rupesvales 5 = $pr3Stick")
                pr3_id = pd
                println("rupesvales 6 = $pr3")
            }
        } else if (productDetails.productId == keyDetails?.twoyear_identifier) {
            if (!keyDetails?.twoyear_identifier.isNullOrEmpty()) {
                // This local price is the pricing phase and hides the outer one-month price inside
                // this branch.
                val price =
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[
                        0
                    ]
                val priceSplit = price?.formattedPrice.toString().substring(1).split(".")
                println("rupesvales 1 TWO YEAR= $priceSplit")
                val wantedOfferDiscount = keyDetails?.twoyear_identifier_offer ?: "0"
                val disc = wantedOfferDiscount.toInt()
                pr4Offer = wantedOfferDiscount
                val wantedOfferDisc = 1 - (disc / 100.0)
                println("rupesvales 2 TWO YEAR= $wantedOfferDisc")
                // Takes the whole-number part after the first character, with commas and spaces
                // removed, for example "$1,080.00" gives 1080.
                val sub_price = priceSplit[0].replace(",", "").replace(" ", "").toInt()
                // The two-year strike value is worked back from the discount instead of the
                // one-month price: a sub_price of 80 with offer "20" gives 80 / 0.8 = 100.
                val calculateTwoVal = (sub_price / wantedOfferDisc).roundToInt()
                println("rupesvales 3 TWO YEAR= ")
                // The two-year plan takes the first character of formattedPrice as its symbol
                // instead of using getCurrencyDetails.
                val one_year = price?.formattedPrice.toString().substring(0, 1)
                println("rupesvales 4 = $one_year")
                val price_one = price?.formattedPrice.toString().substring(1)
                pr4 = "$one_year $price_one"
                pr4Stick = "$one_year $calculateTwoVal"
                println("rupesvales 5 = $pr3Stick")
                pr4_id = pd
                println("rupesvales 6 = $pr4")
            }
        }
        // Runs once, for the last product, after all earlier products have set their prices. The
        // six-month plan (pr2) is preselected, and the flag derived from pr2.length reflects
        // whether a six-month price was found.
        if (last != null && productDetails == last) {
            selectPlanDetails = PlanDetails(
                pr2, true,
                pr2Offer, pr2Strick, R.string.plan_two, true,
                pr2.length > 0, pr2_id
            )
            onStopLoader?.invoke()
        }
    }
}
