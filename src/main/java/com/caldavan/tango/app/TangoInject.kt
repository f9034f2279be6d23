package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.viewmodel.CommonViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val TangoModule: Module = module {
    viewModel {
        // The repository is looked up by the qualifier "comm", so its definition must be
        // registered under that same name.
        val mCommonRepository : CommonRepository by inject(named("comm"))
        CommonViewModel(Utils.getApp(), mCommonRepository)
    }
}
