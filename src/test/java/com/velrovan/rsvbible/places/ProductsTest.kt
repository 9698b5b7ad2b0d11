/*
 * Checks that the product shelf loads its categories and products into the ProductData table and
 * that a product marked favourite shows on the favourites screen. The test starts the activity
 * with the theme set, then sets the product app id and an online Wi-Fi network before it
 * navigates. It waits for productContent to fill, and checks the category names and that every
 * stored product has type "1". It then marks the first stored product as a favourite and polls the
 * favourites route's view model until that product's id appears.
 */
package com.velrovan.rsvbible.places

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.bibleProduct.productCategoryList
import com.velrovan.rsvbible.view.bibleProduct.productContent
import com.velrovan.rsvbible.view.bibleProduct.productDBViewmodel
import com.velrovan.rsvbible.view.bibleProduct.productViewmodel
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Christian products: the shelf loads its categories and products from the server into the ProductData table; a favourite shows on the favourites screen. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {

    /**
     * Up to 100 rounds, each advancing the looper 200 ms and sleeping 50 ms; it returns early once
     * done holds and returns without error on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun productShelfLoadsAndAFavouriteIsListed() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Set after startup but before navigating, so the shelf reads this app id.
        utils.sharedHelper.putInt(activity, utils.PRODUCT_APP_ID, 1)
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        utils.navControllerrs!!.navigate(Screen.bibleproductCategoryScreen.route)
        // productContent holds its list in value, and the wait ends once that list has entries.
        idleUntil { productContent.value.isNotEmpty() }
        assertEquals(listOf("Books", "Music"), productCategoryList.map { it.category_name })
        val stored = productDBViewmodel!!.selectAll()
        assertTrue(stored.isNotEmpty() && stored.all { it.product_type == "1" })

        // The favourite is stored directly, with the current time, instead of through a tap.
        productDBViewmodel!!.addFavourite(stored[0].product_id, System.currentTimeMillis(), true)
        utils.navControllerrs!!.navigate(Screen.bibleProductFavourite.route)
        // The entry is read right after navigate, so the view model below is the one scoped to the
        // favourites route.
        val entry = utils.navControllerrs!!.currentBackStackEntry!!
        var favourites = listOf<String>()
        idleUntil {
            // The list is read again on every poll, because it fills after the screen loads.
            favourites = ViewModelProvider(entry)[productViewmodel::class.java].filterFavourite.map { it.product_id }
            favourites.isNotEmpty()
        }
        assertEquals(listOf(stored[0].product_id), favourites)
    }
}
