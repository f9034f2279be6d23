/*
 * Runs three mall requests for the UI. Each public method starts a coroutine on the IO dispatcher,
 * calls the repository, and passes the result to parseResponse with a success callback and an
 * error callback. Successful results go out through LiveData fields that observers read, and
 * errors show the callback's message as a short toast. The methods share only these fields, so
 * they can be called in any order.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.mall.CheckVisaResultBean
import com.caldavan.tango.entity.mall.CommonTips
import com.caldavan.tango.entity.mall.MallFileBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallViewModel(
    application: Application,
    mallRepository: MallRepository
) : BaseViewModel<MallRepository>(application, mallRepository) {
    /**
     * Keeps its own reference to the same repository given to the base class, for use in each
     * request.
     */
    private var repository: MallRepository = mallRepository


    /**
     * Starts as an empty string, so bindings read a non-null value until getLoadFile succeeds.
     */
    var commodityPic = ObservableField<String>("")

    val loadFileData = MutableLiveData<MallFileBean>()

    val mCheckVisaLiveData = MutableLiveData<CheckVisaResultBean>()

    val comonTipBean = MutableLiveData<CommonTips>()

    fun checkVisaCode(visa: String, goodsId: String, goodsSkuId: String) {
        viewModelScope.launch (Dispatchers.IO) {
            // postValue is needed because this runs off the main thread, where LiveData.setValue
            // is not allowed.
            parseResponse(repository.checkVisaCode(visa, goodsId, goodsSkuId), success = {
                mCheckVisaLiveData.postValue(it)
            }, err = { _, msg ->
                    ToastManager.instant.showShort(msg)
            }
            )
        }
    }

    fun getCommonTips() {
        viewModelScope.launch (Dispatchers.IO) {
            // The error code is discarded here, and only the message is toasted.
            parseResponse(repository.getCommonTip(), success = {
                comonTipBean.postValue(it)
            }, err = { _, msg ->
                    ToastManager.instant.showShort(msg)
            }
            )
        }
    }
    /**
     * 加载商城文件并更新商品图
     */
    fun getLoadFile() {
        viewModelScope.launch (Dispatchers.IO) {
            // One result updates both loadFileData and the bound picture, and unlike the other two
            // requests, failures are also logged with their code.
            parseResponse(repository.loadFile(), success = {
                loadFileData.postValue(it)
                commodityPic.set(it.overview)
            }, err = { code, msg ->
                LogUtils.e("getLoadFile error code:$code, msg:$msg")
                ToastManager.instant.showShort(msg)
            })
        }
    }
}
