/*
 * Sends account and study-data requests to a remote social service and hands each reply to a
 * dedicated callback object. Every public method gathers its inputs, usually reads the saved
 * account token from shared preferences, calls a method on SocialService_viewModel that returns a
 * Retrofit Call, and enqueues a callback object built from the method's arguments. So each method
 * returns at once and the outcome arrives later through those callback objects. The sync methods
 * read local notes, highlights and bookmarks from their ViewModels, turn each entry into a
 * UserData record, and send the whole list as one Gson JSON string. ViewModelProvider gives back
 * the same ViewModel for the same activity and class, so every lookup here on one activity reaches
 * shared ViewModel state.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.GetAllUserDatas.Data as UserData
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity.loginApi
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.forgetten_password_password_otp_verify.forgettenpassword_otpverify
import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.rsvbible.Entity.ApiEntity.autoLogout.checkautoLogout
import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import retrofit2.Response

/**
 * Needs the activity only to get an activity-scoped SocialService_viewModel; the activity is not
 * kept as a field.
 */
class LoginApis(mainActivity: MainActivity) {
    /**
     * Set once in init and used by most methods; some methods look the ViewModel up again from
     * their own activity argument, which gives this same instance when that is the constructor's
     * activity.
     */
    val socialserviceViewmodel: SocialService_viewModel
    init {
        // Initialize ViewModel here
        socialserviceViewmodel =
            ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
    }


