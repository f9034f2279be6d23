/*
 * Pairs a day count with an amount that is kept as a String, not a number.
 */
package com.caldavan.tango.entity.user

data class MotionDataMembershipFamilyUpgradeItemBean(var days: Int, var amount: String)
