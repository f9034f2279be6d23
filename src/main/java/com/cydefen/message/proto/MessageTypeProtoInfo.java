/*
 * Defines the numbered kinds of live message as a protobuf-lite enum, together with the lookup
 * from a wire number back to its constant. Each constant stores its number in a private field set
 * by the constructor, and getNumber reads it back. forNumber goes the other way through a switch
 * and returns null for any number it does not list. valueMap wraps forNumber in the
 * Internal.EnumLiteMap interface that protobuf-lite code uses to resolve enum numbers, and the
 * deprecated valueOf simply calls forNumber.
 */
package com.cydefen.message.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class MessageTypeProtoInfo {
    /**
     * Private so the holder is never instantiated; everything it offers is static or nested.
     */
    private MessageTypeProtoInfo() {}

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * The numbers form three blocks: 0 to 7, 50 to 53 and 150 to 153. A number in a gap, such as 8
     * or 100, has no constant, and forNumber returns null for it.
     */
    public enum LiveMessageType
            implements Internal.EnumLite {
        /**
         * <code>TypeLiveRegister = 0;</code>
         */
        TypeLiveRegister(0),
        /**
         * <code>TypeLiveUnregister = 1;</code>
         */
        TypeLiveUnregister(1),
        /**
         * <code>TypeLiveConnConnected = 2;</code>
         */
        TypeLiveConnConnected(2),
        /**
         * <code>TypeLiveConnActiveClose = 3;</code>
         */
        TypeLiveConnActiveClose(3),
        /**
         * <code>TypeLivePing = 4;</code>
         */
        TypeLivePing(4),
        /**
         * <code>TypeLivePong = 5;</code>
         */
        TypeLivePong(5),
        /**
         * <code>TypeLiveAck = 6;</code>
         */
        TypeLiveAck(6),
        /**
         * <code>TypeLiveEmptyResp = 7;</code>
         */
        TypeLiveEmptyResp(7),
        /**
         * <code>TypeLiveCoachEnterRoom = 50;</code>
         */
        TypeLiveCoachEnterRoom(50),
        /**
         * <code>TypeLiveCoachStartSubject = 51;</code>
         */
        TypeLiveCoachStartSubject(51),
        /**
         * <code>TypeCoachRiding = 52;</code>
         */
        TypeCoachRiding(52),
        /**
         * <code>TypeCoachSEI = 53;</code>
         */
        TypeCoachSEI(53),
        /**
         * <code>TypeLiveScreenEnterRoom = 150;</code>
         */
        TypeLiveScreenEnterRoom(150),
        /**
         * <code>TypeLiveScreenRiding = 151;</code>
         */
        TypeLiveScreenRiding(151),
        /**
         * <code>TypeLiveScreenLessonSettleStatus = 152;</code>
         */
        TypeLiveScreenLessonSettleStatus(152),
        /**
         * <code>TypeLiveScreenRemoveRoomUser = 153;</code>
         */
        TypeLiveScreenRemoveRoomUser(153),
        /**
         * No case in forNumber yields this constant, so forNumber(-1) returns null rather than
         * UNRECOGNIZED; its getNumber returns -1.
         */
        UNRECOGNIZED(-1),
        /**
         * The lone semicolon closes the constant list so that fields and methods can follow.
         */
        ;

        /**
         * <code>TypeLiveRegister = 0;</code>
         */
        public static final int TypeLiveRegister_VALUE = 0;
        /**
         * <code>TypeLiveUnregister = 1;</code>
         */
        public static final int TypeLiveUnregister_VALUE = 1;
        /**
         * <code>TypeLiveConnConnected = 2;</code>
         */
        public static final int TypeLiveConnConnected_VALUE = 2;
        /**
         * <code>TypeLiveConnActiveClose = 3;</code>
         */
        public static final int TypeLiveConnActiveClose_VALUE = 3;
        /**
         * <code>TypeLivePing = 4;</code>
         */
        public static final int TypeLivePing_VALUE = 4;
        /**
         * <code>TypeLivePong = 5;</code>
         */
        public static final int TypeLivePong_VALUE = 5;
        /**
         * <code>TypeLiveAck = 6;</code>
         */
        public static final int TypeLiveAck_VALUE = 6;
        /**
         * <code>TypeLiveEmptyResp = 7;</code>
         */
        public static final int TypeLiveEmptyResp_VALUE = 7;
        /**
         * <code>TypeLiveCoachEnterRoom = 50;</code>
         */
        public static final int TypeLiveCoachEnterRoom_VALUE = 50;
        /**
         * <code>TypeLiveCoachStartSubject = 51;</code>
         */
        public static final int TypeLiveCoachStartSubject_VALUE = 51;
        /**
         * <code>TypeCoachRiding = 52;</code>
         */
        public static final int TypeCoachRiding_VALUE = 52;

        /**
         * <code>TypeCoachSEI = 53;</code>
         */
        public static final int TypeCoachSEI_VALUE = 53;
        /**
         * <code>TypeLiveScreenEnterRoom = 150;</code>
         */
        public static final int TypeLiveScreenEnterRoom_VALUE = 150;
        /**
         * <code>TypeLiveScreenRiding = 151;</code>
         */
        public static final int TypeLiveScreenRiding_VALUE = 151;
        /**
         * <code>TypeLiveScreenLessonSettleStatus = 152;</code>
         */
        public static final int TypeLiveScreenLessonSettleStatus_VALUE = 152;
        /**
         * <code>TypeLiveScreenRemoveRoomUser = 153;</code>
         */
        public static final int TypeLiveScreenRemoveRoomUser_VALUE = 153;

        /**
         * Returns the number given to the constructor, for example 4 for TypeLivePing and 153 for
         * TypeLiveScreenRemoveRoomUser.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LiveMessageType valueOf(int value) {
            // Gives exactly what forNumber gives, including null for numbers with no constant.
            return forNumber(value);
        }

        /**
         * Maps a number to its constant; forNumber(151) returns TypeLiveScreenRiding. A new
         * constant needs its own case here, or a lookup of its number falls to the default and
         * returns null.
         */
        public static LiveMessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TypeLiveRegister;
                case 1:
                    return TypeLiveUnregister;
                case 2:
                    return TypeLiveConnConnected;
                case 3:
                    return TypeLiveConnActiveClose;
                case 4:
                    return TypeLivePing;
                case 5:
                    return TypeLivePong;
                case 6:
                    return TypeLiveAck;
                case 7:
                    return TypeLiveEmptyResp;
                case 50:
                    return TypeLiveCoachEnterRoom;
                case 51:
                    return TypeLiveCoachStartSubject;
                case 52:
                    return TypeCoachRiding;
                case 53:
                    return TypeCoachSEI;
                case 150:
                    return TypeLiveScreenEnterRoom;
                case 151:
                    return TypeLiveScreenRiding;
                case 152:
                    return TypeLiveScreenLessonSettleStatus;
                case 153:
                    return TypeLiveScreenRemoveRoomUser;
                default:
                    // Unknown numbers yield null rather than a constant, so callers must check the
                    // result before using it.
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LiveMessageType>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * Holds no state of its own; each findValueByNumber call is passed straight to forNumber,
         * so both always agree.
         */
        public static final Internal.EnumLiteMap<LiveMessageType> valueMap =
                new Internal.EnumLiteMap<LiveMessageType>() {
                    @Override
                    public LiveMessageType findValueByNumber(int number) {
                        return LiveMessageType.forNumber(number);
                    }
                };

        /**
         * Set once by the constructor and read only by getNumber.
         */
        private final int value;

        private LiveMessageType(int value) {
            this.value = value;
        }
    }
}
