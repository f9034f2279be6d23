/*
 * Each nested class pairs a read-only interface, an immutable message and a Builder for one wire
 * message, and TaiRidingInfo holds a repeated list of TaiRidingItemInfo records. Data leaves a
 * message through getSerializedSize and writeTo, which must count and write the same fields in
 * field-number order. Data comes in through the parse methods, which hand a CodedInputStream to
 * the MERGE_FROM_STREAM branch of dynamicMethod. Builders change their own instance only through
 * the message's private setters, after copyOnWrite has detached any instance already handed out by
 * build(). Every class keeps one frozen DEFAULT_INSTANCE, set up in its static block, from which
 * parsers, builders and cleared string fields start.
 */
package com.cydefen.message.protobuf.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Riding, settlement and social messages of the global websocket (GlobalSocketHelper), named by a
 * MessageProtoInfo.MessageType. Every message uses proto3 rules: fields holding their default (0,
 * empty string, false, empty list) are left out of the encoding.
 */
public final class TaiMessageProtoInfo {
    /**
     * Private, and the holder has no instance members, so it is never instantiated; all use goes
     * through the nested static interfaces and classes.
     */
    private TaiMessageProtoInfo() {
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by TaiRidingItemInfo and its Builder.
     */
    public interface TaiRidingItemInfoOrBuilder extends MessageLiteOrBuilder {

        /**
         * The window figures (Tw) are int32 while most whole-ride averages such as getPowerTnAvg
         * are int64, so a maintainer changing a type here must change the matching setter, the
         * compute…Size call, the write call and the read call together, or the two ends of the
         * wire will disagree.
         */
        int getPowerTwAvg();

        float getSpeedTwAvg();

        int getResistanceTwAvg();

        long getResistanceTnAvg();

        int getResistanceTnMax();

        int getCadenceTwAvg();

        long getCadenceTnAvg();

        int getCadenceTnMax();

        long getPowerTnAvg();

        int getPowerTnMax();

        float getEnergyCalorieTnSum();

        float getPowerCalorieTnSum();

        float getHeartRateCalorieTnSum();

        long getStage();

        long getComboCount();

        float getEnergyKjTnSum();

        float getSpeedTnAvg();

        float getSpeedTnMax();

        float getDistanceTnSum();

        int getTs();

        int getHeartRateTwAvg();

        long getHeartRateTnAvg();

        int getHeartRateMax();

        long getClientCreateTime();

        long getScore();

        long getTotalScore();

        long getRealTotalScore();

        int getTeamId();

        /**
         * Never null: the field starts as "" and every setter rejects null, so callers can test
         * isEmpty() instead of checking for null.
         */
        String getComboInfo();

        /**
         * Gives the same text as getComboInfo, encoded as UTF-8 bytes on each call.
         */
        ByteString getComboInfoBytes();

        String getAvgInfo();

        ByteString getAvgInfoBytes();

        long getUniqueId();

        long getCadenceNowAvg();

        long getLessonStatus();

        long getType();
    }

    /**
     * One riding report: the last window (Tw) and the whole ride so far (Tn), the score and combo state.
     */
    public static final class TaiRidingItemInfo extends GeneratedMessageLite<TaiRidingItemInfo, TaiRidingItemInfo.Builder> implements TaiRidingItemInfoOrBuilder {

        /**
         * Wire field numbers in declaration order. Each number appears in three more places:
         * getSerializedSize, writeTo, and the tag constants in MERGE_FROM_STREAM, where a tag is
         * the number shifted left three bits plus the wire type. Changing one without the others
         * would make the sizes, the writes and the reads disagree.
         */
        public static final int POWERTWAVG_FIELD_NUMBER = 1;
        public static final int SPEEDTWAVG_FIELD_NUMBER = 2;
        public static final int RESISTANCETWAVG_FIELD_NUMBER = 3;
        public static final int RESISTANCETNAVG_FIELD_NUMBER = 4;
        public static final int RESISTANCETNMAX_FIELD_NUMBER = 5;
        public static final int CADENCETWAVG_FIELD_NUMBER = 6;
        public static final int CADENCETNAVG_FIELD_NUMBER = 7;
        public static final int CADENCETNMAX_FIELD_NUMBER = 8;
        public static final int POWERTNAVG_FIELD_NUMBER = 9;
        public static final int POWERTNMAX_FIELD_NUMBER = 10;
        public static final int ENERGYCALORIETNSUM_FIELD_NUMBER = 11;
        public static final int POWERCALORIETNSUM_FIELD_NUMBER = 12;
        public static final int HEARTRATECALORIETNSUM_FIELD_NUMBER = 13;
        public static final int STAGE_FIELD_NUMBER = 14;
        public static final int COMBOCOUNT_FIELD_NUMBER = 15;
        public static final int ENERGYKJTNSUM_FIELD_NUMBER = 16;
        /**
         * Field numbers from 16 upward produce tags of 128 or more, which need two varint bytes,
         * so each of these fields costs one byte more on the wire than fields 1 to 15 carrying the
         * same value.
         */
        public static final int SPEEDTNAVG_FIELD_NUMBER = 17;
        public static final int SPEEDTNMAX_FIELD_NUMBER = 18;
        public static final int DISTANCETNSUM_FIELD_NUMBER = 19;
        public static final int TS_FIELD_NUMBER = 20;
        public static final int HEARTRATETWAVG_FIELD_NUMBER = 21;
        public static final int HEARTRATETNAVG_FIELD_NUMBER = 22;
        public static final int HEARTRATEMAX_FIELD_NUMBER = 23;
        public static final int CLIENTCREATETIME_FIELD_NUMBER = 24;
        public static final int SCORE_FIELD_NUMBER = 25;
        public static final int TOTALSCORE_FIELD_NUMBER = 26;
        public static final int REALTOTALSCORE_FIELD_NUMBER = 27;
        public static final int TEAMID_FIELD_NUMBER = 28;
        public static final int COMBOINFO_FIELD_NUMBER = 29;
        public static final int AVGINFO_FIELD_NUMBER = 30;
        public static final int UNIQUEID_FIELD_NUMBER = 31;
        public static final int CADENCENOWAVG_FIELD_NUMBER = 32;
        public static final int LESSONSTATUS_FIELD_NUMBER = 33;
        public static final int TYPE_FIELD_NUMBER = 34;
        /**
         * One shared, frozen, all-default message created in the static block. The parse methods
         * pass it to the library as the prototype to create new instances from, newBuilder starts
         * from it, and the string clear methods copy their empty value from it.
         */
        private static final TaiRidingItemInfo DEFAULT_INSTANCE;
        /**
         * Built on the first GET_PARSER request and reused afterwards; volatile so that the
         * double-checked lock in dynamicMethod publishes a fully built parser to other threads.
         */
        private static volatile Parser<TaiRidingItemInfo> PARSER;
        /**
         * Each field mirrors one wire field. Java's zero initial values are also the proto3
         * defaults, so a freshly created instance is already the empty message and encodes to zero
         * bytes.
         */
        private int powerTwAvg_;
        private float speedTwAvg_;
        private int resistanceTwAvg_;
        private long resistanceTnAvg_;
        private int resistanceTnMax_;
        private int cadenceTwAvg_;
        private long cadenceTnAvg_;
        private int cadenceTnMax_;
        private long powerTnAvg_;
        private int powerTnMax_;
        private float energyCalorieTnSum_;
        private float powerCalorieTnSum_;
        private float heartRateCalorieTnSum_;
        private long stage_;
        private long comboCount_;
        private float energyKjTnSum_;
        private float speedTnAvg_;
        private float speedTnMax_;
        private float distanceTnSum_;
        private int ts_;
        private int heartRateTwAvg_;
        private long heartRateTnAvg_;
        private int heartRateMax_;
        private long clientCreateTime_;
        private long score_;
        private long totalScore_;
        private long realTotalScore_;
        private int teamId_;
        /**
         * Strings start as "" rather than null because the size, write and merge code call
         * isEmpty() on them with no null check; the setters keep that rule by refusing null.
         */
        private String comboInfo_ = "";
        private String avgInfo_ = "";
        private long uniqueId_;
        private long cadenceNowAvg_;
        private long lessonStatus_;
        private long type_;

        /**
         * Private: instances come only from the static block, from NEW_MUTABLE_INSTANCE during
         * parsing or copying, and from a Builder, which keeps a built message unchangeable from
         * outside.
         */
        private TaiRidingItemInfo() {
        }

        /**
         * Decodes the whole buffer as a single message. Bytes that are not a valid encoding raise
         * InvalidProtocolBufferException. Fields the class does not know are skipped, and any
         * field that is absent reads as its default.
         */
        public static TaiRidingItemInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed through to the library, but no extensions are declared, so it
         * changes nothing about which fields are read.
         */
        public static TaiRidingItemInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same decoding as the ByteString form; the array is read as one complete message from its
         * first byte to its last.
         */
        public static TaiRidingItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiRidingItemInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads to the end of the stream, so the stream must hold exactly this one message; any
         * trailing bytes would be decoded as further fields of it.
         */
        public static TaiRidingItemInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingItemInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another on one stream. For example, a prefix of 3 followed by bytes 08 96
         * 01 yields powerTwAvg 150. If the stream is already at its end, the library returns null
         * instead of a message.
         */
        public static TaiRidingItemInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingItemInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads tags until the stream reports tag 0, which happens at its end or at a limit the
         * caller has pushed.
         */
        public static TaiRidingItemInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingItemInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance gives a Builder whose own instance holds all-zero
         * fields, so a message built without any setter calls encodes to zero bytes.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every field that is non-default in prototype into the new Builder through the
         * VISIT merge. Fields left at zero in prototype stay zero here too, so the result equals
         * prototype.
         */
        public static Builder newBuilder(TaiRidingItemInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TaiRidingItemInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created parser as the GET_PARSER branch, so it can be stored and
         * shared across threads.
         */
        public static Parser<TaiRidingItemInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getPowerTwAvg() {
            return this.powerTwAvg_;
        }

        /**
         * Private, like every setter here: only the Builder calls it, and only after copyOnWrite,
         * so a message that has left build() keeps its values.
         */
        private void setPowerTwAvg(int value) {
            this.powerTwAvg_ = value;
        }

        /**
         * Zero is both the cleared value and the absent value, so after this call the field is
         * dropped from the encoding and a reader gets 0 back.
         */
        private void clearPowerTwAvg() {
            this.powerTwAvg_ = 0;
        }

        @Override
        public float getSpeedTwAvg() {
            return this.speedTwAvg_;
        }

        /**
         * Any float is stored. In Java, -0F == 0F is true, so negative zero is also treated as
         * unset and not written, while NaN compares unequal to 0F and is written.
         */
        private void setSpeedTwAvg(float value) {
            this.speedTwAvg_ = value;
        }

        private void clearSpeedTwAvg() {
            this.speedTwAvg_ = 0F;
        }

        @Override
        public int getResistanceTwAvg() {
            return this.resistanceTwAvg_;
        }

        private void setResistanceTwAvg(int value) {
            this.resistanceTwAvg_ = value;
        }

        private void clearResistanceTwAvg() {
            this.resistanceTwAvg_ = 0;
        }

        @Override
        public long getResistanceTnAvg() {
            return this.resistanceTnAvg_;
        }

        /**
         * int64 on the wire: a value from 0 to 127 takes one varint byte, but a negative value is
         * sign-extended to ten bytes, so -1 here costs eleven bytes including the tag.
         */
        private void setResistanceTnAvg(long value) {
            this.resistanceTnAvg_ = value;
        }

        private void clearResistanceTnAvg() {
            this.resistanceTnAvg_ = 0L;
        }

        @Override
        public int getResistanceTnMax() {
            return this.resistanceTnMax_;
        }

        /**
         * int32 fields are also sign-extended when negative. For example, -1 in field 5 counts as
         * 1 tag byte plus 10 varint bytes, 11 in all, the same as an int64 field.
         */
        private void setResistanceTnMax(int value) {
            this.resistanceTnMax_ = value;
        }

        private void clearResistanceTnMax() {
            this.resistanceTnMax_ = 0;
        }

        @Override
        public int getCadenceTwAvg() {
            return this.cadenceTwAvg_;
        }

        private void setCadenceTwAvg(int value) {
            this.cadenceTwAvg_ = value;
        }

        private void clearCadenceTwAvg() {
            this.cadenceTwAvg_ = 0;
        }

        @Override
        public long getCadenceTnAvg() {
            return this.cadenceTnAvg_;
        }

        private void setCadenceTnAvg(long value) {
            this.cadenceTnAvg_ = value;
        }

        private void clearCadenceTnAvg() {
            this.cadenceTnAvg_ = 0L;
        }

        @Override
        public int getCadenceTnMax() {
            return this.cadenceTnMax_;
        }

        private void setCadenceTnMax(int value) {
            this.cadenceTnMax_ = value;
        }

        private void clearCadenceTnMax() {
            this.cadenceTnMax_ = 0;
        }

        @Override
        public long getPowerTnAvg() {
            return this.powerTnAvg_;
        }

        private void setPowerTnAvg(long value) {
            this.powerTnAvg_ = value;
        }

        private void clearPowerTnAvg() {
            this.powerTnAvg_ = 0L;
        }

        @Override
        public int getPowerTnMax() {
            return this.powerTnMax_;
        }

        private void setPowerTnMax(int value) {
            this.powerTnMax_ = value;
        }

        private void clearPowerTnMax() {
            this.powerTnMax_ = 0;
        }

        @Override
        public float getEnergyCalorieTnSum() {
            return this.energyCalorieTnSum_;
        }

        private void setEnergyCalorieTnSum(float value) {
            this.energyCalorieTnSum_ = value;
        }

        private void clearEnergyCalorieTnSum() {
            this.energyCalorieTnSum_ = 0F;
        }

        @Override
        public float getPowerCalorieTnSum() {
            return this.powerCalorieTnSum_;
        }

        private void setPowerCalorieTnSum(float value) {
            this.powerCalorieTnSum_ = value;
        }

        private void clearPowerCalorieTnSum() {
            this.powerCalorieTnSum_ = 0F;
        }

        @Override
        public float getHeartRateCalorieTnSum() {
            return this.heartRateCalorieTnSum_;
        }

        private void setHeartRateCalorieTnSum(float value) {
            this.heartRateCalorieTnSum_ = value;
        }

        private void clearHeartRateCalorieTnSum() {
            this.heartRateCalorieTnSum_ = 0F;
        }

        @Override
        public long getStage() {
            return this.stage_;
        }

        private void setStage(long value) {
            this.stage_ = value;
        }

        private void clearStage() {
            this.stage_ = 0L;
        }

        @Override
        public long getComboCount() {
            return this.comboCount_;
        }

        private void setComboCount(long value) {
            this.comboCount_ = value;
        }

        private void clearComboCount() {
            this.comboCount_ = 0L;
        }

        @Override
        public float getEnergyKjTnSum() {
            return this.energyKjTnSum_;
        }

        private void setEnergyKjTnSum(float value) {
            this.energyKjTnSum_ = value;
        }

        private void clearEnergyKjTnSum() {
            this.energyKjTnSum_ = 0F;
        }

        @Override
        public float getSpeedTnAvg() {
            return this.speedTnAvg_;
        }

        private void setSpeedTnAvg(float value) {
            this.speedTnAvg_ = value;
        }

        private void clearSpeedTnAvg() {
            this.speedTnAvg_ = 0F;
        }

        @Override
        public float getSpeedTnMax() {
            return this.speedTnMax_;
        }

        private void setSpeedTnMax(float value) {
            this.speedTnMax_ = value;
        }

        private void clearSpeedTnMax() {
            this.speedTnMax_ = 0F;
        }

        @Override
        public float getDistanceTnSum() {
            return this.distanceTnSum_;
        }

        private void setDistanceTnSum(float value) {
            this.distanceTnSum_ = value;
        }

        private void clearDistanceTnSum() {
            this.distanceTnSum_ = 0F;
        }

        @Override
        public int getTs() {
            return this.ts_;
        }

        private void setTs(int value) {
            this.ts_ = value;
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        @Override
        public int getHeartRateTwAvg() {
            return this.heartRateTwAvg_;
        }

        private void setHeartRateTwAvg(int value) {
            this.heartRateTwAvg_ = value;
        }

        private void clearHeartRateTwAvg() {
            this.heartRateTwAvg_ = 0;
        }

        @Override
        public long getHeartRateTnAvg() {
            return this.heartRateTnAvg_;
        }

        private void setHeartRateTnAvg(long value) {
            this.heartRateTnAvg_ = value;
        }

        private void clearHeartRateTnAvg() {
            this.heartRateTnAvg_ = 0L;
        }

        @Override
        public int getHeartRateMax() {
            return this.heartRateMax_;
        }

        private void setHeartRateMax(int value) {
            this.heartRateMax_ = value;
        }

        private void clearHeartRateMax() {
            this.heartRateMax_ = 0;
        }

        @Override
        public long getClientCreateTime() {
            return this.clientCreateTime_;
        }

        private void setClientCreateTime(long value) {
            this.clientCreateTime_ = value;
        }

        private void clearClientCreateTime() {
            this.clientCreateTime_ = 0L;
        }

        @Override
        public long getScore() {
            return this.score_;
        }

        private void setScore(long value) {
            this.score_ = value;
        }

        private void clearScore() {
            this.score_ = 0L;
        }

        @Override
        public long getTotalScore() {
            return this.totalScore_;
        }

        private void setTotalScore(long value) {
            this.totalScore_ = value;
        }

        private void clearTotalScore() {
            this.totalScore_ = 0L;
        }

        @Override
        public long getRealTotalScore() {
            return this.realTotalScore_;
        }

        private void setRealTotalScore(long value) {
            this.realTotalScore_ = value;
        }

        private void clearRealTotalScore() {
            this.realTotalScore_ = 0L;
        }

        @Override
        public int getTeamId() {
            return this.teamId_;
        }

        private void setTeamId(int value) {
            this.teamId_ = value;
        }

        private void clearTeamId() {
            this.teamId_ = 0;
        }

        @Override
        public String getComboInfo() {
            return this.comboInfo_;
        }

        private void setComboInfo(String value) {
            // NullPointerException is raised here before the field changes, because size, write
            // and merge code call isEmpty() on this field without a null check.
            Objects.requireNonNull(value);
            this.comboInfo_ = value;
        }

        private void clearComboInfo() {
            // Copies the default instance's value, which is "", since that instance is frozen in
            // the static block and never changes.
            this.comboInfo_ = getDefaultInstance().getComboInfo();
        }

        @Override
        public ByteString getComboInfoBytes() {
            // Encodes a new ByteString on each call, so its cost grows with the text length; a
            // two-character string such as "é1" yields three bytes, because é takes two bytes in
            // UTF-8.
            return ByteString.copyFromUtf8(this.comboInfo_);
        }

        private void setComboInfoBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, before the field
            // is assigned, so a failed call leaves the old text in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            // Stores the decoded text, not the bytes, so getComboInfoBytes re-encodes it later and
            // both views always agree.
            this.comboInfo_ = value.toStringUtf8();
        }

        @Override
        public String getAvgInfo() {
            return this.avgInfo_;
        }

        private void setAvgInfo(String value) {
            Objects.requireNonNull(value);
            this.avgInfo_ = value;
        }

        private void clearAvgInfo() {
            this.avgInfo_ = getDefaultInstance().getAvgInfo();
        }

        @Override
        public ByteString getAvgInfoBytes() {
            return ByteString.copyFromUtf8(this.avgInfo_);
        }

        /**
         * Follows the same rules as setComboInfoBytes: null is refused, invalid UTF-8 is refused,
         * and the field keeps its old text on failure. There is no matching clear method for the
         * byte view, since clearAvgInfo resets both views at once.
         */
        private void setAvgInfoBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.avgInfo_ = value.toStringUtf8();
        }

        @Override
        public long getUniqueId() {
            return this.uniqueId_;
        }

        private void setUniqueId(long value) {
            this.uniqueId_ = value;
        }

        private void clearUniqueId() {
            this.uniqueId_ = 0L;
        }

        @Override
        public long getCadenceNowAvg() {
            return this.cadenceNowAvg_;
        }

        private void setCadenceNowAvg(long value) {
            this.cadenceNowAvg_ = value;
        }

        private void clearCadenceNowAvg() {
            this.cadenceNowAvg_ = 0L;
        }

        @Override
        public long getLessonStatus() {
            return this.lessonStatus_;
        }

        private void setLessonStatus(long value) {
            this.lessonStatus_ = value;
        }

        private void clearLessonStatus() {
            this.lessonStatus_ = 0L;
        }

        @Override
        public long getType() {
            return this.type_;
        }

        private void setType(long value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0L;
        }

        /**
         * Adds up the encoded size of every non-default field, in the same order and with the same
         * field numbers that writeTo uses. Callers use the total to size buffers and, in
         * TaiRidingInfo, to write each item's length prefix.
         */
        @Override
        public int getSerializedSize() {
            // The library stores -1 here until a size has been computed, so any other value is a
            // finished earlier result that can be returned at once.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.powerTwAvg_ != 0) {
                // computeInt32Size counts the tag plus the varint. For example, 150 in field 1
                // takes 1 tag byte plus 2 varint bytes (150 is over 127), which is 3.
                totalSize += CodedOutputStream.computeInt32Size(1, this.powerTwAvg_);
            }
            if (this.speedTwAvg_ != 0F) {
                // A float always costs 4 fixed bytes plus its tag, so field 2 adds exactly 5 bytes
                // whatever the value, as long as it is not zero.
                totalSize += CodedOutputStream.computeFloatSize(2, this.speedTwAvg_);
            }
            if (this.resistanceTwAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(3, this.resistanceTwAvg_);
            }
            if (this.resistanceTnAvg_ != 0) {
                // An int64 varint takes one byte per 7 bits of value. For example, 300 needs 2
                // varint bytes, so field 4 adds 3.
                totalSize += CodedOutputStream.computeInt64Size(4, this.resistanceTnAvg_);
            }
            if (this.resistanceTnMax_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(5, this.resistanceTnMax_);
            }
            if (this.cadenceTwAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(6, this.cadenceTwAvg_);
            }
            if (this.cadenceTnAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(7, this.cadenceTnAvg_);
            }
            if (this.cadenceTnMax_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(8, this.cadenceTnMax_);
            }
            if (this.powerTnAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(9, this.powerTnAvg_);
            }
            if (this.powerTnMax_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(10, this.powerTnMax_);
            }
            if (this.energyCalorieTnSum_ != 0F) {
                // Field 11 still has a one-byte tag (93), so this float adds 5 bytes.
                totalSize += CodedOutputStream.computeFloatSize(11, this.energyCalorieTnSum_);
            }
            if (this.powerCalorieTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(12, this.powerCalorieTnSum_);
            }
            if (this.heartRateCalorieTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(13, this.heartRateCalorieTnSum_);
            }
            if (this.stage_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(14, this.stage_);
            }
            if (this.comboCount_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(15, this.comboCount_);
            }
            if (this.energyKjTnSum_ != 0F) {
                // Field 16's tag is 133, which is over 127 and needs two varint bytes, so this
                // float adds 6 bytes instead of 5.
                totalSize += CodedOutputStream.computeFloatSize(16, this.energyKjTnSum_);
            }
            if (this.speedTnAvg_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(17, this.speedTnAvg_);
            }
            if (this.speedTnMax_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(18, this.speedTnMax_);
            }
            if (this.distanceTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(19, this.distanceTnSum_);
            }
            if (this.ts_ != 0) {
                // Field 20's tag, 160, takes two bytes. For example, a ts of 1000 needs a 2-byte
                // varint, so this adds 4.
                totalSize += CodedOutputStream.computeInt32Size(20, this.ts_);
            }
            if (this.heartRateTwAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(21, this.heartRateTwAvg_);
            }
            if (this.heartRateTnAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(22, this.heartRateTnAvg_);
            }
            if (this.heartRateMax_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(23, this.heartRateMax_);
            }
            if (this.clientCreateTime_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(24, this.clientCreateTime_);
            }
            if (this.score_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(25, this.score_);
            }
            if (this.totalScore_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(26, this.totalScore_);
            }
            if (this.realTotalScore_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(27, this.realTotalScore_);
            }
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(28, this.teamId_);
            }
            if (!this.comboInfo_.isEmpty()) {
                // A string costs its tag, a varint length and its UTF-8 bytes. For example, "abc"
                // in field 29 (tag 234, two bytes) gives 2 + 1 + 3 = 6.
                totalSize += CodedOutputStream.computeStringSize(29, getComboInfo());
            }
            if (!this.avgInfo_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(30, getAvgInfo());
            }
            if (this.uniqueId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(31, this.uniqueId_);
            }
            if (this.cadenceNowAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(32, this.cadenceNowAvg_);
            }
            if (this.lessonStatus_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(33, this.lessonStatus_);
            }
            if (this.type_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(34, this.type_);
            }
            // Cached so that later calls, including those made through computeMessageSize when an
            // item sits in a TaiRidingInfo list, skip the recount. The cache is right only while
            // the fields stay unchanged, which holds once the message is built.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Must write exactly the bytes getSerializedSize counted, in the same field-number order.
         * A caller that sized a buffer or a length prefix from that count would otherwise overflow
         * it or leave it short.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each field is written only when it differs from its default, mirroring the size
            // checks one by one; a zero field writes nothing and a reader gets zero back anyway.
            if (this.powerTwAvg_ != 0) {
                output.writeInt32(1, this.powerTwAvg_);
            }
            if (this.speedTwAvg_ != 0F) {
                output.writeFloat(2, this.speedTwAvg_);
            }
            if (this.resistanceTwAvg_ != 0) {
                output.writeInt32(3, this.resistanceTwAvg_);
            }
            if (this.resistanceTnAvg_ != 0) {
                output.writeInt64(4, this.resistanceTnAvg_);
            }
            if (this.resistanceTnMax_ != 0) {
                output.writeInt32(5, this.resistanceTnMax_);
            }
            if (this.cadenceTwAvg_ != 0) {
                output.writeInt32(6, this.cadenceTwAvg_);
            }
            if (this.cadenceTnAvg_ != 0) {
                output.writeInt64(7, this.cadenceTnAvg_);
            }
            if (this.cadenceTnMax_ != 0) {
                output.writeInt32(8, this.cadenceTnMax_);
            }
            if (this.powerTnAvg_ != 0) {
                output.writeInt64(9, this.powerTnAvg_);
            }
            if (this.powerTnMax_ != 0) {
                output.writeInt32(10, this.powerTnMax_);
            }
            if (this.energyCalorieTnSum_ != 0F) {
                output.writeFloat(11, this.energyCalorieTnSum_);
            }
            if (this.powerCalorieTnSum_ != 0F) {
                output.writeFloat(12, this.powerCalorieTnSum_);
            }
            if (this.heartRateCalorieTnSum_ != 0F) {
                output.writeFloat(13, this.heartRateCalorieTnSum_);
            }
            if (this.stage_ != 0) {
                output.writeInt64(14, this.stage_);
            }
            if (this.comboCount_ != 0) {
                output.writeInt64(15, this.comboCount_);
            }
            if (this.energyKjTnSum_ != 0F) {
                output.writeFloat(16, this.energyKjTnSum_);
            }
            if (this.speedTnAvg_ != 0F) {
                output.writeFloat(17, this.speedTnAvg_);
            }
            if (this.speedTnMax_ != 0F) {
                output.writeFloat(18, this.speedTnMax_);
            }
            if (this.distanceTnSum_ != 0F) {
                output.writeFloat(19, this.distanceTnSum_);
            }
            if (this.ts_ != 0) {
                output.writeInt32(20, this.ts_);
            }
            if (this.heartRateTwAvg_ != 0) {
                output.writeInt32(21, this.heartRateTwAvg_);
            }
            if (this.heartRateTnAvg_ != 0) {
                output.writeInt64(22, this.heartRateTnAvg_);
            }
            if (this.heartRateMax_ != 0) {
                output.writeInt32(23, this.heartRateMax_);
            }
            if (this.clientCreateTime_ != 0) {
                output.writeInt64(24, this.clientCreateTime_);
            }
            if (this.score_ != 0) {
                output.writeInt64(25, this.score_);
            }
            if (this.totalScore_ != 0) {
                output.writeInt64(26, this.totalScore_);
            }
            if (this.realTotalScore_ != 0) {
                output.writeInt64(27, this.realTotalScore_);
            }
            if (this.teamId_ != 0) {
                output.writeInt32(28, this.teamId_);
            }
            if (!this.comboInfo_.isEmpty()) {
                // writeString writes the tag, then the UTF-8 length as a varint, then the bytes,
                // which is the same three-part layout that computeStringSize counted.
                output.writeString(29, getComboInfo());
            }
            if (!this.avgInfo_.isEmpty()) {
                output.writeString(30, getAvgInfo());
            }
            if (this.uniqueId_ != 0) {
                output.writeInt64(31, this.uniqueId_);
            }
            if (this.cadenceNowAvg_ != 0) {
                output.writeInt64(32, this.cadenceNowAvg_);
            }
            if (this.lessonStatus_ != 0) {
                output.writeInt64(33, this.lessonStatus_);
            }
            if (this.type_ != 0) {
                output.writeInt64(34, this.type_);
            }
        }

