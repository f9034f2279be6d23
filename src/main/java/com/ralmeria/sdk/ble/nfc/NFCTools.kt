/*
 * Builds, writes, reads and parses the key=value payload that describes a fitness device on an NFC
 * tag or QR code. On the write path, writeNfcTag passes NfcTagInfo through buildNfcTag to a string
 * such as "t=259&pid=AB&ftmp=1&ble=AA:BB:CC:DD:EE:FF;". createNdefMessage wraps that string in a
 * MIME record followed by an Android application record, and writeTag stores the message on an
 * NDEF or formatable tag. On the read path, readNfcMessageRecord pulls records from a discovery
 * Intent, readNfcMessage picks the record of the wanted type, and parseCodeResult turns its
 * payload back into NfcTagInfo. createHuaweiSportIntent builds such an Intent without a physical
 * scan.
 */
package com.ralmeria.sdk.ble.nfc

import android.content.Intent
import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.regex.Pattern

/**
 * NfcTag特征存入NdefRecord
 */
object NFCTools {
    private const val TAG = "NFCTools"

    /**
     * record 特征
     */
    const val NDEF_TANGO_RECORD_TYPE = "fitapp.sports/address"

    /**
     * huawei application id
     */
    const val APP_HUAWEI_HEALTH = "com.huawei.health"

    /**
     * application id
     */
    const val APP_TANGO = "com.example.fitapp"

    /**
     * huawei 特征
     */
    const val NDEF_HUAWEI_RECORD_TYPE = "huawei.sports/address"
    private const val NDEF_PKG_RECORD_TYPE = "android.com:pkg"
    /**
     * The pattern is anchored, so it matches exactly 12 upper-case hex characters with no
     * separators; "AA:BB:CC:DD:EE:FF" does not match.
     */
    private const val MAC_REGEX = "^([A-F0-9]{2}){6}$"
    private const val MAC_SPLIT_VALUE = ":"
    private const val MAC_LENGTH = 12
    private const val MAC_LENGTH_WITH_SPLIT = 17
    private const val URL_QR_CODE_CONTENT_PREFIX = "https://url.cloud.huawei.com/1xbRdNHELC?a=c&t=31&n=HiHealth"


    /**
     * 给写入到NfcTag中的Mac地址添加“:”分隔符
     */
    private fun addSeparatorBetweenMac(mac: String?): String? {
        if (mac.isNullOrEmpty()) {
            return null
        }
        val upperCaseMac = mac.uppercase()
        // Only a 12-character hex MAC passes this check, so the loop cuts it into six pairs joined
        // by colons, e.g. "aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF"; any other input gives null.
        return if (isMacAddress(upperCaseMac)) {
            var macWithSplit = ""
            var index = 0
            while (index < upperCaseMac.length) {
                val macPiece = if (upperCaseMac.length > 2) {
                    upperCaseMac.substring(index, index + 2)
                } else {
                    upperCaseMac
                }
                macWithSplit = if (macWithSplit.isEmpty()) {
                    macPiece
                } else {
                    "$macWithSplit$MAC_SPLIT_VALUE$macPiece"
                }
                index += 2
            }
            macWithSplit
        } else {
            null
        }
    }

