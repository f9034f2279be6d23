/*
 * Defines three protocol-buffer-lite messages that carry a user id, a device id and name, and a
 * device type, with the heart-rate variant adding a heart-rate value. Each message has a Builder
 * for construction and static methods for decoding. After construction, field values change only
 * through a Builder, which calls copyOnWrite before the message's private setters, or through
 * parsing. writeTo and getSerializedSize encode fields in ascending field-number order, skip zero
 * and empty values, and cache the size. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod. Each message class keeps one immutable DEFAULT_INSTANCE that backs its parsers,
 * builders and cleared string values.
 */
package com.cydefen.message.protobuf.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder class. Its private constructor prevents instantiation, so it serves only as a
 * namespace for the three message types and their OrBuilder interfaces.
 */
public final class DeviceMessageProtoInfo {
    private DeviceMessageProtoInfo() {
    }

    /**
     * Does nothing because none of the messages here declare extensions. Callers can still pass a
     * registry through the parseFrom overloads, which forward it to the library.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both DeviceDisconnectResp and its Builder. Code that only
     * reads fields can therefore accept either a finished message or a builder that is still being
     * filled.
     */
    public interface DeviceDisconnectRespOrBuilder extends MessageLiteOrBuilder {
        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        long getDeviceType();

        long getUserId();
    }

    /**
     * Message with four proto3 scalar fields: userId (1, uint64), deviceId (2, string), deviceName
     * (3, string) and deviceType (4, uint64). Every mutator is private, so outside code can read
     * an instance but not change it. The nested Builder reaches the mutators as a member of the
     * enclosing class.
     */
    public static final class DeviceDisconnectResp extends GeneratedMessageLite<DeviceDisconnectResp, DeviceDisconnectResp.Builder> implements DeviceDisconnectRespOrBuilder {
        /**
         * Field numbers as used on the wire. The hard-coded tags in writeTo and MERGE_FROM_STREAM
         * follow from them as (number << 3) | wireType. For example, field 2 as a length-delimited
         * string gives 2 * 8 + 2 = 18.
         */
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int DEVICENAME_FIELD_NUMBER = 3;
        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        /**
         * Shared empty message created in the static block. parseFrom, newBuilder, the parser and
         * the clear methods all start from it, so it must never be mutated.
         */
        private static final DeviceDisconnectResp DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER branch. It is volatile so that the double-checked lock
         * there publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<DeviceDisconnectResp> PARSER = null;
        public static final int USERID_FIELD_NUMBER = 1;
        /**
         * Stored as signed Java longs but encoded as uint64. A negative value round-trips
         * unchanged, but it takes the full ten-byte varint plus the tag byte.
         */
        private long deviceType_;
        private long userId_;
        /**
         * Strings start as "" rather than null. This lets writeTo, getSerializedSize and VISIT
         * test presence with isEmpty() without null checks.
         */
        private String deviceId_ = "";
        private String deviceName_ = "";

