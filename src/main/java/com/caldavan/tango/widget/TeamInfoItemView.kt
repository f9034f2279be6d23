/*
 * Inflates a titled row whose value slot shows either text or a rounded avatar image. The row is
 * set up from attributes of the PersonalInfoItemView styleable and can be changed through setters.
 * A placeholder text, when given, replaces the real content at inflation and is drawn in a faded
 * color, while real content is drawn black. Each setter looks up its child view by id on every
 * call.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView

class TeamInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var defaultContent = ""

    init {
        // Inflation must come before obtain, which finds the children by id.
        LayoutInflater.from(context).inflate(R.layout.view_team_info_item, this, true)
        obtain(attrs)
    }

    fun obtain(attrs: AttributeSet?) {
       val ta=  getContext().obtainStyledAttributes(attrs, R.styleable.PersonalInfoItemView)
        setTitle(ta.getString(4))
        // Defaults to true, so without the attribute the text is shown and the avatar hidden.
        setAssistantVisible(ta.getBoolean(0, true))
        defaultContent=ta.getString(3) ?: ""
        // A nonempty placeholder wins, and the content attribute is then ignored.
        if(TextUtils.isEmpty(defaultContent)){
            setPersonalItemContent(ta.getString(2))
        }else{
            setPersonalItemDefaultContent(defaultContent)
        }
        setPersonalItemAvatar(ta.getString(1))
        ta.recycle()
    }


    /**
     * Text and avatar share one slot; exactly one of them is visible after this call.
     */
    fun setAssistantVisible(isShow: Boolean) {
        if(isShow){
            findViewById<MontserratMediumTextView>(R.id.mTVAssistantTitle).visibility = VISIBLE
            findViewById<RoundedImageView>(R.id.mIVAvatar).visibility = GONE
        }else{
            findViewById<MontserratMediumTextView>(R.id.mTVAssistantTitle).visibility = GONE
            findViewById<RoundedImageView>(R.id.mIVAvatar).visibility = VISIBLE
        }

    }

    fun setPersonalItemContent(content: String?) {
        // Null or empty content leaves the current text and its color unchanged, so a placeholder
        // stays shown.
        if (TextUtils.isEmpty(content)) {
            return
        }
        findViewById<MontserratMediumTextView>(R.id.mTVAssistantTitle).text = content
        findViewById<MontserratMediumTextView>(R.id.mTVAssistantTitle).setTextColor(Color.BLACK)
    }


    fun setPersonalItemDefaultContent(content: String?) {
        findViewById<MontserratMediumTextView>(R.id.mTVAssistantTitle).text = content
        findViewById<MontserratMediumTextView>(R.id.mTVAssistantTitle).setTextColor(Color.parseColor("#66000000"))
    }

    fun setPersonalItemAvatar(avatar: String?) {
        // Also called at inflation, with null when no avatar attribute is set.
        Glide.with(context).load(avatar).into(findViewById<RoundedImageView>(R.id.mIVAvatar))
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.mTVTitle).text = title
    }


}