        /**
         * The single entry point GeneratedMessageLite calls for every generic operation: making
         * instances and builders, freezing, merging or comparing through a visitor, returning the
         * parser and default instance, and reading fields from a stream.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // Returns a new all-default instance. The library uses it as the target for
                // parsing, and copyOnWrite uses it when a Builder detaches from an instance it has
                // already built.
                case NEW_MUTABLE_INSTANCE:
                    return new TaiRidingItemInfo();
                // No field is required, so this branch has no checks and gives the same answer for
                // every instance.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no lists or maps to freeze here, so nothing needs doing; the scalar
                // and string fields are already protected by the private setters.
                case MAKE_IMMUTABLE:
                    return null;
                // Returns an empty Builder; toBuilder then merges the current message into it.
                case NEW_BUILDER:
                    return new Builder();
                // Hands each field pair to the visitor as (set in this, this value, set in other,
                // other value), where "set" means non-default. The library's merge visitor takes
                // other's value whenever other's is set. For example, score 10 merged with other
                // score 0 stays 10, and with other score 25 becomes 25. copyOnWrite uses this same
                // branch to copy a built instance.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TaiRidingItemInfo other = (TaiRidingItemInfo) arg1;
                    this.powerTwAvg_ = visitor.visitInt(this.powerTwAvg_ != 0, this.powerTwAvg_, other.powerTwAvg_ != 0, other.powerTwAvg_);
                    this.speedTwAvg_ = visitor.visitFloat(this.speedTwAvg_ != 0F, this.speedTwAvg_, other.speedTwAvg_ != 0F, other.speedTwAvg_);
                    this.resistanceTwAvg_ = visitor.visitInt(this.resistanceTwAvg_ != 0, this.resistanceTwAvg_, other.resistanceTwAvg_ != 0, other.resistanceTwAvg_);
                    this.resistanceTnAvg_ = visitor.visitLong(this.resistanceTnAvg_ != 0, this.resistanceTnAvg_, other.resistanceTnAvg_ != 0, other.resistanceTnAvg_);
                    this.resistanceTnMax_ = visitor.visitInt(this.resistanceTnMax_ != 0, this.resistanceTnMax_, other.resistanceTnMax_ != 0, other.resistanceTnMax_);
                    this.cadenceTwAvg_ = visitor.visitInt(this.cadenceTwAvg_ != 0, this.cadenceTwAvg_, other.cadenceTwAvg_ != 0, other.cadenceTwAvg_);
                    this.cadenceTnAvg_ = visitor.visitLong(this.cadenceTnAvg_ != 0, this.cadenceTnAvg_, other.cadenceTnAvg_ != 0, other.cadenceTnAvg_);
                    this.cadenceTnMax_ = visitor.visitInt(this.cadenceTnMax_ != 0, this.cadenceTnMax_, other.cadenceTnMax_ != 0, other.cadenceTnMax_);
                    this.powerTnAvg_ = visitor.visitLong(this.powerTnAvg_ != 0, this.powerTnAvg_, other.powerTnAvg_ != 0, other.powerTnAvg_);
                    this.powerTnMax_ = visitor.visitInt(this.powerTnMax_ != 0, this.powerTnMax_, other.powerTnMax_ != 0, other.powerTnMax_);
                    this.energyCalorieTnSum_ = visitor.visitFloat(this.energyCalorieTnSum_ != 0F, this.energyCalorieTnSum_, other.energyCalorieTnSum_ != 0F, other.energyCalorieTnSum_);
                    this.powerCalorieTnSum_ = visitor.visitFloat(this.powerCalorieTnSum_ != 0F, this.powerCalorieTnSum_, other.powerCalorieTnSum_ != 0F, other.powerCalorieTnSum_);
                    this.heartRateCalorieTnSum_ = visitor.visitFloat(this.heartRateCalorieTnSum_ != 0F, this.heartRateCalorieTnSum_, other.heartRateCalorieTnSum_ != 0F, other.heartRateCalorieTnSum_);
                    this.stage_ = visitor.visitLong(this.stage_ != 0, this.stage_, other.stage_ != 0, other.stage_);
                    this.comboCount_ = visitor.visitLong(this.comboCount_ != 0, this.comboCount_, other.comboCount_ != 0, other.comboCount_);
                    this.energyKjTnSum_ = visitor.visitFloat(this.energyKjTnSum_ != 0F, this.energyKjTnSum_, other.energyKjTnSum_ != 0F, other.energyKjTnSum_);
                    this.speedTnAvg_ = visitor.visitFloat(this.speedTnAvg_ != 0F, this.speedTnAvg_, other.speedTnAvg_ != 0F, other.speedTnAvg_);
                    this.speedTnMax_ = visitor.visitFloat(this.speedTnMax_ != 0F, this.speedTnMax_, other.speedTnMax_ != 0F, other.speedTnMax_);
                    this.distanceTnSum_ = visitor.visitFloat(this.distanceTnSum_ != 0F, this.distanceTnSum_, other.distanceTnSum_ != 0F, other.distanceTnSum_);
                    this.ts_ = visitor.visitInt(this.ts_ != 0, this.ts_, other.ts_ != 0, other.ts_);
                    this.heartRateTwAvg_ = visitor.visitInt(this.heartRateTwAvg_ != 0, this.heartRateTwAvg_, other.heartRateTwAvg_ != 0, other.heartRateTwAvg_);
                    this.heartRateTnAvg_ = visitor.visitLong(this.heartRateTnAvg_ != 0, this.heartRateTnAvg_, other.heartRateTnAvg_ != 0, other.heartRateTnAvg_);
                    this.heartRateMax_ = visitor.visitInt(this.heartRateMax_ != 0, this.heartRateMax_, other.heartRateMax_ != 0, other.heartRateMax_);
                    this.clientCreateTime_ = visitor.visitLong(this.clientCreateTime_ != 0, this.clientCreateTime_, other.clientCreateTime_ != 0, other.clientCreateTime_);
                    this.score_ = visitor.visitLong(this.score_ != 0, this.score_, other.score_ != 0, other.score_);
                    this.totalScore_ = visitor.visitLong(this.totalScore_ != 0, this.totalScore_, other.totalScore_ != 0, other.totalScore_);
                    this.realTotalScore_ = visitor.visitLong(this.realTotalScore_ != 0, this.realTotalScore_, other.realTotalScore_ != 0, other.realTotalScore_);
                    this.teamId_ = visitor.visitInt(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    this.comboInfo_ = visitor.visitString(!this.comboInfo_.isEmpty(), this.comboInfo_, !other.comboInfo_.isEmpty(), other.comboInfo_);
                    this.avgInfo_ = visitor.visitString(!this.avgInfo_.isEmpty(), this.avgInfo_, !other.avgInfo_.isEmpty(), other.avgInfo_);
                    this.uniqueId_ = visitor.visitLong(this.uniqueId_ != 0, this.uniqueId_, other.uniqueId_ != 0, other.uniqueId_);
                    this.cadenceNowAvg_ = visitor.visitLong(this.cadenceNowAvg_ != 0, this.cadenceNowAvg_, other.cadenceNowAvg_ != 0, other.cadenceNowAvg_);
                    this.lessonStatus_ = visitor.visitLong(this.lessonStatus_ != 0, this.lessonStatus_, other.lessonStatus_ != 0, other.lessonStatus_);
                    this.type_ = visitor.visitLong(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Double-checked locking: the outer test skips the lock once PARSER exists, and
                // the inner test stops two threads that both saw null from each building a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TaiRidingItemInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Reads one tag at a time and assigns the matching field until the input ends. If
                // a field number repeats on the wire, the later value overwrites the earlier one.
                // Unknown fields are skipped rather than kept.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 when the input or the current pushed limit is
                            // exhausted, which is how the loop knows the message is complete.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8 is field 1 shifted left three bits with wire type 0
                                    // (varint), the form writeInt32 produces.
                                    this.powerTwAvg_ = input.readInt32();
                                } else if (tag == 21) {
                                    // Tag 21 is field 2 shifted left three bits (16) plus wire
                                    // type 5, fixed 32-bit, which readFloat takes as four
                                    // little-endian bytes.
                                    this.speedTwAvg_ = input.readFloat();
                                } else if (tag == 24) {
                                    this.resistanceTwAvg_ = input.readInt32();
                                } else if (tag == 32) {
                                    // Tag 32 is field 4 shifted left three bits (4 × 8) with wire
                                    // type 0; readInt64 reads the varint as a full signed 64-bit
                                    // value.
                                    this.resistanceTnAvg_ = input.readInt64();
                                } else if (tag == 40) {
                                    this.resistanceTnMax_ = input.readInt32();
                                } else if (tag == 48) {
                                    this.cadenceTwAvg_ = input.readInt32();
                                } else if (tag == 56) {
                                    this.cadenceTnAvg_ = input.readInt64();
                                } else if (tag == 64) {
                                    this.cadenceTnMax_ = input.readInt32();
                                } else if (tag == 72) {
                                    this.powerTnAvg_ = input.readInt64();
                                } else if (tag == 80) {
                                    this.powerTnMax_ = input.readInt32();
                                } else if (tag == 93) {
                                    // Tag 93 is field 11 times 8 (88) plus 5 for a fixed 32-bit
                                    // float.
                                    this.energyCalorieTnSum_ = input.readFloat();
                                } else if (tag == 101) {
                                    this.powerCalorieTnSum_ = input.readFloat();
                                } else if (tag == 109) {
                                    this.heartRateCalorieTnSum_ = input.readFloat();
                                } else if (tag == 112) {
                                    this.stage_ = input.readInt64();
                                } else if (tag == 120) {
                                    this.comboCount_ = input.readInt64();
                                } else if (tag == 133) {
                                    // Tag 133 is field 16 times 8 (128) plus 5. Because 133 is
                                    // over 127, the tag itself took two bytes on the wire.
                                    this.energyKjTnSum_ = input.readFloat();
                                } else if (tag == 141) {
                                    this.speedTnAvg_ = input.readFloat();
                                } else if (tag == 149) {
                                    this.speedTnMax_ = input.readFloat();
                                } else if (tag == 157) {
                                    this.distanceTnSum_ = input.readFloat();
                                } else if (tag == 160) {
                                    // Tag 160 is field 20 times 8 with wire type 0, so ts arrives
                                    // as a varint, as writeInt32 wrote it.
                                    this.ts_ = input.readInt32();
                                } else if (tag == 168) {
                                    this.heartRateTwAvg_ = input.readInt32();
                                } else if (tag == 176) {
                                    this.heartRateTnAvg_ = input.readInt64();
                                } else if (tag == 184) {
                                    this.heartRateMax_ = input.readInt32();
                                } else if (tag == 192) {
                                    this.clientCreateTime_ = input.readInt64();
                                } else if (tag == 200) {
                                    this.score_ = input.readInt64();
                                } else if (tag == 208) {
                                    this.totalScore_ = input.readInt64();
                                } else if (tag == 216) {
                                    this.realTotalScore_ = input.readInt64();
                                } else if (tag == 224) {
                                    this.teamId_ = input.readInt32();
                                } else if (tag == 234) {
                                    // Tag 234 is field 29 times 8 (232) plus wire type 2,
                                    // length-delimited. readStringRequireUtf8 throws
                                    // InvalidProtocolBufferException if the bytes are not valid
                                    // UTF-8, which ends the parse.
                                    this.comboInfo_ = input.readStringRequireUtf8();
                                } else if (tag == 242) {
                                    // Tag 242 is field 30 times 8 (240) plus 2, the same
                                    // length-delimited string form as comboInfo.
                                    this.avgInfo_ = input.readStringRequireUtf8();
                                } else if (tag == 248) {
                                    this.uniqueId_ = input.readInt64();
                                } else if (tag == 256) {
                                    this.cadenceNowAvg_ = input.readInt64();
                                } else if (tag == 264) {
                                    this.lessonStatus_ = input.readInt64();
                                } else if (tag == 272) {
                                    // Tag 272 is field 34 times 8 with wire type 0, the highest
                                    // tag this message knows.
                                    this.type_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // skipField returns false only for an end-group tag, which
                                    // ends this message. Any other unknown tag has its value
                                    // skipped and the loop goes on, so fields this class does not
                                    // declare are dropped.
                                    done = true;
                                }
                            } else {
                                // Tag 0 marks the end of input, so parsing stops with whatever
                                // fields were read so far.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in a RuntimeException because dynamicMethod cannot throw
                            // checked exceptions. The partly filled message is attached so that
                            // the library's parse entry can unwrap the cause and give it to
                            // parseFrom callers as InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // A plain I/O failure is turned into InvalidProtocolBufferException
                            // carrying only the original message text, then wrapped in the same
                            // way as a decoding error.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    // Any operation kind not handled above is refused.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Holds one mutable instance and forwards every getter to it. Each setter first calls
         * copyOnWrite, so once build() has handed that instance out, the next change goes to a
         * fresh copy instead.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaiRidingItemInfo, Builder> implements TaiRidingItemInfoOrBuilder {
            private Builder() {
                // The base constructor asks the default instance for a new mutable instance
                // through NEW_MUTABLE_INSTANCE, so setters never touch the shared default.
                super(TaiRidingItemInfo.DEFAULT_INSTANCE);
            }

            @Override

            public int getPowerTwAvg() {
                // Reads the current instance directly, with no copy, so the value reflects every
                // setter call made so far.
                return ((TaiRidingItemInfo) this.instance).getPowerTwAvg();
            }

            public Builder setPowerTwAvg(int value) {
                // If build() has already returned the current instance, copyOnWrite copies it into
                // a new one first. For example, after building with powerTwAvg 100, calling
                // setPowerTwAvg(120) leaves the built message at 100.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setPowerTwAvg(value);
                // Returns the same Builder so calls can be chained.
                return this;
            }

            public Builder clearPowerTwAvg() {
                // Also copies first, so clearing never changes a message already returned by
                // build().
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearPowerTwAvg();
                return this;
            }

            @Override

            public float getSpeedTwAvg() {
                return ((TaiRidingItemInfo) this.instance).getSpeedTwAvg();
            }

            public Builder setSpeedTwAvg(float value) {
                // Goes through the same float rule as the message: setting -0F or 0F leaves the
                // field absent from the encoding.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setSpeedTwAvg(value);
                return this;
            }

            public Builder clearSpeedTwAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearSpeedTwAvg();
                return this;
            }

            @Override

            public int getResistanceTwAvg() {
                return ((TaiRidingItemInfo) this.instance).getResistanceTwAvg();
            }

            public Builder setResistanceTwAvg(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setResistanceTwAvg(value);
                return this;
            }

            public Builder clearResistanceTwAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearResistanceTwAvg();
                return this;
            }

            @Override

            public long getResistanceTnAvg() {
                return ((TaiRidingItemInfo) this.instance).getResistanceTnAvg();
            }

            public Builder setResistanceTnAvg(long value) {
                // A negative long is legal here but costs ten varint bytes on the wire; 0 makes
                // the field absent.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setResistanceTnAvg(value);
                return this;
            }

            public Builder clearResistanceTnAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearResistanceTnAvg();
                return this;
            }

            @Override

            public int getResistanceTnMax() {
                return ((TaiRidingItemInfo) this.instance).getResistanceTnMax();
            }

            public Builder setResistanceTnMax(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setResistanceTnMax(value);
                return this;
            }

            public Builder clearResistanceTnMax() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearResistanceTnMax();
                return this;
            }

            @Override

            public int getCadenceTwAvg() {
                return ((TaiRidingItemInfo) this.instance).getCadenceTwAvg();
            }

            public Builder setCadenceTwAvg(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setCadenceTwAvg(value);
                return this;
            }

            public Builder clearCadenceTwAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearCadenceTwAvg();
                return this;
            }

            @Override

            public long getCadenceTnAvg() {
                return ((TaiRidingItemInfo) this.instance).getCadenceTnAvg();
            }

            public Builder setCadenceTnAvg(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setCadenceTnAvg(value);
                return this;
            }

            public Builder clearCadenceTnAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearCadenceTnAvg();
                return this;
            }

            @Override

            public int getCadenceTnMax() {
                return ((TaiRidingItemInfo) this.instance).getCadenceTnMax();
            }

            public Builder setCadenceTnMax(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setCadenceTnMax(value);
                return this;
            }

            public Builder clearCadenceTnMax() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearCadenceTnMax();
                return this;
            }

            @Override

            public long getPowerTnAvg() {
                return ((TaiRidingItemInfo) this.instance).getPowerTnAvg();
            }

            public Builder setPowerTnAvg(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setPowerTnAvg(value);
                return this;
            }

            public Builder clearPowerTnAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearPowerTnAvg();
                return this;
            }

            @Override

            public int getPowerTnMax() {
                return ((TaiRidingItemInfo) this.instance).getPowerTnMax();
            }

            public Builder setPowerTnMax(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setPowerTnMax(value);
                return this;
            }

            public Builder clearPowerTnMax() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearPowerTnMax();
                return this;
            }

            @Override

            public float getEnergyCalorieTnSum() {
                return ((TaiRidingItemInfo) this.instance).getEnergyCalorieTnSum();
            }

            public Builder setEnergyCalorieTnSum(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setEnergyCalorieTnSum(value);
                return this;
            }

            public Builder clearEnergyCalorieTnSum() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearEnergyCalorieTnSum();
                return this;
            }

            @Override

            public float getPowerCalorieTnSum() {
                return ((TaiRidingItemInfo) this.instance).getPowerCalorieTnSum();
            }

            public Builder setPowerCalorieTnSum(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setPowerCalorieTnSum(value);
                return this;
            }

            public Builder clearPowerCalorieTnSum() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearPowerCalorieTnSum();
                return this;
            }

            @Override

            public float getHeartRateCalorieTnSum() {
                return ((TaiRidingItemInfo) this.instance).getHeartRateCalorieTnSum();
            }

            public Builder setHeartRateCalorieTnSum(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setHeartRateCalorieTnSum(value);
                return this;
            }

            public Builder clearHeartRateCalorieTnSum() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearHeartRateCalorieTnSum();
                return this;
            }

            @Override

            public long getStage() {
                return ((TaiRidingItemInfo) this.instance).getStage();
            }

            public Builder setStage(long value) {
                // Stage is a long here; TaiRidingInfo keeps its own separate stage field, and
                // nothing in either class copies one to the other.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setStage(value);
                return this;
            }

            public Builder clearStage() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearStage();
                return this;
            }

            @Override

            public long getComboCount() {
                return ((TaiRidingItemInfo) this.instance).getComboCount();
            }

            public Builder setComboCount(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setComboCount(value);
                return this;
            }

            public Builder clearComboCount() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearComboCount();
                return this;
            }

            @Override

            public float getEnergyKjTnSum() {
                return ((TaiRidingItemInfo) this.instance).getEnergyKjTnSum();
            }

            public Builder setEnergyKjTnSum(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setEnergyKjTnSum(value);
                return this;
            }

            public Builder clearEnergyKjTnSum() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearEnergyKjTnSum();
                return this;
            }

            @Override

            public float getSpeedTnAvg() {
                return ((TaiRidingItemInfo) this.instance).getSpeedTnAvg();
            }

            public Builder setSpeedTnAvg(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setSpeedTnAvg(value);
                return this;
            }

            public Builder clearSpeedTnAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearSpeedTnAvg();
                return this;
            }

            @Override

            public float getSpeedTnMax() {
                return ((TaiRidingItemInfo) this.instance).getSpeedTnMax();
            }

            public Builder setSpeedTnMax(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setSpeedTnMax(value);
                return this;
            }

            public Builder clearSpeedTnMax() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearSpeedTnMax();
                return this;
            }

            @Override

            public float getDistanceTnSum() {
                return ((TaiRidingItemInfo) this.instance).getDistanceTnSum();
            }

            public Builder setDistanceTnSum(float value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setDistanceTnSum(value);
                return this;
            }

            public Builder clearDistanceTnSum() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearDistanceTnSum();
                return this;
            }

            @Override

            public int getTs() {
                return ((TaiRidingItemInfo) this.instance).getTs();
            }

            public Builder setTs(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setTs(value);
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearTs();
                return this;
            }

            @Override

            public int getHeartRateTwAvg() {
                return ((TaiRidingItemInfo) this.instance).getHeartRateTwAvg();
            }

            public Builder setHeartRateTwAvg(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setHeartRateTwAvg(value);
                return this;
            }

            public Builder clearHeartRateTwAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearHeartRateTwAvg();
                return this;
            }

            @Override

            public long getHeartRateTnAvg() {
                return ((TaiRidingItemInfo) this.instance).getHeartRateTnAvg();
            }

            public Builder setHeartRateTnAvg(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setHeartRateTnAvg(value);
                return this;
            }

            public Builder clearHeartRateTnAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearHeartRateTnAvg();
                return this;
            }

            @Override

            public int getHeartRateMax() {
                return ((TaiRidingItemInfo) this.instance).getHeartRateMax();
            }

            public Builder setHeartRateMax(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setHeartRateMax(value);
                return this;
            }

            public Builder clearHeartRateMax() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearHeartRateMax();
                return this;
            }

            @Override

            public long getClientCreateTime() {
                return ((TaiRidingItemInfo) this.instance).getClientCreateTime();
            }

            public Builder setClientCreateTime(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setClientCreateTime(value);
                return this;
            }

            public Builder clearClientCreateTime() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearClientCreateTime();
                return this;
            }

            @Override

            public long getScore() {
                return ((TaiRidingItemInfo) this.instance).getScore();
            }

            public Builder setScore(long value) {
                // Setting 0 is the same as clearScore: the reader cannot tell a zero score from a
                // score that was never sent.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setScore(value);
                return this;
            }

            public Builder clearScore() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearScore();
                return this;
            }

            @Override

            public long getTotalScore() {
                return ((TaiRidingItemInfo) this.instance).getTotalScore();
            }

            public Builder setTotalScore(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setTotalScore(value);
                return this;
            }

            public Builder clearTotalScore() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearTotalScore();
                return this;
            }

            @Override

            public long getRealTotalScore() {
                return ((TaiRidingItemInfo) this.instance).getRealTotalScore();
            }

            public Builder setRealTotalScore(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setRealTotalScore(value);
                return this;
            }

            public Builder clearRealTotalScore() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearRealTotalScore();
                return this;
            }

            @Override

            public int getTeamId() {
                return ((TaiRidingItemInfo) this.instance).getTeamId();
            }

            public Builder setTeamId(int value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearTeamId();
                return this;
            }

            @Override

            public String getComboInfo() {
                return ((TaiRidingItemInfo) this.instance).getComboInfo();
            }

            public Builder setComboInfo(String value) {
                // copyOnWrite runs before the null check inside the message setter, so
                // setComboInfo(null) still detaches the Builder from a built instance, then throws
                // NullPointerException with the field left unchanged.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setComboInfo(value);
                return this;
            }

            public Builder clearComboInfo() {
                // Resets the text to "", which also resets the byte view returned by
                // getComboInfoBytes.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearComboInfo();
                return this;
            }

            @Override

            public ByteString getComboInfoBytes() {
                return ((TaiRidingItemInfo) this.instance).getComboInfoBytes();
            }

            public Builder setComboInfoBytes(ByteString value) {
                // Invalid UTF-8 raises IllegalArgumentException from the message setter after
                // copyOnWrite, leaving the old text in place.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setComboInfoBytes(value);
                return this;
            }

            @Override

            public String getAvgInfo() {
                return ((TaiRidingItemInfo) this.instance).getAvgInfo();
            }

            public Builder setAvgInfo(String value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setAvgInfo(value);
                return this;
            }

            public Builder clearAvgInfo() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearAvgInfo();
                return this;
            }

            @Override

            public ByteString getAvgInfoBytes() {
                return ((TaiRidingItemInfo) this.instance).getAvgInfoBytes();
            }

            public Builder setAvgInfoBytes(ByteString value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setAvgInfoBytes(value);
                return this;
            }

            @Override

            public long getUniqueId() {
                return ((TaiRidingItemInfo) this.instance).getUniqueId();
            }

            public Builder setUniqueId(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setUniqueId(value);
                return this;
            }

            public Builder clearUniqueId() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearUniqueId();
                return this;
            }

            @Override

            public long getCadenceNowAvg() {
                return ((TaiRidingItemInfo) this.instance).getCadenceNowAvg();
            }

            public Builder setCadenceNowAvg(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setCadenceNowAvg(value);
                return this;
            }

            public Builder clearCadenceNowAvg() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearCadenceNowAvg();
                return this;
            }

            @Override

            public long getLessonStatus() {
                return ((TaiRidingItemInfo) this.instance).getLessonStatus();
            }

            public Builder setLessonStatus(long value) {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setLessonStatus(value);
                return this;
            }

            public Builder clearLessonStatus() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearLessonStatus();
                return this;
            }

            @Override

            public long getType() {
                return ((TaiRidingItemInfo) this.instance).getType();
            }

            public Builder setType(long value) {
                // type is stored as an int64 like the other long fields; setting 0 drops it from
                // the encoding.
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TaiRidingItemInfo) this.instance).clearType();
                return this;
            }
        }

        static {
            // Runs once at class initialisation: the all-default instance is stored first and then
            // frozen. makeImmutable reaches the MAKE_IMMUTABLE branch, which has nothing to freeze
            // for this class.
            TaiRidingItemInfo defaultInstance = new TaiRidingItemInfo();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TaiRidingInfo and its Builder.
     */
    public interface TaiRidingInfoOrBuilder extends MessageLiteOrBuilder {

