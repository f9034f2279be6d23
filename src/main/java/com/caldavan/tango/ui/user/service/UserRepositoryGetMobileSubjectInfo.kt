package com.caldavan.tango.ui.user.service

import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchMobileSubjectInfo(subjectId:String): Result<HashMap<String,Any>>{
    if(UserManager.instant.isLogin()){
        // Logged in: the first parameter keeps its default value
        return apiService.getMobileSubjectInfo(subjectId = subjectId)
    }else{
        // Logged out: "common" is passed explicitly in place of the default first argument.
        return apiService.getMobileSubjectInfo("common",subjectId)
    }
}
