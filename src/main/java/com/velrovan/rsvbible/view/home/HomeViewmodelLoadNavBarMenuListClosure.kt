/*
 * Builds the home screen's navigation drawer menu and publishes it to the view model's
 * `_navBarMenuList` state once, after a half-second delay. It assembles three groups in a fixed
 * order: Bible, Testament and Quotes entries with their sub-lists; then common menus taken from
 * `CommonUIObjects`; then Visual Features, Feedback, Rate Us, Share and About Us. Several entries
 * depend on the stored `imagecatid` and `wallcatid` strings in `utils.sharedHelper`. One entry
 * reads a "new" badge flag from `MenuStatusController`. The final list keeps only entries whose
 * `isMenuEnable` is true.
 */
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

internal class HomeViewmodelLoadNavBarMenuListClosure(
    private val mainActivity: MainActivity,
    private val viewmodel: homeViewmodel,
    private val menuStausController: MenuStatusController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends for 500 ms before reading preferences or building anything.
        delay(500)

        val moreMenuTop1 = mutableListOf<MenuSetter>()
        val wallpaperMenuTop = listOf(
            MenuSetter(
                id = 3,
                menuName = mainActivity.getString(R.string.quotes),
                MenuIcon = R.drawable.n_image_quote,
                Screen = Screen.quotes.route,
                isScreen = true
            ),
            MenuSetter(
                id = 2,
                menuName = mainActivity.getString(R.string.wallpapers),
                MenuIcon = R.drawable.n_wallpaper,
                Screen = Screen.wallpapercat.route,
                isScreen = true
            )
        )

        // quotes and wallpapers are only offered when an image category is stored
        for (item in wallpaperMenuTop) {
            // Both branches test the same `imagecatid` key, so quotes (id 3) and wallpapers (id 2)
            // are either both added or both left out.
            if (!utils.sharedHelper.getString(mainActivity, "imagecatid")
                    .isNullOrEmpty() && item.id == 3
            ) {
                moreMenuTop1.add(item)
            } else if (item.id == 2) {
                if (!utils.sharedHelper.getString(mainActivity, "imagecatid")
                        .isNullOrEmpty()
                ) {
                    moreMenuTop1.add(item)
                }
            }
        }

        // Despite the variable name, this holds both testaments: New Testament is id 1 and Old
        // Testament is id 0; neither has a route, so `isScreen` is false.
        val oldTestamentTopList = listOf(
            MenuSetter(
                id = 1,
                menuName = mainActivity.getString(R.string.label_newtestment),
                MenuIcon = R.drawable.n_newtestament,
                Screen = "",
                isScreen = false
            ),
            MenuSetter(
                id = 0,
                menuName = mainActivity.getString(R.string.label_oldtestment),
                MenuIcon = R.drawable.n_oldtestament,
                Screen = "",
                isScreen = false
            )
        )

        // Drops any entry whose resolved label is null or empty; this list becomes the Quotes
        // sub-list.
        var newmoreMenuTop = moreMenuTop1.filter { !it.menuName.isNullOrEmpty() }

        // Entries here that do not set `isMenuEnable` rely on `NavBarSubList`'s default value for
        // it.
        val bibleTestamentItemSubList = listOf(
            NavBarSubList(
                MainMenuId = 19,
                MainMenuImage = R.drawable.n_bible,
                MainMenuName =  mainActivity.getString(R.string.bible),
                isHaveSubList = false,
                SubList = listOf(),
                isScreen = false,
                Screen = ""
            ),
            NavBarSubList(
                MainMenuId = 27,
                MainMenuImage = R.drawable.themefive_testament,
                MainMenuName = mainActivity.getString(R.string.Testament),
                isHaveSubList = true,
                SubList = oldTestamentTopList,
                isScreen = false,
                Screen = ""
            ),
            NavBarSubList(
                MainMenuId = 28,
                MainMenuImage = R.drawable.n_image_quote,
                MainMenuName = mainActivity.getString(R.string.label_Quotes),
                isHaveSubList = true,
                SubList = newmoreMenuTop,
                isMenuEnable = !utils.sharedHelper.getString(
                    mainActivity,
                    "imagecatid"
                ).isNullOrEmpty() || utils.sharedHelper.getString(
                    mainActivity,
                    "wallcatid"
                ).isNullOrEmpty(),
                isScreen = false,
                Screen = ""
                )
        )

        // enabled common menus that are not excluded for id 5
        val commonMenuList = CommonUIObjects.commonMenuList.filter {
            it.isEnable && !it.except.contains(5)
        }
        // Each enabled common menu becomes a top-level entry with no sub-list, copying its id,
        // icon, label and route.
        val subMenuList = commonMenuList.map{
                menu -> NavBarSubList(
                    MainMenuId = menu.id,
                    MainMenuImage = menu.menuIcon,
                    MainMenuName = menu.menuName,
                    isHaveSubList = false,
                    SubList = listOf(),
                    isScreen = menu.isScreen,
                    Screen = menu.screen,
                    isMenuNew = when {
                        // Calling the suspending `first()` here is allowed because `map` is
                        // inline, so the lambda runs inside `invoke`. It takes the first value the
                        // status controller emits for this menu id.
                        menu.isModuleNew -> {
                            menuStausController.getMenuName(menu.id).first()
                        }
                        else -> false
                    }
                )
            }

        // Dark mode and themes carry no route. Notification and reset navigate to their screens.
        val settingsSubList = listOf(
            MenuSetter(
                id = 30,
                menuName = mainActivity.getString(R.string.darkmode),
                MenuIcon = R.drawable.ic_night_mode,
                Screen = "",
                isScreen = false
            ),
            MenuSetter(
                id = 31,
                menuName = mainActivity.getString(R.string.themes),
                MenuIcon = R.drawable.ic_theme,
                Screen = "",
                isScreen = false
            ),
            MenuSetter(
                id = 32,
                menuName = mainActivity.getString(R.string.notification),
                MenuIcon = R.drawable.ic_notification,
                Screen = Screen.notificationScreen.route,
                isScreen = true
            ),
            MenuSetter(
                id = 33,
                menuName = mainActivity.getString(R.string.reset),
                MenuIcon = R.drawable.ic_reset_1,
                Screen = Screen.resetScreen.route,
                isScreen = true
            )
        )
        val subMenuList1 = listOf(
            NavBarSubList(
                MainMenuId = 29,
                MainMenuImage = R.drawable.visual_features,
                MainMenuName = mainActivity.getString(R.string.visual_Features),
                isHaveSubList = true,
                SubList = settingsSubList,
                isScreen = false,
                Screen = ""
            ),
            NavBarSubList(
                MainMenuId = 21,
                MainMenuImage = R.drawable.ic_feedback,
                MainMenuName = mainActivity.getString(R.string.feedback),
                isHaveSubList = false,
                SubList = listOf(),
                isScreen = true,
                Screen = Screen.feedback.route + "/bottomSheet"
            ),
            NavBarSubList(
                MainMenuId = 20,
                MainMenuImage = R.drawable.ic_rate_us,
                MainMenuName = mainActivity.getString(R.string.label_rate_us),
                isHaveSubList = false,
                SubList = listOf(),
                isScreen = false,
                Screen = ""
            ),
            NavBarSubList(
                MainMenuId = 14,
                MainMenuImage = R.drawable.theme5_app_share,
                MainMenuName = mainActivity.getString(R.string.label_share),
                isHaveSubList = false,
                SubList = listOf(),
                isScreen = false,
                Screen = ""
            ),
            NavBarSubList(
                MainMenuId = 22,
                MainMenuImage = R.drawable.about_us,
                MainMenuName = mainActivity.getString(R.string.about_us_title),
                isHaveSubList = false,
                SubList = listOf(),
                isScreen = true,
                Screen = Screen.AboutUs.route
            )
        )

        // Concatenation order fixes the order shown in the drawer: fixed Bible entries, then
        // common menus, then settings and app entries.
        val navBarMenuList = bibleTestamentItemSubList + subMenuList + subMenuList1
        val filterList = navBarMenuList.filter {
            it.isMenuEnable
        }
        // Setting `Loading` to false and supplying the filtered list in one assignment lets
        // observers render the menu in a single update.
        viewmodel._navBarMenuList.value = NavBarMenuListState(
            Loading = false,
            MenuList = filterList
        )

    }
}
