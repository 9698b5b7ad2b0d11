/*
 * Builds the subscription screen and its parts. On first composition, SubscriptionScreen raises
 * the plan loader and asks the server, through SubscriptionApiKey and audiobible_viewmodel, for
 * the app's product ids; its callbacks get subLocalViewmodel. A Scaffold then shows either the
 * help text or the plan list, with top and bottom bars built by closure classes. A restore dialog,
 * a snackbar and a loading image are stacked in the same Box. The chosen plan lives in the
 * top-level selectedplan and selectPlanDetails; SubscriptionContent compares against it to mark
 * the chosen card, and SubScriptionButton is enabled through its planSelected argument.
 */
package com.velrovan.rsvbible.view.subscription

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.loginscreen.SnacBarView
import com.velrovan.rsvbible.view.loginscreen.snacBarViewDatas
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The plan the user picked (its month-name text) and its details; the purchase button needs both.
var selectedplan by mutableStateOf("")
/**
 * Starts as null, just as selectedplan starts empty. Both are top-level state, so any composable
 * that reads them recomposes when they change, and their values outlive the screen.
 */
var selectPlanDetails by mutableStateOf<PlanDetails?>(null)

// The store product ids of this app, as subscription_details answered them.
var subscrionApiDetails: subscriptionKey? = null

// Shown by GifImageSub while a purchase is being restored.
val gifImageSub1 = R.drawable.placeholder_subscription

/**
 * Only forwards to SubscriptionScreen.
 */
@Composable
fun Subscriptiondesign(mainActivity: MainActivity) {
    SubscriptionScreen(mainActivity)
}

// Fetches the app's product ids (subscription_details) and hands them on.
fun SubscriptionApiKey(
    appId: String,
    onSucess: (subscriptionKey) -> Unit,
    onFailure: () -> Unit,
    onException: (String) -> Unit,
    subViewmodel: audiobible_viewmodel
) {
    // Three outcomes reach the caller. onSucess gets the body. onFailure gets any answer that is
    // not a usable success. onException gets the error text when the call fails or when enqueuing
    // throws.
    try {
        subViewmodel.subscriptionKey(appId).enqueue(object : Callback<subscriptionKey> {
            override fun onResponse(call: Call<subscriptionKey>, response: Response<subscriptionKey>) {
                val body = response.body()
                // Success needs all three conditions: a 2xx status, a parsed body, and result
                // equal to "1". For example, a 200 with result "0" goes to onFailure.
                if (response.isSuccessful && body != null && body.result == "1") onSucess(body) else onFailure()
            }

            override fun onFailure(call: Call<subscriptionKey>, t: Throwable) {
                // A null message becomes an empty string, so onException never receives null.
                onException(t.message ?: "")
            }
        })
    } catch (e: Exception) {
        // Only exceptions raised while building or enqueuing the call land here. Errors during the
        // request arrive through the callback's onFailure.
        onException(e.message ?: "")
    }
}

