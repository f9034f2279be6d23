/*
 * Holds a user's profile, membership and display settings as a Parcelable data class, and turns
 * several raw fields into display text. The display helpers read the sex, height, weight,
 * heart-rate and subscription fields, and they fetch localized labels through the application
 * context returned by Utils. writeToParcel and Creator.createFromParcel work as a pair. The reader
 * rebuilds the constructor arguments positionally, in the same order the writer emits them.
 * Adding, removing or reordering a field therefore has to be done in the constructor, the writer
 * and the reader together. Nullable numbers and nested objects are written as an int presence flag
 * followed by the value.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.utils.AppConstants
import java.util.ArrayList

/**
 * The Creator relies on this constructor parameter order, because it passes parcel values
 * positionally; ctime is the only non-nullable field and defaults to a constant instead of null.
 */
data class UserInfoBean(var nickname: String? = null, // 昵称
                        var avatar: String? = null, // 头像
                        var week_active: List<String>? = null, // 本周活跃
                        var tag_list: List<TagBean>? = null, // 标签
                        var tag_num: String? = null, // 标签个数
                        var follow_num: Int? = null, // 关注数量
                        var fans_num: Int? = null, // 粉丝
                        var vip: Int? = null, // 是否开通服务
                        var type: Int? = null,
                        var city: String? = null,
                        var age: Int? = null,  // 年龄
                        var birthday: String? = null, // 生日
                        var sex: Int? = null, // 性别（1-男，2-女）
                        var sex_desc: String? = null,
                        var level: String? = null, // 会员等级昵称
                        var level_icon: String? = null, // 会员等级图片
                        var expire_at: Long? = null, // 会员过期时间
                        var is_activation: Int? = null, // 是否激活订阅（1-是，0-否）
                        var is_show_ftp_zone: Int? = null, // 是否显示FTP测试板块（1-是，0-否）
                        var newHeight: String? = null, // 身高
                        var newWeight: String? = null, // 体重
                        var follow_type: Int? = null,
                        var max_heart_rate: Int? = null, // 最大心率
                        var province_id: Int? = null, // 省id
                        var city_id: Int? = null, // 市id
                        var tel: String? = null, // 手机号
                        var avatar_small: String? = null,
                        var ctime: Long = AppConstants.instant.DEFAULT_CREATE_TIME, // 注册时间
                        var level_explain: LevelExplainInfo? = null, // 等级介绍

                        var userId: String? = null,
                        var visaInfo: VisaInfo? = null,
                        var sendUserId: String? = null,
                        var is_show_personal: Int? = null,
                        var isRecommendFriend: Int? = null,
                        var is_show_sex: Int? = null,
                        var extendAvatar: String? = null

) : Parcelable {
    // Maps sex code 1 and 2 to the male and female string resources and 255 to the privacy label;
    // any other value, including null, yields an empty string. For example, sex = 255 gives the
    // gender_privacy text here, but an empty string from getSexStr.
    fun getStringSex(): String {
        return if (sex == 1) Utils.getApp().getString(R.string.male) else if (sex == 2) Utils.getApp().getString(R.string.female) else if (sex == 255) Utils.getApp().getString(R.string.gender_privacy) else ""
    }

    // Same mapping as getStringSex without the 255 case, so a privacy choice shows nothing.
    fun getSexStr(): String {
        return if (sex == 1) Utils.getApp().getString(R.string.male) else if (sex == 2) Utils.getApp().getString(R.string.female) else ""
    }

    // Only the exact text "0" counts as unset and returns the selection prompt; any other value
    // gets the unit appended, so "175" becomes "175cm".
    fun getStringHeight(): String {
        return if (newHeight == "0") "请选择" else "${newHeight}cm"
    }

    // Same rule as the height text: "0" gives the prompt, while "62" becomes "62kg".
    fun getStringWeight(): String {
        return if (newWeight == "0") "请选择" else "${newWeight}kg"
    }

    // Compares the Int to 0, so only a stored zero shows the prompt; 180 becomes "180bpm".
    fun getStringMaxHeart(): String {
        return if (max_heart_rate == 0) "请选择" else "${max_heart_rate}bpm"
    }

    // Only is_activation == 0 selects the subscribe label; 1 or null both fall through to the
    // renewal label.
    fun getSubscribeBtnText(): String {
        return if (is_activation == 0) "立即订阅" else "立即续费"
    }

    /**
     * 判断是否显示性别和城市，
     * 如果都没有，就不显示
     */
    fun isShowSexCity(): Boolean {
        // Checks the sex_desc text, not the sex code, so a set sex code with an empty sex_desc and
        // an empty city still returns false.
        return (!sex_desc.isNullOrEmpty() || !city.isNullOrEmpty())
    }

    // Resolves the expiry text in priority order: not activated first, then expired via vip == 0,
    // then the formatted date; a null is_activation or vip skips its check.
    fun getEtTime(): String {
        if (is_activation == 0) {
            // '未订阅'
            return "未订阅服务"
        }
        if (vip == 0) {
            // '订阅已到期'
            return "服务订阅已到期"
        }
        if (null != expire_at) {
            // expire_at is treated as seconds and scaled to milliseconds for TimeUtils, e.g. 86400
            // becomes 86400000.
            val millis = expire_at!!.times(1000)
            val string = TimeUtils.millis2String(millis, "yyyy/MM/dd") + " 到期"
            return string
        }
        // Reached when is_activation and vip are not 0 (or are null) and expire_at is null.
        return ""
    }

    // Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. Each
    // flagged read consumes the flag first and reads the value only when the flag is non-zero, so
    // any mismatch in order shifts every later field.
    class Creator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(source: Parcel): UserInfoBean = UserInfoBean(
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                // a presence flag, then the element count
                source.readInt().let { if (it == 0) null else source.readInt().let { size -> ArrayList<TagBean>(size).apply { repeat(size) { add(TagBean.CREATOR.createFromParcel(source)) } } } },
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readLong() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readInt().let { if (it == 0) null else LevelExplainInfo.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readInt().let { if (it == 0) null else VisaInfo.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString())

        /**
         * Used when arrays of beans are unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which the Android Parcelable
         * mechanism looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }

    // Returns 0, as no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // with(dest) sends every unqualified write to dest, and this inside the block is dest, which
    // is why the nested beans receive it.
    override fun writeToParcel(dest: Parcel,
                               flags: Int) = with(dest) {
        writeString(nickname)
        writeString(avatar)
        writeStringList(week_active)
        // Writes 0 for a null list, otherwise 1, the size and then each TagBean in turn; two tags
        // produce 1, 2, tag, tag. The reader uses the size to know how many TagBeans to read.
        when (tag_list) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(tag_list!!.size)
                tag_list!!.forEach { it.writeToParcel(this, flags) }
            }
        }
        writeString(tag_num)
        // Every nullable Int uses this pattern: 0 alone for null, or 1 followed by the value, so a
        // follow_num of 5 writes 1 then 5; the reader's it == 0 check depends on it.
        when (follow_num) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(follow_num!!)
            }
        }
        when (fans_num) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(fans_num!!)
            }
        }
        when (vip) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(vip!!)
            }
        }
        when (type) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(type!!)
            }
        }
        writeString(city)
        when (age) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(age!!)
            }
        }
        writeString(birthday)
        when (sex) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(sex!!)
            }
        }
        writeString(sex_desc)
        writeString(level)
        writeString(level_icon)
        // expire_at uses the same flag but with writeLong, matching the reader's readLong after a
        // non-zero flag.
        when (expire_at) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(expire_at!!)
            }
        }
        when (is_activation) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(is_activation!!)
            }
        }
        when (is_show_ftp_zone) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(is_show_ftp_zone!!)
            }
        }

        writeString(newHeight)
        writeString(newWeight)
        when (follow_type) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(follow_type!!)
            }
        }
        when (max_heart_rate) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(max_heart_rate!!)
            }
        }
        when (province_id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(province_id!!)
            }
        }
        when (city_id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(city_id!!)
            }
        }

        writeString(tel)
        writeString(avatar_small)
        // ctime is non-null, so it is written without a flag and read back with a plain readLong.
        writeLong(ctime)
        // After the flag, the nested object writes its own fields through its writeToParcel; the
        // reader hands the parcel to the matching CREATOR at the same position.
        when (level_explain) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                level_explain!!.writeToParcel(this, flags)
            }
        }

        writeString(userId)
        when (visaInfo) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                visaInfo!!.writeToParcel(this, flags)
            }
        }

        writeString(sendUserId)
        when (is_show_personal) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(is_show_personal!!)
            }
        }
        when (isRecommendFriend) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(isRecommendFriend!!)
            }
        }
        when (is_show_sex) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(is_show_sex!!)
            }
        }
        // extendAvatar is the last value written, and the reader ends with a readString to match
        // it.
        writeString(extendAvatar)
    }
}
