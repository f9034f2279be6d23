/*
 * Wraps one multi-process MMKV store named "TANGO_BIKE" for typed key-value reads and writes,
 * reached through the single instance returned by newInstance. initialize must run first, because
 * building that instance opens the store. Typed getters fall back to fixed values that differ per
 * method and sometimes between a null key and a missing entry. The Bluetooth section keeps a list
 * of BleDownCtrInfo as one Gson JSON string under "bleDownCtrDevice"; every edit loads the whole
 * list, changes it by matching address, and writes it all back, with index 0 as the most recent
 * device.
 */
package com.caldavan.tango.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * @desc MMKV
 */
class MmkvUtil private constructor() {

    /**
     * The holder is initialised on first access, so the shared MmkvUtil and its MMKV handle are
     * created the first time newInstance runs.
     */
    object SingletonHolder {
        val sInstance: MmkvUtil = MmkvUtil()
    }


    companion object {

        // 初始化
        fun initialize(context: Context?) {
            MMKV.initialize(context)
        }

        fun newInstance(): MmkvUtil {
            return SingletonHolder.sInstance
        }

        /**
         * Evaluates to 0.667f; getFloat returns it for a null or empty key and for a key never
         * stored.
         */
        const val defaultFloat = 667f / 1000
    }

    private var mmkv: MMKV = defaultMMKV()