@Composable
fun SubscriptionScreen(mainActivity: MainActivity) {
    val context: Context = mainActivity
    // Dark mode, device type and orientation are read from stored settings on each recomposition;
    // nothing observes them.
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val isTab = utils.isTabDevice(context)
    val isLanscape = ScreenOreientation(context)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // parseColor returns a signed ARGB Int, and toLong() sign-extends it. Masking with 0xFFFFFFFFL
    // keeps the low 32 bits that Color(Long) reads as ARGB. Example: opaque red is the Int -65536;
    // toLong gives -65536L, and the mask turns it into 0xFFFF0000L.
    val themeColorLong = android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)).toLong() and 0xFFFFFFFFL
    val themeColor = Color(themeColorLong)
    // Text is white in dark mode and black otherwise. The background is 0xFF454545 or white.
    val textModeColor = if (isDark) 0xFFFFFFFFL else 0xFF000000L
    val backgroundModeColor = if (isDark) 0xFF454545L else 0xFFFFFFFFL
    // With the activity as owner, ViewModelProvider returns the same instances to every screen of
    // that activity, so values such as planProductLoader survive leaving this screen.
    val subLocalViewmodel = ViewModelProvider(mainActivity)[subscriptionlocalViewmodel::class.java]
    val subViewmodel = ViewModelProvider(mainActivity)[audiobible_viewmodel::class.java]
    // helpOpen swaps the body between the help text and the plans. It also drives the back
    // handler, the top bar title and the help icon.
    val helpOpen = remember { mutableStateOf(false) }
    val showSnacState = remember { mutableStateOf(snacBarViewDatas()) }
    val restorePurchaseDialogueState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, this runs once each time the screen enters composition, not on
    // recompositions. The loader is raised before the request is sent.
    LaunchedEffect(Unit) {
        subLocalViewmodel.planProductLoader = true
        // The app id is the stored BIBLECATEGORYID, or an empty string when none is saved.
        SubscriptionApiKey(
            utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: "",
            SubscriptiondesignSubscriptionScreenClosure2x1(mainActivity, subLocalViewmodel),
            SubscriptiondesignSubscriptionScreenClosure2x2(subLocalViewmodel),
            SubscriptiondesignSubscriptionScreenClosure2x3(subLocalViewmodel),
            subViewmodel
        )
    }

    Box(modifier = Modifier.fillMaxSize().background(Color(backgroundModeColor))) {
        // This handler is enabled only while help is shown, so back leaves the help first.
        // Otherwise back goes to handlers further out.
        BackHandler(helpOpen.value, SubscriptiondesignSubscriptionScreenClosure3x1x1x1x1(helpOpen))
        Scaffold(
            topBar = { SubscriptiondesignSubscriptionScreenClosure3x1x2(themeColor, mainActivity, isDark, helpOpen)() },
            bottomBar = {
                SubscriptiondesignSubscriptionScreenClosure3x1x3(
                    subLocalViewmodel, helpOpen, themeColor, isDark, isTab, isLanscape, mainActivity, showSnacState,
                    restorePurchaseDialogueState
                )()
            },
            backgroundColor = Color(backgroundModeColor),
            content = {
                if (helpOpen.value) {
                    // The Scaffold padding comes first so the text clears the bars, then a 20.dp
                    // margin; the column scrolls for long help texts.
                    Column(modifier = Modifier.padding(it).padding(20.dp).verticalScroll(rememberScrollState())) {
                        Text(mainActivity.resources.getString(R.string.subscription_info), color = Color(textModeColor), fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(mainActivity.resources.getString(R.string.sub_note_points), color = Color(textModeColor))
                    }
                } else {
                    // This receives the Scaffold padding as its argument; the Float passed in is
                    // 30f on tablets and 15f on phones.
                    SubscriptiondesignSubscriptionScreenClosure3x1x4(
                        subLocalViewmodel, mainActivity, textModeColor, isTab, screenWidth, isDark, isLanscape, themeColorLong,
                        backgroundModeColor, if (isTab) 30f else 15f, coroutineScope, subViewmodel, showSnacState
                    )(it)
                }
            }
        )
        // Both dialog buttons close the dialog first; restore then branches on the saved user_id.
        if (restorePurchaseDialogueState.value) {
            RestorePurchase(
                themeColor,
                isDark,
                onClickCloseButton = { restorePurchaseDialogueState.value = false },
                onClickRestoreButton = {
                    restorePurchaseDialogueState.value = false
                    // Restoring needs an account: without one the login screen opens first
                    if (utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {
                        // utils.navControllerrs may be null; the safe call then skips navigation
                        // and nothing happens.
                        utils.navControllerrs?.navigate(Screen.loginscreen.route, SubscriptiondesignSubscriptionScreenClosure4x1x1)
                    } else {
                        getSubscrption(mainActivity, "Loading", SubscriptiondesignSubscriptionScreenClosure4x2(showSnacState))
                    }
                }
            )
        }
        // Dismissing copies the current snackbar data with isEnable set to false, so the title
        // stays and only visibility changes.
        SnacBarView(
            Modifier.align(Alignment.BottomCenter),
            { showSnacState.value = showSnacState.value.copy(isEnable = false) },
            Color.Red,
            showSnacState.value.isEnable,
            showSnacState.value.title
        )
        // Drawn last in the Box, so it sits above everything else on the screen.
        GifImageSub(subscriptionLoading)
    }
}

@Composable
fun SubScriptiontopBar(
    themeColor: Color,
    mainActivity: MainActivity,
    onClick: () -> Unit,
    onHelpClick: () -> Unit,
    isDark: Boolean,
    helpOpen: Boolean
) {
    // Dark mode uses a black bar instead of the theme colour.
    TopAppBar(backgroundColor = if (isDark) Color.Black else themeColor) {
        IconButton(onClick = SubscriptiondesignSubScriptiontopBarClosure1x1x1x1(onClick)) {
            Icon(painter = painterResource(id = R.drawable.arrow_backios), contentDescription = "", modifier = Modifier.size(20.dp), tint = Color.White)
        }
        // weight(1f) makes the title fill the space between the icons and pushes the help icon to
        // the end. The title switches to the help heading while help is open.
        Text(
            text = mainActivity.resources.getString(if (helpOpen) R.string.subscription_info else R.string.subscription),
            color = Color.White,
            fontSize = utils.fontsizefortoppar.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            modifier = Modifier.weight(1f)
        )
        // The help icon is hidden while help is open, so help cannot be opened a second time.
        if (!helpOpen) {
            IconButton(onClick = onHelpClick) {
                Icon(painter = painterResource(id = R.drawable.sub_help), contentDescription = "", modifier = Modifier.size(22.dp), tint = Color.White)
            }
        }
    }
}

@Composable
fun SubScriptionbottomBar(
    themeColor: Color,
    planSelected: Boolean,
    buttonOnclick: () -> Unit,
    bottomSpace: @Composable () -> Unit,
    isDark: Boolean,
    onRestore: () -> Unit,
    onPrivacytermsClick: () -> Unit,
    isTab: Boolean,
    isLanscape: Boolean,
) {
    // Tablets in portrait get 60.dp side padding; every other case gets 20.dp.
    Column(
        modifier = Modifier.fillMaxWidth().background(if (isDark) Color.Black else Color.White).padding(horizontal = if (isTab && !isLanscape) 60.dp else 20.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubScriptionButton(themeColor, planSelected, buttonOnclick, onRestore)
        Text(
            text = "Privacy Policy & Terms",
            color = if (isDark) Color.White else Color.Gray,
            fontSize = 13.nonScaledSp,
            modifier = Modifier.padding(5.dp).clickable { onPrivacytermsClick() }
        )
        // bottomSpace is drawn last, under the privacy text.
        bottomSpace()
    }
}

@Composable
fun SubScriptionButton(themeColor: Color, planSelected: Boolean, buttonOnclick: () -> Unit, onRestore: () -> Unit) {
    // A disabled button ignores taps, so buttonOnclick cannot run while planSelected is false.
    Button(
        onClick = buttonOnclick,
        enabled = planSelected,
        colors = ButtonDefaults.buttonColors(backgroundColor = themeColor),
        shape = RoundedCornerShape(25.dp),
        modifier = Modifier.fillMaxWidth().height(50.dp)
    ) {
        Text(text = "Continue", color = Color.White, fontWeight = FontWeight.Bold)
    }
    // The restore link's content comes from a closure that is given the theme colour and run in
    // the button's RowScope.
    TextButton(onClick = onRestore, modifier = Modifier.fillMaxWidth(), content = { SubscriptiondesignSubScriptionbottomBarSubScriptionButtonClosure1x1x2(themeColor)(this) })
}

// The plans that have a price, a card each; or the retry button while none could be loaded.
@Composable
fun SubscriptionContent(
    ThemeColor: Color,
    subLocalViewmodel: subscriptionlocalViewmodel,
    isTab: Boolean,
    modifier: Modifier,
    textModeColor: Color,
    padding: Float,
    mainActivity: (Int, PlanDetails) -> Unit,
    selectedplan: String,
    isDark: Boolean,
    buySubscription: () -> Unit,
    subLoader: Boolean,
    isLanscape: Boolean
) {
    // utils.activity must be set here; !! throws a NullPointerException when it is null.
    val context = utils.activity!!
    // A plan counts as on offer when its offer text is non-empty and not "0". It counts as
    // recommended when its id equals recommededPlan_id, and as enabled when its price is
    // non-empty. The filter then drops the plans without a price. Example: if pr2 is empty, four
    // plans remain, and every plan after it gets an index one lower in the click callback.
    val plans = listOf(
        PlanDetails(pr1_Month, pr1_Month_Offer.isNotEmpty() && pr1_Month_Offer != "0", pr1_Month_Offer, pr1_Month_Stick, R.string.plan_one_Month, pr1_Month_id == recommededPlan_id, pr1_Month.isNotEmpty(), pr1_Month_id),
        PlanDetails(pr1, pr1Offer.isNotEmpty() && pr1Offer != "0", pr1Offer, pr1Strick, R.string.plan_one, pr1_id == recommededPlan_id, pr1.isNotEmpty(), pr1_id),
        PlanDetails(pr2, pr2Offer.isNotEmpty() && pr2Offer != "0", pr2Offer, pr2Strick, R.string.plan_two, pr2_id == recommededPlan_id, pr2.isNotEmpty(), pr2_id),
        PlanDetails(pr3, pr3Offer.isNotEmpty() && pr3Offer != "0", pr3Offer, pr3Stick, R.string.one_year, pr3_id == recommededPlan_id, pr3.isNotEmpty(), pr3_id),
        PlanDetails(pr4, pr4Offer.isNotEmpty() && pr4Offer != "0", pr4Offer, pr4Stick, R.string.two_year, pr4_id == recommededPlan_id, pr4.isNotEmpty(), pr4_id),
    ).filter { it.isEnable }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The carousel is 300.dp tall on tablets and 200.dp on phones.
        MediaCarousel(listOf(R.drawable.sub_one, R.drawable.sub_two, R.drawable.sub_three, R.drawable.sub_four), if (isTab) 300.dp else 200.dp)
        Spacer(modifier = Modifier.height(15.dp))
        // The loader takes precedence over everything. Next, an empty plan list or subLoader being
        // false shows a retry button that calls buySubscription. Only in the remaining case are
        // the cards drawn.
        if (subLocalViewmodel.planProductLoader) {
            CircularProgressIndicator(color = ThemeColor)
        } else if (plans.isEmpty() || !subLoader) {
            Button(onClick = buySubscription, colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColor)) {
                Icon(painter = painterResource(id = R.drawable.refresh), contentDescription = "", modifier = Modifier.padding(end = 4.dp), tint = Color.White)
                Text(text = context.resources.getString(R.string.feedbace_Retry), color = Color.White, fontSize = utils.default_fontSize.nonScaledSp)
            }
        } else {
            plans.forEachIndexed { index, plan ->
                MoneyCard(plan, selectedplan == context.resources.getString(plan.monthName), ThemeColor, textModeColor, isDark) {
                    // index is the position in the filtered list, not among the five plans built
                    // above.
                    mainActivity(index, plan)
                }
            }
        }
    }
}

