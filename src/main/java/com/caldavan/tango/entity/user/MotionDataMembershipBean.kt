/*
 * Groups the personal and family membership items with the family and personal upgrade items in
 * one object.
 */
package com.caldavan.tango.entity.user

data class MotionDataMembershipBean(
    var personal: MotionDataMembershipItemBean,
    var family: MotionDataMembershipItemBean,
    var upgrade: MotionDataMembershipFamilyUpgradeItemBean,
    var personalUpgrade: MotionDataMembershipPersonalUpgradeItemBean
)
