/*
 * Holds an activity's name, code, image string lists, match sessions, time strings, address,
 * hotline, status and description, and moves them through an Android Parcel. writeToParcel writes
 * the fields in declaration order. It uses writeStringList for the two image lists, a flag plus
 * size for matchSessionList, and a flag for the nullable activeStatus. CREATOR.createFromParcel
 * reads them back in the same sequence and passes them to the full constructor. Any new field must
 * therefore go at the same position in both methods and in the constructor.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class ActiveInfo : Parcelable {
    var activeName: String? = null
    var activeCode: String? = null
    var activeHeaderImage: ArrayList<String>? = null
    var activeDetailImage: ArrayList<String>? = null
    var matchSessionList: ArrayList<MatchSessionList>? = null
    var beginTime: String? = null
    var endTime: String? = null
    var joinBeginTime: String? = null
    var joinEndTime: String? = null
    var activeAddress: String? = null
    var hotline: String? = null
    /**
     * This is a nullable Int, so it cannot go straight through writeInt; writeToParcel puts a
     * presence flag in front of it.
     */
    var activeStatus: Int? = null
    var activeDesc: String? = null

    /**
     * The no-argument constructor leaves every field null.
     */
    constructor()

    constructor(
            activeName: String?,
            activeCode: String?,
            activeHeaderImage: ArrayList<String>?,
            activeDetailImage: ArrayList<String>?,
            matchSessionList: ArrayList<MatchSessionList>?,
            beginTime: String?,
            endTime: String?,
            joinBeginTime: String?,
            joinEndTime: String?,
            activeAddress: String?,
            hotline: String?,
            activeStatus: Int?,
            activeDesc: String?
    ) {
        this.activeName = activeName
        this.activeCode = activeCode
        this.activeHeaderImage = activeHeaderImage
        this.activeDetailImage = activeDetailImage
        this.matchSessionList = matchSessionList
        this.beginTime = beginTime
        this.endTime = endTime
        this.joinBeginTime = joinBeginTime
        this.joinEndTime = joinEndTime
        this.activeAddress = activeAddress
        this.hotline = hotline
        this.activeStatus = activeStatus
        this.activeDesc = activeDesc
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeName)
        parcel.writeString(activeCode)
        // Parcel.writeStringList records a null list itself, and createStringArrayList gives null
        // back for it, so these lists need no explicit flag, unlike matchSessionList.
        parcel.writeStringList(activeHeaderImage)
        parcel.writeStringList(activeDetailImage)
        if (matchSessionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two sessions are written as 1, then 2, then each session's own fields;
            // a null list writes only 0.
            parcel.writeInt(matchSessionList!!.size)
            for (item in matchSessionList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        parcel.writeString(joinBeginTime)
        parcel.writeString(joinEndTime)
        parcel.writeString(activeAddress)
        parcel.writeString(hotline)

        if (activeStatus == null) {
            parcel.writeInt(0)
        } else {
            // A status of 5 is written as 1 then 5, and null as a single 0, which keeps the
            // following activeDesc string aligned.
            parcel.writeInt(1)
            parcel.writeInt(activeStatus!!)
        }

        parcel.writeString(activeDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveInfo> {
        override fun createFromParcel(parcel: Parcel): ActiveInfo {
            val activeName = parcel.readString()
            val activeCode = parcel.readString()
            val activeHeaderImage = parcel.createStringArrayList()
            val activeDetailImage = parcel.createStringArrayList()
            var matchSessionList: ArrayList<MatchSessionList>? = null
            // A non-zero flag means the list was present, and its size comes next.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                matchSessionList = ArrayList(size)
                for (i in 0 until size) {
                    matchSessionList.add(MatchSessionList.CREATOR.createFromParcel(parcel))
                }
            }
            val beginTime = parcel.readString()
            val endTime = parcel.readString()
            val joinBeginTime = parcel.readString()
            val joinEndTime = parcel.readString()
            val activeAddress = parcel.readString()
            val hotline = parcel.readString()
            var activeStatus: Int? = null
            // activeStatus is read only when the flag is set, so a null status uses up one int
            // instead of two.
            if (parcel.readInt() != 0)
                activeStatus = parcel.readInt()

            val activeDesc = parcel.readString()
            return ActiveInfo(activeName, activeCode, activeHeaderImage, activeDetailImage, matchSessionList, beginTime, endTime, joinBeginTime, joinEndTime, activeAddress
                    , hotline, activeStatus, activeDesc)
        }

        override fun newArray(size: Int): Array<ActiveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