@Composable
fun MoneyCard(
    planDetails: PlanDetails,
    isSelected: Boolean,
    themeColor: Color,
    textModeColor: Color,
    isDark: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) themeColor else Color.LightGray),
        backgroundColor = if (isDark) Color.Black else Color.White
    ) {
        Row(modifier = Modifier.padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = utils.activity!!.resources.getString(planDetails.monthName), color = textModeColor, fontWeight = FontWeight.Bold)
                if (planDetails.isOfferAvilable) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = planDetails.previousPrice, color = Color.Gray, modifier = Modifier.drawWithContent(SubscriptiondesignMoneyCardClosure1x1x1x2x1x1x1))
                        Spacer(modifier = Modifier.width(8.dp))
                        // offsetPercentage is shown as given with "% off" appended, so 20 reads
                        // "20% off".
                        Text(text = "${planDetails.offsetPercentage}% off", color = themeColor)
                    }
                }
            }
            Text(text = planDetails.price, color = textModeColor, fontWeight = FontWeight.Bold)
            // Recommended plans get a 16.dp badge in the theme colour, and 8.dp corners on a 16.dp
            // box make it a circle. Its canvas is drawn by
            // SubscriptiondesignMoneyCardClosure1x1x1x2x1x2.
            if (planDetails.Recommended) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.size(16.dp).clip(RoundedCornerShape(8.dp)).background(themeColor)) {
                    Canvas(modifier = Modifier.fillMaxSize(), onDraw = SubscriptiondesignMoneyCardClosure1x1x1x2x1x2)
                }
            }
        }
    }
}

