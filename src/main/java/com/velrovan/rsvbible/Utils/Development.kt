/*
 * Gets its string values from native code instead of Kotlin. The companion object loads the
 * "development" library once, when the class is first initialized, and each external method then
 * calls into that library. Callers only need an instance and a getter call, since no method takes
 * arguments or keeps Kotlin state.
 */
package com.velrovan.rsvbible.Utils

class Development {

    companion object {
        /**
         * Runs before any instance exists, so the native methods are bound before their first
         * call.
         */
        init {
            try {
                System.loadLibrary("development")
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each getter's value comes straight from its native implementation, and Kotlin adds no
     * caching or checks.
     */
    external fun getPasswordDB(): String
    external fun getTalktoSupport(): String
    external fun getOlyBible(): String
    external fun getskyraanappsApi(): String
    external fun getBiblePrivacyPolicy(): String
    external fun getDevelopmentOlyBible(): String
    external fun getquizApi(): String
    external fun getfreshergateApi(): String
    external fun getGuranPrivacyPolicy(): String
    external fun getAdsManager(): String
    external fun getBibleTermsCondition(): String
    external fun getBackGroundMusicPlay(): String
    external fun getFAQUrl(): String
    external fun getFAGQuestionUrl(): String
    external fun getFeedbackUrl(): String
    external fun getChapterviceVideo(): String
    external fun getGuranTermsCondition(): String
    external fun getcommentrybibleUrl(): String
    external fun getFontUrl(): String
    external fun getWebsiteUrl(): String
    external fun getDontationDashboardUrl(): String
    external fun getShareUrl(): String
    external fun getfeedbackLink(): String
    external fun getMailId(): String
    external fun getSoicalLoginURL(): String
    external fun getReadingPlanUrl(): String
    external fun getVelrovanWebsite(): String
    external fun getDevloperUrl(): String
    external fun nearByChurchApi(): String
    external fun getDontationUrl(): String
    external fun getReadingPlanUrlplanDetailsbyPlanId(): String
    external fun getDPPaaword(): String
    external fun getLiveUrl(): String
    external fun getMusicUrl(): String
    external fun getsurvayUrl(): String
    external fun getZIPPasswordl(): String


}