        /**
         * Like every field in this read view, 0 here means the value is absent, since proto3
         * cannot mark a zero as having been set.
         */
        long getLessonId();

        long getSubjectId();

        String getUserId();

        ByteString getUserIdBytes();

        int getLessonType();

        long getStage();

        /**
         * Elements come back in the order they were added or read from the wire.
         */
        List<TaiRidingItemInfo> getDataList();

        /**
         * An index outside 0 to getDataCount() - 1 throws IndexOutOfBoundsException from the list.
         */
        TaiRidingItemInfo getData(int index);

        int getDataCount();

        long getCreateTime();

        boolean getNeedlessScore();
    }

    /**
     * Sent as TypeRiding by the riding push products: the ride's ids and its riding reports.
     */
    public static final class TaiRidingInfo extends GeneratedMessageLite<TaiRidingInfo, TaiRidingInfo.Builder> implements TaiRidingInfoOrBuilder {

        /**
         * Field numbers 1 to 8; every number here is small enough for a one-byte tag, including
         * the length-delimited ones.
         */
        public static final int LESSONID_FIELD_NUMBER = 1;
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 3;
        public static final int LESSONTYPE_FIELD_NUMBER = 4;
        public static final int STAGE_FIELD_NUMBER = 5;
        /**
         * Field 6 is repeated: each element is written as its own tag, length and body, and each
         * one read is appended.
         */
        public static final int DATA_FIELD_NUMBER = 6;
        public static final int CREATETIME_FIELD_NUMBER = 7;
        public static final int NEEDLESSSCORE_FIELD_NUMBER = 8;
        private static final TaiRidingInfo DEFAULT_INSTANCE;
        private static volatile Parser<TaiRidingInfo> PARSER;
        private long lessonId_;
        private long subjectId_;
        private String userId_ = "";
        private int lessonType_;
        private long stage_;
        /**
         * Starts as the library's shared empty list, which cannot be modified, so the first add in
         * the setters or the parser must replace it with a mutable copy.
         */
        private Internal.ProtobufList<TaiRidingItemInfo> data_ = emptyProtobufList();
        private long createTime_;
        private boolean needlessScore_;