    /**
     * Logs a user in and reports back only through the optional lambdas and the callback object.
     * Before the request is sent, it records whether any local notes, highlights or bookmarks
     * exist, so the callback can decide how to treat that data. The callback also receives this
     * LoginApis instance and the three data ViewModels.
     */
    fun UserLoginApi(
        activity: MainActivity,
        typeid: String,
        name: String,
        device_id: String,
        email: String,
        password: String,
        otp: String,
        oauth_id: String,
        profile_image_url: String,
        onValueChangeLoginLoader: ((Boolean) -> Unit)? = null,
        navController: NavHostController? = null,
        onResponce: ((loginApi, Boolean) -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        isLogin: Boolean = false,
        function: ((Boolean) -> Unit)? = null
    ) {
        // These ViewModels are looked up from the activity argument rather than the constructor's,
        // and they are passed on to the callback along with the data they return here.
        val note_viewModel =
            ViewModelProvider(activity).get(Note_viewModel::class.java)
        val vercolorChanger_viewModel =
            ViewModelProvider(activity).get(verseColorSaver_viewModel::class.java)
        val bookmark_viewModel =
            ViewModelProvider(activity).get(Bookmark_viewModel::class.java)

        // These lists are a snapshot read before the request; entries added while the call is in
        // flight are not reflected in isOfflineStore.
        val appNotesdatas = note_viewModel.getAllNotesData()
        val appHighlighterdatas = vercolorChanger_viewModel.getAllDatas()
        val appBookmarksdatas = bookmark_viewModel.getAllData_Listdata()

        // True as soon as any one of the three lists has at least one entry; a null list counts as
        // empty. For example, with no highlights, no notes and two bookmarks, the checks fall
        // through to the bookmark branch and give true; only when all three are null or empty is
        // it false.
        val isOfflineStore: Boolean = if (appHighlighterdatas.isNullOrEmpty()) {
            if (appNotesdatas.isNullOrEmpty()) {
                if (appBookmarksdatas.isNullOrEmpty()) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }

        // Call API
        socialserviceViewmodel.UserLogin(
            typeid,
            name,
            device_id,
            email,
            password,
            otp,
            oauth_id,
            profile_image_url
        )
            .enqueue(
                LoginApisUserLoginApiClosure(
                    onValueChangeLoginLoader,
                    onFailure,
                    activity,
                    isLogin,
                    note_viewModel,
                    vercolorChanger_viewModel,
                    bookmark_viewModel,
                    this,
                    isOfflineStore,
                    function,
                    navController,
                    onResponce
                )
            )
    }


    /**
     * Registers a new account. The email and password go to the callback along with the success
     * lambda and the navigator, unlike the login call where navigation is optional.
     */
    fun RegisterApi(
        mainActivity: MainActivity,
        name: String,
        email: String,
        password: String,
        mobilenumber: String,
        accountCreatedSuccess: (Boolean) -> Unit,
        navController: NavHostController,
        function: ((Boolean) -> Unit)? = null
    ) {
        socialserviceViewmodel.UserRegister(name, email, password, mobilenumber)
            .enqueue(
                LoginApisRegisterApiClosure(
                    mainActivity,
                    this,
                    email,
                    password,
                    accountCreatedSuccess,
                    navController,
                    function
                )
            )
    }


    /**
     * Identifies a verse by book, chapter and verse number; data-class equality compares all
     * three, so two instances for the same verse are equal.
     */
    data class NotedDatasDistincts(
        val book_num: Int,
        val chapter_num: Int,
        val verse_num: Int
    )

    /**
     * Uploads every local note, highlight and bookmark for userId in one request, whatever their
     * sync state. insert_OfflineDatas sends only the entries not yet on the server.
     */
    fun storedatas(mainActivity: MainActivity, userId: String) {
        val note_viewModel =
            ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
        val vercolorChanger_viewModel =
            ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)
        val bookmark_viewModel =
            ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)

        // for fetching and making list of data available in note

        val appNotesdatas = note_viewModel.getAllNotesData()
        /**
         * Each note becomes a UserData with empty colour, the note text, and a 1 in the seventh
         * position; the version id is the stored GLOBAL_APP_VERSION_ID Long narrowed with toInt,
         * which keeps only its low 32 bits.
         */
        val allhasIds: List<UserData> =
            appNotesdatas.map {
                UserData(
                    it.booknum,
                    it.chapternum,
                    "",
                    0,
                    0,
                    it.Note,
                    1,
                    0,
                    it.versenum,
                    utils.sharedHelper.getLong(mainActivity,
                        "GLOBAL_APP_VERSION_ID"
                    ).toInt()
                )
            }

        /**
         * Highlights are read here with getAllHighterList, while UserLoginApi and
         * insert_OfflineDatas read them with getAllDatas.
         */
        val appHighlighterdatas = vercolorChanger_viewModel.getAllHighterList()
        val allHighterhasIds: List<UserData> =
            appHighlighterdatas.map {
                // A highlight record carries the verse colour and a 1 in the fourth position; its
                // note text is empty and the note and bookmark positions are 0.
                UserData(
                    it.booknum,
                    it.chapternum,
                    it.verseColor,
                    1,
                    0,
                    "",
                    0,
                    0,
                    it.versenum,
                    utils.sharedHelper.getLong(mainActivity,
                        "GLOBAL_APP_VERSION_ID"
                    ).toInt()
                )
            }

        val bookmark_Listdata = bookmark_viewModel.getAllData_Listdata()
        val allbookmarkhasIds: List<UserData> =
            bookmark_Listdata.map {
                // A bookmark record has empty colour and note and a 1 in the eighth position,
                // which sets it apart from note and highlight records.
                UserData(
                    it.booknum,
                    it.chapternum,
                    "",
                    0,
                    0,
                    "",
                    0,
                    1,
                    it.versenum,
                    utils.sharedHelper.getLong(mainActivity,
                        "GLOBAL_APP_VERSION_ID"
                    ).toInt()
                )
            }
        /**
         * Notes come first, then highlights, then bookmarks. A verse that has both a note and a
         * bookmark appears twice, once per kind, since the lists are only joined.
         */
        val data: List<UserData> = allhasIds + allHighterhasIds + allbookmarkhasIds
        val gson = Gson()
        /**
         * Gson writes the list as a JSON array; with no local data at all this is "[]", and the
         * request is still sent.
         */
        val bookIds = gson.toJson(data)

        /**
         * With no saved token, an empty string is sent, so the server decides how to handle the
         * call.
         */
        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""

        val store_datatoapi = ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
        store_datatoapi.storedatats(userId, bookIds, accountToken)
            .enqueue(LoginApisStoredatasClosure())
    }

    /**
     * Fetches the user's stored data from the server; the callback gets the three data ViewModels
     * so the reply can be applied to local state.
     */
    fun getAllUserDatasApi(mainActivity: MainActivity, user_id: String) {
        val socialService_viewModel =
            ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)