        /**
         * Private, so new instances come only from the static block, the NEW_MUTABLE_INSTANCE
         * branch, or the library's builder and parser paths.
         */
        private DeviceDisconnectResp() {
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
        public long getUserId() {
            return this.userId_;
        }

        /**
         * Reached only from Builder.setUserId, which calls copyOnWrite first so that a message
         * already returned by build() is not changed in place.
         */
        private void setUserId(long value) {
            this.userId_ = value;
        }

        /**
         * Zero is the proto3 default. After clearing, writeTo omits field 1 entirely, and a reader
         * sees the same value as if it had never been set.
         */
        private void clearUserId() {
            this.userId_ = 0L;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
        public ByteString getDeviceIdBytes() {
            // Encodes the current string into a new UTF-8 ByteString on every call. Callers that
            // need the bytes repeatedly should keep the result rather than call this again.
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            // Null is rejected with NullPointerException. The empty string is how an absent id is
            // expressed, matching what clearDeviceId stores.
            Objects.requireNonNull(value);
            this.deviceId_ = value;
        }

        private void clearDeviceId() {
            // Copies the default instance's value, which is "". A cleared id is therefore treated
            // as absent and is skipped by writeTo.
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before any
            // assignment. A rejected call leaves the previous id in place, and deviceId_ never
            // holds text with substituted characters.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
        public String getDeviceName() {
            return this.deviceName_;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
        public ByteString getDeviceNameBytes() {
            // Like getDeviceIdBytes, this returns a fresh encoding each time, because the stored
            // form is the String, not bytes.
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        private void setDeviceName(String value) {
            // Same null rule as setDeviceId. An empty name is accepted and is simply not encoded.
            Objects.requireNonNull(value);
            this.deviceName_ = value;
        }

        private void clearDeviceName() {
            // Restores "", which makes the name indistinguishable on the wire from one that was
            // never set.
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void setDeviceNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Validation runs before assignment, so invalid UTF-8 input leaves the previous name
            // unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceName_ = value.toStringUtf8();
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
        public long getDeviceType() {
            return this.deviceType_;
        }

        private void setDeviceType(long value) {
            this.deviceType_ = value;
        }

        private void clearDeviceType() {
            // Restores 0, the value that writeTo and getSerializedSize treat as absent for field
            // 4.
            this.deviceType_ = 0L;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each presence test here must stay identical to the matching test in
            // getSerializedSize. Otherwise the cached size and the bytes actually written would
            // disagree, and length-prefixed output would frame the message wrongly.
            long userId = this.userId_;
            if (userId != 0) {
                output.writeUInt64(1, userId);
            }
            if (!this.deviceId_.isEmpty()) {
                // writeString emits tag 18, then the UTF-8 byte length as a varint, then the
                // bytes. A two-character ASCII id therefore takes four bytes.
                output.writeString(2, getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                output.writeString(3, getDeviceName());
            }
            long deviceType = this.deviceType_;
            if (deviceType != 0) {
                // Field 4 goes last with tag 32. A value of 1 adds the bytes 0x20 0x01.
                output.writeUInt64(4, deviceType);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Worked example: userId = 300 and deviceType = 1 with both strings empty gives 3 (one
            // tag byte plus a two-byte varint) + 2 = 5.
            int size2 = 0;
            long userId = this.userId_;
            if (userId != 0) {
                size2 = 0 + CodedOutputStream.computeUInt64Size(1, userId);
            }
            if (!this.deviceId_.isEmpty()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 byte count. A
                // two-character ASCII id adds 1 + 1 + 2 = 4, and each non-ASCII character adds
                // more than one byte.
                size2 += CodedOutputStream.computeStringSize(2, getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getDeviceName());
            }
            long deviceType = this.deviceType_;
            if (deviceType != 0) {
                size2 += CodedOutputStream.computeUInt64Size(4, deviceType);
            }
            // Caching the result lets later calls, such as those made while writing a length
            // prefix, skip walking the fields again.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parse overload hands DEFAULT_INSTANCE to the library, which fills a new instance
         * through MERGE_FROM_STREAM. Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static DeviceDisconnectResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed through unchanged. MERGE_FROM_STREAM never consults it, so the
         * result is the same as with the overload above.
         */
        public static DeviceDisconnectResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * An empty array is valid input and yields a message with every field at its default.
         */
        public static DeviceDisconnectResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceDisconnectResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Treats the stream's remaining bytes as one message. For a stream carrying several
         * messages, use parseDelimitedFrom instead.
         */
        public static DeviceDisconnectResp parseFrom(InputStream input) throws IOException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceDisconnectResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, the framing written by
         * writeDelimitedTo. The library returns null when the stream is already at its end.
         */
        public static DeviceDisconnectResp parseDelimitedFrom(InputStream input) throws IOException {
            return (DeviceDisconnectResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceDisconnectResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceDisconnectResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parsing stops at the end of the caller's CodedInputStream or at any limit the caller has
         * pushed on it, because readTag returns 0 there.
         */
        public static DeviceDisconnectResp parseFrom(CodedInputStream input) throws IOException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceDisconnectResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceDisconnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default instance, so every field begins at 0 or "".
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Because the builder starts empty and merging copies only non-default fields, the result
         * carries the prototype's values. Zero and empty fields stay at their defaults either way.
         */
        public static Builder newBuilder(DeviceDisconnectResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end over a message instance held in the base class's instance field.
         * Getters read that instance directly, while every setter and clear method goes through
         * copyOnWrite first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceDisconnectResp, Builder> implements DeviceDisconnectRespOrBuilder {
            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
            public long getUserId() {
                return ((DeviceDisconnectResp) this.instance).getUserId();
            }

            public Builder setUserId(long value) {
                // copyOnWrite must run before the private setter. Without it, setting a value
                // after build() would alter the message that was already handed out.
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                // Clearing also copies first, so clearing after build() leaves the built message's
                // userId untouched.
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).clearUserId();
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
            public String getDeviceId() {
                return ((DeviceDisconnectResp) this.instance).getDeviceId();
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
            public ByteString getDeviceIdBytes() {
                return ((DeviceDisconnectResp) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                // The null check happens in the message's private setter after copyOnWrite. A
                // failing call may leave the builder on a fresh copy, but its values are
                // unchanged.
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).setDeviceId(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).clearDeviceId();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                // Invalid UTF-8 makes the private setter throw IllegalArgumentException, and the
                // builder keeps its previous id.
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).setDeviceIdBytes(value);
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
            public String getDeviceName() {
                return ((DeviceDisconnectResp) this.instance).getDeviceName();
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
            public ByteString getDeviceNameBytes() {
                return ((DeviceDisconnectResp) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceName(String value) {
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).setDeviceName(value);
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).clearDeviceName();
                return this;
            }

            public Builder setDeviceNameBytes(ByteString value) {
                // Same copy-then-validate order as setDeviceIdBytes: a rejected name leaves the
                // builder's state as it was.
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).setDeviceNameBytes(value);
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceDisconnectRespOrBuilder
            public long getDeviceType() {
                return ((DeviceDisconnectResp) this.instance).getDeviceType();
            }

            public Builder setDeviceType(long value) {
                // Any long is accepted, including negatives, which are written as large uint64
                // varints.
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).setDeviceType(value);
                return this;
            }

            public Builder clearDeviceType() {
                copyOnWrite();
                ((DeviceDisconnectResp) this.instance).clearDeviceType();
                return this;
            }

            /**
             * Private constructor. Builders come only from newBuilder, toBuilder or the
             * NEW_BUILDER branch. The base constructor receives DEFAULT_INSTANCE as its prototype.
             */
            private Builder() {
                super(DeviceDisconnectResp.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceDisconnectResp();
                // The base class reads any non-null result as "initialized". There are no required
                // fields, so the answer never varies.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing: the fields are longs and Strings, which cannot be
                // changed through shared references, so null is returned.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Passes each field pair to the visitor along with whether each side holds a
                // non-default value. With a merge visitor, other's value wins only when it is
                // non-default. For example, this.userId_ = 7 with other.userId_ = 0 keeps 7, while
                // other.userId_ = 9 gives 9.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceDisconnectResp other = (DeviceDisconnectResp) arg1;
                    long userId = this.userId_;
                    boolean hasUserId = userId != 0;
                    long otherUserId = other.userId_;
                    this.userId_ = visitor.visitLong(hasUserId, userId, otherUserId != 0, otherUserId);
                    // For strings, a non-empty value counts as present. The expression true ^
                    // isEmpty() is simply !isEmpty().
                    this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, true ^ other.deviceId_.isEmpty(), other.deviceId_);
                    this.deviceName_ = visitor.visitString(!this.deviceName_.isEmpty(), this.deviceName_, true ^ other.deviceName_.isEmpty(), other.deviceName_);
                    long deviceType = this.deviceType_;
                    boolean hasDeviceType = deviceType != 0;
                    long otherDeviceType = other.deviceType_;
                    this.deviceType_ = visitor.visitLong(hasDeviceType, deviceType, otherDeviceType != 0, otherDeviceType);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    // Returns this so the caller receives the instance that now holds the visited
                    // values.
                    return this;
                // Reads tags until the input ends. Each known tag overwrites its field, so when a
                // field appears twice the later value wins. For example, tag 8 with 3 and then tag
                // 8 with 5 leaves userId_ = 5.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input or at the current limit, which
                            // ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // The tags are (field << 3) | wireType: 8 is field 1 as a varint,
                                // 18 and 26 are fields 2 and 3 as length-delimited, and 32 is
                                // field 4 as a varint.
                                if (tag == 8) {
                                    this.userId_ = input.readUInt64();
                                } else if (tag == 18) {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on invalid UTF-8. The catch below wraps it, leaving the
                                    // earlier fields already read in this instance.
                                    this.deviceId_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    this.deviceName_ = input.readStringRequireUtf8();
                                } else if (tag != 32) {
                                    // skipField returns false for an end-group tag, which ends
                                    // this message's loop instead of consuming the enclosing
                                    // group's data.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.deviceType_ = input.readUInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the failure is
                            // wrapped in RuntimeException. The partly filled message is attached,
                            // and the library's parse path unwraps the cause to expose what was
                            // read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first converted to
                            // InvalidProtocolBufferException, so every failure takes the same
                            // unwrap path.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed values live in this instance. The value returned after the switch
                    // is DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the outer null test skips the lock once PARSER
                    // exists, and the inner test stops two threads that both saw null from
                    // creating two parsers.
                    if (PARSER == null) {
                        synchronized (DeviceDisconnectResp.class) {
                            if (PARSER == null) {
                                // The parser builds fresh instances from DEFAULT_INSTANCE and
                                // fills them through MERGE_FROM_STREAM.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once at class initialization. The instance is assigned and then made immutable,
            // because every parser, builder and clear method shares this one object.
            DeviceDisconnectResp defaultInstance = new DeviceDisconnectResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static DeviceDisconnectResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceDisconnectResp> parser() {
            // getParserForType ends in the GET_PARSER branch, so every call returns the same
            // lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by DeviceConnectResp and its Builder. It has the same field set as the
     * disconnect interface above.
     */
    public interface DeviceConnectRespOrBuilder extends MessageLiteOrBuilder {
        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        long getDeviceType();

        long getUserId();
    }

    /**
     * Uses the same four fields, types and numbers as DeviceDisconnectResp, so bytes written by
     * either decode as the other. Only the Java type tells the two apart.
     */
    public static final class DeviceConnectResp extends GeneratedMessageLite<DeviceConnectResp, DeviceConnectResp.Builder> implements DeviceConnectRespOrBuilder {
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int DEVICENAME_FIELD_NUMBER = 3;
        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        /**
         * This class's own shared, immutable empty message, separate from the one in
         * DeviceDisconnectResp.
         */
        private static final DeviceConnectResp DEFAULT_INSTANCE;
        /**
         * One lazily built parser per message class, guarded by the lock on
         * DeviceConnectResp.class.
         */
        private static volatile Parser<DeviceConnectResp> PARSER = null;
        public static final int USERID_FIELD_NUMBER = 1;
        private long deviceType_;
        private long userId_;
        /**
         * "" marks an absent string, which is what the presence checks in writeTo and VISIT rely
         * on.
         */
        private String deviceId_ = "";
        private String deviceName_ = "";

        private DeviceConnectResp() {
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            // A cleared userId is the same as an unset one: field 1 is not written.
            this.userId_ = 0L;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
        public ByteString getDeviceIdBytes() {
            // The ByteString is built from the String on each call rather than stored.
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            // Null throws NullPointerException here, while "" is accepted and means absent.
            Objects.requireNonNull(value);
            this.deviceId_ = value;
        }

        private void clearDeviceId() {
            // The default instance's id is "", so clearing makes field 2 disappear from the
            // encoding.
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException before deviceId_ is touched.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
        public String getDeviceName() {
            return this.deviceName_;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
        public ByteString getDeviceNameBytes() {
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        private void setDeviceName(String value) {
            Objects.requireNonNull(value);
            this.deviceName_ = value;
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void setDeviceNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Same validation order as for the id: the check must precede the assignment so a
            // rejected value leaves the old name intact.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceName_ = value.toStringUtf8();
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
        public long getDeviceType() {
            return this.deviceType_;
        }

        private void setDeviceType(long value) {
            this.deviceType_ = value;
        }

        private void clearDeviceType() {
            this.deviceType_ = 0L;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            long userId = this.userId_;
            if (userId != 0) {
                output.writeUInt64(1, userId);
            }
            if (!this.deviceId_.isEmpty()) {
                output.writeString(2, getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                output.writeString(3, getDeviceName());
            }
            long deviceType = this.deviceType_;
            if (deviceType != 0) {
                output.writeUInt64(4, deviceType);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long userId = this.userId_;
            if (userId != 0) {
                size2 = 0 + CodedOutputStream.computeUInt64Size(1, userId);
            }
            if (!this.deviceId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                // A three-character ASCII name contributes 1 tag byte + 1 length byte + 3 data
                // bytes = 5.
                size2 += CodedOutputStream.computeStringSize(3, getDeviceName());
            }
            long deviceType = this.deviceType_;
            if (deviceType != 0) {
                size2 += CodedOutputStream.computeUInt64Size(4, deviceType);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Decodes a ByteString through the library, which fills a fresh instance in
         * MERGE_FROM_STREAM.
         */
        public static DeviceConnectResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceConnectResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceConnectResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceConnectResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceConnectResp parseFrom(InputStream input) throws IOException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceConnectResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Same as the overload above, since the registry is never used while reading these
            // fields.
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceConnectResp parseDelimitedFrom(InputStream input) throws IOException {
            // Reads one length-prefixed message. Successive calls on the same stream read
            // successive messages.
            return (DeviceConnectResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceConnectResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceConnectResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceConnectResp parseFrom(CodedInputStream input) throws IOException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceConnectResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceConnectResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a builder that starts empty.
         */
        public static Builder newBuilder(DeviceConnectResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for DeviceConnectResp with the same copy-before-write rule as the disconnect
         * builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceConnectResp, Builder> implements DeviceConnectRespOrBuilder {
            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
            public long getUserId() {
                return ((DeviceConnectResp) this.instance).getUserId();
            }

            public Builder setUserId(long value) {
                // Without copyOnWrite, a message already returned by build() would see this
                // change.
                copyOnWrite();
                ((DeviceConnectResp) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).clearUserId();
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
            public String getDeviceId() {
                return ((DeviceConnectResp) this.instance).getDeviceId();
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
            public ByteString getDeviceIdBytes() {
                return ((DeviceConnectResp) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                // A null value is rejected inside the message setter after the copy, leaving the
                // builder's values as they were.
                copyOnWrite();
                ((DeviceConnectResp) this.instance).setDeviceId(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).clearDeviceId();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                // copyOnWrite runs before the UTF-8 check, so the check fails on a copy and the
                // built message is never affected.
                copyOnWrite();
                ((DeviceConnectResp) this.instance).setDeviceIdBytes(value);
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
            public String getDeviceName() {
                return ((DeviceConnectResp) this.instance).getDeviceName();
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
            public ByteString getDeviceNameBytes() {
                return ((DeviceConnectResp) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceName(String value) {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).setDeviceName(value);
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).clearDeviceName();
                return this;
            }

            public Builder setDeviceNameBytes(ByteString value) {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).setDeviceNameBytes(value);
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceConnectRespOrBuilder
            public long getDeviceType() {
                return ((DeviceConnectResp) this.instance).getDeviceType();
            }

            public Builder setDeviceType(long value) {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).setDeviceType(value);
                return this;
            }

            public Builder clearDeviceType() {
                copyOnWrite();
                ((DeviceConnectResp) this.instance).clearDeviceType();
                return this;
            }

            private Builder() {
                // The base class uses DEFAULT_INSTANCE as the prototype from which the builder's
                // working instance is created.
                super(DeviceConnectResp.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceConnectResp();
                // There are no required fields, so a non-null value always signals "initialized".
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Strings use the same rule as numbers. With a merge visitor, this.deviceId_ = "a"
                // and other.deviceId_ = "" keeps "a", while other.deviceId_ = "b" gives "b".
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceConnectResp other = (DeviceConnectResp) arg1;
                    long userId = this.userId_;
                    boolean hasUserId = userId != 0;
                    long otherUserId = other.userId_;
                    this.userId_ = visitor.visitLong(hasUserId, userId, otherUserId != 0, otherUserId);
                    this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, true ^ other.deviceId_.isEmpty(), other.deviceId_);
                    this.deviceName_ = visitor.visitString(!this.deviceName_.isEmpty(), this.deviceName_, true ^ other.deviceName_.isEmpty(), other.deviceName_);
                    long deviceType = this.deviceType_;
                    boolean hasDeviceType = deviceType != 0;
                    long otherDeviceType = other.deviceType_;
                    this.deviceType_ = visitor.visitLong(hasDeviceType, deviceType, otherDeviceType != 0, otherDeviceType);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Parses into this instance until end of input. Fields that are missing from the
                // input keep whatever value they already had.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.userId_ = input.readUInt64();
                                } else if (tag == 18) {
                                    this.deviceId_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    this.deviceName_ = input.readStringRequireUtf8();
                                } else if (tag != 32) {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.deviceType_ = input.readUInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially parsed message travels inside the wrapped exception so
                            // the library can report it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // This lock is on DeviceConnectResp.class, independent of the other message
                    // classes' locks.
                    if (PARSER == null) {
                        synchronized (DeviceConnectResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Creates and freezes the default once, when DeviceConnectResp is first initialized.
            DeviceConnectResp defaultInstance = new DeviceConnectResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static DeviceConnectResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceConnectResp> parser() {
            // Returns the parser held in PARSER, creating it on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view for DeviceHeartRateReportResp and its Builder. It adds getHeartRate to the shared
     * device fields.
     */
    public interface DeviceHeartRateReportRespOrBuilder extends MessageLiteOrBuilder {
        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        long getDeviceType();

        long getHeartRate();

        long getUserId();
    }

    /**
     * Adds heartRate as field 5 (uint64) to the four fields of the other two messages. Bytes from
     * those messages parse into this type with heartRate left at 0. This type's bytes parse into
     * them with field 5 skipped as unknown.
     */
    public static final class DeviceHeartRateReportResp extends GeneratedMessageLite<DeviceHeartRateReportResp, DeviceHeartRateReportResp.Builder> implements DeviceHeartRateReportRespOrBuilder {
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int DEVICENAME_FIELD_NUMBER = 3;
        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        /**
         * Field 5 pairs with wire tag 40, which is 5 << 3 with varint wire type 0.
         */
        public static final int HEARTRATE_FIELD_NUMBER = 5;
        private static final DeviceHeartRateReportResp DEFAULT_INSTANCE;
        private static volatile Parser<DeviceHeartRateReportResp> PARSER = null;
        public static final int USERID_FIELD_NUMBER = 1;
        private long deviceType_;
        /**
         * heartRate is a signed long on the Java side and unsigned on the wire. Zero means absent,
         * so a true reading of 0 is not transmitted.
         */
        private long heartRate_;
        private long userId_;
        private String deviceId_ = "";
        private String deviceName_ = "";

        private DeviceHeartRateReportResp() {
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0L;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            Objects.requireNonNull(value);
            this.deviceId_ = value;
        }

        private void clearDeviceId() {
            // Clearing copies "" from the default instance, so field 2 is dropped from the
            // encoding.
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // The UTF-8 check precedes assignment, so invalid bytes leave the earlier id in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public String getDeviceName() {
            return this.deviceName_;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public ByteString getDeviceNameBytes() {
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        private void setDeviceName(String value) {
            Objects.requireNonNull(value);
            this.deviceName_ = value;
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void setDeviceNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            // After validation, the bytes are decoded and stored as a String. getDeviceNameBytes
            // re-encodes that String on demand.
            this.deviceName_ = value.toStringUtf8();
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public long getDeviceType() {
            return this.deviceType_;
        }

        private void setDeviceType(long value) {
            this.deviceType_ = value;
        }

        private void clearDeviceType() {
            this.deviceType_ = 0L;
        }

        @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
        public long getHeartRate() {
            // Returns 0 both when field 5 was absent from the input and when it was cleared.
            return this.heartRate_;
        }

        private void setHeartRate(long value) {
            this.heartRate_ = value;
        }

        private void clearHeartRate() {
            // Restoring 0 removes field 5 from writeTo output and from the computed size.
            this.heartRate_ = 0L;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            long userId = this.userId_;
            if (userId != 0) {
                output.writeUInt64(1, userId);
            }
            if (!this.deviceId_.isEmpty()) {
                output.writeString(2, getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                output.writeString(3, getDeviceName());
            }
            long deviceType = this.deviceType_;
            if (deviceType != 0) {
                output.writeUInt64(4, deviceType);
            }
            long heartRate = this.heartRate_;
            // For example, heartRate = 72 is written as tag 0x28 followed by the single byte 0x48,
            // since values under 128 fit in one varint byte.
            if (heartRate != 0) {
                output.writeUInt64(5, heartRate);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long userId = this.userId_;
            if (userId != 0) {
                size2 = 0 + CodedOutputStream.computeUInt64Size(1, userId);
            }
            if (!this.deviceId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getDeviceName());
            }
            long deviceType = this.deviceType_;
            if (deviceType != 0) {
                size2 += CodedOutputStream.computeUInt64Size(4, deviceType);
            }
            long heartRate = this.heartRate_;
            // heartRate = 72 adds 2 bytes, while 200 adds 3, because values of 128 or more need a
            // second varint byte.
            if (heartRate != 0) {
                size2 += CodedOutputStream.computeUInt64Size(5, heartRate);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a ByteString. Missing fields, including heartRate, come back as 0 or "".
         */
        public static DeviceHeartRateReportResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceHeartRateReportResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceHeartRateReportResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceHeartRateReportResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceHeartRateReportResp parseFrom(InputStream input) throws IOException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceHeartRateReportResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one varint-length-prefixed message. The library returns null when the stream has
         * no more bytes.
         */
        public static DeviceHeartRateReportResp parseDelimitedFrom(InputStream input) throws IOException {
            return (DeviceHeartRateReportResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceHeartRateReportResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceHeartRateReportResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceHeartRateReportResp parseFrom(CodedInputStream input) throws IOException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceHeartRateReportResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceHeartRateReportResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, so all five non-default values are carried over.
         */
        public static Builder newBuilder(DeviceHeartRateReportResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for DeviceHeartRateReportResp. Every mutator goes through copyOnWrite before
         * touching the held instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceHeartRateReportResp, Builder> implements DeviceHeartRateReportRespOrBuilder {
            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public long getUserId() {
                return ((DeviceHeartRateReportResp) this.instance).getUserId();
            }

            public Builder setUserId(long value) {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).clearUserId();
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public String getDeviceId() {
                return ((DeviceHeartRateReportResp) this.instance).getDeviceId();
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public ByteString getDeviceIdBytes() {
                return ((DeviceHeartRateReportResp) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setDeviceId(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).clearDeviceId();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setDeviceIdBytes(value);
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public String getDeviceName() {
                return ((DeviceHeartRateReportResp) this.instance).getDeviceName();
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public ByteString getDeviceNameBytes() {
                return ((DeviceHeartRateReportResp) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceName(String value) {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setDeviceName(value);
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).clearDeviceName();
                return this;
            }

            public Builder setDeviceNameBytes(ByteString value) {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setDeviceNameBytes(value);
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public long getDeviceType() {
                return ((DeviceHeartRateReportResp) this.instance).getDeviceType();
            }

            public Builder setDeviceType(long value) {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setDeviceType(value);
                return this;
            }

            public Builder clearDeviceType() {
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).clearDeviceType();
                return this;
            }

            @Override // com.cydefen.message.protobuf.proto.DeviceMessageProtoInfo.DeviceHeartRateReportRespOrBuilder
            public long getHeartRate() {
                return ((DeviceHeartRateReportResp) this.instance).getHeartRate();
            }

            public Builder setHeartRate(long value) {
                // Copy first, then set, so heart-rate updates after build() never reach the built
                // message.
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).setHeartRate(value);
                return this;
            }

            public Builder clearHeartRate() {
                // Resets heartRate to 0, which drops field 5 from the next encoding.
                copyOnWrite();
                ((DeviceHeartRateReportResp) this.instance).clearHeartRate();
                return this;
            }

            private Builder() {
                // The working instance is created from DEFAULT_INSTANCE, so a new builder starts
                // with every field at its default.
                super(DeviceHeartRateReportResp.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceHeartRateReportResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceHeartRateReportResp other = (DeviceHeartRateReportResp) arg1;
                    long userId = this.userId_;
                    boolean hasUserId = userId != 0;
                    long otherUserId = other.userId_;
                    this.userId_ = visitor.visitLong(hasUserId, userId, otherUserId != 0, otherUserId);
                    this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, true ^ other.deviceId_.isEmpty(), other.deviceId_);
                    this.deviceName_ = visitor.visitString(!this.deviceName_.isEmpty(), this.deviceName_, true ^ other.deviceName_.isEmpty(), other.deviceName_);
                    long deviceType = this.deviceType_;
                    boolean hasDeviceType = deviceType != 0;
                    long otherDeviceType = other.deviceType_;
                    this.deviceType_ = visitor.visitLong(hasDeviceType, deviceType, otherDeviceType != 0, otherDeviceType);
                    // heartRate follows the same rule as the other numbers: with a merge visitor,
                    // a non-zero value in other replaces this one, and zero leaves it alone.
                    long heartRate = this.heartRate_;
                    boolean hasHeartRate = heartRate != 0;
                    long otherHeartRate = other.heartRate_;
                    this.heartRate_ = visitor.visitLong(hasHeartRate, heartRate, otherHeartRate != 0, otherHeartRate);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Each recognized tag overwrites its field, and the last occurrence wins.
                // Unrecognized tags are skipped, and a zero tag or an end-group tag ends the loop.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.userId_ = input.readUInt64();
                                } else if (tag == 18) {
                                    this.deviceId_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    this.deviceName_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    this.deviceType_ = input.readUInt64();
                                } else if (tag != 40) {
                                    // A field 5 sent with a non-varint wire type does not reach
                                    // readUInt64. It falls into this skip path and heartRate keeps
                                    // its prior value.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.heartRate_ = input.readUInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries this partly filled instance, so fields read
                            // before the failure remain available to the library.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsed values are now in this instance. The method then returns
                    // DEFAULT_INSTANCE from after the switch.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked creation as the other classes, locked on
                    // DeviceHeartRateReportResp.class.
                    if (PARSER == null) {
                        synchronized (DeviceHeartRateReportResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once when the class initializes. Every parser, builder and clear method for
            // this type depends on this frozen empty instance.
            DeviceHeartRateReportResp defaultInstance = new DeviceHeartRateReportResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static DeviceHeartRateReportResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceHeartRateReportResp> parser() {
            // Returns the parser created in the GET_PARSER branch, building it on the first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
