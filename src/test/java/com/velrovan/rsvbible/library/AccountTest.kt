/*
 * Runs the account calls of LoginApis against the stub server and checks the server's Store
 * afterwards. JUnit builds a new instance for each test, so every test gets a fresh server and
 * MainActivity from the property initialisers. The register helper walks the OTP request, the OTP
 * check with the code read from the store's otps table, and RegisterApi, then returns the
 * LoginApis it used. Callbacks fill local variables, and waitFor drives the main looper until they
 * are set, so each asynchronous result is read in order. The sync, deletion and password-reset
 * tests all build on register.
 */
package com.velrovan.rsvbible.library

import java.util.concurrent.TimeUnit
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.Store

/** Through LoginApis and the stub server: register by e-mail OTP and log in, new password, sync, auto-logout check, delete. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = TestServer.start()
    /**
     * ANDROID_ID is set once the activity is up, so later calls that read the device id all get
     * the same fixed value.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") } // a device's id

    private fun waitFor(done: () -> Boolean) {
        // Up to 400 rounds of a 25 ms sleep plus 100 ms of looper time, about 10 s of wall time.
        // It returns as soon as done holds, and the final assertTrue turns a timeout into a
        // failure.
        repeat(400) { if (done()) return; Thread.sleep(25); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(done())
    }

    /**
     * Takes the first stored OTP for that e-mail and purpose. [0] throws if none is stored, so
     * this must run after the request that creates the code.
     */
    private fun otp(email: String, purpose: String) =
        Store.text(server.store().find("otps") { Store.text(it, "email") == email && Store.text(it, "purpose") == purpose }[0], "otp")

    /** Registration as the sign-up form runs it: the e-mail's OTP, then RegisterApi, which logs in. */
    private fun register(email: String): LoginApis {
        val apis = LoginApis(activity)
        var step = 0
        // An empty code requests the OTP, and the fourth argument moves step on. Each call is
        // awaited before the next, since the verify step needs the code the first call stored.
        apis.socialserviceViewmodel.getOTPandVerifyOTP(email, "", {}, { step = 1 }, {})
        waitFor { step == 1 }
        apis.socialserviceViewmodel.getOTPandVerifyOTP(email, otp(email, "verify"), {}, { step = 2 }, {})
        waitFor { step == 2 }
        apis.RegisterApi(activity, "Ann", email, "secret1", "", {}, utils.navControllerrs!!)
        // Registration counts as done once ACCOUNT_TOKEN is nonempty in prefs, where RegisterApi's
        // login leaves it.
        waitFor { !utils.sharedHelper.getString(activity, utils.ACCOUNT_TOKEN).isNullOrEmpty() }
        return apis
    }

    private fun login(apis: LoginApis, email: String, password: String, otp: String = ""): String {
        var error: String? = null
        // Login type "1" is by password and "2" by OTP, chosen by whether otp is empty. The
        // returned error string is empty on success, as the assertions below use it.
        apis.UserLoginApi(activity, if (otp.isEmpty()) "1" else "2", "", "", email, password, otp, "", "", onResponce = { r, _ -> error = r.error })
        waitFor { error != null }
        return error!!
    }

    @Test
    fun registerThenLogInByPasswordAndByOtp() {
        val apis = LoginApis(activity)
        // Before any account exists, an unknown e-mail is refused with the server's exact message.
        assertEquals("No account for nobody@example.com", login(apis, "nobody@example.com", "secret1"))
        register("ann@example.com")
        assertTrue(utils.sharedHelper.getString(activity, "user_id")!!.isNotEmpty())
        assertEquals("ann@example.com", utils.sharedHelper.getString(activity, "profile_email"))
        assertEquals("Wrong password", login(apis, "ann@example.com", "wrong1"))
        // The login OTP has to be in the store before otp reads it on the next line.
        apis.socialserviceViewmodel.Loginotp("ann@example.com").execute()
        val code = otp("ann@example.com", "login")
        // The wrong code is a six-digit string different from the real one: 111111 when the real
        // code is 000000, and 000000 otherwise.
        assertEquals("Invalid or expired OTP", login(apis, "ann@example.com", "", if (code == "000000") "111111" else "000000"))
        // The registration token is kept so it can be checked after a newer login replaces it.
        val firstToken = utils.sharedHelper.getString(activity, utils.ACCOUNT_TOKEN)!!
        assertEquals("", login(apis, "ann@example.com", "", code))
        // Reusing a code that already logged in fails, so each login OTP works once.
        assertEquals("Invalid or expired OTP", login(apis, "ann@example.com", "", code))

        // the newer login makes the older token fail the auto-logout check
        var check = ""
        // The stored CHECKACCOUNTISALREADYLOGGEDIN value is sent as text together with the older
        // token.
        apis.checkLoginOrNot(utils.sharedHelper.getLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN").toString(), firstToken) { check = it!!.result }
        waitFor { check.isNotEmpty() }
        assertEquals("0", check)
    }

    @Test
    fun aBookmarkSavedOfflineReachesTheServerAtTheNextSync() {
        val apis = register("bob@example.com")
        val bookmarks = ViewModelProvider(activity).get(Bookmark_viewModel::class.java)
        // A bookmark for book 43, chapter 3, verse 16, saved locally and not yet marked online.
        bookmarks.InsertBook(Bookmarks(0, 43, 3, 16, 1L, false))
        var result = ""
        apis.insert_OfflineDatas(activity, utils.sharedHelper.getString(activity, "user_id")!!) { result = it }
        waitFor { result.isNotEmpty() }
        assertEquals("1", result)
        val userId = utils.sharedHelper.getString(activity, "user_id")
        // Exactly one library row for this user with save_status "1" shows that the sync stored
        // the bookmark once.
        assertEquals(1, server.store().find("library") { Store.text(it, "user_id") == userId && Store.text(it, "save_status") == "1" }.size)
        assertTrue(bookmarks.getAllData_Listdata().all { it.isOnline })
    }

    @Test
    fun deletingTheAccountLogsOut() {
        val apis = register("cid@example.com")
        val userId = utils.sharedHelper.getString(activity, "user_id")!!
        val open = mutableStateOf(true)
        // open stands for the dialog's state. The call clears it when deletion finishes, and that
        // is the signal waited on.
        apis.deleteUserAccount(activity, userId, "no longer used", mutableStateOf(true), open, mutableStateOf(true)) {}
        waitFor { !open.value }
        assertEquals("", utils.sharedHelper.getString(activity, "user_id"))
        // The user row stays on the server with a deleted mark, so [0] still finds it.
        assertTrue(server.store().find("users") { Store.text(it, "user_id") == userId }[0].has("deleted"))
        var deleted = ""
        // Asking about the deleted e-mail afterwards gets the answer "0".
        apis.CheckAccountisAlreadyTryToDelete("cid@example.com", { deleted = it }, {})
        waitFor { deleted.isNotEmpty() }
        assertEquals("0", deleted)
    }

    @Test
    fun aForgottenPasswordIsReplacedAfterItsOtp() {
        val apis = register("dee@example.com")
        var sent = false
        // The forgot-password OTP is requested first. Its code is then verified with purpose
        // "forgot" before SetNewPasswordApi runs.
        apis.forgetten_password(activity, "dee@example.com", onRespoce = { sent = true }, onFailure = {}, onException = {})
        waitFor { sent }
        apis.socialserviceViewmodel.verify_Login_ForgettenPassword_Otp("1", "dee@example.com", otp("dee@example.com", "forgot")).execute()
        var done = false
        apis.SetNewPasswordApi(activity, "dee@example.com", "newpass1", { done = true })
        waitFor { done }
        // An empty error for newpass1 shows that the new password replaced the one set at
        // registration.
        assertEquals("", login(apis, "dee@example.com", "newpass1"))
    }
}
