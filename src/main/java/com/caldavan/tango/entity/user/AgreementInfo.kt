/*
 * Describes one agreement entry by its key, text, url and version strings.
 */
package com.caldavan.tango.entity.user

data class AgreementInfo(
    val key: String,
    val text: String,
    val url: String,
    val version: String
) {
    /**
     * Both getters return constants that are the same for every instance, whatever url holds.
     */
    val privacyPolicyUrl: String
        get() {
            return "https://h.agreements.example/privacyPolicy/index_android.html"
        }

    val userAgreementUrl: String
        get() {
            return "https://h.agreements.example/userAgreement/index_android.html"
        }
}