    private fun defaultMMKV(): MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "TANGO_BIKE")

    fun setInt(key: String?, int: Int) {
        key ?: return
        if (mmkv == null) mmkv = defaultMMKV()
        mmkv!!.encode(key, int)
    }

    /**
     * A null key returns -1 whatever defaultValue is; only a missing non-null key yields
     * defaultValue.
     */
    fun getInt(key: String?, defaultValue: Int): Int {
        if (key == null) {
            return -1
        }

        if (mmkv == null) {
            mmkv = defaultMMKV()
        }

        return mmkv!!.decodeInt(key, defaultValue)
    }

    fun getInt(key: String?): Int {
        if (key == null) {
            return -1
        }

        if (mmkv == null) {
            mmkv = defaultMMKV()
        }

        return mmkv!!.decodeInt(key, -1)
    }

    fun setBoolean(key: String?, boolean: Boolean) {
        key ?: return
        if (mmkv == null) mmkv = defaultMMKV()
        mmkv!!.encode(key, boolean)
    }

    fun getBoolean(key: String?): Boolean {
        if (key == null) {
            return false
        }

        if (mmkv == null) {
            mmkv = defaultMMKV()
        }

        return mmkv!!.decodeBool(key, false)
    }

    /**
     * A missing key reads as true here, but a null key still returns false.
     */
    fun getBooleanTrue(key: String?): Boolean {
        if (key == null) {
            return false
        }

        if (mmkv == null) {
            mmkv = defaultMMKV()
        }

        return mmkv!!.decodeBool(key, true)
    }

    fun setString(key: String?, value: String?) {
        // A null key or value skips the write, so passing null never clears a stored string.
        if (isEmpty(key, value)) return
        if (mmkv == null) mmkv = defaultMMKV()
        mmkv!!.encode(key, value)
    }

    fun getString(key: String?): String? {
        key ?: return null
        if (mmkv == null) mmkv = defaultMMKV()
        // A missing key yields an empty string, while a null key yields null.
        return mmkv!!.decodeString(key, "")
    }

    fun getString(key: String?, defaultValue: String?): String? {
        key ?: return null
        if (mmkv == null) mmkv = defaultMMKV()
        return mmkv!!.decodeString(key, defaultValue)
    }

    /**
     * 获取计划数据, 默认值为 "{}"
     */
    fun getTimeJiHuaString(key: String?): String? {
        // A null key returns null rather than "{}".
        key ?: return null
        if (mmkv == null) mmkv = defaultMMKV()
        return mmkv!!.decodeString(key, "{}")
    }

    private fun isEmpty(key: String?, value: String?) = key == null || value == null

    fun setLong(key: String?, data: Long) {
        key ?: return
        if (mmkv == null) mmkv = defaultMMKV()
        mmkv!!.encode(key, data)
    }

    fun getLong(key: String?): Long {
        key ?: return -1L
        if (mmkv == null) mmkv = defaultMMKV()
        return mmkv!!.decodeLong(key, -1L)
    }

    /**
     * Same as getInt except that both a null key and a missing entry give 0 instead of -1.
     */
    fun getIntK(key: String?): Int {
        key ?: return 0
        if (mmkv == null) mmkv = defaultMMKV()
        return mmkv!!.decodeInt(key, 0)
    }


    /**
     * Returns MMKV's encode result; a null key returns false without writing.
     */
    fun setFloat(key: String?, float: Float): Boolean {
        key ?: return false
        if (mmkv == null) mmkv = defaultMMKV()
        return mmkv!!.encode(key, float)
    }

    fun getFloat(key: String?): Float {
        if (key.isNullOrEmpty()) return defaultFloat
        if (mmkv == null) mmkv = defaultMMKV()
        // Example: after setFloat("k", 0.5f) this returns 0.5f; for a key never written it returns
        // 0.667f.
        return if (mmkv!!.contains(key)) mmkv!!.decodeFloat(
            key,
            defaultFloat
        ) else defaultFloat
    }

    /**
     * 判断SharedPreferences中是否存在key的值
     */
    fun containsKey(key: String?): Boolean = mmkv!!.contains(key)

    /**
     * 删除指定key的值
     */
    fun removeKey(key: String?): Boolean = if (mmkv!!.contains(key)) {
        // Goes through MMKV's SharedPreferences-style editor; an absent key returns false without
        // editing.
        mmkv!!.edit().remove(key).commit()
    } else {
        false
    }

    fun clearAll() {
        if (mmkv == null) mmkv = defaultMMKV()
        // Wipes every key in this store, including the saved Bluetooth device list.
        mmkv?.clearAll()
    }

    // =============================== 蓝牙 SP 实现===========================================//
    // 保存到本地的设备, 0 下标为最近连接的
    fun loadBleDownCtrDevices(): List<BleDownCtrInfo> {
        val ss = mmkv.decodeString("bleDownCtrDevice", "")
        // A missing or empty entry gives an empty list instead of passing blank text to Gson.
        if (ss == null || ss.isEmpty()) return listOf()
        return Gson().fromJson(ss, BleDownCtrInfoListType().type)
    }

    fun saveBleDownCtrDevices(bleDownCtrDevice: List<BleDownCtrInfo>) {
        // Replaces the entire stored list with the JSON of the given one.
        mmkv.encode("bleDownCtrDevice", Gson().toJson(bleDownCtrDevice))
    }

    fun addBleDownCtrDevice(bleDownCtrDevice: BleDownCtrInfo) {
        // Rejects a device whose address is already stored, leaving order unchanged and saving
        // nothing; a new one goes to index 0, e.g. [B, C] plus A becomes [A, B, C].
        val dataList: MutableList<BleDownCtrInfo> = this.loadBleDownCtrDevices().toMutableList()
        var isExist = false
        for (info in dataList) {
            if (info.address == bleDownCtrDevice.address) {
                isExist = true
                break
            }
        }
        if (isExist) {
            LogUtils.e("9527 addBleDownCtrDevice false: because " + bleDownCtrDevice.address + " 已存在列表中")
        } else {
            dataList.add(0, bleDownCtrDevice)
            LogUtils.e("9527 addBleDownCtrDevice = " + bleDownCtrDevice.address)
            this.saveBleDownCtrDevices(dataList)
        }
    }

    /**
     * Removes only the first entry with a matching address, and saves the list even when nothing
     * matched.
     */
    fun removeBleDownCtrDevice(bleDownCtrDevice: BleDownCtrInfo) {
        val dataList: MutableList<BleDownCtrInfo> = this.loadBleDownCtrDevices().toMutableList()
        LogUtils.e("9527 removeBleDownCtrDevice before size = " + dataList.size + " ### " + Gson().toJson(dataList))
        var item: BleDownCtrInfo? = null
        for (info in dataList) {
            if (info.address == bleDownCtrDevice.address) {
                item = info
                break
            }
        }
        if (item != null) {
            dataList.remove(item)
        }
        LogUtils.e("9527 removeBleDownCtrDevice after size = " + dataList.size + " ### " + Gson().toJson(dataList) + "}")
        this.saveBleDownCtrDevices(dataList)
    }

    fun deleteBleDownCtrDeviceByMac(mac: String?) {
        val dataList: MutableList<BleDownCtrInfo> = this.loadBleDownCtrDevices().toMutableList()
        // Removes every entry whose address equals mac, not just the first.
        dataList.removeAll { it.address == mac }
        this.saveBleDownCtrDevices(dataList)
    }

    /**
     * Drops any entry with the same address, then inserts the given object at index 0, so its
     * fields replace the stored ones; [A, B, C] moving C gives [C, A, B], and an unknown device is
     * simply added first.
     */
    fun moveBleDeviceToLocalListFirst(bleDownCtrDevice: BleDownCtrInfo) {
        val dataList: MutableList<BleDownCtrInfo> = this.loadBleDownCtrDevices().toMutableList()
        dataList.removeAll { it.address == bleDownCtrDevice.address }
        dataList.add(0, bleDownCtrDevice)
        LogUtils.e("9527 moveBleDeviceToListFirst = " + bleDownCtrDevice.address)
        this.saveBleDownCtrDevices(dataList)
    }

    /**
     * Copies only productModel and deviceSn onto each entry with the same address; other fields
     * stay, and an unknown address rewrites the list unchanged.
     */
    fun updateBleDownCtrDevice(bleDownCtrDevice: BleDownCtrInfo) {
        val dataList: MutableList<BleDownCtrInfo> = this.loadBleDownCtrDevices().toMutableList()
        for (device in dataList) {
            if (device.address == bleDownCtrDevice.address) {
                device.productModel = bleDownCtrDevice.productModel
                device.deviceSn = bleDownCtrDevice.deviceSn
            }
        }
        mmkv.remove("bleDownCtrDevice")
        this.saveBleDownCtrDevices(dataList)
    }


    /**
     * The subclass captures the generic List<BleDownCtrInfo> type so Gson builds typed elements in
     * loadBleDownCtrDevices.
     */
    class BleDownCtrInfoListType : TypeToken<List<BleDownCtrInfo>>() {}

}