        private TaiRidingInfo() {
        }

        public static TaiRidingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiRidingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiRidingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiRidingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiRidingInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiRidingInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiRidingInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaiRidingInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TaiRidingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaiRidingInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getLessonId() {
            return this.lessonId_;
        }

        private void setLessonId(long value) {
            this.lessonId_ = value;
        }

        private void clearLessonId() {
            this.lessonId_ = 0L;
        }

        @Override
        public long getSubjectId() {
            return this.subjectId_;
        }

        private void setSubjectId(long value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0L;
        }

        @Override
        public String getUserId() {
            return this.userId_;
        }

        /**
         * Null is refused because isEmpty() is called on this field without a check in size, write
         * and merge code.
         */
        private void setUserId(String value) {
            Objects.requireNonNull(value);
            this.userId_ = value;
        }

        private void clearUserId() {
            // Takes "" from the frozen default instance, so the field goes back to absent.
            this.userId_ = getDefaultInstance().getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            // Encodes fresh on each call; the stored form is the decoded String.
            return ByteString.copyFromUtf8(this.userId_);
        }

        private void setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException on invalid UTF-8 before the field is assigned.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        @Override
        public int getLessonType() {
            return this.lessonType_;
        }

        private void setLessonType(int value) {
            this.lessonType_ = value;
        }