    /**
     * 构建Tag内容
     */
    private fun buildNfcTag(nfcTagInfo: NfcTagInfo): String {
        // ftmp is 1 only for types flagged ftmpMode, so INDOORBIKE writes 1 and every other type
        // writes 0.
        val ftmpSwitch = if (nfcTagInfo.deviceType.ftmpMode) 1 else 0
        // proIdMode is tested before deviceMode, so a type with both flags would write pid and not
        // brd. The MAC is written exactly as stored in NfcTagInfo.
        var tagStr = if (nfcTagInfo.deviceType.proIdMode) {
            "t=${nfcTagInfo.deviceType.type}&pid=${nfcTagInfo.prodId?.trim()}&ftmp=$ftmpSwitch&ble=${nfcTagInfo.macAddress}"
        } else if (nfcTagInfo.deviceType.deviceMode) {
            "t=${nfcTagInfo.deviceType.type}&brd=${nfcTagInfo.brand?.trim()}&ftmp=$ftmpSwitch&ble=${nfcTagInfo.macAddress}"
        } else {
            "t=${nfcTagInfo.deviceType.type}&ftmp=$ftmpSwitch&ble=${nfcTagInfo.macAddress}"
        }
        // The unlock code goes under key l for GLUCOSEMETER and under k for TREADMILL; for other
        // types it is dropped. parseCodeResult reads l before k.
        if (nfcTagInfo.unlockCode.isNullOrEmpty().not()) {
            if (nfcTagInfo.deviceType == DeviceType.GLUCOSEMETER) {
                tagStr += "&l=${nfcTagInfo.unlockCode}"
            } else if (nfcTagInfo.deviceType == DeviceType.TREADMILL) {
                tagStr += "&k=${nfcTagInfo.unlockCode}"
            }
        }
        if (nfcTagInfo.name.isNullOrEmpty().not()) {
            tagStr += "&n=${nfcTagInfo.name}"
        }
        if (nfcTagInfo.sn.isNullOrEmpty().not()) {
            tagStr += "&sn=${nfcTagInfo.sn}"
        }
        // The trailing semicolon ends the payload, and parseCodeResult removes every ';' before it
        // splits the string.
        tagStr += ";"
        return tagStr
    }

    /**
     * 将常规需要保存的自定义record特征的内容转换为一个NdefRecord
     */
    private fun createExternalRecord(content: String?, domain: String = "fitapp.example", type: String = "nfc"): NdefRecord? {
        if (content == null) {
            return null
        }

        // The payload is the text string in UTF-8
        val payload = content.toByteArray()

        // The action/type name reverse-domain identifies type of content
        return NdefRecord.createExternal(domain, type, payload)
    }

    /**
     * 将常规需要保存的自定义record特征的内容转换为一个NdefRecord
     */
    private fun createMediaRecord(type: String = NDEF_TANGO_RECORD_TYPE, content: String?): NdefRecord? {
        if (content == null) {
            return null
        }

        val utfType = Charset.forName("UTF-8")
        Log.i(TAG, "rex createTextRecord: String is $content")
        // The record type string becomes the MIME type, which readNfcMessageRecord later returns
        // as the record's type so readers can match it.
        return NdefRecord.createMime(type, content.toByteArray(utfType))
    }

    /**
     * 去掉“:”分隔符，得到连续mac字符串
     */
    private fun removeSeparatorBetweenMac(mac: String?): String? {
        if (mac.isNullOrEmpty()) {
            return null
        }
        val result = mac.uppercase()
        return if (isMacAddress(result)) {
            result
        } else {
            val resultWithSplit = result.replace(MAC_SPLIT_VALUE, "")
            if (isMacAddress(resultWithSplit)) {
                resultWithSplit
            } else {
                null
            }
        }
    }

