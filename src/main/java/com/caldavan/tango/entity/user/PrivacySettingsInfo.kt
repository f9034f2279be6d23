/*
 * Mutable record of a privacy option: title, description, on/off flag, type.
 */
package com.caldavan.tango.entity.user

class PrivacySettingsInfo(var title: String, var desc: String, var open: Boolean, var type: String) {
}
