/*
 * Declares the app's HTTP endpoints as one Retrofit interface, and in its companion object builds
 * instances of that interface against several base URLs that Development supplies. A caller first
 * gets an instance from the companion, such as getolybible, readingplanApi or getInstance, and
 * then calls an endpoint on it. Each instance exposes the whole interface, so a relative path
 * reaches whichever host that instance's base URL names. Functions that return Call<T> run only
 * when the caller executes or enqueues the call; suspend functions run inside a coroutine and
 * return the parsed body directly. Gson maps each JSON reply onto the model class named as the
 * return type, and some instances are cached in public nullable companion fields while others are
 * rebuilt on each call.
 */
package com.velrovan.rsvbible.apiServices

import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.rsvbible.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.FM.city.FM_city
import com.velrovan.rsvbible.Entity.ApiEntity.FM.country.FM_country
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
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion.questions
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.newsubcat.subcat
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi.CalendarFestivalUpdateEntity
import com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi.festivalstorage
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.rsvbible.Entity.ApiEntity.churchEventList.event_dataclass
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.rsvbible.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.rsvbible.Entity.ApiEntity.currency.currenyfordonation
import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.fontFamilyApi
import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.forgettenPassword
import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistmodel.singercategorys
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.artistsearchList.artistsearhList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewlyAddedSongListinmovie.getnewlyaddedsongListinmovie
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewlyaddedsonginSinger.getnewlyaddedsonginsinger
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.listenercount.listenercount
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviecategory.moviecatgorys
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviesongList.moviesonglistApi
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.searchpopularsongListApi.popularListApi
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.singerDetails.singerDetails
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.singleSongDetailsWhenShare.singleSongDetailsshare
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.songlistsearch.songListsearch
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.songupdate.updatesong
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.getCity
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.countryListmodel
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notification_read.notification_read
import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.rsvbible.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.rsvbible.Entity.ApiEntity.reportverseModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.rsvbible.Entity.ApiEntity.survay.survayApi
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.model.Loginpage
import com.velrovan.rsvbible.model.adsManager
import com.velrovan.rsvbible.model.createSubscription.createSub
import com.velrovan.rsvbible.model.getSubscription
import com.velrovan.rsvbible.model.homebanner
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.model.playlist_model.playlist_model
import com.velrovan.rsvbible.model.searchmovieList.searchmovieList
import com.velrovan.rsvbible.model.textquotesApi
import com.velrovan.rsvbible.model.updateDeviceToken
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.navigation.audiobible

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit turns each abstract function into an HTTP request at runtime through a dynamic proxy,
 * and the annotations on the function and its parameters fully describe that request. Adding an
 * endpoint therefore means adding a declaration here and a Gson-compatible response class, with no
 * implementation to write.
 */
interface Api {
    @FormUrlEncoded
    @POST("api/Image/category_list_by_app_id")
    fun Image_Ca(@Field("app_id") appId: String): Call<imagecatapp>

    /**
     * Image_Show1 further down declares the same path, field key and response type, so the two
     * build identical requests.
     */
    @FormUrlEncoded
    @POST("api/Image/images_list_by_category_id")
    fun Image_Show(@Field("images_category_id") images_category_id: String): Call<imagecatergories>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path segment the base URL carries, unlike the relative paths around it. Both
     * values go out as form fields, for example images_category_id=4&image_trending=1.
     */
    @FormUrlEncoded
    @POST("/api/Event/event_list_by_app_id")
    fun getPopupImages(@Field("images_category_id") images_category_id: String,@Field("image_trending") image_trending: String): Call<imagecatergories>

    /**
     * The banner list is requested by package_name together with language_code. After a language
     * change the caller has to repeat the call to get a homebanner reply for the new code.
     */
    @FormUrlEncoded
    @POST("api/Banner/get_banner_list_by_package_name")
    fun gethomebannerApi(@Field("package_name") package_name: String,@Field("language_code") language_code: String): Call<homebanner>


