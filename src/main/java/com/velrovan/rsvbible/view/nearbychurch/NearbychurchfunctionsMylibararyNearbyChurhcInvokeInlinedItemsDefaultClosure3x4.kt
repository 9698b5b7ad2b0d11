/*
 * Renders one row of a lazy list of saved churches. Compose calls invoke with the row's scope and
 * position, and the class looks up that churchFav in items and picks a layout from the global
 * utils.APPTHEME. Under theme 8 it passes the church, its index in getAllDatas and several
 * callback objects to newdesignForChurchCard_Component. Under any other theme it draws a rounded,
 * elevated Card whose click handler and body are closure objects. The constructor values refresh,
 * navController and mainActivity are not used directly here; they are only handed on to those
 * callees.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Implements the composable (LazyItemScope, Int) -> Unit function type, so an instance can be used
 * wherever such a lambda is expected.
 */
class NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x4(
    private val items: List<churchFav>,
    private val isDark: Boolean,
    private val theme: Color,
    private val getAllDatas: List<churchFav>,
    private val mainActivity: MainActivity,
    private val refresh: MutableState<Long>,
    private val navController: NavHostController,
    private val cardpadding: Modifier
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        position: Int
    ) {
        // position must lie within items.size, otherwise the list lookup throws.
        val fav = items[position]
        when (utils.APPTHEME) {
            // Theme 8 shows the redesigned church card
            8 -> {
                val churchnumber = if (fav.phone_number.isEmpty()) "" else fav.phone_number
                val landlineNumber = if (fav.landline_number.isEmpty()) "" else fav.landline_number
                val timing = openingTiming_Fav(fav)
                // indexOf matches by equals and returns the first match, or 0 when fav is not in
                // getAllDatas. For example, a match at position 3 gives index 3, and no match
                // gives 0.
                val index = if (getAllDatas.indexOf(fav) != -1)
                    getAllDatas.indexOf(fav)
                else 0
                // Keyed on timing, churchnumber and fav, so the same share callback survives
                // recompositions until one of those changes.
                val shareText = remember(timing, churchnumber, fav) {
                    NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x2x1(
                        timing,
                        churchnumber,
                        fav
                    )
                }
                val favSelect = remember(fav) {
                    NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x3x1(
                        fav
                    )
                }
                // The three closures built inline in this call are recreated on every composition,
                // unlike the remembered shareText and favSelect.
                newdesignForChurchCard_Component(
                    isDark,
                    theme,
                    fav,
                    index,
                    NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x1(
                        refresh,
                        fav,
                        mainActivity
                    ),
                    shareText,
                    favSelect,
                    NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x4(
                        mainActivity,
                        fav
                    ),
                    NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x5(fav, navController),
                    mainActivity,
                    getAllDatas
                )
            }

            else -> {
                Box {
                    // The content lambda builds the body closure and calls it at once inside the
                    // Card's content slot. The background colour follows isDark.
                    Card(
                        modifier = cardpadding
                            .fillMaxWidth()
                            .clickable(
                                onClick = NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x1(
                                    fav,
                                    navController
                                )
                            ),
                        shape = RoundedCornerShape(5.dp),
                        backgroundColor = if (isDark) Color.Black else Color.White,
                        elevation = 5.dp,
                        content = { NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2(
                            mainActivity,
                            fav,
                            isDark,
                            refresh
                        )() }
                    )
                }
            }
        }
    }
}