// Pictures that turn one page every autoScrollDuration milliseconds.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaCarousel(imageList: List<Int>, festureCardHeight: Dp, autoScrollDuration: Long = 3000L) {
    // pageCount is computed on each recomposition and handed to the pager through a lambda.
    val pageCount = imageList.size
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // currentPageKey keys the effect below: whenever its value changes, the running effect is
    // cancelled and started again. The closure is given this state together with the delay and the
    // pager.
    val currentPageKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(currentPageKey.intValue) {
        SubscriptiondesignMediaCarouselClosure1x1x1x1(autoScrollDuration, pagerState, pageCount, currentPageKey)(this)
    }
    // Each page is drawn by a closure that gets the page number, the image list and the height.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        SubscriptiondesignMediaCarouselClosure2x1x1x1(page, imageList, festureCardHeight)()
    }
}

@Composable
fun CarouselBox(imageId: Int, festureCardHeight: Dp) {
    // ContentScale.Fit shows the whole picture within the fixed height, clipped to 12.dp rounded
    // corners.
    Image(
        painter = painterResource(id = imageId),
        contentDescription = "",
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxWidth().height(festureCardHeight).clip(RoundedCornerShape(12.dp))
    )
}

@Composable
fun RestorePurchase(themeColor: Color, isDark: Boolean, onClickCloseButton: () -> Unit, onClickRestoreButton: () -> Unit) {
    // Taps outside the dialog and back presses go to SubscriptiondesignRestorePurchaseClosure
    // rather than to onClickCloseButton.
    AlertDialog(
        onDismissRequest = SubscriptiondesignRestorePurchaseClosure,
        backgroundColor = if (isDark) Color.Black else Color.White,
        title = { Text(text = utils.activity!!.resources.getString(R.string.restore_purchases), fontWeight = FontWeight.Bold, color = if (isDark) Color.White else Color.Black) },
        buttons = {
            Row(modifier = Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.End) {
                // Each button wraps its callback in a closure object instead of passing it
                // directly.
                TextButton(onClick = SubscriptiondesignRestorePurchaseClosure2x1x1x1x1(onClickCloseButton)) {
                    Text(text = "Close", color = if (isDark) Color.White else Color.Gray)
                }
                TextButton(onClick = SubscriptiondesignRestorePurchaseClosure2x1x2x1(onClickRestoreButton)) {
                    Text(text = utils.activity!!.resources.getString(R.string.restore_purchases), color = themeColor, fontWeight = FontWeight.Bold)
                }
            }
        }
    )
}

