/*
 * Scaffold content lambda that wraps the subscription content in AnimateContentComposent for each
 * padding value. The content lambda builds SubscriptiondesignSubscriptionScreenClosure3x1x4x1 from
 * the captured settings and invokes it with its own argument. Colors are held as Long values and
 * converted to Color on every composition. The second argument is the view model's isPlanExpired
 * result, which is true while the stored subscription end time is still in the future.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.loginscreen.AnimateContentComposent
import com.velrovan.rsvbible.view.loginscreen.snacBarViewDatas
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import kotlinx.coroutines.CoroutineScope

internal class SubscriptiondesignSubscriptionScreenClosure3x1x4(
    private val subLocalViewmodel: subscriptionlocalViewmodel,
    private val mainActivity: MainActivity,
    private val textModeColor: Long,
    private val isTab: Boolean,
    private val screenWidth: Int,
    private val isDark: Boolean,
    private val isLanscape: Boolean,
    private val themeColor: Long,
    private val backgroundModeColor: Long,
    private val contentPadding: Float,
    private val coroutineScope: CoroutineScope,
    private val subViewmodel: audiobible_viewmodel,
    private val showSnacState: MutableState<snacBarViewDatas>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingvalue: PaddingValues) {
        AnimateContentComposent(
            { SubscriptiondesignSubscriptionScreenClosure3x1x4x1(
                mainActivity,
                paddingvalue,
                Color(textModeColor),
                isTab,
                screenWidth,
                isDark,
                isLanscape,
                Color(themeColor),
                subLocalViewmodel,
                Color(backgroundModeColor),
                contentPadding,
                coroutineScope,
                subViewmodel,
                showSnacState
            )(it) },
            subLocalViewmodel.isPlanExpired()
        )
    }
}
