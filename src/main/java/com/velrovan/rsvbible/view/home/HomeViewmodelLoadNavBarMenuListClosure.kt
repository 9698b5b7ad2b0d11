package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.MenuSetter
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Builds the navigation drawer menu and publishes it to the view model's nav bar state once,
 * marking loading as finished.
 */
internal class HomeViewmodelLoadNavBarMenuListClosure(
    private val mainActivity: MainActivity,
    private val viewmodel: homeViewmodel,
    private val menuStausController: MenuStatusController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Waits half a second before building, so the drawer list is not filled the instant this
        // runs.
        delay(500)

        val moreMenuTop1 = mutableListOf<MenuSetter>()
        val wallpaperMenuTop = listOf(
            MenuSetter(
                menuId = 3,
                menuName = mainActivity.getString(R.string.quotes),
                menuImage = R.drawable.n_image_quote,
                navigation = Screen.quotes.route,
                isModuleEnable = true
            ),
            MenuSetter(
                menuId = 2,
                menuName = mainActivity.getString(R.string.wallpapers),
                menuImage = R.drawable.n_wallpaper,
                navigation = Screen.wallpapercat.route,
                isModuleEnable = true
            )
        )

        // quotes and wallpapers are only offered when an image category is stored
        for (item in wallpaperMenuTop) {
            // Quotes (id 3) is added only when "imagecatid" is non-empty; the else branch is
            // reached for id 3 too but only acts on id 2.
            if (!utils.sharedHelper.getString(mainActivity, "imagecatid")
                    .isNullOrEmpty() && item.menuId == 3
            ) {
                moreMenuTop1.add(item)
            } else if (item.menuId == 2) {
                // Wallpapers (id 2) is also gated on "imagecatid", not "wallcatid".
                if (!utils.sharedHelper.getString(mainActivity, "imagecatid")
                        .isNullOrEmpty()
                ) {
                    moreMenuTop1.add(item)
                }
            }
        }

        // Testament children have no route and are not module-enabled, so they only act through
        // the drawer's own handling of ids 0 and 1.
        val oldTestamentTopList = listOf(
            MenuSetter(
                menuId = 1,
                menuName = mainActivity.getString(R.string.label_newtestment),
                menuImage = R.drawable.n_newtestament,
                navigation = "",
                isModuleEnable = false
            ),
            MenuSetter(
                menuId = 0,
                menuName = mainActivity.getString(R.string.label_oldtestment),
                menuImage = R.drawable.n_oldtestament,
                navigation = "",
                isModuleEnable = false
            )
        )

        // Drops entries with an empty name, so a missing string resource leaves that item out of
        // the Quotes group.
        var newmoreMenuTop = moreMenuTop1.filter { !it.menuName.isNullOrEmpty() }

        val bibleTestamentItemSubList = listOf(
            NavBarSubList(
                id = 19,
                icon = R.drawable.n_bible,
                name =  mainActivity.getString(R.string.bible),
                false,
                listItem = listOf(),
                isScreen = false,
                screen = ""
            ),
            NavBarSubList(
                id = 27,
                icon = R.drawable.themefive_testament,
                name = mainActivity.getString(R.string.Testament),
                true,
                listItem = oldTestamentTopList,
                isScreen = false,
                screen = ""
            ),
            NavBarSubList(
                id = 28,
                icon = R.drawable.n_image_quote,
                name = mainActivity.getString(R.string.label_Quotes),
                true,
                listItem = newmoreMenuTop,
                haveSubList = !utils.sharedHelper.getString(
                    mainActivity,
                    "imagecatid"
                ).isNullOrEmpty() || utils.sharedHelper.getString(
                    mainActivity,
                    "wallcatid"
                ).isNullOrEmpty(),
                isScreen = false,
                screen = ""
                )
        )

        // enabled common menus that are not excluded for id 5
        val commonMenuList = CommonUIObjects.commonMenuList.filter {
            // Only enabled common menus are kept, and any menu whose except list holds 5 is hidden
            // from this drawer.
            it.isEnable && !it.except.contains(5)
        }
        val subMenuList = commonMenuList.map{
                menu -> NavBarSubList(
                    id = menu.id,
                    icon = menu.menuIcon,
                    name = menu.menuName,
                    false,
                    listItem = listOf(),
                    isScreen = menu.isScreen,
                    screen = menu.screen,
                    isNew = when {
                        menu.isModuleNew -> {
                            // For new modules, the badge flag is the first value read from the
                            // status controller for that id; this suspends until that value
                            // arrives.
                            menuStausController.getMenuName(menu.id).first()
                        }
                        else -> false
                    }
                )
            }

        val settingsSubList = listOf(
            MenuSetter(
                menuId = 30,
                menuName = mainActivity.getString(R.string.darkmode),
                menuImage = R.drawable.ic_night_mode,
                navigation = "",
                isModuleEnable = false
            ),
            MenuSetter(
                menuId = 31,
                menuName = mainActivity.getString(R.string.themes),
                menuImage = R.drawable.ic_theme,
                navigation = "",
                isModuleEnable = false
            ),
            MenuSetter(
                menuId = 32,
                menuName = mainActivity.getString(R.string.notification),
                menuImage = R.drawable.ic_notification,
                navigation = Screen.notificationScreen.route,
                isModuleEnable = true
            ),
            MenuSetter(
                menuId = 33,
                menuName = mainActivity.getString(R.string.reset),
                menuImage = R.drawable.ic_reset_1,
                navigation = Screen.resetScreen.route,
                isModuleEnable = true
            )
        )
        // Fixed trailing group: visual features with its settings children, then feedback, rate
        // us, share and about us.
        val subMenuList1 = listOf(
            NavBarSubList(
                id = 29,
                icon = R.drawable.visual_features,
                name = mainActivity.getString(R.string.visual_Features),
                true,
                listItem = settingsSubList,
                isScreen = false,
                screen = ""
            ),
            NavBarSubList(
                id = 21,
                icon = R.drawable.ic_feedback,
                name = mainActivity.getString(R.string.feedback),
                false,
                listItem = listOf(),
                isScreen = true,
                screen = Screen.feedback.route + "/bottomSheet"
            ),
            NavBarSubList(
                id = 20,
                icon = R.drawable.ic_rate_us,
                name = mainActivity.getString(R.string.label_rate_us),
                false,
                listItem = listOf(),
                isScreen = false,
                screen = ""
            ),
            NavBarSubList(
                id = 14,
                icon = R.drawable.theme5_app_share,
                name = mainActivity.getString(R.string.label_share),
                false,
                listItem = listOf(),
                isScreen = false,
                screen = ""
            ),
            NavBarSubList(
                id = 22,
                icon = R.drawable.about_us,
                name = mainActivity.getString(R.string.about_us_title),
                false,
                listItem = listOf(),
                isScreen = true,
                screen = Screen.AboutUs.route
            )
        )

        // Order is fixed: bible and testament groups, then common menus, then the trailing group.
        val navBarMenuList = bibleTestamentItemSubList + subMenuList + subMenuList1
        // Items whose isMenuEnable is false are removed after the list is joined, so order among
        // the rest is kept.
        val filterList = navBarMenuList.filter {
            it.isMenuEnable
        }
        viewmodel._navBarMenuList.value = NavBarMenuListState(
            isLoading = false,
            data = filterList,
            isLoadOperationCompleted = true
        )

    }
}