    /**
     * 将NdefMessage写入到NfcTag中
     *
     * @param ndefMessage
     * @param nfcTag NFC设备
     * @param readOnly 是否设置成只读
     */
    @Throws(FormatException::class, IOException::class)
    private fun writeTag(ndefMessage: NdefMessage?, nfcTag: Tag?, readOnly: Boolean): Boolean {
        // Returns false without touching the tag when either argument is null.
        if (ndefMessage == null || nfcTag == null) {
            Log.e(TAG, "writeTag: ndefMessage == null || tag == null")
            return false
        }
        var ndef: Ndef? = null
        try {
            ndef = Ndef.get(nfcTag)
        } catch (e: FormatException) {
            Log.e(TAG, "writeTag: FormatException")
        } catch (e: IOException) {
            Log.e(TAG, "writeTag: IOException")
        }
        val formatable: NdefFormatable?
        // 判断为标准NFC
        if (ndef != null) {
            // A tag that already supports NDEF is overwritten in place. Errors from connect and
            // write reach the caller, and close in finally releases the connection either way.
            ndef.connect()
            try {
                // write message
                ndef.writeNdefMessage(ndefMessage)
                if (readOnly) {
                    // makeReadOnly is one-way, so the tag cannot be rewritten or cleared
                    // afterwards.
                    ndef.makeReadOnly()
                }
            } finally {
                ndef.close()
            }
            Log.i(TAG, "writeTag: nfc tag is standard ndef")
            return true
        } else {
            // Ndef not available, try to format the tag
            formatable = NdefFormatable.get(nfcTag)
            if (formatable != null) {
                formatable.connect()
                try {
                    if (readOnly) {
                        // Formatting writes the first NDEF message in the same step, so no
                        // separate write follows.
                        formatable.formatReadOnly(ndefMessage)
                    } else {
                        formatable.format(ndefMessage)
                    }
                } finally {
                    formatable.close()
                }
                Log.i(TAG, "writeTag: nfc tag is standard ndef formatable")
                return true
            }
        }
        // Reached only when the tag offers neither Ndef nor NdefFormatable.
        return false
    }

    /**
     * Clear Nfc Tag
     */
    fun clearTag(tag: Tag) {
        // A single TNF_EMPTY record forms an empty message that replaces whatever the tag held.
        val ndefRecord = arrayOf(NdefRecord(NdefRecord.TNF_EMPTY, null, null, null))
        val ndefMessage = NdefMessage(ndefRecord)
        // Unlike writeNfcTag, this method logs FormatException and IOException and swallows them,
        // so callers cannot tell whether clearing succeeded.
        try {
            val ndef = Ndef.get(tag)
            // 判断为标准NFC
            if (ndef != null) {
                ndef.connect()
                try {
                    // write message
                    ndef.writeNdefMessage(ndefMessage)
                } finally {
                    ndef.close()
                }
                Log.i(TAG, "writeTag: nfc tag is standard ndef")
            } else {
                val formatable = NdefFormatable.get(tag)
                if (formatable != null) {
                    formatable.connect()
                    try {
                        formatable.format(ndefMessage)
                    } finally {
                        formatable.close()
                    }
                    Log.i(TAG, "writeTag: nfc tag is standard ndef formatable")
                }
            }
        } catch (e: FormatException) {
            Log.e(TAG, "clearNfc FormatException")
        } catch (e: IOException) {
            Log.e(TAG, "clearNfc IOException")
        }
    }

    /**
     * 组装需要写入到nfc中的HuaweiSportIntent
     *
     * @param nfcTagInfo 需要写入nfc中的数据内容
     * @param tag NFC设备
     */
    fun createHuaweiSportIntent(
        nfcTagInfo: NfcTagInfo,
        tag: Tag? = null
    ): Intent {
        // The Intent imitates an NDEF discovery dispatch, so readNfcMessage with
        // NDEF_HUAWEI_RECORD_TYPE and readNfcTag can read it like a real scan.
        val intent = Intent()
        intent.action = NfcAdapter.ACTION_NDEF_DISCOVERED
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = NDEF_HUAWEI_RECORD_TYPE
        // The message carries the payload record plus an application record for APP_HUAWEI_HEALTH.
        val tagStr = createNdefMessage(nfcTagInfo, NDEF_HUAWEI_RECORD_TYPE, APP_HUAWEI_HEALTH)
        if (tagStr != null) {
            // The extra is an array holding one message, and readNfcMessageRecord reads only
            // element 0.
            intent.putExtra(
                NfcAdapter.EXTRA_NDEF_MESSAGES,
                arrayOf(tagStr)
            )
        }


        // EXTRA_TAG is set only when a tag is passed.
        tag?.let {
            intent.putExtra(NfcAdapter.EXTRA_TAG, it)
        }
        return intent
    }

