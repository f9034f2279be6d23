/*
 * Holds a drawable resource id plus a title and content text.
 */
package com.caldavan.tango.entity.user

import androidx.annotation.DrawableRes

data class TaiPurposeBean(@DrawableRes val imgRes:Int, val purposeTitle:String, val purposeContent:String)
