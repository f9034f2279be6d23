/*
 * Holds user and subject ids, calories, distance, timestamps, food figures and nested user and
 * subject beans, and sends them through an Android Parcel. writeToParcel and the Parcel
 * constructor walk the fields in the same order with no field names in the stream. Any field that
 * is added, removed or reordered must therefore change in both places, or later values are read
 * from the wrong position.
 */
package com.caldavan.tango.entity.party

import android.os.Parcel
import android.os.Parcelable

data class EstimateInfoBean(
    var userId: Int?,
    var subjectId: Int?,
    var SubjectPlayToken: String?,
    var energyCalorie:Float?,
    var distance: String?,
    var ts : Int?,
    var playTs:String?,
    var energyFoodId:Float?,
    var energyFoodName:String?,
    var energyFoodNum:String?,
    var energyFoodUrl:String?,
    var userInfo:PlayResultUserInfoBean? ,
    var subjectInfo:SubjectInfoBean?,
) : Parcelable{
    /**
     * Reads the fields in the order writeToParcel wrote them. For a flagged field, a 0 gives null
     * without reading a value; otherwise the next int, float or nested bean follows. For example,
     * userId = 7 arrives as 1 then 7, while a null userId arrives as just 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else PlayResultUserInfoBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else SubjectInfoBean.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable number or nested bean is preceded by an int flag: 0 for null, or 1
        // followed by the value.
        if (this.userId==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.userId!!)
        }
        if (this.subjectId==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.subjectId!!)
        }
        // Strings need no flag, because writeString accepts null and readString gives it back.
        dest.writeString(this.SubjectPlayToken)
        if (this.energyCalorie==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeFloat(this.energyCalorie!!)
        }
        dest.writeString(this.distance)
        if (this.ts==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.ts!!)
        }
        dest.writeString(this.playTs)
        if (this.energyFoodId==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeFloat(this.energyFoodId!!)
        }
        dest.writeString(this.energyFoodName)
        dest.writeString(this.energyFoodNum)
        dest.writeString(this.energyFoodUrl)
        // A present nested bean writes itself inline after its flag, and its own CREATOR reads it
        // back in the constructor.
        if (this.userInfo==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            this.userInfo!!.writeToParcel(dest, flags)
        }
        if (this.subjectInfo==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            this.subjectInfo!!.writeToParcel(dest, flags)
        }
    }
    
    /**
     * The companion is named CREATOR so the Parcelable framework can find it. newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<EstimateInfoBean> {
        override fun createFromParcel(parcel: Parcel): EstimateInfoBean {
            return EstimateInfoBean(parcel)
        }
        
        override fun newArray(size: Int): Array<EstimateInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