// What a subscriber sees: the plan and the date it runs until.
@Composable
fun AfterSubContent(
    modifier: Modifier,
    subcription: String,
    subcribtionnext: String,
    validdate: String,
    ThemeColor: Color,
    width: Dp,
    isTabBool: Boolean,
    screenWidth: Int,
    colors: Color,
    isLanscape: Boolean
) {
    // Vertical centring places the few items in the middle of the screen.
    Column(
        modifier = modifier.fillMaxSize().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // width sets both sides, so the image is square.
        Image(painter = painterResource(id = R.drawable.aftersubimage), contentDescription = "", modifier = Modifier.width(width).height(width))
        Spacer(modifier = Modifier.height(20.dp))
        // The text size is 24 on tablets and 20 on phones.
        Text(text = subcription, color = ThemeColor, fontWeight = FontWeight.Bold, fontSize = (if (isTabBool) 24 else 20).nonScaledSp)
        // An empty subcribtionnext adds no line at all, so no gap is left for it.
        if (subcribtionnext.isNotEmpty()) Text(text = subcribtionnext, color = ThemeColor)
        Spacer(modifier = Modifier.height(10.dp))
        // validdate is shown exactly as given; no date formatting happens here.
        Text(text = validdate, color = colors, fontWeight = FontWeight.Bold)
    }
}