        private void clearLessonType() {
            this.lessonType_ = 0;
        }

        @Override
        public long getStage() {
            return this.stage_;
        }

        private void setStage(long value) {
            this.stage_ = value;
        }

        private void clearStage() {
            this.stage_ = 0L;
        }

        @Override
        public List<TaiRidingItemInfo> getDataList() {
            // Returns the internal list itself. Once the message is built, MAKE_IMMUTABLE has
            // frozen it, so an add through this view fails instead of changing the message.
            return this.data_;
        }

        @Override
        public int getDataCount() {
            // The same count the size and write loops use.
            return this.data_.size();
        }

        @Override
        public TaiRidingItemInfo getData(int index) {
            return this.data_.get(index);
        }

        /**
         * A list shared with a built message is frozen; it is copied before the first change.
         */
        private void ensureDataIsMutable() {
            if (!this.data_.isModifiable()) {
                this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
            }
        }

        private void addData(TaiRidingItemInfo value) {
            // A null element is refused before the list is touched, since the write loop would
            // hand each element to writeMessage.
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.add(value);
        }

        private void addAllData(Iterable<? extends TaiRidingItemInfo> values) {
            // Appends in the iteration order of values after making the list mutable; earlier
            // elements stay in front.
            ensureDataIsMutable();
            AbstractMessageLite.addAll(values, this.data_);
        }