    /**
     * Sends fourteen form fields. dev_app_id and dev_id_type are Int and are written into the body
     * as decimal text, so 3 becomes dev_app_id=3. The rest go out exactly as given, which means
     * the caller formats latitude and longitude as strings.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/UpdateDeviceToAndroid.php")
    fun sendPosts(@Field("dev_app_id") dev_app_id:Int, @Field("dev_id_type") dev_id_type:Int,@Field("appDeviceId") appDeviceId:String,
                  @Field("dev_gcm_id") dev_gcm_id:String, @Field("userid") userid:String, @Field("appDevice") appDevice:String,
                  @Field("appmode") appmode:String, @Field("appName") appName:String, @Field("appVersion") appVersion:String,
                  @Field("latitude") latitude:String, @Field("longitude") longitude:String, @Field("deviceVersion") deviceVersion:String,
                  @Field("language") language:String,  @Field("country_code") country_code:String): Call<updateDeviceToken>


    /**
     * Shares its path with ViewedPushNotifyToAndroid further down. This variant takes dev_app_id
     * as an Int and parses the reply as updateDeviceToken; the other takes a String and parses
     * notification_read. Use the one whose model holds the fields the caller reads.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/ViewedPushNotifyToAndroid.php")
    fun fetchPushNotify(@Field("dev_app_id") dev_app_id:Int, @Field("package_name") package_name:String
                        ,@Field("appDeviceId") appDeviceId:String,@Field("push_notify_id") push_notify_id:String): Call<updateDeviceToken>

    /**
     * The six values go out under their annotation names, so the Kotlin names iosbundleid,
     * iosappleid, package_name and responcetype never reach the server. The reply is parsed into
     * the audiobible model from the navigation package.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/getAppInfo.php")
    fun audiobible(@Field("ios_bundle_id") iosbundleid:String, @Field("ios_apple_id") iosappleid:String
                   , @Field("android_package_name") package_name:String,@Field("last_fetched_timestamp") last_fetched_timestamp:String,
                   @Field("except_product_ids") except_product_ids:String,@Field("response_type") responcetype:String):
    Call<audiobible>

    /**
     * library is a single String field, so any structured data must already be serialized to text
     * by the caller. account_token travels in the body beside user_id.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/store_library")
    fun storeDatas(@Field("user_id") user_id:String,@Field("library") library:String,
                   @Field("account_token") account_token:String):Call<Storedatas>

    /**
     * The entry is described by typeid plus version, book, chapter and verse numbers, the same
     * keys AddUserDataToServer sends. They are passed together with the user_id and account_token
     * pair.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/deletenotifyoptions")
    fun DeleteDatas(@Field("typeid") typeid:String,@Field("version_id") version_id:String,@Field("book_num") book_num:String,
                    @Field("chapter_num") chapter_num:String,@Field("verse_num") verse_num:String,
                    @Field("user_id") user_id:String,@Field("account_token") account_token:String):Call<deleteStoredatas>

    /**
     * Sends only the account pair, with no typeid or verse keys. The getAllUserDatas reply is
     * therefore requested for the account as a whole.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/getallnotifyoptions")
    fun getUserAllData(@Field("user_id") user_id:String,@Field("account_token") account_token:String):Call<getAllUserDatas>

    /**
     * All twelve parameters are non-null Strings, so a caller must supply each one. An empty
     * string is still sent as an empty field such as notes= rather than dropped, because Retrofit
     * omits only null values.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/notifyoptions")
    fun AddUserDataToServer(@Field("typeid") typeid:String, @Field("device_id") device_id:String,
                            @Field("device_type") device_type:String,@Field("app_name") app_name:String,
                            @Field("notes") notes:String,
                            @Field("colorcode") colorcode:String,@Field("version_id") version_id:String,
                            @Field("book_num") book_num:String,@Field("chapter_num") chapter_num:String,
                            @Field("verse_num") verse_num:String,@Field("user_id") user_id:String,
                            @Field("account_token") account_token:String):Call<storedatatoApi>

    /**
     * Unlike AddUserDataToServer, this sends no typeid, device or colorcode fields. The verse is
     * named by its version, book, chapter and verse numbers, and notes carries the text.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/updatenotifyoptions")
    fun UpdateNotes(@Field("version_id") version_id:String,@Field("book_num") book_num:String,
                    @Field("chapter_num") chapter_num:String,@Field("verse_num") verse_num:String,
                    @Field("notes") notes:String,
                    @Field("user_id") user_id:String,@Field("account_token") account_token:String):Call<noteUpdateEntity>

    /**
     * password, otp, oauth_id and profile_image_url are sent side by side with typeid. All eight
     * parameters are non-null, so a caller passes a string for each, and empty ones still appear
     * as empty fields.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/login")
    fun UserLogin(@Field("typeid") typeid:String,@Field("name") name:String,@Field("device_id") device_id:String,
                  @Field("email") email:String,@Field("password") password:String,@Field("otp") otp:String,
                  @Field("oauth_id") oauth_id:String,@Field("profile_image_url") profile_image_url:String):Call<loginApi>

    /**
     * Four non-null fields are sent; the reply is parsed into registerEnitity.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/register")
    fun UserRegister(@Field("name") name:String,@Field("email") email:String,@Field("password") password:String,
                     @Field("mobileno") mobileno:String):Call<registerEnitity>


    @FormUrlEncoded
    @POST("olybible_service_v1/api/loginotp")
    fun Loginotp(@Field("email") email:String):Call<loginEmailVerification>

    /**
     * The token goes out under the key logged_token, not the account_token key that the other
     * account endpoints use. The reply is parsed into checkautoLogout.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/checkloggedinornot")
    fun autoLogoutApi(@Field("user_id") user_id: String,
                      @Field("logged_token") logged_token: String):Call<checkautoLogout>

    /**
     * Sends email, the new password and account_token together in one form body.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/setpassword")
    fun passwordset_api(@Field("email") email: String,
                        @Field("password") password: String,
                        @Field("account_token") account_token: String):Call<passwordset>

    /**
     * Only the email is sent; the reply is parsed into forgettenPassword.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/forgetpassword")
    fun ForgettenPassword(@Field("email") email:String):Call<forgettenPassword>

    /**
     * The code goes out as otp_code, not the otp key used by UserLogin and getOTPandVerifyOTP, and
     * typeid is sent beside it.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/verifyotp")
    fun verify_Login_ForgettenPassword_Otp(@Field("typeid") typeid:String,@Field("email") email:String,
                                           @Field("otp_code") otp_code:String):Call<forgettenpassword_otpverify>


    @FormUrlEncoded
    @POST("olybible_service_v1/api/verifyemailwithotp")
    suspend fun getOTPandVerifyOTP(@Field("email") email: String?,
                         @Field("otp") otp: String?): otpverifiycation_and_otpsend

    /**
     * delete_reason is sent as free text beside user_id and account_token.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/deleteuser")
    fun deletuseraccount(@Field("user_id") user_id: String,
                         @Field("delete_reason") delete_reason: String,
                         @Field("account_token") account_token: String):Call<deleteUserAccount>

    /**
     * Needs only the email, so it can be called before any user_id or token is held.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/check_account_deleted")
    fun CheckAccountisAlreadyTryToDelete(@Field("email") email: String):Call<check_account_is_deleted>



// Combined subscription APIs
     @FormUrlEncoded
     @POST("olybible_service_v1/api/CreateSubscription")
     fun createSubscriptionApi(
         @Field("product_id") product_id: String,
         @Field("transaction_id") transaction_id: String,
         @Field("purchase_time") purchase_time: String,
         @Field("device_id") device_id: String,
         @Field("bundle_id") bundle_id: String,
         @Field("app_version") app_version: String,
         @Field("device_type") device_type: String,
         @Field("country_code") country_code: String,
         @Field("app_name") app_name: String,
         @Field("receipt_data") receipt_data: String,
         @Field("duration_type") duration_type: String,
         @Field("user_id") user_id: String
     ): Call<createSub>

    /**
     * The lookup sends user_id and bundle_id. createSubscriptionApi above sends a bundle_id field
     * too.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/GetSubscription")
    fun GetSubscription(
        @Field("user_id") user_id: String,
        @Field("bundle_id") bundle_id: String
    ): Call<getSubscription>

    /**
     * This path sits under the BibleReplications prefix, while the two subscription calls above
     * use the service_v1 prefix. It has to be called through an instance whose base URL serves
     * this prefix.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/subscription_details.php")
    fun subScriptionKeyHandle(
        @Field("app_id") app_id: String
    ): Call<subscriptionKey>


    /**
     * Same path, field and model as Image_Ca, so both build identical requests.
     */
    @FormUrlEncoded
    @POST("api/Image/category_list_by_app_id")
    fun Wallpaper_cat(@Field("app_id") appId: String): Call<imagecatapp>

    /**
     * page is a String here, so the caller converts its page number to text, for example "2" sends
     * page=2. Textquotes1 below is an identical declaration.
     */
    @FormUrlEncoded
    @POST("api/Quotes/category_list_by_app_id")
    fun Textquotes(@Field("app_id") app_id: String,@Field("page") page: String): Call<imagecatapp>

