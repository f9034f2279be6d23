/*
 * Shows one achievement medal as an image inside a dialog page. The medal arrives as a Parcelable
 * argument and is read again from the arguments each time it is needed.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PersonalAchievementBean
import kotlinx.android.synthetic.main.item_achievement_logo.*

class MotionDataAchievementsTypeDialogItemFragment() :Fragment(){

    // The medal goes into the arguments, so the system can build the fragment again after a restore.
    constructor(data: PersonalAchievementBean) : this() {
        arguments = bundleOf("data" to data)
    }

    // If the fragment was built without the data argument, requireArguments or the !! throws here.
    private val data: PersonalAchievementBean get() = requireArguments().getParcelable("data")!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_achievement_logo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The medal is drawn only while a context is attached. Inside apply, this is that context,
        // and Glide uses it.
        context?.apply {
            // When success is 0, the default_pic is drawn over the shown background. Any other
            // value draws pic over the not-shown background.
            if (data.success == 0){
                // The background resource shows first, and Glide replaces it once the image has
                // loaded.
                mIVLogo.setImageResource(R.mipmap.ic_achievements_show_bg)
                Glide.with(this).load(data.default_pic).into(mIVLogo)

            }else{
                mIVLogo.setImageResource(R.mipmap.ic_achievements_not_show_bg)
                Glide.with(this).load(data.pic).into(mIVLogo)
            }

        }
    }

}
