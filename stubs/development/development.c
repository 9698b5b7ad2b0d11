/*
 * Stands in for the native library "development" behind Utils/Development.kt (System.loadLibrary("development")),
 * which can't be had. Only the getters that the code calls are written; each returns an address on this machine:
 * the stub server's base URL (stubs/server) plus the getter's own path. The base URL comes from the Java system
 * property "rsvbible.server", else the environment variable RSVBIBLE_SERVER, else http://127.0.0.1:8089.
 * Built by the pom with the machine's gcc into target/native/libdevelopment.so.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_BASE "http://127.0.0.1:8089"

/* the setting, without a trailing slash, into buf */
static void base_url(JNIEnv *env, char *buf, size_t size) {
    const char *value = NULL;
    jstring property = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
        if (get != NULL) {
            property = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "rsvbible.server"));
        }
    }
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (property != NULL) value = (*env)->GetStringUTFChars(env, property, NULL);
    if (value == NULL || value[0] == '\0') {
        if (property != NULL && value != NULL) (*env)->ReleaseStringUTFChars(env, property, value);
        property = NULL;
        value = getenv("RSVBIBLE_SERVER");
    }
    if (value == NULL || value[0] == '\0') value = DEFAULT_BASE;
    snprintf(buf, size, "%s", value);
    if (property != NULL) (*env)->ReleaseStringUTFChars(env, property, value);
    size_t n = strlen(buf);
    while (n > 0 && buf[n - 1] == '/') buf[--n] = '\0';
}

/* base URL + "/" + path */
static jstring address(JNIEnv *env, const char *path) {
    char base[1024], url[2048];
    base_url(env, base, sizeof base);
    snprintf(url, sizeof url, "%s/%s", base, path);
    return (*env)->NewStringUTF(env, url);
}

#define GETTER(name, path) \
    JNIEXPORT jstring JNICALL Java_com_velrovan_rsvbible_Utils_Development_##name(JNIEnv *env, jobject self) { \
        return address(env, path); \
    }

/* Retrofit base URLs (apiServices/Api.kt factories): one path per server the app talks to */
GETTER(getOlyBible, "olybible/")
GETTER(getLiveUrl, "live/")
GETTER(getAdsManager, "ads/")
GETTER(getSoicalLoginURL, "social/")
GETTER(getReadingPlanUrl, "readingplan/")
GETTER(getFontUrl, "font/")
GETTER(getcommentrybibleUrl, "commentary/")
GETTER(nearByChurchApi, "church/")
GETTER(getMusicUrl, "music/")
GETTER(getskyraanappsApi, "story/")
GETTER(getquizApi, "quiz/")
GETTER(getfreshergateApi, "quizset/")

/* a full endpoint (Volley POST in view/readingplans/Readingplandesc.2.kt) */
GETTER(getReadingPlanUrlplanDetailsbyPlanId, "readingplan/api/v1/plan/plan_details_by_plan_id")

/* web pages; the callers append query parameters as noted */
GETTER(getsurvayUrl, "pages/survey?")                /* + "survey_id=..." */
GETTER(getFeedbackUrl, "pages/feedback?device_id=")  /* + device id + "&..." */
GETTER(getTalktoSupport, "pages/support?")           /* + "&package_name=..." */
GETTER(getFAQUrl, "pages/faq")
GETTER(getFAGQuestionUrl, "pages/bible_faq")
GETTER(getBiblePrivacyPolicy, "pages/privacy_policy")
GETTER(getGuranPrivacyPolicy, "pages/privacy_policy_2")
GETTER(getBibleTermsCondition, "pages/terms")
GETTER(getGuranTermsCondition, "pages/terms_2")
GETTER(getShareUrl, "pages/app?id=")                 /* + package name */
GETTER(getVelrovanWebsite, "pages/website")
GETTER(getDevloperUrl, "pages/developer")
GETTER(getDontationUrl, "pages/donation?currency=")   /* + currency code from getcurrencycode */
GETTER(getBackGroundMusicPlay, "pages/music_copyright?music_id=") /* + music id (view/backgroundMusic/CopyRightWebView.kt) */

/* the caller prepends "https://" (view/splashscreens/AnimatedSplashScreen.kt): host and path only */
JNIEXPORT jstring JNICALL Java_com_velrovan_rsvbible_Utils_Development_getWebsiteUrl(JNIEnv *env, jobject self) {
    char base[1024], url[2048];
    base_url(env, base, sizeof base);
    const char *host = strstr(base, "://");
    snprintf(url, sizeof url, "%s/pages/website", host != NULL ? host + 3 : base);
    return (*env)->NewStringUTF(env, url);
}

/* the support mail address, on this machine */
JNIEXPORT jstring JNICALL Java_com_velrovan_rsvbible_Utils_Development_getMailId(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "support@localhost");
}
