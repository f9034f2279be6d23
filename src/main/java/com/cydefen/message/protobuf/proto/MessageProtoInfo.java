/*
 * Defines four protobuf-lite message types and one enum of numeric codes. UserActionReq carries
 * user-action fields, EmptyResp carries nothing, AckReq carries a trace id and a type name, and
 * Message is an envelope with timestamps, ids and an opaque data byte field. Each message class
 * builds one immutable default instance in its static block. Every parse and builder entry point
 * starts from that instance, and the library calls back into dynamicMethod to make fresh
 * instances, merge them and read fields from a stream. Builders copy the wrapped instance before
 * each change and forward to private setters. Serialization leaves out any field that holds its
 * default (zero or empty). getSerializedSize caches its result, so writeTo and the size
 * computation must skip and order fields in the same way.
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
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holder for the message types and the enum; it has no state of its own and only groups the nested
 * types under one name.
 */
public final class MessageProtoInfo {
    /**
     * Private so the holder can't be instantiated; everything useful in it is static or nested.
     */
    private MessageProtoInfo() {
    }

    /**
     * Nothing here declares extensions, so the body is empty; it exists so callers can register
     * every message file the same way without special cases.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by UserActionReq and its Builder, so code that only reads fields can
     * accept either a finished message or one still being built.
     */
    public interface UserActionReqOrBuilder extends MessageLiteOrBuilder {

        String getUserId();

        /**
         * The byte form is the UTF-8 encoding of the same value that getUserId returns, not a
         * separately stored field.
         */
        ByteString getUserIdBytes();

        String getAction();

        ByteString getActionBytes();

        /**
         * The numeric getters return 0 when the field was never set or was cleared, because 0 is
         * the absent value on the wire.
         */
        long getSubjectId();

        long getLessonId();

        long getTeamId();

        long getLessonType();

        long getUniqueId();
    }

    /**
     * Request message with two UTF-8 strings (fields 1 and 2) and five unsigned 64-bit integers
     * (fields 3 to 7). Instances are built through Builder or parsed through the static parse
     * methods; the constructor is private.
     */
    public static final class UserActionReq extends GeneratedMessageLite<UserActionReq, UserActionReq.Builder> implements UserActionReqOrBuilder {

        /**
         * These numbers must match the field numbers used in getSerializedSize, writeTo and the
         * tag checks in MERGE_FROM_STREAM; changing one without the others breaks compatibility
         * with encoded data.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int ACTION_FIELD_NUMBER = 2;
        public static final int SUBJECTID_FIELD_NUMBER = 3;
        public static final int LESSONID_FIELD_NUMBER = 4;
        public static final int TEAMID_FIELD_NUMBER = 5;
        public static final int LESSONTYPE_FIELD_NUMBER = 6;
        public static final int UNIQUEID_FIELD_NUMBER = 7;
        /**
         * Set once in the static block and then made immutable. Parsing, newBuilder and the
         * Builder constructor all depend on it, so it must exist before any of them runs.
         */
        private static final UserActionReq DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER case. volatile is needed for the double-checked locking
         * there, so that another thread never sees a half-built parser.
         */
        private static volatile Parser<UserActionReq> PARSER;
        /**
         * Strings start as "" and the setters reject null, so the isEmpty checks in size, write
         * and merge code can never hit a null.
         */
        private String userId_ = "";
        private String action_ = "";
        /**
         * Longs start at 0, which counts as "not set"; a field equal to 0 is never written out.
         */
        private long subjectId_;
        private long lessonId_;
        private long teamId_;
        private long lessonType_;
        private long uniqueId_;

        /**
         * Instances come only from the static block and the NEW_MUTABLE_INSTANCE case of
         * dynamicMethod, which the library uses when parsing and building.
         */
        private UserActionReq() {
        }

        /**
         * Parses a complete message from the bytes and throws InvalidProtocolBufferException on
         * malformed input. Empty input is valid and yields a message with every field at its
         * default.
         */
        public static UserActionReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the single-argument form; the registry has nothing to resolve here because no
         * extensions are declared.
         */
        public static UserActionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserActionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserActionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message. Use parseDelimitedFrom instead when
         * several messages share one stream.
         */
        public static UserActionReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserActionReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * follow one another on a stream. The library returns null if the stream is already at its
         * end before the prefix.
         */
        public static UserActionReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserActionReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the current position of an existing coded stream. This lets a caller that
         * already wraps the input avoid creating another wrapper.
         */
        public static UserActionReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserActionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so every field begins at "" or 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder. Fields the prototype holds at their default
         * stay at the default, which gives an exact copy of its values.
         */
        public static Builder newBuilder(UserActionReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserActionReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created parser that the GET_PARSER case of dynamicMethod hands
         * out.
         */
        public static Parser<UserActionReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getUserId() {
            return this.userId_;
        }

        /**
         * Only the Builder calls these private setters, and always after copyOnWrite, so a message
         * already returned from build() is never altered in place.
         */
        private void setUserId(String value) {
            // A null value throws NullPointerException before assignment, which keeps the rule
            // that string fields are never null.
            Objects.requireNonNull(value);
            this.userId_ = value;
        }

        private void clearUserId() {
            // Clearing copies the default instance's value, "", so the field is then omitted when
            // serialized.
            this.userId_ = getDefaultInstance().getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            // The bytes are encoded on every call, which allocates a new ByteString each time; for
            // example "é" becomes two bytes.
            return ByteString.copyFromUtf8(this.userId_);
        }

        private void setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException before the field is assigned, so a
            // failed call leaves the old value in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        @Override
        public String getAction() {
            return this.action_;
        }

        /**
         * Same rules as setUserId: a null value throws NullPointerException, and any string
         * including "" is accepted.
         */
        private void setAction(String value) {
            Objects.requireNonNull(value);
            this.action_ = value;
        }

        private void clearAction() {
            this.action_ = getDefaultInstance().getAction();
        }

        @Override
        public ByteString getActionBytes() {
            return ByteString.copyFromUtf8(this.action_);
        }

        /**
         * Checked like setUserIdBytes: invalid UTF-8 throws before assignment, and valid bytes are
         * decoded to a String.
         */
        private void setActionBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.action_ = value.toStringUtf8();
        }