        val note_viewModel =
            ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
        val vercolorChanger_viewModel =
            ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)
        val bookmark_viewModel =
            ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)

        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""

        socialService_viewModel.GetAllUserDatas(user_id, accountToken)
            .enqueue(
                LoginApisGetAllUserDatasApiClosure(
                    note_viewModel,
                    vercolorChanger_viewModel,
                    bookmark_viewModel,
                    mainActivity
                )
            )
    }

    /**
     * Makes the same server request as getAllUserDatasApi, but through the class field and with
     * ViewModels the caller supplies instead of ones looked up here.
     */
    fun getUserOverAllDatas(
        mainActivity: MainActivity,
        user_id: String,
        NoteViewModelObj: Note_viewModel,
        BookmarkObj: Bookmark_viewModel,
        vercolorChanger1: verseColorSaver_viewModel
    ) {

        // Uses the cached Bible list when its saved flag is set; otherwise it falls back to a
        // single entry whose text fields are blank and whose numbers are zero.
        val appInfo =
            if (utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
                utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")
            } else {
                listOf(
                    BibleApp_StoreData(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        BibleAudioInfo("", "", "", "", "", "", "", ""),
                        "",
                        CopyrightInfo("", ""),
                        "",
                        "",
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        0,
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0L,
                        0,
                        0
                    )
                )
            }

        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""

        socialserviceViewmodel.GetAllUserDatas(
            user_id, accountToken
        )
            .enqueue(
                LoginApisGetUserOverAllDatasClosure(
                    vercolorChanger1,
                    BookmarkObj,
                    NoteViewModelObj,
                    mainActivity
                )
            )
    }

    /**
     * Checks a password-reset OTP for the email. The default loader is a new state object that no
     * caller holds, so a caller must pass its own to see loading changes.
     */
    fun forgettenPasswordOtp_Verify(
        typeid: String,
        otp_code: String,
        mainActivity: MainActivity,
        email: String,
        function: ((Int) -> Unit)? = null,
        ForgetterPasswordLoader: MutableState<Boolean> = mutableStateOf(false),
        onRespoce: ((Response<forgettenpassword_otpverify>) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        socialserviceViewmodel.verify_Login_ForgettenPassword_Otp(typeid,email, otp_code)
            .enqueue(
                LoginApisForgettenPasswordOtpVerifyClosure(
                    mainActivity,
                    function,
                    ForgetterPasswordLoader,
                    onRespoce,
                    onFailure
                )
            )
    }

    /**
     * Starts a password reset for the email. The failure lambda is wrapped so that a null message
     * reaches the caller as an empty string.
     */
    fun forgetten_password(
        mainActivity: MainActivity,
        email: String,
        function: ((Int) -> Unit)? = null,
        ForgetterPasswordLoader: MutableState<Boolean> = mutableStateOf(false),
        onRespoce: (List<Data>) -> Unit,
        onFailure: (String) -> Unit,
        onException: () -> Unit
    ) {
        socialserviceViewmodel.ForgettenPassword(email)
            .enqueue(
                LoginApisForgettenPasswordClosure(
                    onRespoce,
                    function,
                    ForgetterPasswordLoader,
                    { onFailure(it ?: "") },
                    onException
                )
            )
    }

    /**
     * Sets a new password for the email with the saved token; the callback gets the loader state
     * to toggle and onDismiss to close the caller's dialog.
     */
    fun SetNewPasswordApi(
        mainActivity: MainActivity,
        email: String,
        newpassword: String,
        onDismiss: () -> Unit,
        passwordresetLoader: MutableState<Boolean> = mutableStateOf(false)
    ) {
        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""

        socialserviceViewmodel.passwordset_api(email, newpassword, accountToken)
            .enqueue(LoginApisSetNewPasswordApiClosure(mainActivity, passwordresetLoader, onDismiss))
    }

    /**
     * Asks the server to delete the account with the given reason. The three MutableState flags
     * and the auto-logout lambda all go to the callback, which controls the dialogs after the
     * reply.
     */
    fun deleteUserAccount(
        mainActivity: MainActivity,
        userId: String,
        reasontodelete: String,
        loadinDialog : MutableState<Boolean>,
        openDelete : MutableState<Boolean>,
        registerOtpVertificationLoader: MutableState<Boolean>,
        onCallAutoLogout :() -> Unit
    ) {
        val socialserviceViewmodel = ViewModelProvider(mainActivity).get(
            SocialService_viewModel::class.java
        )
        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""
        socialserviceViewmodel.deletuseraccount(userId, reasontodelete, accountToken)
            .enqueue(
                LoginApisDeleteUserAccountClosure(
                    mainActivity,
                    registerOtpVertificationLoader,
                    loadinDialog,
                    openDelete,
                    onCallAutoLogout
                )
            )
    }

    /**
     * Asks the server whether a deletion is already pending for this email; the reply string or a
     * failure is passed to the two lambdas.
     */
    fun CheckAccountisAlreadyTryToDelete(
        email: String,
        onRespoce: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        socialserviceViewmodel.CheckAccountisAlreadyTryToDelete(email)
            .enqueue(LoginApisCheckAccountisAlreadyTryToDeleteClosure(onRespoce, onFailure))
    }

    /**
     * Checks whether the login token is still valid for the user; onResponce takes a nullable
     * result, so callers must handle a missing body.
     */
    fun checkLoginOrNot(
        user_id: String,
        LoginToken: String,
        onResponce: (checkautoLogout?) -> Unit
    ) {
        // The user id and token are passed to the callback as well as the request.
        socialserviceViewmodel.autoLogoutApi(user_id, LoginToken)
            .enqueue(LoginApisCheckLoginOrNotClosure(user_id, LoginToken, onResponce))
    }

    /**
     * Updates one note on the server; the version, book, chapter and verse are passed as strings,
     * exactly as given, with the saved token.
     */
    fun updateNoteApi(
        mainActivity: MainActivity,
        versionId: String,
        booknum: String,
        chapternum: String,
        verseNum: String,
        notes: String,
        userId: String,
        showSnacBarShow: () -> Unit
    ) {
        val socialserviceViewmodel = ViewModelProvider(mainActivity).get(
            SocialService_viewModel::class.java
        )

        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""

        socialserviceViewmodel.UpdateNotes(
            versionId,
            booknum,
            chapternum,
            verseNum,
            notes,
            userId,
            accountToken
        )
            .enqueue(LoginApisUpdateNoteApiClosure(showSnacBarShow))

    }

    /**
     * Adds one note or colour entry for a verse to the server; whether it is a note or a highlight
     * is chosen by the caller's arguments, typeid among them.
     */
    fun socialServiceAddDatatoApi(
        mainActivity: MainActivity,
        typeid: String,
        device_id: String,
        device_type: String,
        app_name: String,
        notes: String,
        colorcode: String,
        version_id: String,
        book_num: String,
        chapter_num: String,
        verse_num: String,
        user_id: String,
        showSnacBarShow :()->Unit
    ) {
        val socialserviceViewmodel =
            ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""
        socialserviceViewmodel.socialServiceAddDatatoApi(
            typeid,
            device_id,
            device_type,
            app_name,
            notes,
            colorcode,
            version_id,
            book_num,
            chapter_num,
            verse_num,
            user_id,
            accountToken
        )
            .enqueue(LoginApisSocialServiceAddDatatoApiClosure(showSnacBarShow))
    }

    /**
     * Uploads only the local notes, highlights and bookmarks whose isOnline flag is false. The
     * callback receives the three ViewModels and onFinish.
     */
    fun insert_OfflineDatas(
        mainActivity: MainActivity,
        user_id: String,
        onFinish: ((String) -> Unit)? = null
    ) {
        // Same fallback as in getUserOverAllDatas: the cached list when flagged, else one blank
        // entry.
        val appInfo =
            if (utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
                utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")
            } else {
                listOf(
                    BibleApp_StoreData(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        BibleAudioInfo("", "", "", "", "", "", "", ""),
                        "",
                        CopyrightInfo("", ""),
                        "",
                        "",
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        0,
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0L,
                        0,
                        0
                    )
                )
            }

        val note_viewModel =
            ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
        val vercolorChanger_viewModel =
            ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)
        val bookmark_viewModel =
            ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)

        // only the entries not yet synced to the server
        val offlineNotes: List<UserData> =
            note_viewModel.getAllNotesData().filter { !it.isOnline }.map {
                UserData(
                    it.booknum,
                    it.chapternum,
                    "",
                    0,
                    0,
                    it.Note,
                    1,
                    0,
                    it.versenum,
                    utils.sharedHelper.getLong(mainActivity,
                        "GLOBAL_APP_VERSION_ID"
                    ).toInt()
                )
            }

        val offlineHighlighters: List<UserData> =
            vercolorChanger_viewModel.getAllDatas().filter { !it.isOnline }.map {
                UserData(
                    it.booknum,
                    it.chapternum,
                    it.verseColor,
                    1,
                    0,
                    "",
                    0,
                    0,
                    it.versenum,
                    utils.sharedHelper.getLong(mainActivity,
                        "GLOBAL_APP_VERSION_ID"
                    ).toInt()
                )
            }

        val offlineBookmarks: List<UserData> =
            bookmark_viewModel.getAllData_Listdata().filter { !it.isOnline }.map {
                UserData(
                    it.booknum,
                    it.chapternum,
                    "",
                    0,
                    0,
                    "",
                    0,
                    1,
                    it.versenum,
                    utils.sharedHelper.getLong(mainActivity,
                        "GLOBAL_APP_VERSION_ID"
                    ).toInt()
                )
            }
        // When every entry is already online, all three lists are empty and "[]" is still sent.
        val data: List<UserData> = offlineNotes + offlineHighlighters + offlineBookmarks
        val bookIds = Gson().toJson(data)

        val accountToken = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""

        // The storing request takes the user id, the JSON text and the saved token, in that order,
        // as storedatas does.
        val store_datatoapi = ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
        store_datatoapi.storedatats(user_id, bookIds, accountToken)
            .enqueue(
                LoginApisInsertOfflineDatasClosure(
                    note_viewModel,
                    vercolorChanger_viewModel,
                    bookmark_viewModel,
                    onFinish
                )
            )
    }

}
