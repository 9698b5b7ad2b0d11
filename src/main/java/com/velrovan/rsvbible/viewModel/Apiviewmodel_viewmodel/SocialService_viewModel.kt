/*
 * Gives the UI access to the social-service account and data endpoints through an AndroidViewModel
 * that holds one repository instance. Every method except the OTP one passes its arguments to the
 * repository and returns the Retrofit Call it gets back. Nothing in this class executes or
 * enqueues those Calls, so the caller does that. Some of these methods wrap the repository call in
 * runBlocking. The OTP method instead launches a coroutine block in viewModelScope, hands it three
 * callbacks, and returns the Job.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.GetAllUserDatas.getAllUserDatas
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity.loginApi
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginMailVerification.loginEmailVerification
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.Register.registerEnitity
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.StoreUserDatas.storedatatoApi
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.check_account_deleted.check_account_is_deleted
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.datasStore.Storedatas
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.deleteAccountApi.deleteUserAccount
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.delete_dataFromApi.deleteStoredatas
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.forgetten_password_password_otp_verify.forgettenpassword_otpverify
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.noteUpdateApi.noteUpdateEntity
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.otpverificationAPI.otpverifiycation_and_otpsend
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.passwordSet.passwordset
import com.velrovan.rsvbible.Entity.ApiEntity.autoLogout.checkautoLogout
import com.velrovan.rsvbible.Entity.ApiEntity.currency.currenyfordonation
import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.forgettenPassword
import com.velrovan.rsvbible.repository.api_rep.SocialService_Rep

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Call

class SocialService_viewModel(application: Application): AndroidViewModel(application) {
    /**
     * Created once per view model and shared by every method. It is public because the OTP
     * response closure calls getOTPandVerifyOTP on it through the model it is given.
     */
    val socialserviceRep = SocialService_Rep()

    fun getCurrenyForDonation(country_code: String): Call<currenyfordonation> {
        return socialserviceRep.getCurrenyForDonation(country_code)
    }

    fun autoLogoutApi(
        user_id: String, loginToken: String,
    ): Call<checkautoLogout> {
        // user_id is named and loginToken is positional. Kotlin accepts this only because user_id
        // is also the first parameter, so reordering the repository signature would break this
        // call.
        return socialserviceRep.autoLogoutApi(user_id = user_id, loginToken)
    }

    fun socialServiceAddDatatoApi(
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
        account_token: String,
    ): Call<storedatatoApi> {
        // Declared as a val but assigned inside the runBlocking block. This compiles because
        // runBlocking runs its block exactly once before returning, and it makes the calling
        // thread wait until the repository hands back the Call.
        val call: Call<storedatatoApi>
        runBlocking {
             // All twelve arguments are Strings passed by position, so their order must match the
             // repository's parameters exactly. Swapping book_num and chapter_num, for example,
             // would still compile and send the wrong values.
             call = socialserviceRep.StoreDataToServer(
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
                account_token
            )
        }
        return call
    }

    fun UpdateNotes(
        version_id: String ,
        book_num: String,
        chapter_num: String,
        verse_num: String,
        notes: String,
        user_id: String,account_token: String
    ): Call<noteUpdateEntity> {
        val call: Call<noteUpdateEntity>
        runBlocking {
            // Seven String arguments passed by position. The order (version, book, chapter, verse,
            // notes, user, token) must match the repository signature.
            call = socialserviceRep.UpdateNotes(
                version_id,
                book_num,
                chapter_num,
                verse_num,
                notes,
                user_id,
               account_token
            )
        }
        return call
    }

    fun DeleteDatas(
        typeid: String,
        version_id: String,
        book_num: String,
        chapter_num: String,
        verse_num: String,
        user_id: String,account_token: String
    ): Call<deleteStoredatas> {
        val call: Call<deleteStoredatas>
        runBlocking {
            // Same positional rule as UpdateNotes, with typeid in front of the verse coordinates.
            call = socialserviceRep.DeleteDatas(
                typeid,
                version_id,
                book_num,
                chapter_num,
                verse_num,
                user_id,
               account_token
            )
        }
        return call
    }


    fun GetAllUserDatas(
        user_id: String,account_token:String
    ): Call<getAllUserDatas> {
        val call :Call<getAllUserDatas>
        runBlocking {
            // Like the other data calls, it runs inside runBlocking, so the caller waits until the
            // Call is built.
            call=socialserviceRep.GetAllUserDatas(user_id,account_token)
        }
        return call
    }


    fun storedatats(user_id: String, library: String,account_token: String): Call<Storedatas> {
        // A positional argument follows named ones. This works only while account_token stays
        // third in the repository signature.
        return socialserviceRep.storedatats(user_id = user_id, library = library,account_token)
    }

    fun UserRegister(
        name: String,
        email: String,
        password: String,
        mobileNumber: String,
    ): Call<registerEnitity> {
        return socialserviceRep.UserRegister(
            name = name,
            email = email,
            password = password,
            mobileNumber = mobileNumber,
        )
    }


    fun verify_Login_ForgettenPassword_Otp(typeid: String, email: String,otp_code: String): Call<forgettenpassword_otpverify> {
        return socialserviceRep.verify_Login_ForgettenPassword_Otp(typeid, email,otp_code)
    }



    /**
     * Unlike the other methods, this neither blocks nor returns a Call. The block gets the
     * callbacks, this view model, and the email and otp, and the returned Job lets the caller
     * cancel the request.
     */
    fun getOTPandVerifyOTP(
        email: String,
        otp: String,
        onErrorToast: (String) -> Unit,
        onResponceSuccess: (otpverifiycation_and_otpsend) -> Unit,
        onExecptionHandle: () -> Unit,
    ): Job {
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        return viewModelScope.launch(
            block = SocialServiceViewModelGetOTPandVerifyOTPClosure(
                onResponceSuccess,
                onErrorToast,
                onExecptionHandle,
                this@SocialService_viewModel,
                email,
                otp
            )
        )
    }


    fun passwordset_api(
        email: String, password: String,account_token: String
    ): Call<passwordset> {
        // account_token is passed by position after two named arguments, so it must remain the
        // repository's third parameter.
        return socialserviceRep.passwordset_api(
            email = email, password = password,account_token
        )
    }

    fun CheckAccountisAlreadyTryToDelete(email: String): Call<check_account_is_deleted> {
        return socialserviceRep.CheckAccountisAlreadyTryToDelete(email = email)
    }



    fun ForgettenPassword(
        email: String,
    ): Call<forgettenPassword> {
        return socialserviceRep.ForgettenPassword(
            email = email
        )
    }


    fun deletuseraccount(
        user_id: String, reason_to_delete: String,account_token: String
    ): Call<deleteUserAccount> {
        return socialserviceRep.deletuseraccount(
            user_id, reason_to_delete,account_token
        )
    }






    fun Loginotp(email: String): Call<loginEmailVerification> {
        return socialserviceRep.Loginotp(email = email)
    }



    fun UserLogin(
        typeid: String,
        name: String,
        device_id: String,
        email: String,
        password: String,
        otp: String,
        oauth_id : String,
        profile_image_url : String

    ): Call<loginApi> {
        val userLogin: Call<loginApi>
        // typeid through otp are positional and must follow the repository order. Only the two
        // trailing fields are named, so only those two are independent of parameter order.
        runBlocking {
             userLogin = socialserviceRep.UserLogin(
                 typeid,
                name,
                device_id,
                email,
                password,
                otp,
                oauth_id = oauth_id,
                profile_image_url= profile_image_url
            )
        }
       return userLogin
    }
}
