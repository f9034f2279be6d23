/*
 * Has no default bodies, so implementers must handle success, error and cancel.
 */
package unnamed

/**
 * 支付结果回调：支付宝、微信支付的结果经 PayListenerUtils 分发给注册的页面。
 */
interface PayListener {
    fun onPaySuccess()
    fun onPayError()
    fun onPayCancel()
}
