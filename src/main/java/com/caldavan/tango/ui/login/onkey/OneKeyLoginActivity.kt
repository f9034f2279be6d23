/*
 * Drives a one-tap phone-number login with the UMVerify SDK. initData asks the view model for the
 * agreement, and each agreementData result saves it, sets up the SDK helper with a token listener,
 * configures the auth page and requests a login token. On code 600000 the token is passed to
 * viewModel.oneKeyLogin, whose registerData result opens either InputNameForLoginFragment or
 * MainActivity. Most token failures, parse errors and onLoginFailure fall back to LoginActivity;
 * code 700000 just closes the screen. sdkInit must run before AuthPageUIConfigFactory.init and
 * oneKeyLogin, because it creates the helper and the listener they reuse.
 */
package com.caldavan.tango.ui.login.onkey

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityOnekeyLoginBinding
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.login.InputNameForLoginFragment
import com.caldavan.tango.ui.login.LoginActivity
import com.caldavan.tango.ui.login.LoginViewModel
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.AuthPageUIConfig
import unnamed.AuthPageUIConfigFactory

class OneKeyLoginActivity : BaseActivity<ActivityOnekeyLoginBinding, LoginViewModel>() {

    /**
     * Assigned only in sdkInit; oneKeyLogin passes it back to UMVerifyHelper.getInstance, so a
     * call before sdkInit would pass null.
     */
    private var mTokenResultListener : UMTokenResultListener? = null
    private var mPhoneNumberAuthHelper : UMVerifyHelper? = null
    private var mUIConfig: AuthPageUIConfig? = null

    /**
     * Log tag for this screen, taken from the runtime class name.
     */
    private fun netTag() = javaClass.simpleName

    /**
     * 关闭当前界面
     */
    private fun closeActivity() {
        this.finish()
        // Passing 0 for both animations right after finish removes the exit animation.
        this.overridePendingTransition(0,0)
    }

    /**
     * 跳转登录页面
     */
    fun jumpLoginActivity() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        // The "bundle" extra this activity received is forwarded, so LoginActivity gets the same
        // arguments; this screen then closes itself.
        loginIntent.putExtra("bundle",intent.getBundleExtra("bundle"))
        startActivityForResult(loginIntent,1002)
        closeActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)// 透明状态栏
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun initViews() {

    }

    override fun initViewModel(): LoginViewModel {
        val model: LoginViewModel by viewModel()
        return model
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_onekey_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        // Clears visitor mode before any login result arrives.
        UserManager.instant.isVisitor = false
        // Starts the whole chain; nothing SDK-related happens until agreementData emits.
        viewModel.getAgreement()

        // Fires after oneKeyLogin(token) succeeds on the server: the auth page is quit, is_finish
        // == 2 opens the name-input screen, anything else opens MainActivity with the forwarded
        // bundle, and this screen closes in both cases.
        viewModel.registerData.observe(this, { data->
            BuryingUtil.instance.onLoginForThirtyParty("TELECOM_OPERATOR",data.user_id)//埋点
            mPhoneNumberAuthHelper?.quitLoginPage()
            if(data.is_finish == 2){
                startContainerActivity(InputNameForLoginFragment::class.java.canonicalName!!)
            }else{
                UIManager.startActivity(this, MainActivity::class.java,intent.getBundleExtra("bundle"))
            }
            closeActivity()
        })



        // Order matters: sdkInit creates mPhoneNumberAuthHelper before the factory receives it,
        // and oneKeyLogin then uses the configured page.
        viewModel.agreementData.observe(this, { data ->
            AppConstants.instant.saveAgreementJson(data)
            sdkInit()
            mUIConfig = AuthPageUIConfigFactory.init(this, mPhoneNumberAuthHelper)
            oneKeyLogin()
        })

        // Any server-side login failure falls back to the regular login screen.
        viewModel.onLoginFailure.observe(this, { data ->
            jumpLoginActivity()
        })
    }


    /**
     * 拉取免密登录
     */
    private fun oneKeyLogin(){
        // Re-fetches the helper with the application context and the listener stored by sdkInit.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(applicationContext, mTokenResultListener)
        mUIConfig?.configAuthPage()
        // Requests the token with 5000 as the timeout argument.
        getLoginToken(5000)
    }


    /**
     * 拉取授权页
     *
     * @param timeOut
     */
    private fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper?.getLoginToken(this, timeOut)
    }

    /**
     * umeng初始化
     */
    private fun sdkInit() {
        // Success callback: 600000 sends the token to the server and releases the UI config,
        // 600001 does nothing, any other code or a JSON parse error opens LoginActivity.
        val listener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    when (tokenRet.code) {
                        "600000" -> {
                            getResultWithToken(tokenRet.token)
                            mUIConfig?.release()
                        }
                        "600001" -> {
                        }
                        else -> jumpLoginActivity()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jumpLoginActivity()
                }
            }

            // Failure callback: the auth page is always quit first, 700000 only closes this
            // screen, any other code or unparsable input opens LoginActivity, and mUIConfig is
            // released on every path.
            override fun onTokenFailed(s: String) {
                LogUtils.e(netTag(), "获取token失败：$s")
                mPhoneNumberAuthHelper?.quitLoginPage()
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    if ("700000" == tokenRet?.code) {
                        //返回码700000时直接关闭页面
                        closeActivity()
                    }else {
                        //其他失败跳转登录页面
                        jumpLoginActivity()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jumpLoginActivity()
                }
                mUIConfig?.release()
            }
        }
        mTokenResultListener = listener
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, listener)
        // The secret must be set on the helper before getLoginToken is called.
        mPhoneNumberAuthHelper?.setAuthSDKInfo(AppConstants.instant.authSecret)
        mPhoneNumberAuthHelper?.expandAuthPageCheckedScope(true)
    }

    /**
     * 获取loginToken成功后走一键登录接口
     */
    fun getResultWithToken(token:String) {
        // The result comes back through registerData or onLoginFailure, which are observed in
        // initData.
        viewModel.oneKeyLogin(token)
    }

}