    @FormUrlEncoded
    @POST("api/Quotes/category_list_by_app_id")
    fun Textquotes1(@Field("app_id") app_id: String,
                    @Field("page") page: String): Call<imagecatapp>

    /**
     * Returns a Call; Textedit1 below posts the same request as a suspend function that yields
     * textquotesApi directly.
     */
    @FormUrlEncoded
    @POST("api/Quotes/quotes_list_by_category_id")
    fun Textedit(@Field("quotes_category_id") quotes_category_id: String): Call<textquotesApi>

    /**
     * A non-2xx reply surfaces as a thrown HttpException rather than a Response, so coroutine
     * callers catch it to show an error.
     */
    @FormUrlEncoded
    @POST("api/Quotes/quotes_list_by_category_id")
    suspend fun Textedit1(@Field("quotes_category_id") quotes_category_id: String): textquotesApi

    /**
     * Identical to Image_Show.
     */
    @FormUrlEncoded
    @POST("api/Image/images_list_by_category_id")
    fun Image_Show1(@Field("images_category_id") images_category_id: String): Call<imagecatergories>

    /**
     * Video categories are parsed into imagecatapp, the same model the image and quote category
     * lists above use.
     */
    @FormUrlEncoded
    @POST("api/Video/category_list_by_app_id")
    fun video(@Field("app_id") app_id: String,@Field("page") page: String): Call<imagecatapp>

    /**
     * Videos are paged by the page string and parsed into videolist.
     */
    @FormUrlEncoded
    @POST("api/Video/video_list_by_category_id")
    fun videoplay(@Field("video_category_id") video_category_id: String,@Field("page") page: String): Call<videolist>

    /**
     * Posts to the bare relative path login, so the full URL depends entirely on the instance's
     * base URL. typeid is an Int here, unlike the String typeid of UserLogin, and no otp field is
     * sent.
     */
    @FormUrlEncoded
    @POST("login")
    fun signinApi(
        @Field("typeid") typeid:Int,
        @Field("name") name:String,
        @Field("device_id") device_id:String,
        @Field("email") email:String,
        @Field("password") password:String,
        @Field("oauth_id") oauth_id:String,
        @Field("profile_image_url")profile_image_url:String,
    ): Call<Loginpage>

    /**
     * Only the search text is sent; unlike the song lists below, no language_code goes with it.
     */
    @FormUrlEncoded
    @POST("api/get_movie_list_by_search")
    fun movieListSearch(
        @Field("search") search: String
    ): Call<searchmovieList>

    /**
     * Sends app_id and language_code; the reply is parsed into popularListApi.
     */
    @FormUrlEncoded
    @POST("api/get_popular_album_list_api")
    fun searchpopularsonglist(
        @Field("app_id") app_id:String,
        @Field("language_code") language_code : String
    ): Call<popularListApi>

    /**
     * Songs are listed by movie_id in the requested language_code.
     */
    @FormUrlEncoded
    @POST("api/get_songs_list_by_movie_id")
    fun movieSongList(
        @Field("movie_id") movie_id: String,
        @Field("language_code") language_code : String
    ): Call<moviesonglistApi>

    /**
     * Shares the relative path api/category_list_by_app_id with fetchcategories further down but
     * parses playlist_model instead. Which server answers depends on the base URL of the instance
     * the call is made on.
     */
    @FormUrlEncoded
    @POST("api/category_list_by_app_id")
    fun songplaylist(@Field("app_id") app_id: String): Call<playlist_model>
    //category of topArtists / top songs
    @FormUrlEncoded
    @POST("api/get_top_singer_list")
    fun singersCategory(
        @Field("more") more: String
    ): Call<singercategorys>

    /**
     * Like singersCategory just above, this sends a single more field. Its reply is parsed into
     * moviecatgorys.
     */
    @FormUrlEncoded
    @POST("api/get_top_movie_list")
    fun topmoviecatgoryList(
        @Field("more") more: String
    ): Call<moviecatgorys>

    /**
     * Songs are listed by singer_id in the requested language_code.
     */
    @FormUrlEncoded
    @POST("api/get_songs_list_by_singer_id")
    fun singerDetailsApi(
        @Field("singer_id") singer_id: String,
        @Field("language_code") language_code : String
    ): Call<singerDetails>

    /**
     * Fetches the details of one song by song_id and parses them into singleSongDetailsshare.
     */
    @FormUrlEncoded
    @POST("api/get_songs_list_by_song_id")
    fun singleSongDetailsWhenSharedata(
        @Field("song_id") song_id: String,
        @Field("language_code") language_code : String
    ): Call<singleSongDetailsshare>

    /**
     * app_id, search and language_code are sent together.
     */
    @FormUrlEncoded
    @POST("api/get_song_list_by_search")
    fun songListSearch(
        @Field("app_id") app_id: String,
        @Field("search") search: String,
        @Field("language_code") language_code : String
    ): Call<songListsearch>

    /**
     * Only the search text is sent.
     */
    @FormUrlEncoded
    @POST("api/get_singer_list_by_search")
    fun artistListSearch(
        @Field("search") search: String
    ): Call<artistsearhList>

    /**
     * The parameter serachvalue goes out under the key search.
     */
    @FormUrlEncoded
    @POST("api/get_country_list_by_search")
    fun get_country(@Field("search") serachvalue: String): Call<FM_country>

    /**
     * The city search is scoped by country_id; getCitySearchVM further down posts the same path
     * but parses getCity.
     */
    @FormUrlEncoded
    @POST("api/get_city_list_by_search")
    fun get_city(@Field("search") searchvalue: String,
                 @Field("country_id") country_id:String): Call<FM_city>


    /**
     * All four fields are non-null, so an empty search is still sent as search= rather than
     * dropped.
     */
    @FormUrlEncoded
    @POST("api/get_fm_list_by_search")
    fun FMStationlist(@Field("search") search: String,
                      @Field("country_id") country_id:String,@Field("city_id") city_id:String,
                      @Field("language_code") language_code:String):Call<FMStationlistModelClass>


    /**
     * The song_id and flag strings are sent together; the reply is parsed into listenercount.
     */
    @FormUrlEncoded
    @POST("api/songs_count_status")
    fun listenerApi(
        @Field("song_id") song_id: String,
        @Field("flag") flag:String
    ):Call<listenercount>

    @GET("api/get_post_tags_info")
    fun prayertag():Call<TagModelClass>

