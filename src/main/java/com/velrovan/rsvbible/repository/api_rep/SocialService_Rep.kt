/*
 * Wraps one Api instance, created when the repository is constructed, and forwards each request
 * method to it unchanged, passing arguments by position. Every method except getOTPandVerifyOTP
 * returns an unexecuted Retrofit Call that the caller must run with execute or enqueue.
 * getOTPandVerifyOTP is a suspend function that returns the parsed body directly.
 */
package com.velrovan.rsvbible.repository.api_rep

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
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class SocialService_Rep {

     /**
      * Created once per repository from Api.SocialLoginAndStoreDatas() and shared by every method
      * below. It is a public var, so replacing it redirects all later calls.
      */
     var SocialServiceApi: Api = Api.SocialLoginAndStoreDatas()

    fun getCurrenyForDonation( country_code: String): Call<currenyfordonation> {

        // Nothing is sent until the caller executes the returned Call. A Retrofit Call runs only
        // once, so a retry needs clone() or a new call of this method.
        return SocialServiceApi.getcurrencycode(country_code)
    }

    // autologout
    fun autoLogoutApi(user_id: String, loginToken : String): Call<checkautoLogout>{
        return SocialServiceApi.autoLogoutApi(user_id, loginToken)
    }

    // store data to server
    fun StoreDataToServer(typeid: String,device_id: String,device_type: String,app_name: String,notes: String,colorcode: String,version_id: String,book_num: String,chapter_num: String,verse_num: String,user_id: String,account_token : String):Call<storedatatoApi>{
        // All twelve strings are passed positionally to AddUserDataToServer. Adding or reordering
        // a parameter here must match that method's parameter order exactly, or values such as
        // book_num and chapter_num would land in the wrong fields without any error.
        return SocialServiceApi.AddUserDataToServer(typeid,device_id,device_type,app_name,notes,colorcode,version_id,book_num,chapter_num,verse_num,user_id,account_token)
    }

    fun UpdateNotes(version_id: String,book_num: String,chapter_num: String,verse_num: String,notes: String,user_id: String,account_token : String):Call<noteUpdateEntity>{
        // Identifies the entry by version, book, chapter and verse, with the new text in notes.
        // The user_id and account_token pair comes last, as in the other user-data methods here.
        return SocialServiceApi.UpdateNotes(version_id,book_num,chapter_num,verse_num,notes,user_id,account_token)
    }

    fun DeleteDatas(typeid: String,version_id: String,book_num: String,chapter_num: String,verse_num: String,user_id: String,account_token : String):Call<deleteStoredatas>{
        return SocialServiceApi.DeleteDatas(typeid,version_id,book_num,chapter_num,verse_num,user_id,account_token)
    }

    fun GetAllUserDatas(user_id: String,account_token : String):Call<getAllUserDatas>{
        return SocialServiceApi.getUserAllData(user_id,account_token)
    }

    fun storedatats( user_id: String,library : String,account_token : String):Call<Storedatas>{
        return SocialServiceApi.storeDatas(user_id,library,account_token)
    }


    /// User Register


    fun UserRegister(
        name:String,
        email:String,
        password:String,
        mobileNumber: String
    ): Call<registerEnitity> {
        return SocialServiceApi.UserRegister(
            name,email,password,mobileNumber
        )
    }



    // forgetten_password_password_otp_verify

    fun verify_Login_ForgettenPassword_Otp(typeid : String, email : String, otp_code : String):Call<forgettenpassword_otpverify>{
        return SocialServiceApi.verify_Login_ForgettenPassword_Otp(typeid, email, otp_code)
    }


    // otp_verify

    suspend fun getOTPandVerifyOTP(email : String?, otp : String?):otpverifiycation_and_otpsend {

      // Being a suspend function, this must be called from a coroutine and suspends until the
      // response is parsed. HTTP or network failures surface as exceptions thrown here, not
      // through a Call callback. email and otp are nullable and are passed through as they are.
      return SocialServiceApi.getOTPandVerifyOTP(email, otp)

    }


    fun passwordset_api(email : String, password : String,account_token : String): Call<passwordset>{
        return SocialServiceApi.passwordset_api(email, password,account_token)
    }


    // forgetten_password

    fun ForgettenPassword(email : String):Call<forgettenPassword>{
        return SocialServiceApi.ForgettenPassword(email)
    }


    // delete account

    fun CheckAccountisAlreadyTryToDelete(email: String):Call<check_account_is_deleted>{
        return SocialServiceApi.CheckAccountisAlreadyTryToDelete(email)
    }

    // delete account user

    fun deletuseraccount( user_id: String, reason_to_delete: String, account_token : String):Call<deleteUserAccount>{
        return SocialServiceApi.deletuseraccount(user_id, reason_to_delete,account_token)
    }


    // login email verification

    fun Loginotp(email : String):Call<loginEmailVerification>{
        return SocialServiceApi.Loginotp(email)
    }



    // login Api

    fun UserLogin(typeid : String, name : String, device_id: String, email : String, password : String, otp : String, oauth_id : String, profile_image_url : String):Call<loginApi>{
        // All eight arguments are forwarded positionally to Api.UserLogin, so their order here
        // must match its parameters. None is nullable, so a caller must still pass a String for
        // every field.
        return SocialServiceApi.UserLogin(typeid, name, device_id, email, password, otp, oauth_id, profile_image_url)
    }

}
