/*
 * Defines protobuf-lite message classes, one per team-ride event, plus the roleVal enum; each
 * message pairs an immutable class with an OrBuilder read interface and a Builder. To send,
 * callers chain Builder setters, which copy-on-write into a private mutable instance, then call
 * build; getSerializedSize counts and caches the bytes of every non-default field, and writeTo
 * emits the same fields in field-number order. To receive, the static parseFrom overloads hand
 * each class's DEFAULT_INSTANCE to GeneratedMessageLite, which asks dynamicMethod for a blank
 * instance and fills it by matching raw tags in MERGE_FROM_STREAM. Per class, the only shared
 * state is that default instance, made immutable in a static block that runs at class load before
 * any parse or builder call, and a parser created lazily under a lock.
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
 * Team-ride messages of the global websocket (GlobalSocketHelper), named by a
 * MessageProtoInfo.MessageType. Every message uses proto3 rules: fields holding their default (0,
 * empty string) are left out of the encoding.
 */
public final class TeamMessageProtoInfo {
    /**
     * Holder for nested types only; the private constructor keeps it from being instantiated.
     */
    private TeamMessageProtoInfo() {
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A team member's role; the captain is 0.
     */
    public enum roleVal implements Internal.EnumLite {
        /**
         * Number 0 is also the proto3 default, so forNumber maps a zero or absent role number to
         * this constant.
         */
        CaptainRole(0),
        /**
         * Not returned by forNumber. Its getNumber returns -1 because the stored value is returned
         * directly.
         */
        UNRECOGNIZED(-1);

        /**
         * Same number as CaptainRole, as a compile-time constant usable in switch labels and in
         * comparisons against raw numbers, such as the role fields further down, which are
         * declared long and not as roleVal.
         */
        public static final int CaptainRole_VALUE = 0;
        /**
         * Lookup adapter that the library's enum handling calls with a wire number; it delegates
         * to forNumber, so unknown numbers come back as null. Built once at class load and shared.
         */
        private static final Internal.EnumLiteMap<roleVal> internalValueMap = new Internal.EnumLiteMap<roleVal>() {
            @Override

            public roleVal findValueByNumber(int number) {
                return roleVal.forNumber(number);
            }
        };
        /**
         * Wire number fixed by each constant's constructor; it does not change after construction.
         */
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Behaves exactly like forNumber, including the null result for an unknown number such as
         * 1. Not to be confused with the valueOf(String) that every Java enum gets implicitly.
         */
        @Deprecated
        public static roleVal valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number without a constant.
         */
        public static roleVal forNumber(int value) {
            // Only 0 maps to a constant. forNumber(-1) also returns null, so UNRECOGNIZED is never
            // produced here and callers must check for null.
            switch (value) {
                case 0:
                    return CaptainRole;
                default:
                    return null;
            }
        }

        /**
         * Returns the same shared map on every call.
         */
        public static Internal.EnumLiteMap<roleVal> internalGetValueMap() {
            return internalValueMap;
        }

        roleVal(int value) {
            this.value = value;
        }
    }

    /**
     * Read view shared by KickOutResp and its Builder.
     */
    public interface KickOutRespOrBuilder extends MessageLiteOrBuilder {

        long getUserId();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Pushed as TypeKickOut when the account signed in elsewhere; message is shown to the user.
     */
    public static final class KickOutResp extends GeneratedMessageLite<KickOutResp, KickOutResp.Builder> implements KickOutRespOrBuilder {

        /**
         * Tags on the wire are fieldNumber << 3 | wireType: userId (field 1, varint, type 0) is
         * tag 8 and message (field 2, length-delimited, type 2) is tag 18. These two numbers must
         * match the peer's schema.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        /**
         * Immutable all-default instance, assigned in the static block at the end of the class;
         * every parse and every new Builder starts from it.
         */
        private static final KickOutResp DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request; volatile so that the double-checked locking
         * there publishes a fully built parser to other threads.
         */
        private static volatile Parser<KickOutResp> PARSER;
        /**
         * Zero means unset: proto3 scalars carry no presence, so 0 is never written and a missing
         * field reads back as 0.
         */
        private long userId_;
        /**
         * Starts as an empty string and never becomes null, because every setter rejects null; the
         * isEmpty checks in size and write rely on that.
         */
        private String message_ = "";

        /**
         * Reached only through NEW_MUTABLE_INSTANCE and the static block; outside code obtains
         * instances through newBuilder or the parse methods.
         */
        private KickOutResp() {
        }

        /**
         * Decodes a whole ByteString. Malformed input, such as a varint cut off at the end, throws
         * InvalidProtocolBufferException; empty input is valid and gives userId 0 and an empty
         * message.
         */
        public static KickOutResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KickOutResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The array must hold exactly this one message: any bytes after it are read as further
         * fields, and a repeated field overwrites the value read earlier.
         */
        public static KickOutResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KickOutResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end, so the stream must carry only this message; for several
         * messages sent back to back, use parseDelimitedFrom.
         */
        public static KickOutResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KickOutResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint byte count before the body, e.g. prefix 4 followed by 4 body bytes.
         * Returns null when the stream is already at its end before the prefix, so callers looping
         * over a stream can test for null to stop.
         */
        public static KickOutResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KickOutResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads tags from the given stream until tag 0 (end of input) or an end-group tag.
         */
        public static KickOutResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KickOutResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance creates a Builder over a fresh mutable instance and
         * merges the defaults into it, which changes nothing, so every field starts at 0 or empty.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging copies only the prototype's non-default fields; since every field in the fresh
         * builder is still at its default, the result reproduces the prototype field for field.
         */
        public static Builder newBuilder(KickOutResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns the same object on every call; clearMessage also reads its empty string from it.
         */
        public static KickOutResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through GET_PARSER in dynamicMethod, so the first call creates the parser and every
         * later call returns that same instance.
         */
        public static Parser<KickOutResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        /**
         * Private: only the Builder calls this, after copyOnWrite, so a message already returned
         * by build() is never changed through it.
         */
        private void setUserId(long value) {
            this.userId_ = value;
        }

        /**
         * Resetting to 0 also drops the field from the encoding, since zero values are not
         * written.
         */
        private void clearUserId() {
            this.userId_ = 0L;
        }

        @Override
        public String getMessage() {
            return this.message_;
        }

        /**
         * Throws NullPointerException on null. An empty string is accepted but then left out of
         * the encoding, so the receiver cannot tell it from an unset message.
         */
        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        /**
         * Takes the empty string from the default instance, which is never mutated, so the cleared
         * value always equals the default.
         */
        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            // Encodes the stored String as UTF-8 on every call, producing a new ByteString each
            // time; "ok" gives two bytes, while a character outside ASCII takes two to four.
            return ByteString.copyFromUtf8(this.message_);
        }

        /**
         * Null is rejected with NullPointerException and bytes that are not valid UTF-8 with
         * IllegalArgumentException, both before anything is stored, so a failed call leaves the
         * field as it was.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; after the first call the total is cached in the
            // library's memoizedSerializedSize field and returned directly, which holds because a
            // built message is not mutated afterwards.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            // Each present long costs one tag byte plus its varint: userId 300 needs two varint
            // bytes, so 3 bytes, while any negative userId is sign-extended to a ten-byte varint,
            // 11 bytes in all.
            if (this.userId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.userId_);
            }
            // A string costs its tag, a varint length and its UTF-8 bytes: message "hi" adds 1 + 1
            // + 2 = 4 bytes.
            if (!this.message_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(2, getMessage());
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the same fields under the same conditions as getSerializedSize. Library
            // helpers such as toByteArray allocate exactly that many bytes and fail if writeTo
            // does not fill them, so the two methods must change together.
            if (this.userId_ != 0) {
                output.writeInt64(1, this.userId_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(2, getMessage());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Single entry point that the GeneratedMessageLite base class uses for creating,
            // merging, parsing and parser lookup; the MethodToInvoke value picks the branch, and
            // arg0 and arg1 mean different things in each branch.
            switch (method) {
                // A blank mutable instance for Builders and for parsing to fill.
                case NEW_MUTABLE_INSTANCE:
                    return new KickOutResp();
                // The library reads any non-null answer as initialized; with no required fields
                // every instance qualifies.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or map fields to freeze, so nothing needs doing.
                case MAKE_IMMUTABLE:
                    return null;
                // toBuilder and newBuilder reach the private Builder constructor through here.
                case NEW_BUILDER:
                    return new Builder();
                // Gives the visitor each field with a presence flag (non-zero or non-empty); the
                // library passes different visitors here for merging, equals and hashCode.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    KickOutResp other = (KickOutResp) arg1;
                    // With the merge visitor a present value in other wins, otherwise this keeps
                    // its own: merging userId 7 into 3 gives 7, but merging 0 into 3 keeps 3, so a
                    // merge can never reset a field to its default.
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second check inside the lock keeps two racing threads from each
                // installing a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (KickOutResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // arg0 is the input stream; fields are read into this instance in place, so a
                // field seen twice keeps the later value (userId 3 then 9 leaves 9).
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 is field 1 with wire type 0 (varint). A field 1 sent with
                                // another wire type, such as tag 9, fails this test and is skipped
                                // as unknown, leaving userId at 0.
                                if (tag == 8) {
                                    this.userId_ = input.readInt64();
                                } else if (tag == 18) {
                                    // Reached on tag 18, field 2 as length-delimited; bytes that
                                    // are not valid UTF-8 throw InvalidProtocolBufferException
                                    // here.
                                    this.message_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels inside a RuntimeException, and the library's parse path
                            // takes the cause back out; setUnfinishedMessage attaches the fields
                            // read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // Plain I/O failures become an InvalidProtocolBufferException carrying
                            // the same text, so callers of the parse methods see one exception
                            // type.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                // Any other MethodToInvoke value is not handled by this class.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for KickOutResp. It wraps a private instance; build() hands that instance
         * out, and the next setter's copyOnWrite first copies it, so built messages stay unchanged
         * when the builder is reused.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<KickOutResp, Builder> implements KickOutRespOrBuilder {
            /**
             * Private: Builders come only from newBuilder or toBuilder. The library creates the
             * wrapped mutable instance from the default passed here.
             */
            private Builder() {
                super(KickOutResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getUserId() {
                // Reads the wrapped instance directly, with no copy, so it reflects every earlier
                // setter call.
                return ((KickOutResp) this.instance).getUserId();
            }

            /**
             * Returns this for chaining, e.g. newBuilder().setUserId(5).setMessage("x").build()
             * gives userId 5 and message "x".
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                ((KickOutResp) this.instance).setUserId(value);
                return this;
            }

            /**
             * Setting the field back to 0 makes build() omit it from the encoding.
             */
            public Builder clearUserId() {
                copyOnWrite();
                ((KickOutResp) this.instance).clearUserId();
                return this;
            }

            @Override

            public String getMessage() {
                return ((KickOutResp) this.instance).getMessage();
            }

            /**
             * A null value passes copyOnWrite and is then rejected by the instance's setter, so
             * the builder keeps its earlier field values.
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((KickOutResp) this.instance).setMessage(value);
                return this;
            }

            /**
             * Restores the empty string, which removes field 2 from the encoding.
             */
            public Builder clearMessage() {
                copyOnWrite();
                ((KickOutResp) this.instance).clearMessage();
                return this;
            }

            @Override

            public ByteString getMessageBytes() {
                return ((KickOutResp) this.instance).getMessageBytes();
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before anything is stored, so a failed
             * call leaves the message text as it was.
             */
            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((KickOutResp) this.instance).setMessageBytes(value);
                return this;
            }
        }

        static {
            // Runs once at class load; makeImmutable marks the shared default as finished, so
            // builders and parsers start from it without ever changing it.
            KickOutResp defaultInstance = new KickOutResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamUserEnterReq and its Builder.
     */
    public interface TeamUserEnterReqOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        String getUserCode();

        ByteString getUserCodeBytes();

        long getVersion();

        long getTeamVersion();
    }

    /**
     * Sent as TypeTeamUserEnterReq to join the team's room.
     */
    public static final class TeamUserEnterReq extends GeneratedMessageLite<TeamUserEnterReq, TeamUserEnterReq.Builder> implements TeamUserEnterReqOrBuilder {

        /**
         * Tags follow fieldNumber << 3 | wireType: teamId 8, userCode 18 (length-delimited),
         * version 24 and teamVersion 32.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        public static final int USERCODE_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int TEAMVERSION_FIELD_NUMBER = 4;
        /**
         * Shared all-default instance from the static block; parse methods, newBuilder and
         * clearUserCode all read from it.
         */
        private static final TeamUserEnterReq DEFAULT_INSTANCE;
        /**
         * Created lazily on the first GET_PARSER request and published through the volatile write.
         */
        private static volatile Parser<TeamUserEnterReq> PARSER;
        /**
         * Zero is the unset value and is never written; the same holds for version_ and
         * teamVersion_.
         */
        private long teamId_;
        /**
         * Never null; an empty code is left out of the encoding and reads back as empty on the
         * other side.
         */
        private String userCode_ = "";
        private long version_;
        /**
         * Carried under its own tag, apart from version_, so the two values travel independently
         * and either may be absent.
         */
        private long teamVersion_;

        /**
         * Used only by NEW_MUTABLE_INSTANCE and the static block.
         */
        private TeamUserEnterReq() {
        }

        /**
         * Input bytes 08 05 decode to teamId 5 with every other field at its default; malformed
         * input throws InvalidProtocolBufferException.
         */
        public static TeamUserEnterReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserEnterReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The array must contain exactly one message; trailing bytes would be read as more fields.
         */
        public static TeamUserEnterReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserEnterReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end, so nothing else may follow this message on it.
         */
        public static TeamUserEnterReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserEnterReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many body bytes; returns null if
         * the stream ends before the prefix.
         */
        public static TeamUserEnterReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserEnterReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 (end of input) or an end-group tag.
         */
        public static TeamUserEnterReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserEnterReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a Builder whose fields are all at their defaults: teamId 0, userCode empty, both
         * versions 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only the prototype's non-default fields are merged, and the new builder holds nothing
         * but defaults, so the result matches the prototype.
         */
        public static Builder newBuilder(TeamUserEnterReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamUserEnterReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the parser built once in GET_PARSER.
         */
        public static Parser<TeamUserEnterReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getTeamId() {
            return this.teamId_;
        }

        /**
         * Private: only the Builder calls it, after copyOnWrite.
         */
        private void setTeamId(long value) {
            this.teamId_ = value;
        }

        private void clearTeamId() {
            this.teamId_ = 0L;
        }

        @Override
        public String getUserCode() {
            return this.userCode_;
        }

        /**
         * Throws NullPointerException on null; an empty code is accepted but not encoded.
         */
        private void setUserCode(String value) {
            Objects.requireNonNull(value);
            this.userCode_ = value;
        }

        /**
         * Reads the empty string from the immutable default instance.
         */
        private void clearUserCode() {
            this.userCode_ = getDefaultInstance().getUserCode();
        }

        @Override
        public ByteString getUserCodeBytes() {
            // Encodes the stored String as UTF-8 anew on each call, returning a new ByteString
            // every time.
            return ByteString.copyFromUtf8(this.userCode_);
        }

        /**
         * Rejects null and invalid UTF-8 before storing, so a failed call changes nothing.
         */
        private void setUserCodeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userCode_ = value.toStringUtf8();
        }

        @Override
        public long getVersion() {
            return this.version_;
        }

        private void setVersion(long value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0L;
        }

        @Override
        public long getTeamVersion() {
            return this.teamVersion_;
        }

        private void setTeamVersion(long value) {
            this.teamVersion_ = value;
        }

        /**
         * Back to 0, so field 4 is dropped from the encoding.
         */
        private void clearTeamVersion() {
            this.teamVersion_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when set. Example: teamId 5, userCode "ab", version 0 and
            // teamVersion 2 give 2 + 4 + 0 + 2 = 8 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            // userCode "ab" costs tag 1 + length 1 + 2 UTF-8 bytes = 4.
            if (!this.userCode_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(2, getUserCode());
            }
            // A version of 0 costs nothing; a negative version costs 11 bytes because it is
            // sign-extended to ten varint bytes.
            if (this.version_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.version_);
            }
            if (this.teamVersion_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.teamVersion_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Must write exactly the fields getSerializedSize counted, in ascending field order,
            // or a buffer sized from that count overflows or is left short.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (!this.userCode_.isEmpty()) {
                output.writeString(2, getUserCode());
            }
            if (this.version_ != 0) {
                output.writeInt64(3, this.version_);
            }
            if (this.teamVersion_ != 0) {
                output.writeInt64(4, this.teamVersion_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches the library's requests for this message type; see the branch comments for
            // what each argument holds.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamUserEnterReq();
                // A non-null answer tells the library the message is complete; there are no
                // required fields.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No repeated or map fields, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamUserEnterReq other = (TeamUserEnterReq) arg1;
                    // Merge rule per field: a non-zero value from other replaces this one, a zero
                    // leaves it; merging teamId 0 into teamId 4 keeps 4.
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A non-empty userCode from other replaces this one; an empty one cannot clear
                    // it.
                    this.userCode_ = visitor.visitString(!this.userCode_.isEmpty(), this.userCode_, !other.userCode_.isEmpty(), other.userCode_);
                    this.version_ = visitor.visitLong(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                    this.teamVersion_ = visitor.visitLong(this.teamVersion_ != 0, this.teamVersion_, other.teamVersion_ != 0, other.teamVersion_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // The unlocked check avoids locking once the parser exists; the locked check
                    // prevents a second creation by a racing thread.
                    if (PARSER == null) {
                        synchronized (TeamUserEnterReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    // Fills this instance in place; if a field appears twice in the input, the
                    // later value wins.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 here means the input has ended.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 is field 1 as varint; teamId sent with any other wire type is
                                // treated as unknown and skipped.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 18) {
                                    // Reached on tag 18 (field 2, length-delimited); invalid UTF-8
                                    // throws InvalidProtocolBufferException.
                                    this.userCode_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.version_ = input.readInt64();
                                } else if (tag == 32) {
                                    // Tag 32 is field 4 as varint.
                                    this.teamVersion_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Reached when skipField meets an end-group tag; every other
                                    // unknown field is skipped and discarded.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked parse error is carried out inside a RuntimeException,
                            // with the fields read so far attached for inspection.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures are reported as InvalidProtocolBufferException with the
                            // same message text.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamUserEnterReq; copyOnWrite before each change keeps messages
         * already built from this builder unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamUserEnterReq, Builder> implements TeamUserEnterReqOrBuilder {
            /**
             * The library creates the wrapped mutable instance from the default passed here.
             */
            private Builder() {
                super(TeamUserEnterReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads the wrapped instance without copying it.
                return ((TeamUserEnterReq) this.instance).getTeamId();
            }

            /**
             * Returns this, so a request is built in one chain, e.g.
             * setTeamId(12).setUserCode("u1").setVersion(3).
             */
            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).clearTeamId();
                return this;
            }

            @Override

            public String getUserCode() {
                return ((TeamUserEnterReq) this.instance).getUserCode();
            }

            /**
             * A null code is rejected after copyOnWrite, leaving the builder's fields unchanged.
             */
            public Builder setUserCode(String value) {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).setUserCode(value);
                return this;
            }

            public Builder clearUserCode() {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).clearUserCode();
                return this;
            }

            @Override

            public ByteString getUserCodeBytes() {
                return ((TeamUserEnterReq) this.instance).getUserCodeBytes();
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before the field is touched.
             */
            public Builder setUserCodeBytes(ByteString value) {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).setUserCodeBytes(value);
                return this;
            }

            @Override

            public long getVersion() {
                return ((TeamUserEnterReq) this.instance).getVersion();
            }

            /**
             * Any long is accepted; 0 is stored but not encoded.
             */
            public Builder setVersion(long value) {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).clearVersion();
                return this;
            }

            @Override

            public long getTeamVersion() {
                return ((TeamUserEnterReq) this.instance).getTeamVersion();
            }

            /**
             * Stored under field 4, separate from the version set above.
             */
            public Builder setTeamVersion(long value) {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).setTeamVersion(value);
                return this;
            }

            /**
             * Clears teamVersion to 0, which removes it from the encoding.
             */
            public Builder clearTeamVersion() {
                copyOnWrite();
                ((TeamUserEnterReq) this.instance).clearTeamVersion();
                return this;
            }
        }

        static {
            // Runs once when the class loads; makeImmutable seals the shared default so no builder
            // or parser changes it.
            TeamUserEnterReq defaultInstance = new TeamUserEnterReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamUserEnterResp and its Builder.
     */
    public interface TeamUserEnterRespOrBuilder extends MessageLiteOrBuilder {

        long getUserId();

        long getTeamId();

        long getMemberCount();

        long getUserStatus();

        long getRole();

        String getUserName();

        ByteString getUserNameBytes();
    }

    /**
     * Pushed as TypeTeamUserEnterResp when a user joined the team.
     */
    public static final class TeamUserEnterResp extends GeneratedMessageLite<TeamUserEnterResp, TeamUserEnterResp.Builder> implements TeamUserEnterRespOrBuilder {

        /**
         * Tags: userId 8, teamId 16, memberCount 24, userStatus 32, role 40, and userName 50,
         * which is field 6 with wire type 2.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int TEAMID_FIELD_NUMBER = 2;
        public static final int MEMBERCOUNT_FIELD_NUMBER = 3;
        public static final int USERSTATUS_FIELD_NUMBER = 4;
        public static final int ROLE_FIELD_NUMBER = 5;
        public static final int USERNAME_FIELD_NUMBER = 6;
        /**
         * All-default instance shared by parsing, builders and clearUserName.
         */
        private static final TeamUserEnterResp DEFAULT_INSTANCE;
        /**
         * Created lazily on first GET_PARSER request.
         */
        private static volatile Parser<TeamUserEnterResp> PARSER;
        private long userId_;
        private long teamId_;
        /**
         * A count of 0 is never written, so an empty count and a missing count decode alike.
         */
        private long memberCount_;
        private long userStatus_;
        /**
         * Held as a plain long, not as roleVal; a role of 0, CaptainRole's number, cannot be told
         * apart on the wire from a role that was never set.
         */
        private long role_;
        /**
         * Never null; an empty name is left out of the encoding.
         */
        private String userName_ = "";

        private TeamUserEnterResp() {
        }

        /**
         * Empty input gives a message with every number 0 and an empty userName; malformed input
         * throws InvalidProtocolBufferException.
         */
        public static TeamUserEnterResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserEnterResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes after the message would be parsed as further fields, so the array must
         * hold one message only.
         */
        public static TeamUserEnterResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserEnterResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends; several messages on one stream need parseDelimitedFrom.
         */
        public static TeamUserEnterResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserEnterResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns null when the stream is at its end before the varint length prefix.
         */
        public static TeamUserEnterResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserEnterResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 or an end-group tag.
         */
        public static TeamUserEnterResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserEnterResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * All six fields start at 0 or empty.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a builder that holds only defaults, so
         * the result matches the prototype.
         */
        public static Builder newBuilder(TeamUserEnterResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamUserEnterResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser object on every call after the first.
         */
        public static Parser<TeamUserEnterResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0L;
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
        public long getMemberCount() {
            return this.memberCount_;
        }

        /**
         * Private: reached only from the Builder after copyOnWrite.
         */
        private void setMemberCount(long value) {
            this.memberCount_ = value;
        }

        private void clearMemberCount() {
            this.memberCount_ = 0L;
        }

        @Override
        public long getUserStatus() {
            return this.userStatus_;
        }

        private void setUserStatus(long value) {
            this.userStatus_ = value;
        }

        private void clearUserStatus() {
            this.userStatus_ = 0L;
        }

        @Override
        public long getRole() {
            return this.role_;
        }

        /**
         * Accepts any long; the roleVal enum is not consulted.
         */
        private void setRole(long value) {
            this.role_ = value;
        }

        private void clearRole() {
            this.role_ = 0L;
        }

        @Override
        public String getUserName() {
            return this.userName_;
        }

        /**
         * Throws NullPointerException on null; an empty name is stored but not encoded.
         */
        private void setUserName(String value) {
            Objects.requireNonNull(value);
            this.userName_ = value;
        }

        /**
         * Reads the empty string from the immutable default.
         */
        private void clearUserName() {
            this.userName_ = getDefaultInstance().getUserName();
        }

        @Override
        public ByteString getUserNameBytes() {
            // A new UTF-8 ByteString is encoded from the stored String on each call.
            return ByteString.copyFromUtf8(this.userName_);
        }

        /**
         * Null and invalid UTF-8 are rejected before anything is stored.
         */
        private void setUserNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userName_ = value.toStringUtf8();
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. Example: userId 10, teamId 20, memberCount 3,
            // userStatus 0, role 0 and userName "Al" give 2 + 2 + 2 + 0 + 0 + 4 = 10 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.userId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.userId_);
            }
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.teamId_);
            }
            if (this.memberCount_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.memberCount_);
            }
            if (this.userStatus_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.userStatus_);
            }
            // A role of 0 is left out like any other zero, so the receiver sees it only as the
            // default.
            if (this.role_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(5, this.role_);
            }
            // userName costs tag 1 + varint length + its UTF-8 bytes; a 200-byte name needs a
            // two-byte length, 203 bytes in all.
            if (!this.userName_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(6, getUserName());
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Must write the same six fields under the same conditions as getSerializedSize; field
            // order is ascending.
            if (this.userId_ != 0) {
                output.writeInt64(1, this.userId_);
            }
            if (this.teamId_ != 0) {
                output.writeInt64(2, this.teamId_);
            }
            if (this.memberCount_ != 0) {
                output.writeInt64(3, this.memberCount_);
            }
            if (this.userStatus_ != 0) {
                output.writeInt64(4, this.userStatus_);
            }
            if (this.role_ != 0) {
                output.writeInt64(5, this.role_);
            }
            if (!this.userName_.isEmpty()) {
                output.writeString(6, getUserName());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch; arg0 and arg1 depend on the MethodToInvoke value.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamUserEnterResp();
                // Non-null means initialized; no required fields exist.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: no repeated or map fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamUserEnterResp other = (TeamUserEnterResp) arg1;
                    // Per field, a non-zero value from other replaces this one; zeros never
                    // overwrite.
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    this.memberCount_ = visitor.visitLong(this.memberCount_ != 0, this.memberCount_, other.memberCount_ != 0, other.memberCount_);
                    this.userStatus_ = visitor.visitLong(this.userStatus_ != 0, this.userStatus_, other.userStatus_ != 0, other.userStatus_);
                    // Because presence is judged by non-zero, merging can move role from 0 to
                    // another value but never from another value back to 0.
                    this.role_ = visitor.visitLong(this.role_ != 0, this.role_, other.role_ != 0, other.role_);
                    // A non-empty userName from other replaces this one; an empty one leaves it.
                    this.userName_ = visitor.visitString(!this.userName_.isEmpty(), this.userName_, !other.userName_.isEmpty(), other.userName_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Locks only while the parser is still missing, and re-checks inside the lock.
                    if (PARSER == null) {
                        synchronized (TeamUserEnterResp.class) {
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
                            // 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Each tag is matched whole, so a known field sent with an
                                // unexpected wire type falls through to skipField.
                                if (tag == 8) {
                                    this.userId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint.
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.memberCount_ = input.readInt64();
                                } else if (tag == 32) {
                                    // Tag 32 is field 4 as varint.
                                    this.userStatus_ = input.readInt64();
                                } else if (tag == 40) {
                                    // Tag 40 is field 5 as varint.
                                    this.role_ = input.readInt64();
                                } else if (tag == 50) {
                                    // Tag 50 is field 6, length-delimited; invalid UTF-8 throws
                                    // InvalidProtocolBufferException.
                                    this.userName_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    // Only an end-group tag stops here; other unknown fields are
                                    // skipped and dropped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error out of dynamicMethod, with the partial
                            // message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures are recast as InvalidProtocolBufferException with the
                            // same text.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamUserEnterResp; each setter copies first when a built message still
         * shares the wrapped instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamUserEnterResp, Builder> implements TeamUserEnterRespOrBuilder {
            /**
             * The wrapped instance is created by the library from this default.
             */
            private Builder() {
                super(TeamUserEnterResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getUserId() {
                // Reads straight from the wrapped instance.
                return ((TeamUserEnterResp) this.instance).getUserId();
            }

            /**
             * Chainable; returns this.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).clearUserId();
                return this;
            }

            @Override

            public long getTeamId() {
                return ((TeamUserEnterResp) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getMemberCount() {
                return ((TeamUserEnterResp) this.instance).getMemberCount();
            }

            /**
             * Any long is stored; 0 is not encoded.
             */
            public Builder setMemberCount(long value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setMemberCount(value);
                return this;
            }

            public Builder clearMemberCount() {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).clearMemberCount();
                return this;
            }

            @Override

            public long getUserStatus() {
                return ((TeamUserEnterResp) this.instance).getUserStatus();
            }

            /**
             * Stored as given; no range check is made.
             */
            public Builder setUserStatus(long value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setUserStatus(value);
                return this;
            }

            public Builder clearUserStatus() {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).clearUserStatus();
                return this;
            }

            @Override

            public long getRole() {
                return ((TeamUserEnterResp) this.instance).getRole();
            }

            /**
             * Any long is accepted, including numbers roleVal has no constant for.
             */
            public Builder setRole(long value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setRole(value);
                return this;
            }

            public Builder clearRole() {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).clearRole();
                return this;
            }

            @Override

            public String getUserName() {
                return ((TeamUserEnterResp) this.instance).getUserName();
            }

            /**
             * Null is rejected after copyOnWrite, so the builder keeps its previous fields.
             */
            public Builder setUserName(String value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setUserName(value);
                return this;
            }

            public Builder clearUserName() {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).clearUserName();
                return this;
            }

            @Override

            public ByteString getUserNameBytes() {
                return ((TeamUserEnterResp) this.instance).getUserNameBytes();
            }

            /**
             * Invalid UTF-8 is rejected before the name changes.
             */
            public Builder setUserNameBytes(ByteString value) {
                copyOnWrite();
                ((TeamUserEnterResp) this.instance).setUserNameBytes(value);
                return this;
            }
        }

        static {
            // Builds and seals the shared default once at class load.
            TeamUserEnterResp defaultInstance = new TeamUserEnterResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamUserQuitReq and its Builder.
     */
    public interface TeamUserQuitReqOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();
    }

    /**
     * Sent as TypeTeamUserQuitReq to leave the team.
     */
    public static final class TeamUserQuitReq extends GeneratedMessageLite<TeamUserQuitReq, TeamUserQuitReq.Builder> implements TeamUserQuitReqOrBuilder {

        /**
         * teamId is field 1, so its tag is 8.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        /**
         * Immutable default created in the static block; parses and builders start from it.
         */
        private static final TeamUserQuitReq DEFAULT_INSTANCE;
        /**
         * Created lazily in GET_PARSER.
         */
        private static volatile Parser<TeamUserQuitReq> PARSER;
        /**
         * The only field; a message whose teamId is 0 encodes to zero bytes.
         */
        private long teamId_;

        private TeamUserQuitReq() {
        }

        /**
         * Empty input is valid and gives teamId 0; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static TeamUserQuitReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserQuitReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The array must hold just this message; extra bytes would be read as fields.
         */
        public static TeamUserQuitReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserQuitReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static TeamUserQuitReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserQuitReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A message with teamId 0 encodes to nothing, so its delimited form is the single prefix
         * byte 0; null comes back when the stream has already ended.
         */
        public static TeamUserQuitReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserQuitReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TeamUserQuitReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserQuitReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with teamId 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-zero teamId from the prototype; a zero one stays 0 either way.
         */
        public static Builder newBuilder(TeamUserQuitReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamUserQuitReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser instance on every call after the first.
         */
        public static Parser<TeamUserQuitReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getTeamId() {
            return this.teamId_;
        }

        /**
         * Private: called only from the Builder after copyOnWrite.
         */
        private void setTeamId(long value) {
            this.teamId_ = value;
        }

        private void clearTeamId() {
            this.teamId_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 1 costs 2 bytes; 128 needs a second varint byte,
            // so 3.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes tag 8 and the varint only for a non-zero teamId, matching the size count.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamUserQuitReq();
                // Non-null signals initialized; there are no required fields.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamUserQuitReq other = (TeamUserQuitReq) arg1;
                    // A non-zero teamId in other replaces this one; 0 leaves it unchanged.
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {
                        synchronized (TeamUserQuitReq.class) {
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
                    // Fills this instance in place; a second teamId in the input replaces the
                    // first.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Returns 0 at the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint; other wire types for field 1 are
                                // skipped.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Any other tag is skipped; the loop stops here only on an
                                    // end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked parse error with the partial message so it can
                            // leave dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // Turns an I/O failure into InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamUserQuitReq; copyOnWrite keeps built messages unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamUserQuitReq, Builder> implements TeamUserQuitReqOrBuilder {
            private Builder() {
                super(TeamUserQuitReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads the wrapped instance without copying.
                return ((TeamUserQuitReq) this.instance).getTeamId();
            }

            /**
             * Chainable setter; 0 is stored but not encoded.
             */
            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamUserQuitReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamUserQuitReq) this.instance).clearTeamId();
                return this;
            }
        }

        static {
            // Creates and seals the shared default at class load.
            TeamUserQuitReq defaultInstance = new TeamUserQuitReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamUserQuitResp and its Builder.
     */
    public interface TeamUserQuitRespOrBuilder extends MessageLiteOrBuilder {

        long getUserId();

        long getTeamId();
    }

    /**
     * Pushed as TypeTeamUserQuitResp when a user left the team.
     */
    public static final class TeamUserQuitResp extends GeneratedMessageLite<TeamUserQuitResp, TeamUserQuitResp.Builder> implements TeamUserQuitRespOrBuilder {

        /**
         * Tags: userId 8 and teamId 16.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int TEAMID_FIELD_NUMBER = 2;
        /**
         * Shared immutable default from the static block.
         */
        private static final TeamUserQuitResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamUserQuitResp> PARSER;
        /**
         * 0 is the unset value for both fields and is never written.
         */
        private long userId_;
        private long teamId_;

        private TeamUserQuitResp() {
        }

        /**
         * Empty input gives userId 0 and teamId 0.
         */
        public static TeamUserQuitResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserQuitResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * One message per array; trailing bytes are read as fields.
         */
        public static TeamUserQuitResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserQuitResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the whole stream.
         */
        public static TeamUserQuitResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserQuitResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Null when the stream has ended before the length prefix.
         */
        public static TeamUserQuitResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserQuitResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamUserQuitResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserQuitResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Both fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Non-default prototype fields are copied into an all-default builder, reproducing the
         * prototype.
         */
        public static Builder newBuilder(TeamUserQuitResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamUserQuitResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the single lazily created parser.
         */
        public static Parser<TeamUserQuitResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        /**
         * Private: reached from the Builder after copyOnWrite.
         */
        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0L;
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
        public int getSerializedSize() {
            // Cached after the first call. userId 1000 costs 1 + 2 = 3 bytes and teamId 7 costs 2,
            // so 5 in all.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.userId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.userId_);
            }
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.teamId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Must mirror the size count field for field.
            if (this.userId_ != 0) {
                output.writeInt64(1, this.userId_);
            }
            if (this.teamId_ != 0) {
                output.writeInt64(2, this.teamId_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamUserQuitResp();
                // Non-null means initialized; no required fields.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamUserQuitResp other = (TeamUserQuitResp) arg1;
                    // Merging copies a non-zero userId from other and leaves a zero one alone.
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    // Same rule for teamId: zero never overwrites.
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Creates the parser once under the class lock.
                    if (PARSER == null) {
                        synchronized (TeamUserQuitResp.class) {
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
                    // Reads fields into this instance; a repeated field keeps the later value.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // End of input gives tag 0.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.userId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint.
                                    this.teamId_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag; other unknown fields are
                                    // skipped and dropped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked exception out, with the partial message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // Recasts I/O failures as InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamUserQuitResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamUserQuitResp, Builder> implements TeamUserQuitRespOrBuilder {
            private Builder() {
                super(TeamUserQuitResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getUserId() {
                // Reads the wrapped instance directly.
                return ((TeamUserQuitResp) this.instance).getUserId();
            }

            /**
             * Copies a built instance first, then sets; returns this.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                ((TeamUserQuitResp) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((TeamUserQuitResp) this.instance).clearUserId();
                return this;
            }

            @Override

            public long getTeamId() {
                return ((TeamUserQuitResp) this.instance).getTeamId();
            }

            /**
             * Chainable; a 0 value is dropped from the encoding.
             */
            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamUserQuitResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamUserQuitResp) this.instance).clearTeamId();
                return this;
            }
        }

        static {
            // Builds and seals the default at class load.
            TeamUserQuitResp defaultInstance = new TeamUserQuitResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamUserStatusReq and its Builder.
     */
    public interface TeamUserStatusReqOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        long getStatus();
    }

    /**
     * Sent as TypeTeamUserStatusReq: 6 readies the member, 5 cancels.
     */
    public static final class TeamUserStatusReq extends GeneratedMessageLite<TeamUserStatusReq, TeamUserStatusReq.Builder> implements TeamUserStatusReqOrBuilder {

        /**
         * Tags: teamId 8 and status 16.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        /**
         * Shared immutable default.
         */
        private static final TeamUserStatusReq DEFAULT_INSTANCE;
        /**
         * Created lazily in GET_PARSER.
         */
        private static volatile Parser<TeamUserStatusReq> PARSER;
        private long teamId_;
        /**
         * Any long is carried as is; 0 is left out of the encoding and reads back as 0.
         */
        private long status_;

        private TeamUserStatusReq() {
        }

        /**
         * Bytes 08 09 10 06 decode to teamId 9 and status 6.
         */
        public static TeamUserStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes after the message would be read as further fields.
         */
        public static TeamUserStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends.
         */
        public static TeamUserStatusReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix; null at end of stream.
         */
        public static TeamUserStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 or an end-group tag.
         */
        public static TeamUserStatusReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Both fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields into a builder of zeros.
         */
        public static Builder newBuilder(TeamUserStatusReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamUserStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser each time after the first call.
         */
        public static Parser<TeamUserStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public long getStatus() {
            return this.status_;
        }

        /**
         * Private: reached only from the Builder.
         */
        private void setStatus(long value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 9 and status 6 give 2 + 2 = 4 bytes; a status of
            // 0 leaves 2.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            if (this.status_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.status_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes in field order under the same non-zero tests as the size count.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.status_ != 0) {
                output.writeInt64(2, this.status_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamUserStatusReq();
                // Non-null answer: treated as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamUserStatusReq other = (TeamUserStatusReq) arg1;
                    // A non-zero teamId from other wins; 0 keeps the current one.
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A status of 0 in other cannot overwrite a non-zero status here.
                    this.status_ = visitor.visitLong(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created under the class lock on first request.
                    if (PARSER == null) {
                        synchronized (TeamUserStatusReq.class) {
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
                    // Parses into this instance; a repeated status keeps its last value.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 0 ends the input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint.
                                    this.status_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops on an end-group tag; other unknown tags are skipped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked parse error with the partial result.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // Reports I/O failures as InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamUserStatusReq.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamUserStatusReq, Builder> implements TeamUserStatusReqOrBuilder {
            private Builder() {
                super(TeamUserStatusReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // No copy on reads.
                return ((TeamUserStatusReq) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamUserStatusReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamUserStatusReq) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getStatus() {
                return ((TeamUserStatusReq) this.instance).getStatus();
            }

            /**
             * Stores any long after copyOnWrite; 0 is not encoded.
             */
            public Builder setStatus(long value) {
                copyOnWrite();
                ((TeamUserStatusReq) this.instance).setStatus(value);
                return this;
            }

            /**
             * Resets status to 0, removing it from the encoding.
             */
            public Builder clearStatus() {
                copyOnWrite();
                ((TeamUserStatusReq) this.instance).clearStatus();
                return this;
            }
        }

        static {
            // Seals the shared default at class load.
            TeamUserStatusReq defaultInstance = new TeamUserStatusReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamUserStatusResp and its Builder.
     */
    public interface TeamUserStatusRespOrBuilder extends MessageLiteOrBuilder {

        long getUserId();

        long getTeamId();

        long getStatus();

        long getRole();
    }

    /**
     * Pushed as TypeTeamUserStatusResp when a member's status changed.
     */
    public static final class TeamUserStatusResp extends GeneratedMessageLite<TeamUserStatusResp, TeamUserStatusResp.Builder> implements TeamUserStatusRespOrBuilder {

        /**
         * Tags: userId 8, teamId 16, status 24, role 32.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int TEAMID_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int ROLE_FIELD_NUMBER = 4;
        /**
         * Shared immutable default from the static block.
         */
        private static final TeamUserStatusResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamUserStatusResp> PARSER;
        private long userId_;
        private long teamId_;
        /**
         * Plain long; 0 is not written and reads back as 0.
         */
        private long status_;
        /**
         * Plain long, not roleVal; a role of 0 never appears on the wire and arrives as the
         * default.
         */
        private long role_;

        private TeamUserStatusResp() {
        }

        /**
         * Empty input gives all four fields 0.
         */
        public static TeamUserStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * One message per array.
         */
        public static TeamUserStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamUserStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the whole stream.
         */
        public static TeamUserStatusResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Null when the stream has ended before the length prefix.
         */
        public static TeamUserStatusResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamUserStatusResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamUserStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * All four fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-zero fields into an all-zero builder.
         */
        public static Builder newBuilder(TeamUserStatusResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamUserStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser, built on first use.
         */
        public static Parser<TeamUserStatusResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0L;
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
        public long getStatus() {
            return this.status_;
        }

        /**
         * Private: called only from the Builder after copyOnWrite.
         */
        private void setStatus(long value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0L;
        }

        @Override
        public long getRole() {
            return this.role_;
        }

        private void setRole(long value) {
            this.role_ = value;
        }

        private void clearRole() {
            this.role_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. userId 5, teamId 6, status 6 and role 0 give 2 + 2 + 2
            // + 0 = 6 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.userId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.userId_);
            }
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.teamId_);
            }
            if (this.status_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.status_);
            }
            if (this.role_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.role_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only non-zero fields, in ascending field order, exactly as counted.
            if (this.userId_ != 0) {
                output.writeInt64(1, this.userId_);
            }
            if (this.teamId_ != 0) {
                output.writeInt64(2, this.teamId_);
            }
            if (this.status_ != 0) {
                output.writeInt64(3, this.status_);
            }
            if (this.role_ != 0) {
                output.writeInt64(4, this.role_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamUserStatusResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamUserStatusResp other = (TeamUserStatusResp) arg1;
                    // Merge keeps this value where other holds 0, and takes other's where it is
                    // non-zero.
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    this.status_ = visitor.visitLong(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    // So a role can be merged from 0 to another value but never back to 0.
                    this.role_ = visitor.visitLong(this.role_ != 0, this.role_, other.role_ != 0, other.role_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Double-checked lazy creation of the parser.
                    if (PARSER == null) {
                        synchronized (TeamUserStatusResp.class) {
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
                    // Fills this instance; the later of two repeated fields wins.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.userId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.status_ = input.readInt64();
                                } else if (tag == 32) {
                                    // Tag 32 is field 4 as varint.
                                    this.role_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Ends only on an end-group tag; unknown fields are skipped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error and partial message out of dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamUserStatusResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamUserStatusResp, Builder> implements TeamUserStatusRespOrBuilder {
            private Builder() {
                super(TeamUserStatusResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getUserId() {
                // Reads the wrapped instance without copying.
                return ((TeamUserStatusResp) this.instance).getUserId();
            }

            public Builder setUserId(long value) {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).clearUserId();
                return this;
            }

            @Override

            public long getTeamId() {
                return ((TeamUserStatusResp) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getStatus() {
                return ((TeamUserStatusResp) this.instance).getStatus();
            }

            /**
             * Chainable; any long is stored.
             */
            public Builder setStatus(long value) {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).clearStatus();
                return this;
            }

            @Override

            public long getRole() {
                return ((TeamUserStatusResp) this.instance).getRole();
            }

            /**
             * Any long is accepted; roleVal is not consulted.
             */
            public Builder setRole(long value) {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).setRole(value);
                return this;
            }

            public Builder clearRole() {
                copyOnWrite();
                ((TeamUserStatusResp) this.instance).clearRole();
                return this;
            }
        }

        static {
            // Creates and seals the shared default at class load.
            TeamUserStatusResp defaultInstance = new TeamUserStatusResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyBeginReq and its Builder.
     */
    public interface TeamPartyBeginReqOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        long getSubjectId();

        long getTeamVersion();
    }

    /**
     * Sent as TypeTeamPartyBeginReq by the captain to start the party.
     */
    public static final class TeamPartyBeginReq extends GeneratedMessageLite<TeamPartyBeginReq, TeamPartyBeginReq.Builder> implements TeamPartyBeginReqOrBuilder {

        /**
         * Tags: teamId 8, subjectId 16, teamVersion 24.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        /**
         * subjectId is int64 here but int32 in TeamPartyChangeReq; both are varints on the wire,
         * so values within int range read the same under either declaration.
         */
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        public static final int TEAMVERSION_FIELD_NUMBER = 3;
        /**
         * Shared immutable default.
         */
        private static final TeamPartyBeginReq DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyBeginReq> PARSER;
        private long teamId_;
        /**
         * 0 is never written and reads back as 0.
         */
        private long subjectId_;
        private long teamVersion_;

        private TeamPartyBeginReq() {
        }

        /**
         * Empty input gives all three fields 0; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static TeamPartyBeginReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyBeginReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes would be read as more fields.
         */
        public static TeamPartyBeginReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyBeginReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends.
         */
        public static TeamPartyBeginReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyBeginReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Varint length prefix first; null at end of stream.
         */
        public static TeamPartyBeginReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyBeginReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 or an end-group tag.
         */
        public static TeamPartyBeginReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyBeginReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * All fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields into a builder of zeros.
         */
        public static Builder newBuilder(TeamPartyBeginReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyBeginReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser after the first call.
         */
        public static Parser<TeamPartyBeginReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public long getSubjectId() {
            return this.subjectId_;
        }

        /**
         * Private: reached only from the Builder.
         */
        private void setSubjectId(long value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0L;
        }

        @Override
        public long getTeamVersion() {
            return this.teamVersion_;
        }

        private void setTeamVersion(long value) {
            this.teamVersion_ = value;
        }

        private void clearTeamVersion() {
            this.teamVersion_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 8, subjectId 200 and teamVersion 1 give 2 + 3 +
            // 2 = 7 bytes, since 200 needs two varint bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.subjectId_);
            }
            if (this.teamVersion_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.teamVersion_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Emits the counted fields in ascending order.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(2, this.subjectId_);
            }
            if (this.teamVersion_ != 0) {
                output.writeInt64(3, this.teamVersion_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyBeginReq();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyBeginReq other = (TeamPartyBeginReq) arg1;
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A non-zero subjectId in other replaces this one; 0 leaves it.
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    // Same rule for teamVersion: zero never overwrites.
                    this.teamVersion_ = visitor.visitLong(this.teamVersion_ != 0, this.teamVersion_, other.teamVersion_ != 0, other.teamVersion_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (TeamPartyBeginReq.class) {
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
                    // Fills this instance in place; later duplicates win.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 ends the input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint, read as a full 64-bit value.
                                    this.subjectId_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.teamVersion_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures are reported as InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamPartyBeginReq.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyBeginReq, Builder> implements TeamPartyBeginReqOrBuilder {
            private Builder() {
                super(TeamPartyBeginReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamPartyBeginReq) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamPartyBeginReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamPartyBeginReq) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((TeamPartyBeginReq) this.instance).getSubjectId();
            }

            /**
             * Accepts any long; 0 is not encoded.
             */
            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((TeamPartyBeginReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((TeamPartyBeginReq) this.instance).clearSubjectId();
                return this;
            }

            @Override

            public long getTeamVersion() {
                return ((TeamPartyBeginReq) this.instance).getTeamVersion();
            }

            /**
             * Chainable; returns this.
             */
            public Builder setTeamVersion(long value) {
                copyOnWrite();
                ((TeamPartyBeginReq) this.instance).setTeamVersion(value);
                return this;
            }

            public Builder clearTeamVersion() {
                copyOnWrite();
                ((TeamPartyBeginReq) this.instance).clearTeamVersion();
                return this;
            }
        }

        static {
            // Seals the shared default at class load.
            TeamPartyBeginReq defaultInstance = new TeamPartyBeginReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyBeginResp and its Builder.
     */
    public interface TeamPartyBeginRespOrBuilder extends MessageLiteOrBuilder {

        long getUniqueId();

        long getTeamId();

        long getSubjectStatus();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Pushed as TypeTeamPartyBeginResp and TypeTeamPartyCaptainBeginResp; subjectStatus 0 means refused.
     */
    public static final class TeamPartyBeginResp extends GeneratedMessageLite<TeamPartyBeginResp, TeamPartyBeginResp.Builder> implements TeamPartyBeginRespOrBuilder {

        /**
         * Tags: uniqueId 8, teamId 16, subjectStatus 24, and message 34, which is field 4 with
         * wire type 2.
         */
        public static final int UNIQUEID_FIELD_NUMBER = 1;
        public static final int TEAMID_FIELD_NUMBER = 2;
        public static final int SUBJECTSTATUS_FIELD_NUMBER = 3;
        public static final int MESSAGE_FIELD_NUMBER = 4;
        /**
         * Shared immutable default.
         */
        private static final TeamPartyBeginResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyBeginResp> PARSER;
        /**
         * 0 is never written and reads back as 0.
         */
        private long uniqueId_;
        private long teamId_;
        /**
         * A value of 0 is never written, so a receiver cannot tell a sent 0 from an absent field.
         */
        private long subjectStatus_;
        /**
         * Never null; an empty text is not encoded.
         */
        private String message_ = "";

        private TeamPartyBeginResp() {
        }

        /**
         * Empty input gives three zeros and an empty message.
         */
        public static TeamPartyBeginResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyBeginResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * One message per array.
         */
        public static TeamPartyBeginResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyBeginResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the whole stream.
         */
        public static TeamPartyBeginResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyBeginResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Null when the stream has ended before the length prefix.
         */
        public static TeamPartyBeginResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyBeginResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamPartyBeginResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyBeginResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * All fields start at defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-default fields into a default builder.
         */
        public static Builder newBuilder(TeamPartyBeginResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyBeginResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single lazily created parser.
         */
        public static Parser<TeamPartyBeginResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public long getSubjectStatus() {
            return this.subjectStatus_;
        }

        /**
         * Private: reached only from the Builder.
         */
        private void setSubjectStatus(long value) {
            this.subjectStatus_ = value;
        }

        private void clearSubjectStatus() {
            this.subjectStatus_ = 0L;
        }

        @Override
        public String getMessage() {
            return this.message_;
        }

        /**
         * Throws NullPointerException on null; empty text is stored but not encoded.
         */
        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        /**
         * Empty string taken from the immutable default.
         */
        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            // Re-encodes the String as UTF-8 into a new ByteString each call.
            return ByteString.copyFromUtf8(this.message_);
        }

        /**
         * Rejects null and invalid UTF-8 before storing.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. uniqueId 1, teamId 2, subjectStatus 0 and message "no"
            // give 2 + 2 + 0 + 4 = 8 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.uniqueId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.uniqueId_);
            }
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.teamId_);
            }
            if (this.subjectStatus_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.subjectStatus_);
            }
            // message costs tag 1 + varint length + its UTF-8 bytes.
            if (!this.message_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(4, getMessage());
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Must write the same four fields under the same tests as the size count.
            if (this.uniqueId_ != 0) {
                output.writeInt64(1, this.uniqueId_);
            }
            if (this.teamId_ != 0) {
                output.writeInt64(2, this.teamId_);
            }
            if (this.subjectStatus_ != 0) {
                output.writeInt64(3, this.subjectStatus_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(4, getMessage());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyBeginResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyBeginResp other = (TeamPartyBeginResp) arg1;
                    this.uniqueId_ = visitor.visitLong(this.uniqueId_ != 0, this.uniqueId_, other.uniqueId_ != 0, other.uniqueId_);
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A subjectStatus of 0 in other cannot overwrite a non-zero value here.
                    this.subjectStatus_ = visitor.visitLong(this.subjectStatus_ != 0, this.subjectStatus_, other.subjectStatus_ != 0, other.subjectStatus_);
                    // A non-empty message from other replaces this one; an empty one cannot clear
                    // it.
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created once under the lock.
                    if (PARSER == null) {
                        synchronized (TeamPartyBeginResp.class) {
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
                    // Fills this instance; a repeated field keeps its later value.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.uniqueId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.subjectStatus_ = input.readInt64();
                                } else if (tag == 34) {
                                    // Tag 34 is field 4, length-delimited; invalid UTF-8 throws
                                    // InvalidProtocolBufferException.
                                    this.message_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    // Stops on an end-group tag; other unknown fields are skipped
                                    // and dropped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error and the partial message out.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamPartyBeginResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyBeginResp, Builder> implements TeamPartyBeginRespOrBuilder {
            private Builder() {
                super(TeamPartyBeginResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getUniqueId() {
                // Reads without copying.
                return ((TeamPartyBeginResp) this.instance).getUniqueId();
            }

            public Builder setUniqueId(long value) {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).setUniqueId(value);
                return this;
            }

            public Builder clearUniqueId() {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).clearUniqueId();
                return this;
            }

            @Override

            public long getTeamId() {
                return ((TeamPartyBeginResp) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getSubjectStatus() {
                return ((TeamPartyBeginResp) this.instance).getSubjectStatus();
            }

            /**
             * Any long is stored; 0 is not encoded.
             */
            public Builder setSubjectStatus(long value) {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).setSubjectStatus(value);
                return this;
            }

            public Builder clearSubjectStatus() {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).clearSubjectStatus();
                return this;
            }

            @Override

            public String getMessage() {
                return ((TeamPartyBeginResp) this.instance).getMessage();
            }

            /**
             * Null is rejected after copyOnWrite, leaving earlier fields as they were.
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).clearMessage();
                return this;
            }

            @Override

            public ByteString getMessageBytes() {
                return ((TeamPartyBeginResp) this.instance).getMessageBytes();
            }

            /**
             * Invalid UTF-8 is rejected before the text changes.
             */
            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((TeamPartyBeginResp) this.instance).setMessageBytes(value);
                return this;
            }
        }

        static {
            // Creates and seals the shared default once.
            TeamPartyBeginResp defaultInstance = new TeamPartyBeginResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyChangeReq and its Builder.
     */
    public interface TeamPartyChangeReqOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        int getSubjectId();

        long getTeamVersion();
    }

    /**
     * Sent as TypeTeamPartyChangeReq by the captain to pick another party.
     */
    public static final class TeamPartyChangeReq extends GeneratedMessageLite<TeamPartyChangeReq, TeamPartyChangeReq.Builder> implements TeamPartyChangeReqOrBuilder {

        /**
         * Tags: teamId 8, subjectId 16, teamVersion 24.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        /**
         * subjectId is an int32 field here, unlike the int64 subjectId in TeamPartyBeginReq.
         */
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        public static final int TEAMVERSION_FIELD_NUMBER = 3;
        /**
         * Shared immutable default.
         */
        private static final TeamPartyChangeReq DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyChangeReq> PARSER;
        private long teamId_;
        /**
         * int32 on the wire; a negative value is still sign-extended to ten varint bytes.
         */
        private int subjectId_;
        private long teamVersion_;

        private TeamPartyChangeReq() {
        }

        /**
         * Empty input gives all fields 0.
         */
        public static TeamPartyChangeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyChangeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes would be parsed as fields.
         */
        public static TeamPartyChangeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyChangeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends.
         */
        public static TeamPartyChangeReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyChangeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed; null at end of stream.
         */
        public static TeamPartyChangeReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyChangeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamPartyChangeReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyChangeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts at all zeros.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields into an all-zero builder.
         */
        public static Builder newBuilder(TeamPartyChangeReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyChangeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser after the first call.
         */
        public static Parser<TeamPartyChangeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public int getSubjectId() {
            return this.subjectId_;
        }

        /**
         * Private: only the Builder calls it.
         */
        private void setSubjectId(int value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0;
        }

        @Override
        public long getTeamVersion() {
            return this.teamVersion_;
        }

        private void setTeamVersion(long value) {
            this.teamVersion_ = value;
        }

        private void clearTeamVersion() {
            this.teamVersion_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 4, subjectId 3 and teamVersion 1 give 2 + 2 + 2
            // = 6 bytes; subjectId -1 alone would cost 11.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            // computeInt32Size gives 10 varint bytes for any negative int, the same as an int64.
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(2, this.subjectId_);
            }
            if (this.teamVersion_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.teamVersion_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes in field order exactly as counted.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt32(2, this.subjectId_);
            }
            if (this.teamVersion_ != 0) {
                output.writeInt64(3, this.teamVersion_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyChangeReq();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyChangeReq other = (TeamPartyChangeReq) arg1;
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A non-zero subjectId in other wins; 0 keeps the current one.
                    this.subjectId_ = visitor.visitInt(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    this.teamVersion_ = visitor.visitLong(this.teamVersion_ != 0, this.teamVersion_, other.teamVersion_ != 0, other.teamVersion_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created under the lock.
                    if (PARSER == null) {
                        synchronized (TeamPartyChangeReq.class) {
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
                    // Fills this instance; later duplicates win.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // readInt32 keeps only the low 32 bits of the varint, so a
                                    // subjectId a peer wrote as an int64 beyond int range arrives
                                    // changed.
                                    this.subjectId_ = input.readInt32();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.teamVersion_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamPartyChangeReq.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyChangeReq, Builder> implements TeamPartyChangeReqOrBuilder {
            private Builder() {
                super(TeamPartyChangeReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamPartyChangeReq) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamPartyChangeReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamPartyChangeReq) this.instance).clearTeamId();
                return this;
            }

            @Override

            public int getSubjectId() {
                return ((TeamPartyChangeReq) this.instance).getSubjectId();
            }

            /**
             * Takes an int; values beyond int range cannot be set here.
             */
            public Builder setSubjectId(int value) {
                copyOnWrite();
                ((TeamPartyChangeReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((TeamPartyChangeReq) this.instance).clearSubjectId();
                return this;
            }

            @Override

            public long getTeamVersion() {
                return ((TeamPartyChangeReq) this.instance).getTeamVersion();
            }

            /**
             * Chainable; returns this.
             */
            public Builder setTeamVersion(long value) {
                copyOnWrite();
                ((TeamPartyChangeReq) this.instance).setTeamVersion(value);
                return this;
            }

            public Builder clearTeamVersion() {
                copyOnWrite();
                ((TeamPartyChangeReq) this.instance).clearTeamVersion();
                return this;
            }
        }

        static {
            // Seals the shared default at class load.
            TeamPartyChangeReq defaultInstance = new TeamPartyChangeReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyChangeResp and its Builder.
     */
    public interface TeamPartyChangeRespOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        int getSubjectId();
    }

    /**
     * Pushed as TypeTeamPartyChangeResp when the team's party changed.
     */
    public static final class TeamPartyChangeResp extends GeneratedMessageLite<TeamPartyChangeResp, TeamPartyChangeResp.Builder> implements TeamPartyChangeRespOrBuilder {

        /**
         * Tags: teamId 8 and subjectId 16.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        /**
         * Shared immutable default.
         */
        private static final TeamPartyChangeResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyChangeResp> PARSER;
        private long teamId_;
        /**
         * int32, as in TeamPartyChangeReq.
         */
        private int subjectId_;

        private TeamPartyChangeResp() {
        }

        /**
         * Empty input gives teamId 0 and subjectId 0.
         */
        public static TeamPartyChangeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyChangeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * One message per array.
         */
        public static TeamPartyChangeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyChangeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the whole stream.
         */
        public static TeamPartyChangeResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyChangeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Null when the stream has ended before the length prefix.
         */
        public static TeamPartyChangeResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyChangeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamPartyChangeResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyChangeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Both fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields.
         */
        public static Builder newBuilder(TeamPartyChangeResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyChangeResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser after first use.
         */
        public static Parser<TeamPartyChangeResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public int getSubjectId() {
            return this.subjectId_;
        }

        /**
         * Private: reached only from the Builder.
         */
        private void setSubjectId(int value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 300 and subjectId 2 give 3 + 2 = 5 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(2, this.subjectId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Mirrors the size count field for field.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt32(2, this.subjectId_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyChangeResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyChangeResp other = (TeamPartyChangeResp) arg1;
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // Zero in other never overwrites subjectId here.
                    this.subjectId_ = visitor.visitInt(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (TeamPartyChangeResp.class) {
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
                    // Fills this instance in place.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16, field 2 as varint, read as int32 with only the low
                                    // 32 bits kept.
                                    this.subjectId_ = input.readInt32();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error and partial message out.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamPartyChangeResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyChangeResp, Builder> implements TeamPartyChangeRespOrBuilder {
            private Builder() {
                super(TeamPartyChangeResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamPartyChangeResp) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamPartyChangeResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamPartyChangeResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public int getSubjectId() {
                return ((TeamPartyChangeResp) this.instance).getSubjectId();
            }

            /**
             * Takes an int; 0 is not encoded.
             */
            public Builder setSubjectId(int value) {
                copyOnWrite();
                ((TeamPartyChangeResp) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((TeamPartyChangeResp) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Creates and seals the shared default.
            TeamPartyChangeResp defaultInstance = new TeamPartyChangeResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyEndResp and its Builder.
     */
    public interface TeamPartyEndRespOrBuilder extends MessageLiteOrBuilder {

        int getTeamId();

        int getSubjectId();
    }

    /**
     * Sent as TypeTeamPartyEndReq when a member's team ride ends.
     */
    public static final class TeamPartyEndResp extends GeneratedMessageLite<TeamPartyEndResp, TeamPartyEndResp.Builder> implements TeamPartyEndRespOrBuilder {

        /**
         * Both fields are int32 here, while other messages in this class declare teamId as int64;
         * both are varints on the wire, so a teamId within int range reads the same either way.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        /**
         * Shared immutable default.
         */
        private static final TeamPartyEndResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyEndResp> PARSER;
        /**
         * 0 is never written; a peer's teamId above int range would be cut to its low 32 bits on
         * reading.
         */
        private int teamId_;
        private int subjectId_;

        private TeamPartyEndResp() {
        }

        /**
         * Empty input gives both fields 0.
         */
        public static TeamPartyEndResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyEndResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes would be read as fields.
         */
        public static TeamPartyEndResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyEndResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends.
         */
        public static TeamPartyEndResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyEndResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed; null at end of stream.
         */
        public static TeamPartyEndResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyEndResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamPartyEndResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyEndResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Both fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields.
         */
        public static Builder newBuilder(TeamPartyEndResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyEndResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single lazily created parser.
         */
        public static Parser<TeamPartyEndResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getTeamId() {
            return this.teamId_;
        }

        /**
         * Private: only the Builder calls it.
         */
        private void setTeamId(int value) {
            this.teamId_ = value;
        }

        private void clearTeamId() {
            this.teamId_ = 0;
        }

        @Override
        public int getSubjectId() {
            return this.subjectId_;
        }

        private void setSubjectId(int value) {
            this.subjectId_ = value;
        }

        private void clearSubjectId() {
            this.subjectId_ = 0;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 12 and subjectId 5 give 2 + 2 = 4 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                // A negative teamId would still cost 1 + 10 bytes, since int32 is sign-extended.
                totalSize += CodedOutputStream.computeInt32Size(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(2, this.subjectId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the counted fields in ascending order.
            if (this.teamId_ != 0) {
                output.writeInt32(1, this.teamId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt32(2, this.subjectId_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyEndResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyEndResp other = (TeamPartyEndResp) arg1;
                    // Merge uses visitInt for both fields; zeros in other never overwrite.
                    this.teamId_ = visitor.visitInt(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    this.subjectId_ = visitor.visitInt(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (TeamPartyEndResp.class) {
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
                    // Parses into this instance; later duplicates win.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8 read as int32, keeping the low 32 bits of the varint.
                                    this.teamId_ = input.readInt32();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2, also int32.
                                    this.subjectId_ = input.readInt32();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamPartyEndResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyEndResp, Builder> implements TeamPartyEndRespOrBuilder {
            private Builder() {
                super(TeamPartyEndResp.DEFAULT_INSTANCE);
            }

            @Override

            public int getTeamId() {
                // Reads without copying.
                return ((TeamPartyEndResp) this.instance).getTeamId();
            }

            /**
             * Takes an int, unlike the long teamId setters of the other builders here.
             */
            public Builder setTeamId(int value) {
                copyOnWrite();
                ((TeamPartyEndResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamPartyEndResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public int getSubjectId() {
                return ((TeamPartyEndResp) this.instance).getSubjectId();
            }

            /**
             * Chainable; 0 is not encoded.
             */
            public Builder setSubjectId(int value) {
                copyOnWrite();
                ((TeamPartyEndResp) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((TeamPartyEndResp) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Seals the shared default at class load.
            TeamPartyEndResp defaultInstance = new TeamPartyEndResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyStatusResp and its Builder.
     */
    public interface TeamPartyStatusRespOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        long getTeamStatus();
    }

    /**
     * Pushed as TypeTeamPartyStatusRespResp; teamStatus 2 is riding, 4 is over.
     */
    public static final class TeamPartyStatusResp extends GeneratedMessageLite<TeamPartyStatusResp, TeamPartyStatusResp.Builder> implements TeamPartyStatusRespOrBuilder {

        /**
         * Tags: teamId 8 and teamStatus 16.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        public static final int TEAMSTATUS_FIELD_NUMBER = 2;
        /**
         * Shared immutable default.
         */
        private static final TeamPartyStatusResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyStatusResp> PARSER;
        private long teamId_;
        /**
         * Any long is carried; 0 is not written and reads back as 0.
         */
        private long teamStatus_;

        private TeamPartyStatusResp() {
        }

        /**
         * Empty input gives teamId 0 and teamStatus 0.
         */
        public static TeamPartyStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * One message per array.
         */
        public static TeamPartyStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the whole stream.
         */
        public static TeamPartyStatusResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Null when the stream has ended before the prefix.
         */
        public static TeamPartyStatusResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamPartyStatusResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Both fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields.
         */
        public static Builder newBuilder(TeamPartyStatusResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser after the first call.
         */
        public static Parser<TeamPartyStatusResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public long getTeamStatus() {
            return this.teamStatus_;
        }

        /**
         * Private: reached only from the Builder.
         */
        private void setTeamStatus(long value) {
            this.teamStatus_ = value;
        }

        private void clearTeamStatus() {
            this.teamStatus_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 100 and teamStatus 2 give 2 + 2 = 4 bytes; 100
            // still fits in one varint byte.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            if (this.teamStatus_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.teamStatus_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Mirrors the size count exactly.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.teamStatus_ != 0) {
                output.writeInt64(2, this.teamStatus_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyStatusResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyStatusResp other = (TeamPartyStatusResp) arg1;
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A teamStatus of 0 in other cannot replace a non-zero status here.
                    this.teamStatus_ = visitor.visitLong(this.teamStatus_ != 0, this.teamStatus_, other.teamStatus_ != 0, other.teamStatus_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (TeamPartyStatusResp.class) {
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
                    // Fills this instance; a repeated teamStatus keeps the last value.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint.
                                    this.teamStatus_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error and partial message out.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamPartyStatusResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyStatusResp, Builder> implements TeamPartyStatusRespOrBuilder {
            private Builder() {
                super(TeamPartyStatusResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamPartyStatusResp) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamPartyStatusResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamPartyStatusResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getTeamStatus() {
                return ((TeamPartyStatusResp) this.instance).getTeamStatus();
            }

            /**
             * Any long is stored; 0 is not encoded.
             */
            public Builder setTeamStatus(long value) {
                copyOnWrite();
                ((TeamPartyStatusResp) this.instance).setTeamStatus(value);
                return this;
            }

            public Builder clearTeamStatus() {
                copyOnWrite();
                ((TeamPartyStatusResp) this.instance).clearTeamStatus();
                return this;
            }
        }

        static {
            // Creates and seals the shared default.
            TeamPartyStatusResp defaultInstance = new TeamPartyStatusResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamCaptainResp and its Builder.
     */
    public interface TeamCaptainRespOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        long getCaptainId();

        long getCurCaptainStatus();
    }

    /**
     * Pushed as TypeTeamCaptainResp when the team has a new captain.
     */
    public static final class TeamCaptainResp extends GeneratedMessageLite<TeamCaptainResp, TeamCaptainResp.Builder> implements TeamCaptainRespOrBuilder {

        /**
         * Tags: teamId 8, captainId 16, curCaptainStatus 24.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        public static final int CAPTAINID_FIELD_NUMBER = 2;
        public static final int CURCAPTAINSTATUS_FIELD_NUMBER = 3;
        /**
         * Shared immutable default.
         */
        private static final TeamCaptainResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamCaptainResp> PARSER;
        private long teamId_;
        /**
         * 0 is never written, so a captain id of 0 cannot be told from an absent one.
         */
        private long captainId_;
        /**
         * Plain long, carried as given.
         */
        private long curCaptainStatus_;

        private TeamCaptainResp() {
        }

        /**
         * Empty input gives all three fields 0.
         */
        public static TeamCaptainResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamCaptainResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes would be read as fields.
         */
        public static TeamCaptainResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamCaptainResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends.
         */
        public static TeamCaptainResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamCaptainResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed; null at end of stream.
         */
        public static TeamCaptainResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamCaptainResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamCaptainResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamCaptainResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * All fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields.
         */
        public static Builder newBuilder(TeamCaptainResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamCaptainResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser after first use.
         */
        public static Parser<TeamCaptainResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public long getCaptainId() {
            return this.captainId_;
        }

        /**
         * Private: only the Builder calls it.
         */
        private void setCaptainId(long value) {
            this.captainId_ = value;
        }

        private void clearCaptainId() {
            this.captainId_ = 0L;
        }

        @Override
        public long getCurCaptainStatus() {
            return this.curCaptainStatus_;
        }

        private void setCurCaptainStatus(long value) {
            this.curCaptainStatus_ = value;
        }

        private void clearCurCaptainStatus() {
            this.curCaptainStatus_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 3, captainId 70000 and curCaptainStatus 1 give 2
            // + 4 + 2 = 8 bytes, since 70000 needs three varint bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            if (this.captainId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.captainId_);
            }
            if (this.curCaptainStatus_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.curCaptainStatus_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the same fields as counted, in field order.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.captainId_ != 0) {
                output.writeInt64(2, this.captainId_);
            }
            if (this.curCaptainStatus_ != 0) {
                output.writeInt64(3, this.curCaptainStatus_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamCaptainResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamCaptainResp other = (TeamCaptainResp) arg1;
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // A non-zero captainId in other replaces this one.
                    this.captainId_ = visitor.visitLong(this.captainId_ != 0, this.captainId_, other.captainId_ != 0, other.captainId_);
                    // Zero in other never overwrites curCaptainStatus.
                    this.curCaptainStatus_ = visitor.visitLong(this.curCaptainStatus_ != 0, this.curCaptainStatus_, other.curCaptainStatus_ != 0, other.curCaptainStatus_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (TeamCaptainResp.class) {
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
                    // Fills this instance in place.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint.
                                    this.captainId_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3 as varint.
                                    this.curCaptainStatus_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamCaptainResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamCaptainResp, Builder> implements TeamCaptainRespOrBuilder {
            private Builder() {
                super(TeamCaptainResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamCaptainResp) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamCaptainResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamCaptainResp) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getCaptainId() {
                return ((TeamCaptainResp) this.instance).getCaptainId();
            }

            /**
             * Chainable; returns this.
             */
            public Builder setCaptainId(long value) {
                copyOnWrite();
                ((TeamCaptainResp) this.instance).setCaptainId(value);
                return this;
            }

            public Builder clearCaptainId() {
                copyOnWrite();
                ((TeamCaptainResp) this.instance).clearCaptainId();
                return this;
            }

            @Override

            public long getCurCaptainStatus() {
                return ((TeamCaptainResp) this.instance).getCurCaptainStatus();
            }

            /**
             * Any long is stored; 0 is not encoded.
             */
            public Builder setCurCaptainStatus(long value) {
                copyOnWrite();
                ((TeamCaptainResp) this.instance).setCurCaptainStatus(value);
                return this;
            }

            public Builder clearCurCaptainStatus() {
                copyOnWrite();
                ((TeamCaptainResp) this.instance).clearCurCaptainStatus();
                return this;
            }
        }

        static {
            // Seals the shared default at class load.
            TeamCaptainResp defaultInstance = new TeamCaptainResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamDisMissReq and its Builder.
     */
    public interface TeamDisMissReqOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();

        long getTeamVersion();
    }

    /**
     * Sent as TypeTeamDisMissReq by the captain to dissolve the team.
     */
    public static final class TeamDisMissReq extends GeneratedMessageLite<TeamDisMissReq, TeamDisMissReq.Builder> implements TeamDisMissReqOrBuilder {

        /**
         * Tags: teamId 8 and teamVersion 16.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        /**
         * teamVersion is field 2 here, while TeamUserEnterReq numbers it 4 and the party requests
         * number it 3; field numbers belong to each message, so encodings of different messages
         * cannot stand in for one another.
         */
        public static final int TEAMVERSION_FIELD_NUMBER = 2;
        /**
         * Shared immutable default.
         */
        private static final TeamDisMissReq DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamDisMissReq> PARSER;
        private long teamId_;
        /**
         * 0 is never written and reads back as 0.
         */
        private long teamVersion_;

        private TeamDisMissReq() {
        }

        /**
         * Empty input gives both fields 0.
         */
        public static TeamDisMissReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamDisMissReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * One message per array.
         */
        public static TeamDisMissReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamDisMissReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the whole stream.
         */
        public static TeamDisMissReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamDisMissReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Null when the stream has ended before the prefix.
         */
        public static TeamDisMissReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamDisMissReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamDisMissReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamDisMissReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Both fields start at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields.
         */
        public static Builder newBuilder(TeamDisMissReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamDisMissReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser after the first call.
         */
        public static Parser<TeamDisMissReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public long getTeamVersion() {
            return this.teamVersion_;
        }

        /**
         * Private: reached only from the Builder.
         */
        private void setTeamVersion(long value) {
            this.teamVersion_ = value;
        }

        private void clearTeamVersion() {
            this.teamVersion_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 15 and teamVersion 129 give 2 + 3 = 5 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            if (this.teamVersion_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.teamVersion_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Mirrors the size count field for field.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
            if (this.teamVersion_ != 0) {
                output.writeInt64(2, this.teamVersion_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamDisMissReq();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamDisMissReq other = (TeamDisMissReq) arg1;
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    // Zero in other never overwrites teamVersion.
                    this.teamVersion_ = visitor.visitLong(this.teamVersion_ != 0, this.teamVersion_, other.teamVersion_ != 0, other.teamVersion_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (TeamDisMissReq.class) {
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
                    // Fills this instance; later duplicates win.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as varint.
                                if (tag == 8) {
                                    this.teamId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as varint.
                                    this.teamVersion_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error and the partial message out.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamDisMissReq.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamDisMissReq, Builder> implements TeamDisMissReqOrBuilder {
            private Builder() {
                super(TeamDisMissReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamDisMissReq) this.instance).getTeamId();
            }

            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamDisMissReq) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamDisMissReq) this.instance).clearTeamId();
                return this;
            }

            @Override

            public long getTeamVersion() {
                return ((TeamDisMissReq) this.instance).getTeamVersion();
            }

            /**
             * Chainable; returns this.
             */
            public Builder setTeamVersion(long value) {
                copyOnWrite();
                ((TeamDisMissReq) this.instance).setTeamVersion(value);
                return this;
            }

            public Builder clearTeamVersion() {
                copyOnWrite();
                ((TeamDisMissReq) this.instance).clearTeamVersion();
                return this;
            }
        }

        static {
            // Creates and seals the shared default.
            TeamDisMissReq defaultInstance = new TeamDisMissReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamDisMissResp and its Builder.
     */
    public interface TeamDisMissRespOrBuilder extends MessageLiteOrBuilder {

        long getTeamId();
    }

    /**
     * Pushed as TypeTeamDisMissResp when the team was dissolved.
     */
    public static final class TeamDisMissResp extends GeneratedMessageLite<TeamDisMissResp, TeamDisMissResp.Builder> implements TeamDisMissRespOrBuilder {

        /**
         * teamId is field 1, tag 8.
         */
        public static final int TEAMID_FIELD_NUMBER = 1;
        /**
         * Shared immutable default.
         */
        private static final TeamDisMissResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamDisMissResp> PARSER;
        /**
         * The only field; a teamId of 0 gives an empty encoding.
         */
        private long teamId_;

        private TeamDisMissResp() {
        }

        /**
         * Empty input gives teamId 0.
         */
        public static TeamDisMissResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamDisMissResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Trailing bytes would be read as fields.
         */
        public static TeamDisMissResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamDisMissResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends.
         */
        public static TeamDisMissResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamDisMissResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A teamId of 0 gives the one-byte delimited form 00; null comes back at end of stream.
         */
        public static TeamDisMissResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamDisMissResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamDisMissResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamDisMissResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * teamId starts at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-zero teamId from the prototype.
         */
        public static Builder newBuilder(TeamDisMissResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamDisMissResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser after first use.
         */
        public static Parser<TeamDisMissResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getTeamId() {
            return this.teamId_;
        }

        /**
         * Private: only the Builder calls it.
         */
        private void setTeamId(long value) {
            this.teamId_ = value;
        }

        private void clearTeamId() {
            this.teamId_ = 0L;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. teamId 1 costs 2 bytes; 0 costs nothing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.teamId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.teamId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes tag 8 and the varint only when counted.
            if (this.teamId_ != 0) {
                output.writeInt64(1, this.teamId_);
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamDisMissResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamDisMissResp other = (TeamDisMissResp) arg1;
                    // A non-zero teamId from other wins; 0 leaves it.
                    this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // One parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (TeamDisMissResp.class) {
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
                    // Fills this instance; a repeated teamId keeps the later value.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 marks end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8 is field 1 as varint.
                                    this.teamId_ = input.readInt64();
                                } else if (!input.skipField(tag)) {
                                    // Stops only on an end-group tag; other tags are skipped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for TeamDisMissResp.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamDisMissResp, Builder> implements TeamDisMissRespOrBuilder {
            private Builder() {
                super(TeamDisMissResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getTeamId() {
                // Reads without copying.
                return ((TeamDisMissResp) this.instance).getTeamId();
            }

            /**
             * Chainable; 0 is not encoded.
             */
            public Builder setTeamId(long value) {
                copyOnWrite();
                ((TeamDisMissResp) this.instance).setTeamId(value);
                return this;
            }

            public Builder clearTeamId() {
                copyOnWrite();
                ((TeamDisMissResp) this.instance).clearTeamId();
                return this;
            }
        }

        static {
            // Seals the shared default at class load.
            TeamDisMissResp defaultInstance = new TeamDisMissResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by TeamPartyStartRemindResp and its Builder.
     */
    public interface TeamPartyStartRemindRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed as TypeTeamSubjectStartRemindResp; the app reads none of its fields.
     */
    public static final class TeamPartyStartRemindResp extends GeneratedMessageLite<TeamPartyStartRemindResp, TeamPartyStartRemindResp.Builder> implements TeamPartyStartRemindRespOrBuilder {

        /**
         * Shared immutable default; with no fields, every parsed instance holds the same content
         * as this one.
         */
        private static final TeamPartyStartRemindResp DEFAULT_INSTANCE;
        /**
         * Lazily created parser.
         */
        private static volatile Parser<TeamPartyStartRemindResp> PARSER;

        private TeamPartyStartRemindResp() {
        }

        /**
         * Input is still read field by field and must be well-formed; every field it carries is
         * skipped, so the result has no content.
         */
        public static TeamPartyStartRemindResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyStartRemindResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Any well-formed array decodes to the same empty message.
         */
        public static TeamPartyStartRemindResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TeamPartyStartRemindResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end.
         */
        public static TeamPartyStartRemindResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyStartRemindResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * An empty message's delimited form is the single prefix byte 0; null at end of stream.
         */
        public static TeamPartyStartRemindResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyStartRemindResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static TeamPartyStartRemindResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TeamPartyStartRemindResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder has nothing to set; build() gives an empty message.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging has no fields to copy, so the result is empty.
         */
        public static Builder newBuilder(TeamPartyStartRemindResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TeamPartyStartRemindResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser after the first call.
         */
        public static Parser<TeamPartyStartRemindResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            // With no fields the size is 0, cached after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes nothing, matching the size of 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Library dispatch for this message type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TeamPartyStartRemindResp();
                // Non-null means initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // No fields to visit, so merging changes nothing.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    TeamPartyStartRemindResp other = (TeamPartyStartRemindResp) arg1;
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // One parser, created under the class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TeamPartyStartRemindResp.class) {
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
                    // Consumes input without storing anything.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Skips each field it meets; the loop ends at the end of input (tag 0)
                            // or when skipField reports an end-group tag.
                            if (tag != 0 && input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures become InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Has no setters; its only use is building the empty message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TeamPartyStartRemindResp, Builder> implements TeamPartyStartRemindRespOrBuilder {
            private Builder() {
                super(TeamPartyStartRemindResp.DEFAULT_INSTANCE);
            }
        }

        static {
            // Creates and seals the shared default at class load.
            TeamPartyStartRemindResp defaultInstance = new TeamPartyStartRemindResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }
}
