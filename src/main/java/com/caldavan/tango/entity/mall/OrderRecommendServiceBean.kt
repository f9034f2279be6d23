/*
 * Wraps an optional list of recommended service items for Parcel transport. writeToParcel emits a
 * presence flag, then the size, then each item through its own writeToParcel. CREATOR reads the
 * same sequence and rebuilds each item with the creator that parcelableCreator looks up for
 * OrderRecommendServiceItem.
 */
package com.caldavan.tango.entity.mall

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class OrderRecommendServiceBean(var list:List<OrderRecommendServiceItem>?):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes just 0, while an empty list writes 1 and then 0, so the reader can
        // tell null apart from empty.
        if(list==null){
            dest.let{
                it.writeInt(0)
            }
        }else{
            dest.let {
                it.writeInt(1)
                it.writeInt(list!!.size)   //写入集合size
                list!!.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRecommendServiceBean> = object : Parcelable.Creator<OrderRecommendServiceBean> {
            override fun createFromParcel(source: Parcel): OrderRecommendServiceBean {
                return with(source){
                    var list:List<OrderRecommendServiceItem>?
                    if(readInt()==0){
                        list=null
                    }else{
                        val size=readInt()
                        list= ArrayList(size)
                        for(i in 0 until size){
                            // plus returns a new list each time, so list is reassigned once per
                            // item. With size 3 the loop makes three reads and takes the items in
                            // the order they were written.
                            list= list?.plus(parcelableCreator<OrderRecommendServiceItem>().createFromParcel(this))
                        }
                    }
                    OrderRecommendServiceBean(list)
                }
            }
            override fun newArray(size: Int): Array<OrderRecommendServiceBean?> = arrayOfNulls(size)
        }
    }
}