    /**
     * The three defaults are empty strings, so calling event(appId) from Kotlin still sends
     * longitude=, latitude= and page= as empty fields. The defaults work through the
     * Kotlin-generated default stub; Java callers must pass all four arguments.
     */
    @FormUrlEncoded
    @POST("api/event_list_by_app_id")
    fun event(@Field("app_id") app_id: String,
              @Field("longitude") longitude: String="",
              @Field("latitude") latitude: String="",
              @Field("page") page:String=""):Call<event_dataclass>

    /**
     * tags_ids is a single String field, so several tag ids have to be joined into one value by
     * the caller. post_id is also sent in this request.
     */
    @FormUrlEncoded
    @POST("api/post_info_by_app_id_and_user_id")
    fun createprayreq(@Field("app_id") app_id: String,
              @Field("user_id") user_id: String,
              @Field("post_text") post_text:String,
              @Field ("tags_ids") tags_ids: String,
              @Field("device_id") device_id: String,
              @Field("post_id") post_id: String):Call<createprayreqModelClass>

    /**
     * page is an Int written as decimal text, so page 2 sends page=2. As a suspend function, a
     * failed status is thrown as HttpException, so callers that load pages in a coroutine must
     * catch it.
     */
    @FormUrlEncoded
    @POST("api/get_post_list_info_by_app_id")
    suspend fun prayerreqpost(@Field("app_id") app_id: String,
              @Field("user_id") user_id: String,
              @Field("android_package_name") android_package_name:String,
               @Field ("page") page: Int):prayerreqpostModelClass

    /**
     * Paged like prayerreqpost and parsed into myprayerModelClass; no package name is sent.
     */
    @FormUrlEncoded
    @POST("api/get_my_prayer_post_list_info_by_app_id")
    suspend fun myprayer(@Field("app_id") app_id: String,
              @Field("user_id") user_id: String, @Field ("page") page: Int):myprayerModelClass

    /**
     * comment_text and comment_id leave under the keys command_text and command_id.
     */
    @FormUrlEncoded
    @POST("api/command_info_by_app_id_and_user_id")
    fun postcomment(@Field("app_id") app_id: String,
                      @Field("user_id") user_id: String,
                     @Field("post_id") post_id: String,
                    @Field("command_text") comment_text:String,
                    @Field("command_id") comment_id:String):Call<postcommentModelClass>

    /**
     * Comments for one post_id are fetched page by page with an Int page.
     */
    @FormUrlEncoded
    @POST("api/get_commands_info_by_app_id_and_post_id")
    suspend fun prayercomment(@Field("app_id") app_id: String,
                    @Field("post_id") post_id: String,
                        @Field ("page") page: Int):commentModelClass

    /**
     * Eight non-null fields go out together, including action_flag and report_reason. comment_id
     * is sent under the key command_id.
     */
    @FormUrlEncoded
    @POST("api/report_commands_by_app_id_and_post_id")
    fun reportcomment(@Field("app_id") app_id: String,
                          @Field("user_id") user_id: String,
                          @Field("post_id") post_id: String,
                          @Field("command_id") comment_id:String,
                          @Field("reply_id") reply_id:String,
                          @Field("action_flag") action_flag:String,
                          @Field("report_reason") report_reason:String,
                          @Field("reply_text") reply_text: String):
            Call<reportcommentModelClass>

    /**
     * A GET with no parameters that returns reportModelClass.
     */
    @GET("api/get_report_reasons_list_api")
    fun reportlist():Call<reportModelClass>

    /**
     * All six fields are non-null Strings and are sent together for a single post_id.
     */
    @FormUrlEncoded
    @POST("api/post_status_update_api_info")
    fun updatepoststatus(@Field("app_id") app_id: String,
            @Field("user_id") user_id: String,
            @Field("post_id") post_id: String,
            @Field("action_flag") action_flag:String,
            @Field("report_reason") report_reason:String,
            @Field("post_text") post_text: String):
    Call<updatepoststatusModelClass>

    /**
     * commentreply below posts the same path and fields but parses the reply as
     * commentreplayModelClass instead of createchildreplayModelClass.
     */
    @FormUrlEncoded
    @POST("api/reply_info_by_app_id_and_user_id")
    fun createchildreply(@Field("app_id") app_id: String,
                        @Field("user_id") user_id: String,
                                    @Field("post_id") post_id: String,
        @Field("command_id") comment_id:String,
        @Field("reply_id") reply_id:String,
        @Field("reply_text") reply_text: String):Call<createchildreplayModelClass>

    /**
     * Same request as createchildreply; only the response model differs.
     */
    @FormUrlEncoded
    @POST("api/reply_info_by_app_id_and_user_id")
    fun commentreply(@Field("app_id") app_id: String,
                      @Field("user_id") user_id: String,
                      @Field("post_id") post_id: String,
                      @Field("command_id") comment_id:String,
                      @Field("reply_id") reply_id:String,
                      @Field("reply_text") reply_text: String):
            Call<commentreplayModelClass>

    /**
     * Replies are selected by post_id, command_id and reply_id.
     */
    @FormUrlEncoded
    @POST("api/get_replies_info_by_app_id_and_post_id")
    fun childreplayshow(@Field("app_id") app_id: String,
                       @Field("post_id") post_id: String,
                       @Field("command_id") comment_id:String,
                       @Field("reply_id") reply_id:String):Call<childreplayshowModelClass>

    /**
     * Nineteen String parameters sit next to each other, so swapping two arguments still compiles
     * but sends the wrong values. Named arguments at the call site avoid that.
     */
    @FormUrlEncoded
    @POST("api/verse/report_issue")
    fun reportverse( @Field("device_type") device_type: String,
                        @Field("package_name") package_name: String,
                     @Field("app_name") app_name: String,
                     @Field("device_id") device_id: String,
                     @Field("device_name") device_name: String,
                     @Field("device_model") device_model: String,
                     @Field("app_version") app_version: String,
                     @Field("os_version") os_version: String,
                     @Field("app_type") app_type: String,
                     @Field("language") language: String,
                     @Field("country_code") country_code: String,
                     @Field("is_develop_or_prod") is_develop_or_prod:String,
                     @Field("book_num") book_num: String,
                     @Field("chapter_num") chapter_num: String,
                     @Field("verse_num") verse_num: String,
                     @Field("verse_detail") verse_detail: String,
                     @Field("report_reason") report_reason: String,
                     @Field("app_id") app_id: String,
                     @Field("user_id") user_id: String):Call<reportverseModelClass>


    /**
     * Songs are listed by category_id in the requested language_code.
     */
    @FormUrlEncoded
    @POST("api/get_songs_list_by_category_id")
    fun musiccat_songList(
        @Field("category_id") category_id: String,
        @Field("language_code") language_code : String
    ): Call<musiccategorySongList>

