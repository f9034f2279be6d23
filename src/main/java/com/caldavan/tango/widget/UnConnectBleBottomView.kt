/*
 * Shows posture, suggested cadence and suggested resistance by passing text to the child views of
 * a bound layout.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldavan.tango.R
import com.caldavan.tango.databinding.ViewUnConnectBleBottomBinding

class UnConnectBleBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    /**
     * Inflated and attached while the view is constructed, so binding can be used right after the
     * constructor returns.
     */
    val binding = ViewUnConnectBleBottomBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPostText(mode: Int) {
        // Only mode 1 means standing; 0 and every other value show sitting.
        if(mode==1){
            binding.posture.setContentText(resources.getString(R.string.standing_posture))
        }else{
            binding.posture.setContentText(resources.getString(R.string.sitting_posture))
        }
    }

    fun setSuggestedCadence(cadence:String){
        binding.suggestedCadence.setContentText(cadence)
    }

    fun setSuggestedResistance(resistance:String){
        binding.suggestedResistance.setContentText(resistance)
    }

}
