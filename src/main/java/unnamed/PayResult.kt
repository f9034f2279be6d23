/*
 * Reads three keys from the map. A null map or a missing key leaves that property null.
 */
package unnamed

/**
 * 支付宝 payV2 返回的结果表：resultStatus（9000 成功、6001 取消、其余失败）、result、memo。
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
