/*
 * Serves seven bundled font files from the app's assets through one shared instance. Each getter
 * returns its cached field when that field is set. Otherwise it builds a Typeface from the asset
 * path without storing it, so until init runs every call loads the file again. init fills all
 * seven fields by calling the getters while the fields are still null, and after that the getters
 * return those cached objects. Calling init once, early, with any Context is what turns the
 * getters into cheap lookups.
 */
package com.cydefen.lib_mvvm.utils

import android.content.Context
import android.graphics.Typeface

import kotlin.LazyThreadSafetyMode

class TypefaceUtils {
    companion object {
        /**
         * Created once on first access; SYNCHRONIZED mode makes concurrent first accesses share a
         * single instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TypefaceUtils() }
    }

    private var robotoLight: Typeface? = null
    private var robotoRegular: Typeface? = null
    private var montserratMedium: Typeface? = null
    private var montserratRegular: Typeface? = null
    private var robotoBoldItalic: Typeface? = null
    private var montserratExtraBoldItalic: Typeface? = null
    private var montserratBoldItalic: Typeface? = null

    fun getRobotoLight(context: Context): Typeface {
        return robotoLight
                ?: Typeface.createFromAsset(context.assets, "fonts/Roboto-Light.ttf")
    }

    fun getRobotoRegular(context: Context): Typeface {
        return robotoRegular
                ?: Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
    }

    fun getMontserratMedium(context: Context): Typeface {
        return montserratMedium
                ?: Typeface.createFromAsset(context.assets, "fonts/Montserrat-Medium.ttf")
    }

    fun getMontserratRegular(context: Context): Typeface {
        return montserratRegular
                ?: Typeface.createFromAsset(context.assets, "fonts/Montserrat-Regular.ttf")
    }

    fun getRobotoBoldItalic(context: Context): Typeface {
        return robotoBoldItalic
                ?: Typeface.createFromAsset(context.assets, "fonts/Roboto-BoldItalic.ttf")
    }

    fun getMontserratExtraBoldItalic(context: Context): Typeface {
        return montserratExtraBoldItalic
                ?: Typeface.createFromAsset(context.assets, "fonts/Montserrat-ExtraBoldItalic.ttf")
    }

    fun getMontserratBoldItalic(context: Context): Typeface {
        return montserratBoldItalic
                ?: Typeface.createFromAsset(context.assets, "fonts/Montserrat-BoldItalic.ttf")
    }

    /**
     * Must run before the getters act as caches; a second call reassigns each field to the object
     * it already holds.
     */
    fun init(context: Context){
        robotoLight = getRobotoLight(context)
        robotoRegular = getRobotoRegular(context)
        montserratMedium = getMontserratMedium(context)
        montserratRegular = getMontserratRegular(context)
        robotoBoldItalic = getRobotoBoldItalic(context)
        montserratExtraBoldItalic = getMontserratExtraBoldItalic(context)
        montserratBoldItalic = getMontserratBoldItalic(context)
    }
}
