/*
 * Shows one profile row built from an inflated layout: a title plus either a text value or an
 * avatar, never both at once. XML attributes are read during construction through obtain, which
 * fills the title, picks which of the two to show, and seeds the value text and avatar. The two
 * content setters differ only in text colour, so a placeholder set through
 * setPersonalItemDefaultContent looks different from a real value.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

class PersonalInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Filled from the attribute at index 3; when non-empty it wins over the attribute at index 2
     * for the initial text.
     */
    private var defaultContent: String = ""
 
    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_personal_info_item,
            this,
            true
        )
       obtain(attrs)
    }

    fun obtain(attrs: AttributeSet?){
        val array = context.obtainStyledAttributes(attrs, R.styleable.PersonalInfoItemView)
        setTitle(array.getString(4))
        setAssistantVisible(array.getBoolean(0, true))
        defaultContent = array.getString(3) ?: ""
        if (TextUtils.isEmpty(defaultContent)){
            setPersonalItemContent(array.getString(2))
        } else {
            setPersonalItemDefaultContent(defaultContent)
        }
        setPersonalItemAvatar(array.getString(1))
        // The TypedArray goes back to the system pool here and must not be read afterwards.
        array.recycle()
    }

    fun setTitle(title: String?){
        findViewById<TextView>(R.id.mTVTitle).text = title
    }

    /**
     * 扩展头像
     */
    fun setExtendAvatar(url: String?){
        findViewById<SupremeAvatarImageFrame>(R.id.mIVAvatar).setSupreme(url)
    }

    fun setPersonalItemAvatar(url: String?){
        findViewById<SupremeAvatarImageFrame>(R.id.mIVAvatar).setAvatar(url)
    }

    fun setPersonalItemContent(value: String?){
        // Null or empty values are dropped, so whatever text was shown before stays.
        if (TextUtils.isEmpty(value)) return
        findViewById<TextView>(R.id.mTVAssistantTitle).text = value
        findViewById<TextView>(R.id.mTVAssistantTitle).setTextColor(Color.parseColor("#99000000"))
    }

    fun setPersonalItemDefaultContent(value: String?){
        findViewById<TextView>(R.id.mTVAssistantTitle).text = value
        findViewById<TextView>(R.id.mTVAssistantTitle).setTextColor(Color.parseColor("#66000000"))
    }

    /**
     * true shows the text and hides the avatar; false does the reverse.
     */
    fun setAssistantVisible(isOpen: Boolean){
        if (isOpen) {
            findViewById<TextView>(R.id.mTVAssistantTitle).visibility = View.VISIBLE
            findViewById<SupremeAvatarImageFrame>(R.id.mIVAvatar).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mTVAssistantTitle).visibility = View.GONE
            findViewById<SupremeAvatarImageFrame>(R.id.mIVAvatar).visibility = View.VISIBLE
        }

    }
}