    /**
     * Sends the same category_id and language_code as musiccat_songList plus a song_id, and parses
     * the reply into its own model, getnewaddedsongList.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_song_list")
    fun getnewaddSongList(
        @Field("category_id") category_id: String,
        @Field("song_id") song_id:String,
        @Field("language_code") language_code : String
    ): Call<getnewaddedsongList>

    /**
     * Sends app_id and language_code; the reply is parsed into deletedsongidandcategoryidsEntity.
     */
    @FormUrlEncoded
    @POST("api/get_deleted_song_list_by_app_id")
    fun deleteSongAndCategoryListByAppId(

        @Field("app_id") app_id: String,
        @Field("language_code") language_code : String): Call<deletedsongidandcategoryidsEntity>

    /**
     * Shares the path api/last_fetched_category with update_category further down. This one sends
     * timestamp_input, while update_category sends category_id.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_category")
    fun getnewadddedCategoryList(
        @Field("app_id") app_id: String,
        @Field("timestamp_input") timestamp_input:String
    ): Call<getnewaddedcategorys>


    /**
     * The parameter song_id_last goes out under the key song_id.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_song_list_by_singer_id")
    fun getNewSongsFromSingerPager(@Field("singer_id") singer_id:String,
                                   @Field("song_id") song_id_last:String,
                                   @Field("language_code") language_code : String): Call<getnewlyaddedsonginsinger>

    /**
     * Same shape as getNewSongsFromSingerPager but keyed by movie_id; song_id_last is again sent
     * as song_id.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_song_list_by_movie_id")
    fun getNewSongsFromArtistPager(@Field("movie_id") movie_id:String,
                      @Field("song_id") song_id_last:String,
                                   @Field("language_code") language_code : String):
            Call<getnewlyaddedsongListinmovie>

    /**
     * Pairs a song_id with the song_version the caller already holds.
     */
    @FormUrlEncoded
    @POST("api/updated_song_check_api")
    fun getSongUpdate(@Field("song_id") song_id:String, @Field("song_version") song_version:String)
    :Call<updatesong>


    /**
     * All five values are Strings, including dev_app_id and page, unlike the Int dev_app_id in
     * sendPosts.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/GetPushNotifyListToAndroid.php")
    fun getNotificationListToAndroid(@Field("dev_app_id") dev_app_id:String,
                                     @Field("package_name") package_name:String,
                                      @Field("appDeviceId") appDeviceId:String,
                                      @Field("flagOfStatus") flagOfStatus:String,
                                      @Field("page") page:String):Call<notificationlist>

    /**
     * Same path as fetchPushNotify, but dev_app_id is a String and the reply is parsed into
     * notification_read.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/ViewedPushNotifyToAndroid.php")
    fun ViewedPushNotifyToAndroid(@Field("dev_app_id") dev_app_id:String,
                                     @Field("package_name") package_name:String,
                                     @Field("appDeviceId") appDeviceId:String,
                                     @Field("push_notify_id") push_notify_id:String):Call<notification_read>


    /**
     * year and update_version are sent as strings, for example year=2024.
     */
    @FormUrlEncoded
    @POST("api/daily_verse_by_year")
    fun daily_verse_by_year(@Field("year") year:String,
                              @Field("update_version") update_version:String):Call<dailyverse_list>

    /**
     * Both parameters are nullable, so a null country_id is left out of the body and only search
     * is sent.
     */
    @FormUrlEncoded
    @POST("api/get_city_list_by_search")
    fun getCitySearchVM(@Field("search") search: String?,
                        @Field("country_id") country_id: String?):Call<getCity>

    @POST("api/get_country_list")
    fun getCountryList():Call<countryListmodel>

    /**
     * Takes a country_id and returns states as stateList.
     */
    @FormUrlEncoded
    @POST("api/get_state_list_by_country")
    fun getstateListByCountry(@Field("country_id") country_id: String):Call<stateList>

    /**
     * The single field sent is state_id; the reply is parsed into cityList.
     */
    @FormUrlEncoded
    @POST("api/get_city_list_by_state")
    fun getCityListByCountry(@Field("state_id") state_id: String):Call<cityList>

    /**
     * longitude comes before latitude in the parameter list. getchurchbyLong_lat("1.5", "2.5",
     * "10") sends longitude=1.5, latitude=2.5 and kilometer=10.
     */
    @FormUrlEncoded
    @POST("api/get_near_by_church_list_by_latitude_and_longitude")
    fun getchurchbyLong_lat(@Field("longitude") longitude: String,
                            @Field("latitude") latitude: String,
                            @Field("kilometer") kilometer: String):Call<nearby_long_lat_church>

    /**
     * The reply is parsed into the same nearby_long_lat_church model that getchurchbyLong_lat and
     * getSearchChurch use.
     */
    @FormUrlEncoded
    @POST("api/get_near_by_church_list_by_country_state_city")
    fun nearbychurchgetBycountry_city_state(@Field("country_id") country_id: String,
                                            @Field("appstate_id_id") state_id: String,
                                            @Field("city_id") city_id: String):Call<nearby_long_lat_church>

    /**
     * churchName goes out under the key search, scoped by city_id.
     */
    @FormUrlEncoded
    @POST("api/get_church_list_by_search")
    fun getSearchChurch(@Field("search") churchName:String,
                        @Field("city_id") city_id:String):Call<nearby_long_lat_church>

    /**
     * Verse comments name the verse with book_number, chapter_number and verse_number, not the
     * book_num style keys that the notes endpoints use.
     */
    @FormUrlEncoded
    @POST("api/get_commands_info_by_app_id_using_verse")
    suspend fun getcomment(@Field("app_id") app_id: String,
                           @Field("user_id") user_id: String,
                           @Field("book_number") book_number: String,
                           @Field("chapter_number") chapter_number: String,
                           @Field("verse_number") verse_number: String,
                           @Field ("page") page: Int):getcommentModelClass



    /**
     * Stores a comment on one verse. command_text carries the text, and command_id is sent beside
     * it.
     */
    @FormUrlEncoded
    @POST("api/store_command_using_verse_api")
    fun putcomment(@Field("app_id") app_id: String,
                           @Field("user_id") user_id: String,
                           @Field("book_number") book_number: String,
                           @Field("chapter_number") chapter_number: String,
                           @Field("verse_number") verse_number: String,
                   @Field("command_text") command_text: String,
                   @Field("command_id") command_id: String
                   ):Call<putcommentModelClass>