    /**
     * 创建写到NFC中的tag
     */
    fun createNdefMessage(
        nfcTagInfo: NfcTagInfo,
        recordType: String,
        applicationName: String?
    ): NdefMessage? {
        val nfcTagStr = buildNfcTag(nfcTagInfo)
        Log.e(TAG, nfcTagStr)

        //将有效信息写入到nfc标签中
        val ndefRecord = mutableListOf<NdefRecord>()
        // The MIME payload record comes first and the application record second.
        createMediaRecord(recordType, nfcTagStr)?.let {
            ndefRecord.add(it)
        }
        //将apk信息写入到nfc标签中
        applicationName?.let {
            // An Android application record makes the platform start or offer the named package
            // when the tag is scanned.
            NdefRecord.createApplicationRecord(it)?.let {
                ndefRecord.add(it)
            }
        }
        // The result is null only if neither record could be made.
        if (ndefRecord.isEmpty()) {
            Log.e(TAG, "writeNfcTag: ndefRecord is null")
            return null
        }
        return NdefMessage(ndefRecord.toTypedArray())
    }

    /**
     * 判断字符串是否是正确的mac地址
     */
    fun isMacAddress(mac: String?): Boolean {
        if (mac == null || TextUtils.isEmpty(mac)) {
            return false
        }
        val pattern = Pattern.compile(MAC_REGEX)
        // The input is upper-cased first, so lower-case hex also matches.
        val upperCaseMac = mac.uppercase()
        val matcher = pattern.matcher(upperCaseMac)
        return matcher.find()
    }

    /**
     * 解析二维码，根据二维码的结果，转换成NfcTagInfo对象
     *
     * @param str 二维码扫描的结果，需要严格按照协议使用
     */
    fun parseCodeResult(str: String): NfcTagInfo? {
        if (TextUtils.isEmpty(str)) {
            return null
        }
        Log.i(TAG, "parseCodeResult: $str")
        // The whole string is lower-cased first, so keys match in lower case. brd and the unlock
        // code come back lower-cased, while pid, n and sn are upper-cased again below.
        val lowercaseResult = str.lowercase(Locale.ENGLISH)
        val purifyResult = lowercaseResult.replace(";", "")
        // A bare 12-character hex string is treated as only a MAC. It keeps its lower-case value
        // without separators, unlike the colon-separated ble field.
        if (isMacAddress(purifyResult)) {
            return NfcTagInfo(macAddress = purifyResult)
        }
        // The string is split on & and then on =, e.g. "t=259&ble=aabbccddeeff" gives {t=259,
        // ble=aabbccddeeff}. When a key repeats, the later value replaces the earlier one.
        val dataPairs = purifyResult.split("&").map { pair ->
            pair.split("=")
        }.associate { (key, value) ->
            key to value
        }

        val nfcTagInfo = NfcTagInfo()
        if (dataPairs.containsKey("t")) {
            val type = dataPairs["t"]?.toInt() ?: DeviceType.INDOORBIKE.type
            // An unknown type code leaves deviceType at its existing value.
            val deviceType = DeviceType.getDeviceType(type)
            if (deviceType != null) {
                nfcTagInfo.deviceType = deviceType
            }
        }
        if (dataPairs.containsKey("pid")) {
            nfcTagInfo.prodId = dataPairs["pid"]?.uppercase()
        }
        if (dataPairs.containsKey("brd")) {
            nfcTagInfo.brand = dataPairs["brd"]
        }
        if (dataPairs.containsKey("ble")) {
            val macAddress = dataPairs["ble"] ?: ""
            // A 12-character value is validated and colon-separated, a 17-character value is taken
            // as already separated and only upper-cased, and any other length gives null.
            nfcTagInfo.macAddress = when (macAddress.length) {
                MAC_LENGTH -> addSeparatorBetweenMac(macAddress)
                MAC_LENGTH_WITH_SPLIT -> macAddress.uppercase()
                else -> null
            }

        }
        // If both unlock keys are present, l takes precedence.
        if (dataPairs.containsKey("l")) {
            nfcTagInfo.unlockCode = dataPairs["l"]
        } else if (dataPairs.containsKey("k")) {
            nfcTagInfo.unlockCode = dataPairs["k"]
        }
        if (dataPairs.containsKey("n")) {
            nfcTagInfo.name = dataPairs["n"]?.uppercase()
        }
        if (dataPairs.containsKey("sn")) {
            nfcTagInfo.sn = dataPairs["sn"]?.uppercase()
        }
        return nfcTagInfo
    }

