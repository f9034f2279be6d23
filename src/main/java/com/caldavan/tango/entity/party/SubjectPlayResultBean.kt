/*
 * Carries an optional EstimateInfoBean through Android's Parcelable mechanism. writeToParcel
 * writes a presence flag and then the nested bean's own fields, and Creator reads them back in
 * that same order.
 */
package com.caldavan.tango.entity.party

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import unnamed.ClassAnnotation

@ClassAnnotation
@StabilityInferred(parameters = 0)
data class SubjectPlayResultBean(
    var estimateInfo: EstimateInfoBean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val estimateInfo = this.estimateInfo
        if (estimateInfo == null) {
            // Flag 0 marks a null estimate, and Creator turns it back into null without reading
            // further.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            estimateInfo.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SubjectPlayResultBean> {
        override fun createFromParcel(parcel: Parcel): SubjectPlayResultBean {
            // Reading must mirror writeToParcel: any nonzero flag, not just 1, hands the parcel on
            // to EstimateInfoBean's creator.
            return SubjectPlayResultBean(
                if (parcel.readInt() == 0) null
                else EstimateInfoBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubjectPlayResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectPlayResultBean> = Creator()
    }
}