        private void clearData() {
            // Swaps in the shared empty list instead of clearing in place, because the current
            // list may belong to a message already built and must not change under it.
            this.data_ = emptyProtobufList();
        }

        @Override
        public long getCreateTime() {
            return this.createTime_;
        }

        private void setCreateTime(long value) {
            this.createTime_ = value;
        }

        private void clearCreateTime() {
            this.createTime_ = 0L;
        }

        @Override
        public boolean getNeedlessScore() {
            return this.needlessScore_;
        }

        private void setNeedlessScore(boolean value) {
            this.needlessScore_ = value;
        }

        private void clearNeedlessScore() {
            this.needlessScore_ = false;
        }

        @Override
        public int getSerializedSize() {
            // -1 means no size has been cached yet; a cached value stays valid only while the
            // fields and list stay unchanged.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.lessonId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.lessonId_);
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.subjectId_);
            }
            if (!this.userId_.isEmpty()) {
                // For example, a userId of "u1" adds 1 tag byte, 1 length byte and 2 text bytes,
                // which is 4.
                totalSize += CodedOutputStream.computeStringSize(3, getUserId());
            }
            if (this.lessonType_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(4, this.lessonType_);
            }
            if (this.stage_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(5, this.stage_);
            }
            // Each element adds its tag, a varint of its own size and that size. An item with only
            // powerTwAvg 150 is 3 bytes, so it adds 1 + 1 + 3 = 5. An all-default item still adds
            // 2, so it survives a round trip as an element. An empty list adds nothing.
            for (int i = 0; i < this.data_.size(); i++) {
                totalSize += CodedOutputStream.computeMessageSize(6, this.data_.get(i));
            }
            if (this.createTime_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(7, this.createTime_);
            }
            // A true bool costs its tag plus one byte, 2 in all; false is the default and is left
            // out.
            if (this.needlessScore_ != false) {
                totalSize += CodedOutputStream.computeBoolSize(8, this.needlessScore_);
            }
            // Cached after the item sizes are summed; each item also caches its own size, so a
            // later writeTo reuses both.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order, with the repeated field 6 written in the middle
            // between stage and createTime, matching the order of the size sum.
            if (this.lessonId_ != 0) {
                output.writeInt64(1, this.lessonId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(2, this.subjectId_);
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(3, getUserId());
            }
            if (this.lessonType_ != 0) {
                output.writeInt32(4, this.lessonType_);
            }
            if (this.stage_ != 0) {
                output.writeInt64(5, this.stage_);
            }
            for (int i = 0; i < this.data_.size(); i++) {
                // writeMessage writes the tag, then the item's getSerializedSize as a length, then
                // calls the item's own writeTo, so each item's size and write logic must stay in
                // step.
                output.writeMessage(6, this.data_.get(i));
            }
            if (this.createTime_ != 0) {
                output.writeInt64(7, this.createTime_);
            }
            if (this.needlessScore_ != false) {
                output.writeBool(8, this.needlessScore_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TaiRidingInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the item list so the built message cannot grow; later Builder
                    // changes go to a copied list through ensureDataIsMutable.
                    this.data_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TaiRidingInfo other = (TaiRidingInfo) arg1;
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    // The string pair counts as set when non-empty, so merging from a message with
                    // an empty userId keeps this one's value.
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.lessonType_ = visitor.visitInt(this.lessonType_ != 0, this.lessonType_, other.lessonType_ != 0, other.lessonType_);
                    this.stage_ = visitor.visitLong(this.stage_ != 0, this.stage_, other.stage_ != 0, other.stage_);
                    // The library's merge visitor appends other's elements after this list's. For
                    // example, [a] merged with [b, c] gives [a, b, c], so merging twice duplicates
                    // elements.
                    this.data_ = visitor.visitList(this.data_, other.data_);
                    this.createTime_ = visitor.visitLong(this.createTime_ != 0, this.createTime_, other.createTime_ != 0, other.createTime_);
                    // A true in other wins; a false in other never overwrites, since false counts
                    // as unset.
                    this.needlessScore_ = visitor.visitBoolean(this.needlessScore_ != false, this.needlessScore_, other.needlessScore_ != false, other.needlessScore_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TaiRidingInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8 is field 1 with wire type 0; 16 below is field 2 the
                                    // same way.
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.subjectId_ = input.readInt64();
                                } else if (tag == 26) {
                                    // Tag 26 is field 3 times 8 plus 2, length-delimited; invalid
                                    // UTF-8 ends the parse with InvalidProtocolBufferException.
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    this.lessonType_ = input.readInt32();
                                } else if (tag == 40) {
                                    this.stage_ = input.readInt64();
                                } else if (tag == 50) {
                                    // A fresh instance starts with the frozen empty list, so the
                                    // first element read triggers a mutable copy; later elements
                                    // reuse it.
                                    if (!this.data_.isModifiable()) {
                                        this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
                                    }
                                    // Tag 50 is field 6 times 8 plus 2. readMessage reads a
                                    // length, limits the stream to it and parses one
                                    // TaiRidingItemInfo inside that limit, so fields of an item
                                    // cannot spill into the outer message.
                                    this.data_.add(input.readMessage(TaiRidingItemInfo.parser(), extensionRegistry));
                                } else if (tag == 56) {
                                    // Tag 56 is field 7 times 8 with wire type 0.
                                    this.createTime_ = input.readInt64();
                                } else if (tag == 64) {
                                    // Tag 64 is field 8 times 8 with wire type 0; any non-zero
                                    // varint reads as true.
                                    this.needlessScore_ = input.readBool();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Getters forward to the current instance; every change runs copyOnWrite first, so a
         * message already built keeps its own fields and list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaiRidingInfo, Builder> implements TaiRidingInfoOrBuilder {
            private Builder() {
                // The base constructor takes a new mutable instance from this default, whose list
                // is still the frozen empty one until the first add.
                super(TaiRidingInfo.DEFAULT_INSTANCE);
            }

            @Override

            public long getLessonId() {
                return ((TaiRidingInfo) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearLessonId();
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((TaiRidingInfo) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearSubjectId();
                return this;
            }

            @Override

            public String getUserId() {
                return ((TaiRidingInfo) this.instance).getUserId();
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearUserId();
                return this;
            }

            @Override

            public ByteString getUserIdBytes() {
                return ((TaiRidingInfo) this.instance).getUserIdBytes();
            }

            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override

            public int getLessonType() {
                return ((TaiRidingInfo) this.instance).getLessonType();
            }

            public Builder setLessonType(int value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setLessonType(value);
                return this;
            }

            public Builder clearLessonType() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearLessonType();
                return this;
            }

            @Override

            public long getStage() {
                return ((TaiRidingInfo) this.instance).getStage();
            }

            public Builder setStage(long value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setStage(value);
                return this;
            }

            public Builder clearStage() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearStage();
                return this;
            }

            @Override

            public List<TaiRidingItemInfo> getDataList() {
                // Wraps the list so a caller cannot add to it directly and skip copyOnWrite; all
                // changes must go through addData, addAllData or clearData.
                return Collections.unmodifiableList(((TaiRidingInfo) this.instance).getDataList());
            }

            @Override

            public int getDataCount() {
                return ((TaiRidingInfo) this.instance).getDataCount();
            }

            @Override

            public TaiRidingItemInfo getData(int index) {
                return ((TaiRidingInfo) this.instance).getData(index);
            }

            public Builder addData(TaiRidingItemInfo value) {
                // After copyOnWrite, the message's addData copies the list if it is frozen, so an
                // element added here never appears in a message built earlier.
                copyOnWrite();
                ((TaiRidingInfo) this.instance).addData(value);
                return this;
            }

            public Builder addAllData(Iterable<? extends TaiRidingItemInfo> values) {
                // Elements are appended in iteration order after any already present; to replace
                // the list, call clearData first.
                copyOnWrite();
                ((TaiRidingInfo) this.instance).addAllData(values);
                return this;
            }

            public Builder clearData() {
                // Leaves the list empty, so getDataCount becomes 0 and field 6 writes nothing.
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearData();
                return this;
            }

            @Override

            public long getCreateTime() {
                return ((TaiRidingInfo) this.instance).getCreateTime();
            }

            public Builder setCreateTime(long value) {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setCreateTime(value);
                return this;
            }

            public Builder clearCreateTime() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearCreateTime();
                return this;
            }

            @Override

            public boolean getNeedlessScore() {
                return ((TaiRidingInfo) this.instance).getNeedlessScore();
            }

            public Builder setNeedlessScore(boolean value) {
                // Setting false is the same as clearNeedlessScore, since false is the default and
                // is not sent.
                copyOnWrite();
                ((TaiRidingInfo) this.instance).setNeedlessScore(value);
                return this;
            }

            public Builder clearNeedlessScore() {
                copyOnWrite();
                ((TaiRidingInfo) this.instance).clearNeedlessScore();
                return this;
            }
        }

        static {
            // Freezing the default instance also freezes its empty list, so no caller can add
            // items to the shared default.
            TaiRidingInfo defaultInstance = new TaiRidingInfo();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TaiSettlementResp and its Builder.
     */
    public interface TaiSettlementRespOrBuilder extends MessageLiteOrBuilder {

        /**
         * 0 means absent here, as in the other messages.
         */
        long getLessonId();

        long getSubjectId();
    }

    /**
     * Pushed as TypeSettlementResp once the server has settled a ride.
     */
    public static final class TaiSettlementResp extends GeneratedMessageLite<TaiSettlementResp, TaiSettlementResp.Builder> implements TaiSettlementRespOrBuilder {

        /**
         * Two int64 fields, so the only tags this message reads are 8 and 16.
         */
        public static final int LESSONID_FIELD_NUMBER = 1;
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        private static final TaiSettlementResp DEFAULT_INSTANCE;
        private static volatile Parser<TaiSettlementResp> PARSER;
        /**
         * Both ids default to 0, so an empty payload parses to lessonId 0 and subjectId 0.
         */
        private long lessonId_;
        private long subjectId_;

        private TaiSettlementResp() {
        }

        public static TaiSettlementResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiSettlementResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiSettlementResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiSettlementResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiSettlementResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiSettlementResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiSettlementResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiSettlementResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiSettlementResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiSettlementResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaiSettlementResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TaiSettlementResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaiSettlementResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getLessonId() {
            return this.lessonId_;
        }

        private void setLessonId(long value) {
            // Private, like every setter: only the Builder changes these ids, after copyOnWrite.
            this.lessonId_ = value;
        }

        private void clearLessonId() {
            this.lessonId_ = 0L;
        }

        @Override
        public long getSubjectId() {
            return this.subjectId_;
        }

        private void setSubjectId(long value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            // For example, lessonId 300 costs 1 tag byte plus 2 varint bytes, 3 in all; if
            // subjectId is 0 it adds nothing and the whole message is 3 bytes.
            if (this.lessonId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.lessonId_);
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.subjectId_);
            }
            // With both ids at 0, the cached size is 0 and writeTo sends nothing.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes lessonId before subjectId, in the same order the size was summed.
            if (this.lessonId_ != 0) {
                output.writeInt64(1, this.lessonId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(2, this.subjectId_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TaiSettlementResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Two longs and nothing to freeze, so this branch does no work.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TaiSettlementResp other = (TaiSettlementResp) arg1;
                    // A non-zero id in other replaces this one's, while an id of 0 in other leaves
                    // this one as it is.
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TaiSettlementResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8 is field 1 with wire type 0.
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 times 8 with wire type 0.
                                    this.subjectId_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Only an end-group tag stops the loop here; other unknown
                                    // tags are skipped and reading goes on.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The only setters are for the two ids; each copies the instance first if it was already
         * built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaiSettlementResp, Builder> implements TaiSettlementRespOrBuilder {
            private Builder() {
                super(TaiSettlementResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getLessonId() {
                return ((TaiSettlementResp) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                // A negative id is stored as given and costs ten varint bytes on the wire.
                copyOnWrite();
                ((TaiSettlementResp) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((TaiSettlementResp) this.instance).clearLessonId();
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((TaiSettlementResp) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((TaiSettlementResp) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((TaiSettlementResp) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Builds and freezes the shared all-zero response once at class initialisation.
            TaiSettlementResp defaultInstance = new TaiSettlementResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ErrorResp and its Builder.
     */
    public interface ErrorRespOrBuilder extends MessageLiteOrBuilder {

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Pushed as TypeErrorMsg when the server refuses a request; msg is shown to the user.
     */
    public static final class ErrorResp extends GeneratedMessageLite<ErrorResp, ErrorResp.Builder> implements ErrorRespOrBuilder {

        public static final int MSG_FIELD_NUMBER = 1;
        private static final ErrorResp DEFAULT_INSTANCE;
        private static volatile Parser<ErrorResp> PARSER;
        /**
         * Starts as "" so the isEmpty() checks in size, write and merge code never see null.
         */
        private String msg_ = "";

        private ErrorResp() {
        }

        public static ErrorResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ErrorResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ErrorResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ErrorResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ErrorResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ErrorResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ErrorResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ErrorResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getMsg() {
            return this.msg_;
        }

        private void setMsg(String value) {
            // Refuses null with NullPointerException before the field changes.
            Objects.requireNonNull(value);
            this.msg_ = value;
        }

        private void clearMsg() {
            // Restores "" from the frozen default instance, which drops field 1 from the encoding.
            this.msg_ = getDefaultInstance().getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            // Re-encodes the stored text as UTF-8 on each call.
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsgBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, leaving the old
            // text in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (!this.msg_.isEmpty()) {
                // For example, msg "no" costs 1 tag byte, 1 length byte and 2 text bytes, 4 in
                // all; an empty msg costs nothing.
                totalSize += CodedOutputStream.computeStringSize(1, getMsg());
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.msg_.isEmpty()) {
                // Writes the tag, the length and the UTF-8 bytes, matching the count above.
                output.writeString(1, getMsg());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ErrorResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ErrorResp other = (ErrorResp) arg1;
                    // A non-empty msg in other replaces this one; an empty msg in other keeps this
                    // one.
                    this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ErrorResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // Tag 10 is field 1 times 8 plus 2, length-delimited; bytes
                                    // that are not valid UTF-8 end the parse with an exception.
                                    this.msg_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Has setMsg, setMsgBytes and clearMsg; clearMsg resets both the text and the byte view.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ErrorResp, Builder> implements ErrorRespOrBuilder {
            private Builder() {
                super(ErrorResp.DEFAULT_INSTANCE);
            }

            @Override

            public String getMsg() {
                return ((ErrorResp) this.instance).getMsg();
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                ((ErrorResp) this.instance).setMsg(value);
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((ErrorResp) this.instance).clearMsg();
                return this;
            }

            @Override

            public ByteString getMsgBytes() {
                return ((ErrorResp) this.instance).getMsgBytes();
            }

            public Builder setMsgBytes(ByteString value) {
                // copyOnWrite runs before the UTF-8 check, so a rejected call still detaches the
                // Builder from a built message without changing msg.
                copyOnWrite();
                ((ErrorResp) this.instance).setMsgBytes(value);
                return this;
            }
        }

        static {
            ErrorResp defaultInstance = new ErrorResp();
            DEFAULT_INSTANCE = defaultInstance;
            // The frozen default carries msg "", so getMsg on it returns the empty string.
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TaiInviteRidingResp and its Builder.
     */
    public interface TaiInviteRidingRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed as TypeInviteRiding; the app reads none of its fields.
     */
    public static final class TaiInviteRidingResp extends GeneratedMessageLite<TaiInviteRidingResp, TaiInviteRidingResp.Builder> implements TaiInviteRidingRespOrBuilder {

        /**
         * With no fields, this default instance is equal in content to every instance the parser
         * returns.
         */
        private static final TaiInviteRidingResp DEFAULT_INSTANCE;
        private static volatile Parser<TaiInviteRidingResp> PARSER;

        private TaiInviteRidingResp() {
        }

        public static TaiInviteRidingResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiInviteRidingResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiInviteRidingResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiInviteRidingResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiInviteRidingResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiInviteRidingResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiInviteRidingResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiInviteRidingResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiInviteRidingResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiInviteRidingResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaiInviteRidingResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TaiInviteRidingResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaiInviteRidingResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Always 0: there are no fields to count, so the first call caches 0 and later calls
            // return it.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes nothing, matching the size of 0; an encoded TaiInviteRidingResp is an empty byte
         * sequence.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TaiInviteRidingResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No fields and no lists, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TaiInviteRidingResp other = (TaiInviteRidingResp) arg1;
                    // No fields to hand to the visitor, so merging or copying leaves the instance
                    // as it is.
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TaiInviteRidingResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Every tag that is not 0 is skipped, so any payload the server sends
                            // is read through and discarded. The loop stops at the end of input,
                            // or when skipField returns false on an end-group tag.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            // Reached at tag 0 or when skipField reports an end-group tag.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Decoding errors, such as a truncated field, are wrapped with the
                            // empty message attached, the same way as in the other messages.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * No setters exist, so build() always yields an empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaiInviteRidingResp, Builder> implements TaiInviteRidingRespOrBuilder {
            private Builder() {
                super(TaiInviteRidingResp.DEFAULT_INSTANCE);
            }
        }

        static {
            TaiInviteRidingResp defaultInstance = new TaiInviteRidingResp();
            DEFAULT_INSTANCE = defaultInstance;
            // Freezes the single empty default at class initialisation.
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TaiRidingResp and its Builder.
     */
    public interface TaiRidingRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed as TypeRidingResp; the app reads none of its fields.
     */
    public static final class TaiRidingResp extends GeneratedMessageLite<TaiRidingResp, TaiRidingResp.Builder> implements TaiRidingRespOrBuilder {

        /**
         * Shared, frozen and empty; there is no field to set on any instance.
         */
        private static final TaiRidingResp DEFAULT_INSTANCE;
        private static volatile Parser<TaiRidingResp> PARSER;

        private TaiRidingResp() {
        }

        public static TaiRidingResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiRidingResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiRidingResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaiRidingResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaiRidingResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiRidingResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaiRidingResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaiRidingResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaiRidingResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TaiRidingResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaiRidingResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Always caches and returns 0, since there is no field to size.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes no bytes, so the serialized form is always empty.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TaiRidingResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TaiRidingResp other = (TaiRidingResp) arg1;
                    // Nothing to visit: the merge and copy paths leave the instance unchanged.
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TaiRidingResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Skips each incoming field in turn, so a TaiRidingResp payload
                            // carrying any fields parses without error and keeps none of them.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // A malformed payload still fails here, even though no field would be
                            // kept, because skipField must decode each field's length to move past
                            // it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A Builder with no setters; newBuilder().build() and getDefaultInstance() describe the
         * same empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaiRidingResp, Builder> implements TaiRidingRespOrBuilder {
            private Builder() {
                super(TaiRidingResp.DEFAULT_INSTANCE);
            }
        }

        static {
            TaiRidingResp defaultInstance = new TaiRidingResp();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen at class initialisation like the other defaults.
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by HighFiveResp and its Builder.
     */
    public interface HighFiveRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed as TypeHighFive; the app reads none of its fields.
     */
    public static final class HighFiveResp extends GeneratedMessageLite<HighFiveResp, HighFiveResp.Builder> implements HighFiveRespOrBuilder {

        /**
         * No fields: every instance has the same, empty content.
         */
        private static final HighFiveResp DEFAULT_INSTANCE;
        private static volatile Parser<HighFiveResp> PARSER;

        private HighFiveResp() {
        }

        public static HighFiveResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HighFiveResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HighFiveResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HighFiveResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HighFiveResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HighFiveResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HighFiveResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HighFiveResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HighFiveResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HighFiveResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HighFiveResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static HighFiveResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HighFiveResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Caches 0 on the first call; there is nothing else to compute.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Nothing to write, so the encoding is zero bytes long.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HighFiveResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    HighFiveResp other = (HighFiveResp) arg1;
                    // Merging another HighFiveResp has no effect, since there are no fields to
                    // copy.
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (HighFiveResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Reads and discards every field until the input ends, so only the
                            // arrival of the message carries meaning.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // An I/O failure while skipping still becomes an
                            // InvalidProtocolBufferException, wrapped for the library's parse
                            // entry to unwrap.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Has no setters, so every built HighFiveResp encodes to zero bytes.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<HighFiveResp, Builder> implements HighFiveRespOrBuilder {
            private Builder() {
                super(HighFiveResp.DEFAULT_INSTANCE);
            }
        }

        static {
            HighFiveResp defaultInstance = new HighFiveResp();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen once at class initialisation.
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by FollowRemindLessonStartResp and its Builder.
     */
    public interface FollowRemindLessonStartRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed as TypeFollowRemindLessonStart; the app reads none of its fields.
     */
    public static final class FollowRemindLessonStartResp extends GeneratedMessageLite<FollowRemindLessonStartResp, FollowRemindLessonStartResp.Builder> implements FollowRemindLessonStartRespOrBuilder {

        /**
         * Shared, frozen default; since the message has no fields, it is all this type can hold.
         */
        private static final FollowRemindLessonStartResp DEFAULT_INSTANCE;
        private static volatile Parser<FollowRemindLessonStartResp> PARSER;

        private FollowRemindLessonStartResp() {
        }

        public static FollowRemindLessonStartResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowRemindLessonStartResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowRemindLessonStartResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowRemindLessonStartResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowRemindLessonStartResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRemindLessonStartResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowRemindLessonStartResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRemindLessonStartResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowRemindLessonStartResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRemindLessonStartResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowRemindLessonStartResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static FollowRemindLessonStartResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowRemindLessonStartResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // No fields to count, so 0 is stored and returned.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes nothing, which matches the cached size of 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowRemindLessonStartResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    FollowRemindLessonStartResp other = (FollowRemindLessonStartResp) arg1;
                    // The visitor has no fields to compare or merge, so this branch just returns
                    // the instance.
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FollowRemindLessonStartResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Any field on the wire is skipped without being stored; a payload
                            // that cannot be skipped, such as a truncated length, raises an
                            // exception instead.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Without setters, this Builder can only produce the empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FollowRemindLessonStartResp, Builder> implements FollowRemindLessonStartRespOrBuilder {
            private Builder() {
                super(FollowRemindLessonStartResp.DEFAULT_INSTANCE);
            }
        }

        static {
            FollowRemindLessonStartResp defaultInstance = new FollowRemindLessonStartResp();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen at class initialisation like every other default here.
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by FollowRemindOnlineResp and its Builder.
     */
    public interface FollowRemindOnlineRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed as TypeFollowRemindOnline; the app reads none of its fields.
     */
    public static final class FollowRemindOnlineResp extends GeneratedMessageLite<FollowRemindOnlineResp, FollowRemindOnlineResp.Builder> implements FollowRemindOnlineRespOrBuilder {

        /**
         * Shared, frozen default; it has no fields to set.
         */
        private static final FollowRemindOnlineResp DEFAULT_INSTANCE;
        private static volatile Parser<FollowRemindOnlineResp> PARSER;

        private FollowRemindOnlineResp() {
        }

        public static FollowRemindOnlineResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowRemindOnlineResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowRemindOnlineResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FollowRemindOnlineResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FollowRemindOnlineResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRemindOnlineResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowRemindOnlineResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRemindOnlineResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FollowRemindOnlineResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FollowRemindOnlineResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowRemindOnlineResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static FollowRemindOnlineResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowRemindOnlineResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The message has no fields, so its size is 0 on every call; the first call also
            // caches it.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Empty body: an encoded FollowRemindOnlineResp has no bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FollowRemindOnlineResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze in a message without fields or lists.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    FollowRemindOnlineResp other = (FollowRemindOnlineResp) arg1;
                    // No field pairs exist, so merge, copy and comparison all leave the instance
                    // unchanged.
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FollowRemindOnlineResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Skips every field until tag 0 marks the end of input, so whatever
                            // the server puts in this push is dropped unread.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Decoding errors while skipping are wrapped with the partly read
                            // message attached, for the library's parse entry to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A Builder with no setters; build() returns an empty message like the default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FollowRemindOnlineResp, Builder> implements FollowRemindOnlineRespOrBuilder {
            private Builder() {
                super(FollowRemindOnlineResp.DEFAULT_INSTANCE);
            }
        }

        static {
            FollowRemindOnlineResp defaultInstance = new FollowRemindOnlineResp();
            DEFAULT_INSTANCE = defaultInstance;
            // Freezes the last shared default once, when the class is first loaded.
            defaultInstance.makeImmutable();
        }
    }
}
