/*
 * Exercises parises_viewmodel's two praises requests in sequence against the stub server. The
 * stored praises app id must be set and its categories non-empty, and the first category's praises
 * must be non-empty with a name on each.
 */
package com.velrovan.rsvbible.community

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through parises_viewmodel (the praises list screen is not in the build yet): the app's praises id gives categories, a category gives praises. */
@RunWith(RobolectricTestRunner::class)
class PraisesTest {

    @Test
    fun categoriesAndTheirPraises() {
        val activity = startApp()
        val appId = utils.sharedHelper.getInt(activity, utils.THOUSANR_PARISES_APP_ID)
        assertTrue(appId != 0)
        val vm = parises_viewmodel()

        // The second argument is "1" here, whereas the praises home test passes an empty string.
        val categories = vm.getCategoryListbyAppId(appId.toString(), "1").execute().body()!!.data
        assertTrue(categories.isNotEmpty())
        val praises = vm.getparisesByCategoryid(categories.first().category_id).execute().body()!!.data
        assertTrue(praises.isNotEmpty())
        assertTrue(praises.all { it.praises_name.isNotEmpty() })
    }
}
