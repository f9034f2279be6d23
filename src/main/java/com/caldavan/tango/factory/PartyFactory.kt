/*
 * Maps an integer lesson type, compared against FREE_MODEL values, to a callback, a push product,
 * a push-type number or a yes/no check. Every function is stateless. Any type that matches nothing
 * falls back to the party behaviour: partyInvoke, RidingPushProduct or push type 1.
 */
package com.caldavan.tango.factory

import android.util.Log

import com.cydefen.lib_mvvm.bean.FREE_MODEL

import unnamed.RidingLivePushProduct
import unnamed.RidingPushProduct
import unnamed.ScreenRidingProduct

object PartyFactory{

    /**
     * Runs exactly one callback. Each callback defaults to a no-op, so callers pass only the cases
     * they handle. A null lessonType lands in else and runs partyInvoke.
     */
    fun getPartyFactory(lessonType: Int?,
                        partyInvoke:()->Unit = {},
                        freeInvoke:()->Unit = {},
                        freeTimeInvoke:()->Unit = {},
                        liveInvoke:()->Unit = {},
                        sceneInvoke:()->Unit = {},
                        mobileInvoke:()->Unit = {},
    ) {
        when(lessonType){
            FREE_MODEL.PARTY.value,FREE_MODEL.RECORDING_PARTY.value -> partyInvoke()
            FREE_MODEL.FREE.value -> freeInvoke()
            FREE_MODEL.FREE_TIME.value -> freeTimeInvoke()
            FREE_MODEL.LIVE_TIME.value -> liveInvoke()
            FREE_MODEL.SCENE.value -> sceneInvoke()
            FREE_MODEL.MOBILE_RECORDING_PARTY.value -> mobileInvoke()
            else -> partyInvoke()
        }
    }

    /**
     * Only LIVE_TIME and SCENE get their own products; every other type, party and free types
     * included, gets RidingPushProduct.
     */
    fun pushFactory(lessonType:Int):BaseLivePushProduct{
        Log.i("yyyyy","派对类型  $lessonType")
        return when(lessonType){
            FREE_MODEL.LIVE_TIME.value -> ScreenRidingProduct()
            FREE_MODEL.SCENE.value -> RidingLivePushProduct()
            else -> RidingPushProduct()
        }

    }


    fun isDigitalPeople(teamType: Int?):Boolean{
          // team type 4 marks a digital-people team
          return teamType != null && teamType == 4
    }

    /**
     * True only for a member of a type-4 team who is not its captain.
     */
    fun isUserDigital(teamType: Int?, isCaptain: Boolean):Boolean{
       return isDigitalPeople(teamType) && !isCaptain
    }

    fun isScene(lessonType: Int?):Boolean{
        return lessonType != null && lessonType == FREE_MODEL.SCENE.value
    }

    fun isLive(lessonType: Int?):Boolean{
        return lessonType != null && lessonType == FREE_MODEL.LIVE_TIME.value
    }

    /**
     * Example: SCENE returns 6 and FREE_TIME returns 100, while party, mobile recording party and
     * any unknown type all return 1.
     */
    fun getPushType(lessonType: Int):Long{
        return if (lessonType == FREE_MODEL.PARTY.value || lessonType == FREE_MODEL.RECORDING_PARTY.value){
            1L
        }else if (lessonType == FREE_MODEL.FREE.value || lessonType == FREE_MODEL.FREE_TIME.value){
            100L
        }else if (lessonType == FREE_MODEL.LIVE_TIME.value){
            2L
        }else if (lessonType == FREE_MODEL.SCENE.value){
            6L
        }else if (lessonType == FREE_MODEL.MOBILE_RECORDING_PARTY.value){
            1L
        }else{
            1L
        }
    }
}