        @Override
        public long getSubjectId() {
            return this.subjectId_;
        }

        /**
         * Any long is accepted, including negative ones, which are written as large unsigned
         * varints. Setting 0 has the same effect as clearing, since 0 is not written.
         */
        private void setSubjectId(long value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0L;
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
        public long getTeamId() {
            return this.teamId_;
        }

        private void setTeamId(long value) {
            this.teamId_ = value;
        }

        private void clearTeamId() {
            this.teamId_ = 0L;
        }

        @Override
        public long getLessonType() {
            return this.lessonType_;
        }

        private void setLessonType(long value) {
            this.lessonType_ = value;
        }

        private void clearLessonType() {
            this.lessonType_ = 0L;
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

        /**
         * Computes the encoded byte count once and caches it in memoizedSerializedSize; -1 means
         * not yet computed. The cached value is returned unchanged afterwards, so it is only valid
         * while the fields stay as they were.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: userId "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. An empty
            // userId adds nothing, so the total starts at 0.
            int totalSize = !this.userId_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, getUserId()) : 0;
            if (!this.action_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(2, getAction());
            }
            // Each unsigned field costs a 1-byte tag plus its varint. For example, 300 takes 2
            // varint bytes, so 3 in total, while a negative long takes 10 varint bytes, so 11 in
            // total.
            long subjectId = this.subjectId_;
            if (subjectId != 0) {
                totalSize += CodedOutputStream.computeUInt64Size(3, subjectId);
            }
            long lessonId = this.lessonId_;
            if (lessonId != 0) {
                totalSize += CodedOutputStream.computeUInt64Size(4, lessonId);
            }
            long teamId = this.teamId_;
            if (teamId != 0) {
                totalSize += CodedOutputStream.computeUInt64Size(5, teamId);
            }
            long lessonType = this.lessonType_;
            if (lessonType != 0) {
                totalSize += CodedOutputStream.computeUInt64Size(6, lessonType);
            }
            long uniqueId = this.uniqueId_;
            if (uniqueId != 0) {
                totalSize += CodedOutputStream.computeUInt64Size(7, uniqueId);
            }
            // Storing the size here lets the library's length-prefixed writers ask for the size
            // and then call writeTo without the fields being walked twice.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number with the same skip rules as
            // getSerializedSize. If the two disagreed, a length prefix computed from the size
            // would not match the bytes written.
            if (!this.userId_.isEmpty()) {
                output.writeString(1, getUserId());
            }
            if (!this.action_.isEmpty()) {
                output.writeString(2, getAction());
            }
            long subjectId = this.subjectId_;
            if (subjectId != 0) {
                output.writeUInt64(3, subjectId);
            }
            long lessonId = this.lessonId_;
            if (lessonId != 0) {
                output.writeUInt64(4, lessonId);
            }
            long teamId = this.teamId_;
            if (teamId != 0) {
                output.writeUInt64(5, teamId);
            }
            long lessonType = this.lessonType_;
            if (lessonType != 0) {
                output.writeUInt64(6, lessonType);
            }
            long uniqueId = this.uniqueId_;
            if (uniqueId != 0) {
                output.writeUInt64(7, uniqueId);
            }
        }

        /**
         * Single callback through which GeneratedMessageLite performs type-specific work: making
         * instances and builders, merging, parsing and giving out the parser or the default
         * instance.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserActionReq();
                // No field is required, so every instance counts as initialized and this case
                // answers with a non-null value.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing, because all fields are strings or primitives and there
                // are no lists or maps.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges another instance into this one field by field. For each field, the
                // visitor is told whether each side holds a non-default value and returns the
                // result. When merging, a non-default value from the other side wins: subjectId 5
                // merged with 0 stays 5, and merged with 7 becomes 7.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UserActionReq other = (UserActionReq) arg1;
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.action_ = visitor.visitString(!this.action_.isEmpty(), this.action_, !other.action_.isEmpty(), other.action_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    this.lessonType_ = visitor.visitLong(this.lessonType_ != 0, this.lessonType_, other.lessonType_ != 0, other.lessonType_);
                    this.uniqueId_ = visitor.visitLong(this.uniqueId_ != 0, this.uniqueId_, other.uniqueId_ != 0, other.uniqueId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Double-checked locking: the unsynchronized check avoids locking after the first
                // call, and the second check inside the lock stops two threads from each creating
                // a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UserActionReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Reads tag after tag into this instance until readTag returns 0 (end of input) or
                // skipField reports an end-group tag. If a field appears twice, the later value
                // overwrites the earlier one.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A tag is the field number shifted left by 3, OR'd with the wire
                                // type. For example, 10 = 1<<3 | 2 (length-delimited string, field
                                // 1) and 24 = 3<<3 | 0 (varint, field 3).
                                if (tag == 10) {
                                    // Bytes that are not valid UTF-8 throw
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 18) {
                                    this.action_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    // Reads a varint into a long; an unsigned value above
                                    // Long.MAX_VALUE arrives as a negative number.
                                    this.subjectId_ = input.readUInt64();
                                } else if (tag == 32) {
                                    this.lessonId_ = input.readUInt64();
                                } else if (tag == 40) {
                                    this.teamId_ = input.readUInt64();
                                } else if (tag == 48) {
                                    this.lessonType_ = input.readUInt64();
                                } else if (tag == 56) {
                                    this.uniqueId_ = input.readUInt64();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception is wrapped in a RuntimeException because this method
                            // can't throw checked exceptions. It carries the partly filled
                            // message, and the library's parse methods unwrap it back into
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // A plain I/O failure is converted to InvalidProtocolBufferException
                            // with the same message, so callers only see one parse error type.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    // Any other operation the library might request is not supported by this type.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable wrapper around an instance of the message. Each setter calls copyOnWrite first,
         * so after build() the returned message is copied before the next change and stays
         * unchanged. Setters return this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserActionReq, Builder> implements UserActionReqOrBuilder {
            /**
             * Private: builders come from newBuilder or toBuilder, which reach the NEW_BUILDER
             * case of dynamicMethod.
             */
            private Builder() {
                super(UserActionReq.DEFAULT_INSTANCE);
            }

            /**
             * Getters read the instance being built and need no copy, because reading changes
             * nothing.
             */
            @Override

            public String getUserId() {
                return ((UserActionReq) this.instance).getUserId();
            }

            public Builder setUserId(String value) {
                // copyOnWrite must come before the private setter. Otherwise the change would
                // reach a message that build() already returned.
                copyOnWrite();
                ((UserActionReq) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                // After clearing, the field is "" and is left out of the encoded output.
                copyOnWrite();
                ((UserActionReq) this.instance).clearUserId();
                return this;
            }

            @Override

            public ByteString getUserIdBytes() {
                return ((UserActionReq) this.instance).getUserIdBytes();
            }

            public Builder setUserIdBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException after the copy has been made, but
                // leaves the field's value untouched.
                copyOnWrite();
                ((UserActionReq) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override

            public String getAction() {
                return ((UserActionReq) this.instance).getAction();
            }

            public Builder setAction(String value) {
                // Null throws NullPointerException, so passing "" is the way to leave the field
                // empty.
                copyOnWrite();
                ((UserActionReq) this.instance).setAction(value);
                return this;
            }

            public Builder clearAction() {
                copyOnWrite();
                ((UserActionReq) this.instance).clearAction();
                return this;
            }

            @Override

            public ByteString getActionBytes() {
                return ((UserActionReq) this.instance).getActionBytes();
            }

            public Builder setActionBytes(ByteString value) {
                copyOnWrite();
                ((UserActionReq) this.instance).setActionBytes(value);
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((UserActionReq) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                // Setting 0 is the same as calling clearSubjectId, since 0 is never encoded.
                copyOnWrite();
                ((UserActionReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                // Resets to 0, the value a freshly parsed message has when field 3 is absent.
                copyOnWrite();
                ((UserActionReq) this.instance).clearSubjectId();
                return this;
            }

            @Override

            public long getLessonId() {
                return ((UserActionReq) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                // Any long is stored as given; range checks, if any, are up to the caller.
                copyOnWrite();
                ((UserActionReq) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((UserActionReq) this.instance).clearLessonId();
                return this;
            }

            @Override

            public long getTeamId() {
                return ((UserActionReq) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                // Stored as given; a negative value is encoded as a 10-byte unsigned varint.
                copyOnWrite();
                ((UserActionReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((UserActionReq) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getLessonType() {
                return ((UserActionReq) this.instance).getLessonType();
            }

            public Builder setLessonType(long value) {
                // The value is a plain long written as uint64, so 0 means "not set" after a round
                // trip.
                copyOnWrite();
                ((UserActionReq) this.instance).setLessonType(value);
                return this;
            }

            public Builder clearLessonType() {
                copyOnWrite();
                ((UserActionReq) this.instance).clearLessonType();
                return this;
            }

            @Override

            public long getUniqueId() {
                return ((UserActionReq) this.instance).getUniqueId();
            }

            public Builder setUniqueId(long value) {
                // Like the other numeric setters, 0 here cannot be told apart from unset once the
                // message is encoded.
                copyOnWrite();
                ((UserActionReq) this.instance).setUniqueId(value);
                return this;
            }

            public Builder clearUniqueId() {
                // Last builder operation for this type; the mutable instance stays with the
                // builder until build() is called.
                copyOnWrite();
                ((UserActionReq) this.instance).clearUniqueId();
                return this;
            }
        }

        static {
            // The default instance is built with the private constructor, so all fields are "" or
            // 0.
            UserActionReq defaultInstance = new UserActionReq();
            // Assigned before makeImmutable. makeImmutable goes through dynamicMethod, and the
            // Builder constructor also reads this field.
            DEFAULT_INSTANCE = defaultInstance;
            // Freezes the shared default, so mutation always happens on copies made by builders or
            // parsing.
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Empty read-only view; it exists so EmptyResp matches the shape of the other messages.
     */
    public interface EmptyRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with no fields at all. It always encodes to zero bytes, and parsing reads past any
     * content it is given.
     */
    public static final class EmptyResp extends GeneratedMessageLite<EmptyResp, EmptyResp.Builder> implements EmptyRespOrBuilder {
        private static final EmptyResp DEFAULT_INSTANCE;
        private static volatile Parser<EmptyResp> PARSER;

        /**
         * Instances come only from the static block and NEW_MUTABLE_INSTANCE.
         */
        private EmptyResp() {
        }

        /**
         * Any well-formed input parses successfully, and every field in it is discarded.
         */
        public static EmptyResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder has no setters, so build() always yields a message equal to the default
         * instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(EmptyResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static EmptyResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EmptyResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Even with no fields the -1 sentinel is honoured, so the cache works the same way as in
         * the other types.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is always 0 because writeTo writes nothing.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Nothing to write, so the output stream is left untouched.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EmptyResp();
                // No required fields, so the answer is always non-null, meaning initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // With no fields there is nothing to merge, and the instance is returned as it is.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    EmptyResp other = (EmptyResp) arg1;
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Same double-checked locking as in UserActionReq, on this class's own lock and
                // parser field.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (EmptyResp.class) {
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
                            // Every field is skipped until tag 0 or an end-group tag stops the
                            // loop. For example, the bytes of an AckReq parsed as EmptyResp give
                            // an empty message without error.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Malformed input is reported the same way as in the other types,
                            // wrapped with the unfinished message attached.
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
         * Has no setters; it only supports building an instance that equals the default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<EmptyResp, Builder> implements EmptyRespOrBuilder {
            private Builder() {
                super(EmptyResp.DEFAULT_INSTANCE);
            }
        }

        static {
            // The shared default for this type, published before makeImmutable, as in the other
            // message classes.
            EmptyResp defaultInstance = new EmptyResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read-only view shared by AckReq and its Builder: a signed trace id and a type name string.
     */
    public interface AckReqOrBuilder extends MessageLiteOrBuilder {

        long getTraceId();

        String getMessageType();

        ByteString getMessageTypeBytes();
    }

    /**
     * Read-only view shared by Message and its Builder. Three string fields have both String and
     * UTF-8 byte getters; data has only the raw bytes.
     */
    public interface MessageOrBuilder extends MessageLiteOrBuilder {

        long getTraceId();

        String getMessageType();

        ByteString getMessageTypeBytes();

        long getServerTime();

        /**
         * Raw bytes with no UTF-8 check, unlike the string fields, so any binary content is
         * allowed.
         */
        ByteString getData();

        String getSTraceId();

        ByteString getSTraceIdBytes();

        String getMsgId();

        ByteString getMsgIdBytes();

        long getClientTime();

        long getNumber();
    }

    /**
     * Message with a signed 64-bit field 1 and a UTF-8 string field 2. Encoding, parsing and
     * builder rules are the same as in UserActionReq.
     */
    public static final class AckReq extends GeneratedMessageLite<AckReq, AckReq.Builder> implements AckReqOrBuilder {

        public static final int TRACEID_FIELD_NUMBER = 1;
        public static final int MESSAGETYPE_FIELD_NUMBER = 2;
        private static final AckReq DEFAULT_INSTANCE;
        private static volatile Parser<AckReq> PARSER;
        /**
         * Encoded as int64, not uint64, so a negative value round-trips as negative.
         */
        private long traceId_;
        private String messageType_ = "";

        private AckReq() {
        }

        /**
         * Parses bytes into an AckReq; fields other than 1 and 2 are read past and dropped.
         */
        public static AckReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AckReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AckReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AckReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AckReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AckReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed variant for streams carrying several messages one after another.
         */
        public static AckReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AckReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AckReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AckReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a new builder.
         */
        public static Builder newBuilder(AckReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AckReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AckReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getTraceId() {
            return this.traceId_;
        }

        /**
         * Any long is accepted; 0 means absent and is not written.
         */
        private void setTraceId(long value) {
            this.traceId_ = value;
        }

        private void clearTraceId() {
            this.traceId_ = 0L;
        }

        @Override
        public String getMessageType() {
            return this.messageType_;
        }

        private void setMessageType(String value) {
            // Null throws NullPointerException, keeping messageType_ non-null for the isEmpty
            // checks.
            Objects.requireNonNull(value);
            this.messageType_ = value;
        }

        private void clearMessageType() {
            // Resets to "", so the field drops out of the encoding.
            this.messageType_ = getDefaultInstance().getMessageType();
        }

        @Override
        public ByteString getMessageTypeBytes() {
            return ByteString.copyFromUtf8(this.messageType_);
        }

        private void setMessageTypeBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException before assignment.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.messageType_ = value.toStringUtf8();
        }

        /**
         * Cached after the first computation, using the same -1 sentinel as the other types.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            long traceId = this.traceId_;
            // Example: traceId 1 costs 1 tag byte + 1 varint byte = 2, while traceId -1 costs 1 +
            // 10 = 11, because int64 negatives use the full 10-byte varint.
            int totalSize = traceId != 0 ? 0 + CodedOutputStream.computeInt64Size(1, traceId) : 0;
            if (!this.messageType_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(2, getMessageType());
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in the same order and with the same skip rules as getSerializedSize, so the
            // byte count matches exactly.
            long traceId = this.traceId_;
            if (traceId != 0) {
                output.writeInt64(1, traceId);
            }
            if (!this.messageType_.isEmpty()) {
                output.writeString(2, getMessageType());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AckReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AckReq other = (AckReq) arg1;
                    // Merge rule: a non-zero traceId from the other message replaces this one's,
                    // while 0 from the other leaves this one's value alone.
                    this.traceId_ = visitor.visitLong(this.traceId_ != 0, this.traceId_, other.traceId_ != 0, other.traceId_);
                    this.messageType_ = visitor.visitString(!this.messageType_.isEmpty(), this.messageType_, !other.messageType_.isEmpty(), other.messageType_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AckReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Same loop as the other types: read until tag 0 or an end group, with later
                // occurrences of a field overwriting earlier ones.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 = 1<<3 | 0 (varint, field 1) and 18 = 2<<3 | 2
                                // (length-delimited, field 2).
                                if (tag == 8) {
                                    // Reads a signed 64-bit varint; a 10-byte varint decodes to a
                                    // negative value.
                                    this.traceId_ = input.readInt64();
                                } else if (tag == 18) {
                                    this.messageType_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped so the library can rethrow it as
                            // InvalidProtocolBufferException with the partial message.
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
         * Builder for AckReq. Each setter copies the instance first if it was already built, then
         * forwards to the private setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AckReq, Builder> implements AckReqOrBuilder {
            private Builder() {
                super(AckReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTraceId() {
                return ((AckReq) this.instance).getTraceId();
            }

            public Builder setTraceId(long value) {
                // copyOnWrite keeps messages already returned by build() unchanged.
                copyOnWrite();
                ((AckReq) this.instance).setTraceId(value);
                return this;
            }

            public Builder clearTraceId() {
                copyOnWrite();
                ((AckReq) this.instance).clearTraceId();
                return this;
            }

            @Override

            public String getMessageType() {
                return ((AckReq) this.instance).getMessageType();
            }

            public Builder setMessageType(String value) {
                // Null throws NullPointerException; "" is the way to leave the field empty.
                copyOnWrite();
                ((AckReq) this.instance).setMessageType(value);
                return this;
            }

            public Builder clearMessageType() {
                copyOnWrite();
                ((AckReq) this.instance).clearMessageType();
                return this;
            }

            @Override

            public ByteString getMessageTypeBytes() {
                return ((AckReq) this.instance).getMessageTypeBytes();
            }

            public Builder setMessageTypeBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException; otherwise the bytes are decoded
                // and stored as a String.
                copyOnWrite();
                ((AckReq) this.instance).setMessageTypeBytes(value);
                return this;
            }
        }

        static {
            // Default instance with traceId 0 and an empty messageType, frozen after assignment.
            AckReq defaultInstance = new AckReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Enum of numeric codes. The codes are not continuous: 13 to 19, 29 to 49 and 69 have no
     * constant, so forNumber returns null for them.
     */
    public enum MessageType implements Internal.EnumLite {
        TypeRegister(0),
        TypeUnregister(1),
        TypeConnConnected(2),
        TypeKickOut(3),
        TypePing(4),
        TypePong(5),
        TypeAck(6),
        TypeUserActionReq(7),
        TypeEmptyResp(8),
        TypeActiveClose(9),
        TypeFollowRemindOnline(10),
        TypeFollowRemindLessonStart(11),
        TypeErrorMsg(12),
        TypeIdle(20),
        TypeRiding(21),
        TypeHighFive(22),
        TypeInviteRiding(23),
        TypeBeginRiding(24),
        TypeRefuseInviteRiding(25),
        TypeRidingResp(26),
        TypeSettlementResp(27),
        TypeLiveRemind(28),
        TypeTeamUserEnterReq(50),
        TypeTeamUserEnterResp(51),
        TypeTeamUserQuitReq(52),
        TypeTeamUserQuitResp(53),
        TypeTeamUserStatusReq(54),
        TypeTeamUserStatusResp(55),
        TypeTeamPartyBeginReq(56),
        TypeTeamPartyBeginResp(57),
        TypeTeamPartyEndReq(58),
        TypeTeamPartyEndResp(59),
        TypeTeamCaptainResp(60),
        TypeTeamDisMissReq(61),
        TypeTeamDisMissResp(62),
        TypeTeamPartyChangeReq(63),
        TypeTeamPartyChangeResp(64),
        TypeTeamPartyStartRemindResp(65),
        TypeTeamSubjectStartRemindResp(66),
        TypeTeamPartyCaptainBeginResp(67),
        TypeTeamPartyStatusRespResp(68),
        TypeDeviceConnectResp(70),
        TypeDeviceHeartRateReportResp(71),
        TypeDeviceDisconnectResp(72),
        /**
         * The constructor gives this constant the value -1, but forNumber has no case for -1, so
         * forNumber(-1) returns null rather than this constant.
         */
        UNRECOGNIZED(-1);
        
        /**
         * Compile-time copies of each constant's number, so they can be used as case labels in
         * switches over plain ints. Each must equal the number passed to its constructor.
         */
        public static final int TypeAck_VALUE = 6;
        public static final int TypeActiveClose_VALUE = 9;
        public static final int TypeBeginRiding_VALUE = 24;
        public static final int TypeConnConnected_VALUE = 2;
        public static final int TypeDeviceConnectResp_VALUE = 70;
        public static final int TypeDeviceDisconnectResp_VALUE = 72;
        public static final int TypeDeviceHeartRateReportResp_VALUE = 71;
        public static final int TypeEmptyResp_VALUE = 8;
        public static final int TypeErrorMsg_VALUE = 12;
        public static final int TypeFollowRemindLessonStart_VALUE = 11;
        public static final int TypeFollowRemindOnline_VALUE = 10;
        public static final int TypeHighFive_VALUE = 22;
        public static final int TypeIdle_VALUE = 20;
        public static final int TypeInviteRiding_VALUE = 23;
        public static final int TypeKickOut_VALUE = 3;
        public static final int TypeLiveRemind_VALUE = 28;
        public static final int TypePing_VALUE = 4;
        public static final int TypePong_VALUE = 5;
        public static final int TypeRefuseInviteRiding_VALUE = 25;
        public static final int TypeRegister_VALUE = 0;
        public static final int TypeRidingResp_VALUE = 26;
        public static final int TypeRiding_VALUE = 21;
        public static final int TypeSettlementResp_VALUE = 27;
        public static final int TypeTeamCaptainResp_VALUE = 60;
        public static final int TypeTeamDisMissReq_VALUE = 61;
        public static final int TypeTeamDisMissResp_VALUE = 62;
        public static final int TypeTeamPartyBeginReq_VALUE = 56;
        public static final int TypeTeamPartyBeginResp_VALUE = 57;
        public static final int TypeTeamPartyCaptainBeginResp_VALUE = 67;
        public static final int TypeTeamPartyChangeReq_VALUE = 63;
        public static final int TypeTeamPartyChangeResp_VALUE = 64;
        public static final int TypeTeamPartyEndReq_VALUE = 58;
        public static final int TypeTeamPartyEndResp_VALUE = 59;
        public static final int TypeTeamPartyStartRemindResp_VALUE = 65;
        public static final int TypeTeamPartyStatusRespResp_VALUE = 68;
        public static final int TypeTeamSubjectStartRemindResp_VALUE = 66;
        public static final int TypeTeamUserEnterReq_VALUE = 50;
        public static final int TypeTeamUserEnterResp_VALUE = 51;
        public static final int TypeTeamUserQuitReq_VALUE = 52;
        public static final int TypeTeamUserQuitResp_VALUE = 53;
        public static final int TypeTeamUserStatusReq_VALUE = 54;
        public static final int TypeTeamUserStatusResp_VALUE = 55;
        public static final int TypeUnregister_VALUE = 1;
        public static final int TypeUserActionReq_VALUE = 7;
        /**
         * Lookup object handed to the library. It delegates to forNumber, so it too yields null
         * for numbers without a constant.
         */
        private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            @Override

            public MessageType findValueByNumber(int number) {
                return MessageType.forNumber(number);
            }
        };
        /**
         * The wire number of the constant, fixed by the constructor.
         */
        private final int value;

        /**
         * Returns the stored number unchanged, including -1 for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Kept as a deprecated alias that behaves exactly like forNumber.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Nested switches split the lookup into groups: 0 to 12, 20 to 28, 50 to 68 and 70 to 72.
         * Each default falls through to the next group. Example: 55 misses the first two groups
         * and matches TypeTeamUserStatusResp in the third, while 69 falls through all four and
         * returns null.
         */
        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TypeRegister;
                case 1:
                    return TypeUnregister;
                case 2:
                    return TypeConnConnected;
                case 3:
                    return TypeKickOut;
                case 4:
                    return TypePing;
                case 5:
                    return TypePong;
                case 6:
                    return TypeAck;
                case 7:
                    return TypeUserActionReq;
                case 8:
                    return TypeEmptyResp;
                case 9:
                    return TypeActiveClose;
                case 10:
                    return TypeFollowRemindOnline;
                case 11:
                    return TypeFollowRemindLessonStart;
                case 12:
                    return TypeErrorMsg;
                default:
                    switch (value) {
                        case 20:
                            return TypeIdle;
                        case 21:
                            return TypeRiding;
                        case 22:
                            return TypeHighFive;
                        case 23:
                            return TypeInviteRiding;
                        case 24:
                            return TypeBeginRiding;
                        case 25:
                            return TypeRefuseInviteRiding;
                        case 26:
                            return TypeRidingResp;
                        case 27:
                            return TypeSettlementResp;
                        case 28:
                            return TypeLiveRemind;
                        default:
                            switch (value) {
                                case 50:
                                    return TypeTeamUserEnterReq;
                                case 51:
                                    return TypeTeamUserEnterResp;
                                case 52:
                                    return TypeTeamUserQuitReq;
                                case 53:
                                    return TypeTeamUserQuitResp;
                                case 54:
                                    return TypeTeamUserStatusReq;
                                case 55:
                                    return TypeTeamUserStatusResp;
                                case 56:
                                    return TypeTeamPartyBeginReq;
                                case 57:
                                    return TypeTeamPartyBeginResp;
                                case 58:
                                    return TypeTeamPartyEndReq;
                                case 59:
                                    return TypeTeamPartyEndResp;
                                case 60:
                                    return TypeTeamCaptainResp;
                                case 61:
                                    return TypeTeamDisMissReq;
                                case 62:
                                    return TypeTeamDisMissResp;
                                case 63:
                                    return TypeTeamPartyChangeReq;
                                case 64:
                                    return TypeTeamPartyChangeResp;
                                case 65:
                                    return TypeTeamPartyStartRemindResp;
                                case 66:
                                    return TypeTeamSubjectStartRemindResp;
                                case 67:
                                    return TypeTeamPartyCaptainBeginResp;
                                case 68:
                                    return TypeTeamPartyStatusRespResp;
                                default:
                                    switch (value) {
                                        case 70:
                                            return TypeDeviceConnectResp;
                                        case 71:
                                            return TypeDeviceHeartRateReportResp;
                                        case 72:
                                            return TypeDeviceDisconnectResp;
                                        default:
                                            return null;
                                    }
                            }
                    }
            }
        }

        /**
         * Gives the library the shared lookup map used to turn numbers into constants.
         */
        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Enum constructors are implicitly private; the number given here is what getNumber
         * returns.
         */
        MessageType(int value) {
            this.value = value;
        }
    }

    /**
     * Envelope message with signed 64-bit fields 1, 3, 7 and 8, UTF-8 strings 2, 5 and 6, and raw
     * bytes in field 4. Encoding, parsing and builder rules are the same as in the other message
     * types.
     */
    public static final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {

        public static final int TRACEID_FIELD_NUMBER = 1;
        public static final int MESSAGETYPE_FIELD_NUMBER = 2;
        public static final int SERVERTIME_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 4;
        public static final int STRACEID_FIELD_NUMBER = 5;
        public static final int MSGID_FIELD_NUMBER = 6;
        public static final int CLIENTTIME_FIELD_NUMBER = 7;
        public static final int NUMBER_FIELD_NUMBER = 8;
        /**
         * Frozen default, shared by parsing and builders; it is assigned in the static block at
         * the end of the class.
         */
        private static final Message DEFAULT_INSTANCE;
        private static volatile Parser<Message> PARSER;
        private long traceId_;
        private String messageType_ = "";
        private long serverTime_;
        /**
         * Starts as the shared empty ByteString. Because ByteString is immutable, sharing it with
         * the default instance is harmless.
         */
        private ByteString data_ = ByteString.EMPTY;
        private String sTraceId_ = "";
        private String msgId_ = "";
        private long clientTime_;
        private long number_;

        private Message() {
        }

        /**
         * Parses an envelope; the data field is returned as raw bytes and is not decoded further
         * here.
         */
        public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Message parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed variant, for a stream that carries a sequence of envelopes.
         */
        public static Message parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies each non-default field of the prototype, including the data bytes, into a new
         * builder.
         */
        public static Builder newBuilder(Message prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getTraceId() {
            return this.traceId_;
        }

        /**
         * Any long is accepted; 0 means not set and is left out of the encoding.
         */
        private void setTraceId(long value) {
            this.traceId_ = value;
        }

        private void clearTraceId() {
            this.traceId_ = 0L;
        }

        @Override
        public String getMessageType() {
            return this.messageType_;
        }

        private void setMessageType(String value) {
            // Null throws NullPointerException before assignment.
            Objects.requireNonNull(value);
            this.messageType_ = value;
        }

        private void clearMessageType() {
            this.messageType_ = getDefaultInstance().getMessageType();
        }

        @Override
        public ByteString getMessageTypeBytes() {
            // A fresh UTF-8 encoding of the string is made on every call.
            return ByteString.copyFromUtf8(this.messageType_);
        }

        private void setMessageTypeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.messageType_ = value.toStringUtf8();
        }

        @Override
        public long getServerTime() {
            return this.serverTime_;
        }

        /**
         * Stored as a signed int64, so a negative value costs 10 varint bytes on the wire.
         */
        private void setServerTime(long value) {
            this.serverTime_ = value;
        }

        private void clearServerTime() {
            this.serverTime_ = 0L;
        }

        @Override
        public ByteString getData() {
            // Returns the stored ByteString itself; ByteString is immutable, so callers cannot
            // change the message through it.
            return this.data_;
        }

        private void setData(ByteString value) {
            // Null throws NullPointerException; ByteString.EMPTY is the way to clear the payload
            // without calling clearData.
            Objects.requireNonNull(value);
            this.data_ = value;
        }

        private void clearData() {
            // Resets to the default's empty ByteString, so field 4 is omitted from the output.
            this.data_ = getDefaultInstance().getData();
        }

        @Override
        public String getSTraceId() {
            return this.sTraceId_;
        }

        private void setSTraceId(String value) {
            // Null throws NullPointerException before assignment.
            Objects.requireNonNull(value);
            this.sTraceId_ = value;
        }

        private void clearSTraceId() {
            this.sTraceId_ = getDefaultInstance().getSTraceId();
        }

        @Override
        public ByteString getSTraceIdBytes() {
            return ByteString.copyFromUtf8(this.sTraceId_);
        }

        private void setSTraceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException, leaving the previous value in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sTraceId_ = value.toStringUtf8();
        }

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        private void setMsgId(String value) {
            // Null throws NullPointerException before assignment.
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        @Override
        public ByteString getMsgIdBytes() {
            return ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException, leaving the previous value in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public long getClientTime() {
            return this.clientTime_;
        }

        /**
         * Any long is accepted; 0 is treated as absent when encoding.
         */
        private void setClientTime(long value) {
            this.clientTime_ = value;
        }

        private void clearClientTime() {
            this.clientTime_ = 0L;
        }

        @Override
        public long getNumber() {
            return this.number_;
        }

        /**
         * Stored as given; a later setNumber(0) has the same effect as clearNumber.
         */
        private void setNumber(long value) {
            this.number_ = value;
        }

        private void clearNumber() {
            this.number_ = 0L;
        }

        /**
         * Sums the encoded size of each non-default field and caches the total, using -1 as the
         * "not computed" sentinel.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            long traceId = this.traceId_;
            // Example: traceId 1 costs 2 bytes. Adding messageType "ab" costs 4 more, giving a
            // total of 6 before the remaining fields.
            int totalSize = traceId != 0 ? 0 + CodedOutputStream.computeInt64Size(1, traceId) : 0;
            if (!this.messageType_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(2, getMessageType());
            }
            long serverTime = this.serverTime_;
            if (serverTime != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, serverTime);
            }
            if (!this.data_.isEmpty()) {
                // Costs a 1-byte tag, a varint length and the bytes themselves. For example, 3
                // data bytes give 1 + 1 + 3 = 5.
                totalSize += CodedOutputStream.computeBytesSize(4, this.data_);
            }
            if (!this.sTraceId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(5, getSTraceId());
            }
            if (!this.msgId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(6, getMsgId());
            }
            long clientTime = this.clientTime_;
            if (clientTime != 0) {
                totalSize += CodedOutputStream.computeInt64Size(7, clientTime);
            }
            long number = this.number_;
            if (number != 0) {
                totalSize += CodedOutputStream.computeInt64Size(8, number);
            }
            // Cached so that later writes and length prefixes reuse the total without walking the
            // fields again.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields 1 to 8 in ascending order with the same non-default checks used for
            // the size, so the byte count matches getSerializedSize.
            long traceId = this.traceId_;
            if (traceId != 0) {
                output.writeInt64(1, traceId);
            }
            if (!this.messageType_.isEmpty()) {
                output.writeString(2, getMessageType());
            }
            long serverTime = this.serverTime_;
            if (serverTime != 0) {
                output.writeInt64(3, serverTime);
            }
            if (!this.data_.isEmpty()) {
                // The payload is written as a length-delimited field with no UTF-8 check.
                output.writeBytes(4, this.data_);
            }
            if (!this.sTraceId_.isEmpty()) {
                output.writeString(5, getSTraceId());
            }
            if (!this.msgId_.isEmpty()) {
                output.writeString(6, getMsgId());
            }
            long clientTime = this.clientTime_;
            if (clientTime != 0) {
                output.writeInt64(7, clientTime);
            }
            long number = this.number_;
            if (number != 0) {
                output.writeInt64(8, number);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Message();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Message other = (Message) arg1;
                    // Merge rule, as in the other types: each non-default field of the other
                    // message replaces this one's value, and default fields on the other side
                    // leave this one's value alone.
                    this.traceId_ = visitor.visitLong(this.traceId_ != 0, this.traceId_, other.traceId_ != 0, other.traceId_);
                    this.messageType_ = visitor.visitString(!this.messageType_.isEmpty(), this.messageType_, !other.messageType_.isEmpty(), other.messageType_);
                    this.serverTime_ = visitor.visitLong(this.serverTime_ != 0, this.serverTime_, other.serverTime_ != 0, other.serverTime_);
                    this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                    this.sTraceId_ = visitor.visitString(!this.sTraceId_.isEmpty(), this.sTraceId_, !other.sTraceId_.isEmpty(), other.sTraceId_);
                    this.msgId_ = visitor.visitString(!this.msgId_.isEmpty(), this.msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    this.clientTime_ = visitor.visitLong(this.clientTime_ != 0, this.clientTime_, other.clientTime_ != 0, other.clientTime_);
                    this.number_ = visitor.visitLong(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Same double-checked locking on this class's own lock, giving one shared parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Message.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Fills this instance tag by tag until tag 0 or an end group, so a repeated field
                // number keeps its last value.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tags 8, 18, 24, 34, 42, 50, 56 and 64 are fields 1 to 8 shifted
                                // left by 3, with wire type 0 for numbers and 2 for strings and
                                // bytes. For example, 34 = 4<<3 | 2.
                                if (tag == 8) {
                                    this.traceId_ = input.readInt64();
                                } else if (tag == 18) {
                                    // Strings in fields 2, 5 and 6 must be valid UTF-8, or parsing
                                    // fails with InvalidProtocolBufferException.
                                    this.messageType_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    this.serverTime_ = input.readInt64();
                                } else if (tag == 34) {
                                    // Field 4 is read as raw bytes with no UTF-8 check, so any
                                    // binary payload is accepted.
                                    this.data_ = input.readBytes();
                                } else if (tag == 42) {
                                    this.sTraceId_ = input.readStringRequireUtf8();
                                } else if (tag == 50) {
                                    this.msgId_ = input.readStringRequireUtf8();
                                } else if (tag == 56) {
                                    this.clientTime_ = input.readInt64();
                                } else if (tag == 64) {
                                    this.number_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped with the partly filled envelope attached,
                            // for the library to unwrap.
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
         * Builder for Message. Every mutating call copies the instance first if it was already
         * built, then forwards to the private setter and returns this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
            private Builder() {
                super(Message.DEFAULT_INSTANCE);
            }

            @Override

            public long getTraceId() {
                return ((Message) this.instance).getTraceId();
            }

            public Builder setTraceId(long value) {
                // copyOnWrite keeps a previously built envelope unchanged when the builder is
                // reused.
                copyOnWrite();
                ((Message) this.instance).setTraceId(value);
                return this;
            }

            public Builder clearTraceId() {
                copyOnWrite();
                ((Message) this.instance).clearTraceId();
                return this;
            }

            @Override

            public String getMessageType() {
                return ((Message) this.instance).getMessageType();
            }

            public Builder setMessageType(String value) {
                // Null throws NullPointerException after the copy; the field keeps its earlier
                // value.
                copyOnWrite();
                ((Message) this.instance).setMessageType(value);
                return this;
            }

            public Builder clearMessageType() {
                copyOnWrite();
                ((Message) this.instance).clearMessageType();
                return this;
            }

            @Override

            public ByteString getMessageTypeBytes() {
                return ((Message) this.instance).getMessageTypeBytes();
            }

            public Builder setMessageTypeBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException, and the stored value is
                // unchanged.
                copyOnWrite();
                ((Message) this.instance).setMessageTypeBytes(value);
                return this;
            }

            @Override

            public long getServerTime() {
                return ((Message) this.instance).getServerTime();
            }

            public Builder setServerTime(long value) {
                // A value of 0 leaves field 3 out of the encoded output.
                copyOnWrite();
                ((Message) this.instance).setServerTime(value);
                return this;
            }

            public Builder clearServerTime() {
                copyOnWrite();
                ((Message) this.instance).clearServerTime();
                return this;
            }

            @Override

            public ByteString getData() {
                return ((Message) this.instance).getData();
            }

            public Builder setData(ByteString value) {
                // Null throws NullPointerException; use clearData or ByteString.EMPTY for an empty
                // payload.
                copyOnWrite();
                ((Message) this.instance).setData(value);
                return this;
            }

            public Builder clearData() {
                // Resets the payload to the empty default, which is then not written.
                copyOnWrite();
                ((Message) this.instance).clearData();
                return this;
            }

            @Override

            public String getSTraceId() {
                return ((Message) this.instance).getSTraceId();
            }

            public Builder setSTraceId(String value) {
                // Null throws NullPointerException before assignment.
                copyOnWrite();
                ((Message) this.instance).setSTraceId(value);
                return this;
            }

            public Builder clearSTraceId() {
                copyOnWrite();
                ((Message) this.instance).clearSTraceId();
                return this;
            }

            @Override

            public ByteString getSTraceIdBytes() {
                return ((Message) this.instance).getSTraceIdBytes();
            }

            public Builder setSTraceIdBytes(ByteString value) {
                // The bytes must be valid UTF-8; they are decoded and stored as a String.
                copyOnWrite();
                ((Message) this.instance).setSTraceIdBytes(value);
                return this;
            }

            @Override

            public String getMsgId() {
                return ((Message) this.instance).getMsgId();
            }

            public Builder setMsgId(String value) {
                // Null throws NullPointerException before assignment.
                copyOnWrite();
                ((Message) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((Message) this.instance).clearMsgId();
                return this;
            }

            @Override

            public ByteString getMsgIdBytes() {
                return ((Message) this.instance).getMsgIdBytes();
            }

            public Builder setMsgIdBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException after copyOnWrite, leaving the
                // field as it was.
                copyOnWrite();
                ((Message) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override

            public long getClientTime() {
                return ((Message) this.instance).getClientTime();
            }

            public Builder setClientTime(long value) {
                // A value of 0 leaves field 7 out of the encoded output.
                copyOnWrite();
                ((Message) this.instance).setClientTime(value);
                return this;
            }

            public Builder clearClientTime() {
                copyOnWrite();
                ((Message) this.instance).clearClientTime();
                return this;
            }

            @Override

            public long getNumber() {
                return ((Message) this.instance).getNumber();
            }

            public Builder setNumber(long value) {
                // Stored as a signed int64; 0 here means the field is absent after encoding.
                copyOnWrite();
                ((Message) this.instance).setNumber(value);
                return this;
            }

            public Builder clearNumber() {
                // Resets field 8 to 0, so a parsed copy reports 0 as well.
                copyOnWrite();
                ((Message) this.instance).clearNumber();
                return this;
            }
        }

        static {
            // Default envelope with every number 0, every string "" and an empty payload. It is
            // frozen after assignment so that builders and parsing always work on copies.
            Message defaultInstance = new Message();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }
}