    /**
     * Not suspend, unlike getcomment, so the caller enqueues the returned Call. page is an Int
     * sent as text.
     */
    @FormUrlEncoded
    @POST("api/get_replies_using_command_id_and_reply_id")
    fun getreplay(@Field("app_id") app_id: String,
                  @Field("book_number") book_number: String,
                   @Field("chapter_number") chapter_number: String,
                    @Field("verse_number") verse_number: String,
                     @Field("command_id") command_id: String,
                      @Field("reply_id") reply_id: String,
                  @Field ("page") page: Int
                 ):Call<getreplyModelClass>

    /**
     * Eight non-null String fields identify the verse, the comment and the reply, and reply_text
     * carries the text.
     */
    @FormUrlEncoded
    @POST("api/store_replies_using_app_id_and_verse_api")
    fun putreply(@Field("app_id") app_id: String,
                   @Field("user_id") user_id: String,
                   @Field("book_number") book_number: String,
                   @Field("chapter_number") chapter_number: String,
                   @Field("verse_number") verse_number: String,
                   @Field("command_id") command_id: String,
                   @Field("reply_id") reply_id: String,
                 @Field("reply_text") reply_text: String
                    ):Call<putreplyModelClass>

    /**
     * Carries action_flag and report_reason together with reply_text for one verse comment or
     * reply.
     */
    @FormUrlEncoded
    @POST("api/update_commands_and_reply_api")
    fun versecommentreport(@Field("app_id") app_id: String,
                              @Field("user_id") user_id: String,
                              @Field("book_number") book_number: String,
                              @Field("chapter_number") chapter_number: String,
                              @Field("verse_number") verse_number: String,
                              @Field("command_id") command_id: String,
                              @Field("reply_id") reply_id: String,
                           @Field("action_flag") action_flag:String,
                           @Field("report_reason") report_reason:String,
                              @Field("reply_text") reply_text: String
    ):Call<versecommentreportModelClass>

    /**
     * Chapter videos are keyed by version_id, book_id and chapter_id; getRelatedVideos below sends
     * the same three keys.
     */
    @FormUrlEncoded
    @POST("api/get_current_videos_api")
    fun getCurrentChapterVideo(@Field("version_id") version_id: String,
                               @Field("book_id") book_id: String,
                               @Field("chapter_id") chapter_id: String
    ):Call<chapterwisevideo>

    /**
     * Same three keys as getCurrentChapterVideo, parsed into related_videos.
     */
    @FormUrlEncoded
    @POST("api/get_related_verse_videos_api")
    fun getRelatedVideos(@Field("version_id") version_id: String,
                               @Field("book_id") book_id: String,
                               @Field("chapter_id") chapter_id: String
    ):Call<related_videos>

    /**
     * android_app_version and ios_app_version are both sent, so an Android caller still passes a
     * string for the iOS value.
     */
    @FormUrlEncoded
    @POST("api/verse/get_updated_verse")
    fun GetCorrectData(@Field("device_type") device_type:String,
                               @Field("package_name") package_name: String,
                               @Field("device_id") device_id: String,
                               @Field("android_app_version") android_app_version: String,
                               @Field("ios_app_version") ios_app_version: String,
                               @Field("app_id") app_id: String
    ):Call<CorrectverseUpdate>

    /**
     * Twelve non-null fields; page is a String here.
     */
    @FormUrlEncoded
    @POST("api/put_app_details_info_api")
    fun app_put_details(@Field("app_id") app_id: String,
                               @Field("user_id") user_id: String,
                               @Field("bible_prayer_category_id") bible_prayer_category_id: String,
                               @Field("build_number")build_number:String,
                        @Field("verse_number")verse_number:String,
                        @Field("country")country:String,
                        @Field("language")language:String,
                        @Field("os_version")os_version:String,
                        @Field("device_id")device_id:String,
                        @Field("device_type")device_type:String,
                        @Field("android_package_name")android_package_name:String,
                        @Field("page")page:String):Call<versecommendUseradd>

    @FormUrlEncoded
    @POST("api/bible/get_updated_bible_laws_list")
    fun get_updated_church_laws(@Field("law_id")law_id:String,
                             @Field("timestamp")timestamp:String):
            Call<update_church_laws_Model_Class>

    /**
     * A GET with no parameters that returns the full church_laws_Model_Class list.
     */
    @GET("api/bible/get_bible_laws_list")
    fun church_laws():Call<church_laws_Model_Class>

    /**
     * Sends app_id and language_code; the reply is parsed into bm_Model_Class.
     */
    @FormUrlEncoded
    @POST("api/background/get_music_list")
    fun background_music(@Field("app_id") app_id: String,
                         @Field("language_code") language_code: String):Call<bm_Model_Class>

    /**
     * The leading slash resolves the path from the host root. The companion's zero-argument
     * FontFamilyApi() returns an instance, so Api.FontFamilyApi().FontFamilyApi(pkg, lang) sends
     * this request to the font base URL.
     */
    @FormUrlEncoded
    @POST("/api/get_font_list_by_package_name")
    fun FontFamilyApi(@Field("package_name") package_name: String,
                      @Field("language_code") language_code: String):Call<fontFamilyApi>

    /**
     * The book and chapter numbers are sent as strings alongside app_id.
     */
    @FormUrlEncoded
    @POST("api/get_bible_list_by_app_id")
    fun commentrybibledatas(@Field("app_id") app_id: String,
                                   @Field("book_number") book_number: String,
                                   @Field("chapter_number") chapter_number: String
    ):Call<commentrybible>

