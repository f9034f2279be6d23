/*
 * Gives every instance, whether inflated from XML through the @JvmOverloads constructors or
 * created in code, the bold italic Roboto face from TypefaceUtils' shared instance during
 * construction; a later typeface assignment replaces it.
 */
package com.cydefen.lib_mvvm.widget.customtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cydefen.lib_mvvm.utils.TypefaceUtils

/** A TextView in Roboto Bold Italic. */
class RobotoBoldItalicTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = TypefaceUtils.instance.getRobotoBoldItalic(context)
    }
}