    /**
     * 读取NfcMessage的record的内容
     */
    fun readNfcMessage(
        intent: Intent,
        type: String = NDEF_TANGO_RECORD_TYPE,
    ): NfcTagInfo? {
        val recordList = readNfcMessageRecord(intent)
        // Picks the first record whose type string equals type; the default matches what
        // writeNfcTag writes by default. Returns null when no record has that type.
        recordList.firstOrNull { (recordType, _) ->
            recordType == type
        }?.let { (_, payload) ->
            return parseCodeResult(payload)
        }
        return null
    }

    /**
     * 读取NfcMessage的Record，包括type和payload
     */
    fun readNfcMessageRecord(intent: Intent): MutableList<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        // 判断Intent是否是规定的类型
        if (intent.hasExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)) {
            val rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            if (rawMessages.isNullOrEmpty().not()) {
                // Only the first NDEF message is read. Records with a null payload are skipped,
                // and the type and payload bytes are decoded as UTF-8 strings.
                val ndefMessage = rawMessages[0] as NdefMessage
                ndefMessage.records?.let { ndefRecords ->
                    ndefRecords.filter { ndefRecord ->
                        ndefRecord.payload != null
                    }.forEach { ndefRecord ->
                        Log.d(TAG, "type:${String(ndefRecord.type)}, payload:${String(ndefRecord.payload)}")
                        result.add(String(ndefRecord.type) to String(ndefRecord.payload))
                    }
                }
            }

        }
        return result
    }

    /**
     * 读取NfcTag，获取NFC设备
     */
    fun readNfcTag(intent: Intent): Tag? {
        var nfcTag: Tag? = null
        if (intent.hasExtra(NfcAdapter.EXTRA_TAG)) {
            val tag = intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG)
            // The extra is returned only if it really is a Tag; otherwise the result is null.
            if (tag is Tag){
                nfcTag = tag
            }
        }
        return nfcTag
    }

    /**
     *
     * 写入内容到NfcTag中，优先写入type为[NDEF_TANGO_RECORD_TYPE]的记录，payload为构建的nfc内容
     *  外加一个Application的记录
     * {***@param*** nfcTagInfo 需要写入nfc中的数据内容
     *  ***@param*** nfcTag NFC设备
     *  ***@param*** readOnly 是否设置成只读
     *  ***@param*** recordType  record的类型
     *  ***@param*** applicationName 应用包名
     *  @return  是否写入成功}
     */
    @Throws(FormatException::class, IOException::class)
    fun writeNfcTag(
        nfcTag: Tag,
        nfcTagInfo: NfcTagInfo,
        readOnly: Boolean = false,
        recordType: String =  NDEF_TANGO_RECORD_TYPE,
        applicationName: String? = APP_TANGO
    ): Boolean {
        // Returns false when no message could be built or when the tag supports neither Ndef nor
        // NdefFormatable. FormatException and IOException from writeTag reach the caller.
        val ndefMessage = createNdefMessage(nfcTagInfo, recordType, applicationName)
        return if (ndefMessage == null) {
            Log.e(TAG, "writeNfcTag: ndefRecord is null")
            false
        } else {
            writeTag(ndefMessage, nfcTag, readOnly)
        }
    }

}
