/*
 * Holds shared string constants, each equal to its own name, and two extensions that turn a
 * one-letter level code into its icon. getLevel always yields a resource id and falls back to the
 * T icon for null or unknown codes. setLevel instead hides the ImageView for those codes and shows
 * it with the matching icon otherwise.
 */
package com.cydefen.lib_mvvm.widget

import android.view.View
import android.widget.ImageView

import com.cydefen.lib_mvvm.R

const val UN_UPDATE_HEIGHT_FIVE = "UN_UPDATE_HEIGHT_FIVE"
const val UPDATE_MYSELF = "UPDATE_MYSELF"
const val UPDATE_INVITED_STATUS = "UPDATE_INVITED_STATUS"
const val UPDATE_ONLINE = "UPDATE_ONLINE"


const val UPDATE_NAME = "UPDATE_NAME"
const val UPDATE_SEX = "UPDATE_SEX"
const val UPDATE_AVATAR = "UPDATE_AVATAR"
const val UPDATE_LEVEL = "UPDATE_LEVEL"
const val UPDATE_CITY = "UPDATE_CITY"
const val UPDATE_ENERGY = "UPDATE_ENERGY"
const val UPDATE_CITY_NAME = "UPDATE_CITY_NAME"

const val UPDATE_HEIGHT_FIVE = "UPDATE_HEIGHT_FIVE"

const val UPDATE_ITEM = "UPDATE_ITEM"

/**
 * 更新状态
 */
const val UPDATE_STATUS = "UPDATE_STATUS"

/**
 * 更新小标题
 */
const val UPDATE_SUBTITLE = "UPDATE_SUBTITLE"

const val UPDATE_PROCESS = "UPDATE_PROCESS"

const val UPDATE_TAP = "UPDATE_TAP"

const val UPDATE_BEST_SCORE = "UPDATE_BEST_SCORE"

/**
 * Matching is exact and case-sensitive, so "a" and null both return the T icon.
 */
fun String?.getLevel(): Int {
    return when (this) {
        "A" -> R.mipmap.icon_tango_level_a
        "T" -> R.mipmap.icon_tango_level_t
        "G" -> R.mipmap.icon_tango_level_g
        "O" -> R.mipmap.icon_tango_level_o
        "N" -> R.mipmap.icon_tango_level_n
        else -> R.mipmap.icon_tango_level_t
    }
}

/**
 * Visibility is set on every branch, so a reused ImageView hidden for an earlier code is shown
 * again for a known one.
 */
fun String?.setLevel(imageView: ImageView) {
    when (this) {
        "A" -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.icon_tango_level_a)
        }
        "T" -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.icon_tango_level_t)
        }
        "G" -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.icon_tango_level_g)
        }
        "O" -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.icon_tango_level_o)
        }
        "N" -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.icon_tango_level_n)
        }
        else -> {
            imageView.visibility = View.GONE
        }
    }
}