    /**
     * Holds one shared OkHttpClient plus factory functions. A factory with a nullable backing
     * field builds its Retrofit instance once and then reuses it; the others build a fresh one,
     * with its own Gson converter, on each call.
     */
    companion object{
    // A public var, so setting it to null makes the next getolybible() call build a new instance.
    var services: Api?=null


        // Built once, when the companion is first initialized, with 60-second connect, write and
        // read timeouts. providesHttplogging() is called during that initialization.
        val client = OkHttpClient.Builder()
            .addInterceptor(providesHttplogging())
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()


        // Creates a logging interceptor for the shared client.
        fun providesHttplogging(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At Level.NONE the interceptor logs nothing. BASIC, HEADERS or BODY would make it log
        // request and response details through its default logger.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }


        // Uses the platform's default certificate and hostname checks
        fun getUnsafeOkHttpClient(): OkHttpClient{
            // Builds an OkHttpClient with OkHttp's default settings, which include 10-second
            // timeouts and no added interceptors.
            return OkHttpClient.Builder().build()
        }

        // Lazily builds the instance on the social-login base URL and keeps it in services.
        fun getolybible():Api{
       // The null check means the builder runs once, and later calls return the stored instance.
       if (services==null){
            services= Retrofit
                .Builder()
                .baseUrl(Development().getSoicalLoginURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build()
                .create(Api::class.java)
        }
        // services was assigned in the branch above when it was null, so the non-null assertion
        // holds unless the field is set to null concurrently.
        return services!!
    }
        // Builds a new instance on the ads-manager base URL on each call, with no caching.
        fun getAdsinstance():Api{

            // Retrofit throws IllegalArgumentException if the base URL does not end in a slash, so
            // the Development value must end with "/".
            var api= Retrofit
                .Builder()
                .baseUrl(Development().getAdsManager())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build()
                .create(Api::class.java)
            return api
        }


        // Uses the same base URL as dev_Api below, and both build a fresh instance on each call.
        fun audioinstance():Api{

          var api= Retrofit
                .Builder()
                .baseUrl(Development().getOlyBible())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build()
                .create(Api::class.java)
            return api
        }

        // Builds a fresh instance on the live base URL on each call.
        fun liveserverolybible():Api{

            var api= Retrofit
                .Builder()
                .baseUrl(Development().getLiveUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build()
                .create(Api::class.java)
            return api
        }

        // Same construction and base URL as audioinstance.
        fun dev_Api():Api{

            var api= Retrofit
                .Builder()
                .baseUrl(Development().getOlyBible())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build()
                .create(Api::class.java)
            return api
        }

        //readingplans
        var readingplanApi: Api?=null
        // The property and the function share the name readingplanApi; Kotlin tells them apart,
        // and the function fills the property the first time it is called.
        fun readingplanApi():Api{
            // Later calls skip the builder and return the cached instance.
            if (readingplanApi==null){
                readingplanApi= Retrofit
                    .Builder()
                    .baseUrl(Development().getReadingPlanUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .client(getUnsafeOkHttpClient())
                    .build()
                    .create(Api::class.java)
            }
            // Non-null at this point because the branch above assigned it.
            return readingplanApi!!
        }
        // Cache for the font instance, filled by FontFamilyApi().
        var fontFamilyApi: Api?=null
        // Returns one shared instance on the font base URL.
        fun FontFamilyApi():Api{
            if (fontFamilyApi==null){
                fontFamilyApi= Retrofit
                    .Builder()
                    .baseUrl(Development().getFontUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .client(getUnsafeOkHttpClient())
                    .build()
                    .create(Api::class.java)
            }
            return fontFamilyApi!!
        }

    // Cache for the commentary instance, filled by commentrybibleApi().
    var commentrybible: Api?=null
    // Returns one shared instance on the commentary base URL.
    fun commentrybibleApi():Api{
        if (commentrybible==null){
            commentrybible= Retrofit
                .Builder()
                .baseUrl(Development().getcommentrybibleUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build()
                .create(Api::class.java)
        }
        return commentrybible!!
    }



    // Cache for SocialLoginAndStoreDatas().
    var SocialLoginApi:Api?=null
    // Uses the same base URL as getolybible but a separate cache field, so two Retrofit instances
    // can exist for that host.
    fun SocialLoginAndStoreDatas():Api{
            if (SocialLoginApi==null){
                SocialLoginApi= Retrofit
                    .Builder()
                    .baseUrl(Development().getSoicalLoginURL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .client(getUnsafeOkHttpClient())
                    .build()
                    .create(Api::class.java)
            }
            return SocialLoginApi!!
        }

        // Cache for nearchurchApibase().
        var nearchurch:Api?=null
        // No client is passed to this builder, so Retrofit creates its own default OkHttpClient
        // for this instance.
        fun nearchurchApibase():Api{
            if (nearchurch==null){
                // Calling addConverterFactory before baseUrl is fine; Retrofit only needs both to
                // be set before build().
                nearchurch= Retrofit
                    .Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(Development().nearByChurchApi())
                    .build()
                    .create(Api::class.java)
            }
            return nearchurch!!
        }



        // Builds a fresh instance on the music base URL on each call.
        fun getInstance():Api{
            var o= Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Development().getMusicUrl())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build().create(Api::class.java)
            return o
        }

    // Builds a fresh instance on its own base URL on each call.
    fun create_story():Api{
        var o= Retrofit.Builder()
            .baseUrl(Development().getskyraanappsApi())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .client(getUnsafeOkHttpClient())
            .build().create(Api::class.java)
        return o
    }
        // Builds a fresh instance on the quiz base URL on each call.
        fun create():Api{
            var o= Retrofit.Builder()
                .baseUrl(Development().getquizApi())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .client(getUnsafeOkHttpClient())
                .build().create(Api::class.java)
            return o
        }

        // Builds a fresh instance on its own base URL on each call.
        fun create_set5():Api{
        var o= Retrofit.Builder()
            .baseUrl(Development().getfreshergateApi())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .client(getUnsafeOkHttpClient())
            .build().create(Api::class.java)
        return o
    }
    }
    //Category
    @FormUrlEncoded
    @POST("api/sub_category_list")
    fun gets_catid(@Field("category_id")category_id:String): Call<subcat>
    //Question
    @FormUrlEncoded
    @POST("api/question_list_by_sub_category_id")
    fun gets_question(@Field("sub_category_id")sub_category_id:String): Call<questions>

    /**
     * Questions are listed here by question_category_id, while gets_question above lists them by
     * sub_category_id.
     */
    @FormUrlEncoded
    @POST("api/question_list_by_category_id")
    fun get_question_by_catid(@Field("question_category_id")question_category_id:String):
            Call<questionidbycatid>
    //Answer
    @FormUrlEncoded
    @POST("api/question_detail")
    fun gets_answer(@Field("question_id")question_id:String): Call<NewQuestionV2>
    //search
    @FormUrlEncoded
    @POST("api/question_search")
    fun gets_search(@Field("search")search:String,@Field("app_id")app_id:String): Call<search>
    //trending words
    @FormUrlEncoded
    @POST("api/trending_words")
    fun get_trending_words(@Field("app_id")app_id:String): Call<trendingwords>

//Category
    @FormUrlEncoded
    @POST("api/category_list_by_app_id")
    fun fetchcategories(@Field("app_id")app_id:String): Call<appid>


    /**
     * Same path as getnewadddedCategoryList, but this sends category_id instead of timestamp_input
     * and parses update_category.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_category")
    fun update_category(@Field("app_id")app_id:String,
                        @Field("category_id")category_id:String): Call<update_category>

    /**
     * Sends app_id and a question_id, and parses the reply into update_question_list.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_question")
    fun update_question_list(@Field("app_id")app_id:String,
                        @Field("question_id")question_id:String): Call<update_question_list>

    /**
     * Pairs a question_id with the question_version the caller holds, in the same way
     * getSongUpdate pairs a song with its version.
     */
    @FormUrlEncoded
    @POST("api/updated_questions")
    fun get_update_question(@Field("question_id")question_id:String,
                             @Field("question_version")question_version:String): Call<updatedquestions>

    /**
     * The reply is parsed into subcat, the same model as gets_catid.
     */
    @FormUrlEncoded
    @POST("api/last_fetched_sub_category")
    fun update_subcategory(@Field("app_id")app_id:String,
                                 @Field("sub_category_id")sub_category_id:String): Call<subcat>

    /**
     * fetchyear goes out under the key last_fetched_year, next to year and festival_type.
     */
    @FormUrlEncoded
    @POST("api/Calendar/calendar_list_last_fetched_year")
    fun getcalendar(@Field("app_id")appid:String,
                                 @Field("year")year:String,
                                 @Field("last_fetched_year")fetchyear:String,
                                 @Field("festival_type")festival_type:String): Call<festivalstorage>

    /**
     * Pairs a calendar_id with the calendar_version the caller holds.
     */
    @FormUrlEncoded
    @POST("api/Calendar/updated_questions")
    fun UpdateCalendarApi(@Field("calendar_id")calendar_id:String,
                    @Field("calendar_version")calendar_version:String): Call<CalendarFestivalUpdateEntity>

    /**
     * Only app_id is sent; the reply is parsed into miracleprayer.
     */
    @FormUrlEncoded
    @POST("api/miracle_prayer/get_prayer_list")
    fun get_prayer_list(@Field("app_id")app_id:String): Call<miracleprayer>

    /**
     * Praise categories are paged with a String page.
     */
    @FormUrlEncoded
    @POST("api/praises/category_list_by_app_id")
    fun category_list_by_app_id(@Field("app_id")app_id:String,
                                @Field("page")page:String): Call<categoryList>

    /**
     * Takes a category_id from category_list_by_app_id and returns pariseslist.
     */
    @FormUrlEncoded
    @POST("api/praises/praises_list_by_category_id")
    fun praises_list_by_category_id(@Field("category_id")category_id:String): Call<pariseslist>


    /**
     * Verse categories are paged with a String page, like the praise categories above.
     */
    @FormUrlEncoded
    @POST("api/verse/category_list_by_app_id")
    fun popular_verse_category(@Field("app_id")app_id:String,
                               @Field("page")page:String): Call<popularversecategorModelClass>


    /**
     * Takes a category_id from popular_verse_category and returns popularModelClass.
     */
    @FormUrlEncoded
    @POST("api/verse/verse_list_by_category_id")
    fun popular_verse(@Field("category_id")category_id:String): Call<popularModelClass>

    /**
     * Ads are selected by package_name and app_type.
     */
    @FormUrlEncoded
    @POST("api/get_ads_list_by_package_name")
    fun getAds(@Field("package_name") package_name: String,
    @Field("app_type") app_type: String):Call<adsManager>


    /**
     * Four non-null fields describe the report on one image_id.
     */
    @FormUrlEncoded
    @POST("api/Image/report_media_abuse")
    fun reportApi(@Field("image_id") image_id: String,
               @Field("device_id") device_id: String,
               @Field("report_title") report_title: String,
               @Field("report_message") report_message: String):Call<report_Api>

    /**
     * Only app_id is sent, to a path under the BibleReplications prefix.
     */
    @FormUrlEncoded
    @POST("BibleReplications/dev/v1/API/app_version_survey.php")
    fun survayApi(@Field("app_id")app_id:String): Call<survayApi>


    // product categiries
    @FormUrlEncoded
    @POST("api/product/category_list_by_app_id")
    fun getProductCategoryListbyAppid(
        @Field("app_id") app_id: String,
        @Field("page") page: String
    ): Call<productCategory>

    /**
     * Eight String fields. last_fetched_timestamp and except_product_ids are the same keys that
     * audiobible sends.
     */
    @FormUrlEncoded
    @POST("api/product_list")
    fun getProductList(
        @Field("country_code") country_code: String,
        @Field("nxtpage") nxtpage: String,
        @Field("category_id") category_id: String,
        @Field("device_type") device_type: String,
        @Field("package_name") package_name: String,
        @Field("app_version") app_version: String,
        @Field("last_fetched_timestamp") last_fetched_timestamp: String,
        @Field("except_product_ids") except_product_ids: String
    ):Call<bibleProduct>

    /**
     * country_code is nullable, and a null value is left out of the body entirely.
     */
    @FormUrlEncoded
    @POST("olybible_service_v1/api/getcurrencycode")
    fun getcurrencycode(@Field("country_code") country_code: String?):Call<currenyfordonation>

    //readingplan
    @FormUrlEncoded
    @POST("api/v1/plan/category_list")
    fun readingplancategoryList(@Field("package_name") package_name: String):Call<readingplancategoryList>


    /**
     * The parameter named category_id goes out under the key search_plan, together with
     * languageCode.
     */
    @FormUrlEncoded
    @POST("api/v1/plan/search_plan")
    fun plan_search(@Field("search_plan") category_id: String,
    @Field("languageCode") languageCode: String):Call<readingplan_search>

    /**
     * Plans are listed by category_id in the given languageCode.
     */
    @FormUrlEncoded
    @POST("api/v1/plan/plans_list_by_cat_id")
    fun planbycategories(@Field("category_id") category_id: String,
                         @Field("languageCode") languageCode: String):Call<planbycategories>

    /**
     * Plans are requested by package_name, number_of_day and languageCode.
     */
    @FormUrlEncoded
    @POST("api/v1/plan/get_plans")
    fun getplanslist(@Field("package_name") package_name: String,
                     @Field("number_of_day") number_of_day: String,
                     @Field("languageCode") languageCode: String):Call<getplans>

    /**
     * plan_id is nullable; if it is null only languageCode is sent.
     */
    @FormUrlEncoded
    @POST("api/v1/plan/related_plan")
    fun api_for_reletedplan(@Field("plan_id") plan_id: String?,
                            @Field("languageCode") languageCode: String):Call<relatedplans>


    /**
     * Sends user_id, device_id, country_code and plan_id together; the reply is parsed into
     * planhitcount.
     */
    @FormUrlEncoded
    @POST("api/v1/plan/plan_hit_count")
    fun apiPlanHitcount(@Field("user_id") user_id: String,
                        @Field("device_id") device_id: String,
                        @Field("country_code") country_code: String,
                        @Field("plan_id") plan_id: String):Call<planhitcount>


}
