/*
 * Defines protobuf-lite message classes for one live class session: an envelope, an
 * acknowledgement, three requests that share one id layout, a settle-status answer, a user-removal
 * notice, a riding report with a batch form that nests reports, and a reminder with no fields.
 * Each message class freezes one all-default instance in its static block, and builders, the
 * lazily made parser and the clear methods all take their starting values from it. Encoding runs
 * through getSerializedSize, which caches its count, and writeTo, and the two must skip exactly
 * the same default-valued fields. Decoding runs through the MERGE_FROM_STREAM case of
 * dynamicMethod, which matches each wire tag to a field and drops tags it does not know. Builders
 * must call copyOnWrite before every change so that a message already built never changes
 * afterwards.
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
 * Wire messages of the live-class websocket (LiveSocketHelper). The envelope Message names its payload
 * by a MessageTypeProtoInfo.LiveMessageType name and carries it as bytes in data. Every message uses
 * proto3 rules: fields holding their default (0, empty string, empty list) are left out of the encoding.
 */
public final class LiveProtoInfo {
    /**
     * The holder only groups the nested message types; the private constructor keeps any code from
     * creating an instance of it.
     */
    private LiveProtoInfo() {
    }

    /**
     * No message in this holder declares extensions, so the registry passed in is left exactly as
     * it was, whatever it holds.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors implemented by both Message and Message.Builder, so code can read an
     * envelope's fields without caring whether it holds a finished message or one still being
     * filled in by a builder.
     */
    public interface MessageOrBuilder extends MessageLiteOrBuilder {

        long getTraceId();

        String getMessageType();

        /**
         * Derived on every call from the stored String, so it always agrees with getMessageType;
         * the message keeps only the String form, never the bytes.
         */
        ByteString getMessageTypeBytes();

        long getServerTime();

        /**
         * Returns the stored bytes as they are and never null. An empty ByteString stands both for
         * a payload that was sent empty and for one that was not sent at all, because proto3
         * encodes the two the same way.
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
     * Envelope of every live-socket frame, laid out like MessageProtoInfo.Message: traceId (1), messageType
     * (2), serverTime (3), data (4), sTraceId (5), msgId (6), clientTime (7), number (8).
     */
    public static final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {

        /**
         * Wire field numbers. getSerializedSize, writeTo and the tag tests in MERGE_FROM_STREAM
         * repeat these numbers as literals, so editing a constant alone changes nothing on the
         * wire, while editing the literals makes the bytes unreadable to any peer still using the
         * old numbers.
         */
        public static final int TRACEID_FIELD_NUMBER = 1;
        public static final int MESSAGETYPE_FIELD_NUMBER = 2;
        public static final int SERVERTIME_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 4;
        public static final int STRACEID_FIELD_NUMBER = 5;
        public static final int MSGID_FIELD_NUMBER = 6;
        public static final int CLIENTTIME_FIELD_NUMBER = 7;
        public static final int NUMBER_FIELD_NUMBER = 8;
        /**
         * The one shared Message with every field at its default, created and frozen in the static
         * block at the end of the class. getDefaultInstance returns it, builders and the parser
         * take their starting values from it, and the clear methods copy their reset values from
         * it.
         */
        private static final Message DEFAULT_INSTANCE;
        /**
         * Assigned on first demand by the GET_PARSER case of dynamicMethod. It is volatile so that
         * once one thread has stored the parser, every other thread reading the field sees a fully
         * constructed object.
         */
        private static volatile Parser<Message> PARSER;
        /**
         * Backing fields for the eight wire fields. They start at 0, empty or ByteString.EMPTY and
         * are never null, and these are also proto3's unset values, so a fresh instance encodes to
         * zero bytes.
         */
        private long traceId_;
        private String messageType_ = "";
        private long serverTime_;
        /**
         * Both setters of this field reject null, so it always holds a ByteString and encoding can
         * call isEmpty on it without a null check.
         */
        private ByteString data_ = ByteString.EMPTY;
        private String sTraceId_ = "";
        private String msgId_ = "";
        private long clientTime_;
        private long number_;

        /**
         * Private, so instances come only from the static block and from NEW_MUTABLE_INSTANCE when
         * the library parses or starts a builder.
         */
        private Message() {
        }

        /**
         * Decodes one complete Message. The library takes a blank instance from
         * NEW_MUTABLE_INSTANCE, fills it in the MERGE_FROM_STREAM case and freezes it. Malformed
         * input, including invalid UTF-8 in one of the three string fields, throws
         * InvalidProtocolBufferException, while an empty ByteString parses to a message equal to
         * the default instance.
         */
        public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same decoding from a byte array; the whole array must hold exactly one Message, because
         * decoding runs to the array's end and treats every tag it meets as part of this message.
         */
        public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream until it ends and treats everything read as one Message, so it suits a
         * stream that carries a single message; frames sent one after another on the same stream
         * need parseDelimitedFrom instead.
         */
        public static Message parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes as one Message, leaving the
         * rest of the stream for the next call. Example: a prefix of 12 followed by 30 more bytes
         * yields a Message built from the first 12 of them and leaves 18 unread.
         */
        public static Message parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Decodes from a CodedInputStream the caller already holds, starting at its current
         * position and stopping at a zero tag, which marks the end of input, or at an end-group
         * tag.
         */
        public static Message parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder whose fields start at the defaults, so building it with no setter
         * called gives a message equal to the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the defaults and merges prototype in. The merge copies only the prototype's
         * non-default fields, but every field of the start is already at its default, so the
         * result equals the prototype: traceId 7 with an empty messageType gives a builder holding
         * traceId 7 and an empty messageType.
         */
        public static Builder newBuilder(Message prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns the shared frozen instance itself rather than a copy; it cannot be changed, so
         * every caller sees the same all-default values.
         */
        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through GET_PARSER, so every call after the first returns the very same parser
         * object.
         */
        public static Parser<Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns 0 both when traceId was sent as 0 and when it was not sent at all; proto3 writes
         * neither, so the two cases cannot be told apart here.
         */
        @Override
        public long getTraceId() {
            return this.traceId_;
        }

        /**
         * Private: only Message.Builder reaches it, and the builder calls copyOnWrite first, so a
         * message already returned by build() is not changed through this path.
         */
        private void setTraceId(long value) {
            this.traceId_ = value;
        }

        /**
         * With traceId back at 0, getSerializedSize and writeTo both leave field 1 out of the
         * encoding entirely.
         */
        private void clearTraceId() {
            this.traceId_ = 0L;
        }

        @Override
        public String getMessageType() {
            return this.messageType_;
        }

        /**
         * requireNonNull makes a null argument fail at once with NullPointerException, rather than
         * later when encoding calls isEmpty on the field. An empty string is accepted and simply
         * means the field is unset.
         */
        private void setMessageType(String value) {
            Objects.requireNonNull(value);
            this.messageType_ = value;
        }

        /**
         * Takes the value from the frozen default instance, so messageType returns to its unset
         * state and field 2 drops out of the encoding.
         */
        private void clearMessageType() {
            this.messageType_ = getDefaultInstance().getMessageType();
        }

        /**
         * Encodes the stored String to UTF-8 on every call and returns a new ByteString each time;
         * nothing is cached between calls.
         */
        @Override
        public ByteString getMessageTypeBytes() {
            return ByteString.copyFromUtf8(this.messageType_);
        }

        /**
         * checkByteStringIsUtf8 throws on bytes that are not valid UTF-8 before the field changes,
         * so messageType only ever holds text that encodes back to the same bytes. The bytes are
         * decoded once here and only the resulting String is kept.
         */
        private void setMessageTypeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.messageType_ = value.toStringUtf8();
        }

        @Override
        public long getServerTime() {
            return this.serverTime_;
        }

        private void setServerTime(long value) {
            this.serverTime_ = value;
        }

        private void clearServerTime() {
            this.serverTime_ = 0L;
        }

        @Override
        public ByteString getData() {
            return this.data_;
        }

        /**
         * Keeps the given ByteString itself; a ByteString cannot change after it is created, so
         * the caller's reference gives no way to alter the payload afterwards.
         */
        private void setData(ByteString value) {
            Objects.requireNonNull(value);
            this.data_ = value;
        }

        /**
         * Back to the default instance's empty ByteString, after which field 4 is no longer
         * written.
         */
        private void clearData() {
            this.data_ = getDefaultInstance().getData();
        }

        @Override
        public String getSTraceId() {
            return this.sTraceId_;
        }

        /**
         * Same null rule as setMessageType; sTraceId is written only while it is non-empty, so
         * setting it to an empty string removes field 5 from the encoding.
         */
        private void setSTraceId(String value) {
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

        /**
         * Same UTF-8 check as setMessageTypeBytes; invalid bytes throw and leave sTraceId as it
         * was.
         */
        private void setSTraceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sTraceId_ = value.toStringUtf8();
        }

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        /**
         * A null msgId fails here with NullPointerException; an empty one is stored and, like
         * every empty string field in this holder, is not written.
         */
        private void setMsgId(String value) {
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

        /**
         * Valid UTF-8 only; the bytes are decoded to a String and msgId keeps that String.
         */
        private void setMsgIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public long getClientTime() {
            return this.clientTime_;
        }

        private void setClientTime(long value) {
            this.clientTime_ = value;
        }

        /**
         * Zero makes field 7 drop out of the encoding, the same as never setting clientTime.
         */
        private void clearClientTime() {
            this.clientTime_ = 0L;
        }

        @Override
        public long getNumber() {
            return this.number_;
        }

        /**
         * Any long is accepted. A negative value is legal, but int64 travels as a plain varint, so
         * it costs 10 value bytes on the wire.
         */
        private void setNumber(long value) {
            this.number_ = value;
        }

        private void clearNumber() {
            this.number_ = 0L;
        }

        /**
         * Computes how many bytes writeTo will produce and caches the count in
         * memoizedSerializedSize, where -1 means not yet computed. Each present field costs its
         * tag plus its value: traceId 300 costs 1 tag byte and 2 varint bytes, so 3. The cached
         * count stays right because setters are private and reached only through the builder after
         * copyOnWrite.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            // These skip-if-default tests must stay identical to those in writeTo; if they differ,
            // the counted size and the written bytes disagree and any length prefix built from
            // this count is wrong.
            if (this.traceId_ != 0) {
                // int64 is written as a plain varint, so a negative value always takes 10 value
                // bytes: traceId -1 counts 1 + 10 = 11 bytes.
                totalSize += CodedOutputStream.computeInt64Size(1, this.traceId_);
            }
            if (!this.messageType_.isEmpty()) {
                // Counts the tag, the length varint and the UTF-8 bytes: a messageType of five
                // ASCII characters costs 1 + 1 + 5 = 7 bytes, while a character outside ASCII
                // takes two to four bytes of its own.
                totalSize += CodedOutputStream.computeStringSize(2, getMessageType());
            }
            if (this.serverTime_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.serverTime_);
            }
            if (!this.data_.isEmpty()) {
                // The payload goes out as is behind a length prefix: a 200-byte payload costs 1
                // tag byte, 2 length bytes and 200 data bytes, 203 in all.
                totalSize += CodedOutputStream.computeBytesSize(4, this.data_);
            }
            if (!this.sTraceId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(5, getSTraceId());
            }
            if (!this.msgId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(6, getMsgId());
            }
            if (this.clientTime_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(7, this.clientTime_);
            }
            // Field 8 still has a one-byte tag; every field number up to 15 does, so no field of
            // this message ever needs a two-byte tag.
            if (this.number_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(8, this.number_);
            }
            // Stored only after the full sum, so a later call returns at once instead of adding
            // everything up again.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes the present fields in ascending field number and skips any at its default, so an
         * all-default Message writes nothing. Example: with only traceId 1 and messageType "ab"
         * set, the output is six bytes: tag 8, value 1, tag 18, length 2, then the two characters.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The field numbers passed here are literals; they must match the field number
            // constants and the tags decoded in MERGE_FROM_STREAM, or a message written here will
            // not read back with the same values.
            if (this.traceId_ != 0) {
                output.writeInt64(1, this.traceId_);
            }
            if (!this.messageType_.isEmpty()) {
                output.writeString(2, getMessageType());
            }
            if (this.serverTime_ != 0) {
                output.writeInt64(3, this.serverTime_);
            }
            // The payload bytes are written without being looked at; this class never checks that
            // they fit the messageType beside them.
            if (!this.data_.isEmpty()) {
                output.writeBytes(4, this.data_);
            }
            if (!this.sTraceId_.isEmpty()) {
                output.writeString(5, getSTraceId());
            }
            if (!this.msgId_.isEmpty()) {
                output.writeString(6, getMsgId());
            }
            if (this.clientTime_ != 0) {
                output.writeInt64(7, this.clientTime_);
            }
            if (this.number_ != 0) {
                output.writeInt64(8, this.number_);
            }
        }

        /**
         * The single hook the protobuf-lite runtime calls for type-specific work: creating blank
         * instances and builders, freezing, combining two messages through a visitor, supplying
         * the parser and decoding a stream. The MethodToInvoke value picks the case, and arg0 and
         * arg1 carry what that case needs, such as the visitor and the other message, or the
         * stream and the extension registry.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A blank, still-mutable Message for the parser or a builder to fill; the shared
                // default instance is never handed out from this case.
                case NEW_MUTABLE_INSTANCE:
                    return new Message();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: the fields are primitives, Strings and a ByteString, none of
                // which can change in place.
                case MAKE_IMMUTABLE:
                    return null;
                // Each call makes a separate builder, so no builder state is shared between
                // callers.
                case NEW_BUILDER:
                    return new Builder();
                // Combines this message with other field by field, with the visitor deciding the
                // effect. With the library's merge visitor each visit keeps this side's value
                // unless the other side's is non-default: traceId 5 merged with 0 stays 5, merged
                // with 9 becomes 9. A merge can therefore set fields but never put one back to 0
                // or empty; only the clear methods do that.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Message other = (Message) arg1;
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
                // Double-checked creation: the first null test avoids taking the lock once the
                // parser exists, and the second test, inside the lock, stops two threads that both
                // saw null from each creating a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Message.class) {
                            if (PARSER == null) {
                                // The parser asks DEFAULT_INSTANCE for a blank instance through
                                // NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM, so
                                // this class's own cases do all of the decoding.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes fields from the stream into this instance until the input ends. Each tag
                // is the field number times 8 plus a wire type, 0 for varints and 2 for
                // length-prefixed data, which is how the numbers tested below are formed. A field
                // that appears twice keeps the value read last, and fields that never appear keep
                // what the instance already held.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which is what ends the
                            // loop below.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 = 1 × 8 + 0: field 1, traceId, as a varint.
                                if (tag == 8) {
                                    this.traceId_ = input.readInt64();
                                } else if (tag == 18) {
                                    this.messageType_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    this.serverTime_ = input.readInt64();
                                } else if (tag == 34) {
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
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                // Any MethodToInvoke value without a case above is refused with
                // UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front for Message. Getters read the instance the builder currently holds; every
         * setter and clear method first calls copyOnWrite, which makes sure the instance about to
         * change is not one already returned by build(), then delegates to the message's private
         * setter and returns this builder so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
            /**
             * Reached only through NEW_BUILDER; passing the default instance is what gives a new
             * builder its default field values.
             */
            private Builder() {
                super(Message.DEFAULT_INSTANCE);
            }

            /**
             * Reads the builder's current instance, so the value reflects every setter called on
             * this builder so far.
             */
            @Override

            public long getTraceId() {
                return ((Message) this.instance).getTraceId();
            }

            /**
             * copyOnWrite must run before the change; without it a message already returned by
             * build() would change under whoever holds it, and its cached serialized size would no
             * longer match its fields.
             */
            public Builder setTraceId(long value) {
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

            /**
             * A null argument throws from the message's setter after copyOnWrite has run, leaving
             * every field of the builder as it was.
             */
            public Builder setMessageType(String value) {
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

            /**
             * Invalid UTF-8 throws before anything is stored, so the builder keeps its previous
             * messageType.
             */
            public Builder setMessageTypeBytes(ByteString value) {
                copyOnWrite();
                ((Message) this.instance).setMessageTypeBytes(value);
                return this;
            }

            @Override

            public long getServerTime() {
                return ((Message) this.instance).getServerTime();
            }

            public Builder setServerTime(long value) {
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

            /**
             * A null payload throws NullPointerException; ByteString.EMPTY is accepted and means
             * field 4 is not written at all.
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                ((Message) this.instance).setData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ((Message) this.instance).clearData();
                return this;
            }

            @Override

            public String getSTraceId() {
                return ((Message) this.instance).getSTraceId();
            }

            /**
             * Same rules as setMessageType: null throws, an empty string leaves field 5 out of the
             * encoding.
             */
            public Builder setSTraceId(String value) {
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
                copyOnWrite();
                ((Message) this.instance).setSTraceIdBytes(value);
                return this;
            }

            @Override

            public String getMsgId() {
                return ((Message) this.instance).getMsgId();
            }

            /**
             * A null msgId throws after copyOnWrite; the builder's fields are not changed by the
             * failed call.
             */
            public Builder setMsgId(String value) {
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

            /**
             * Bytes that are not valid UTF-8 throw, and msgId keeps its earlier value.
             */
            public Builder setMsgIdBytes(ByteString value) {
                copyOnWrite();
                ((Message) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override

            public long getClientTime() {
                return ((Message) this.instance).getClientTime();
            }

            public Builder setClientTime(long value) {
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

            /**
             * Any long is taken as is; negative numbers cost 10 value bytes when encoded, as with
             * every int64 field here.
             */
            public Builder setNumber(long value) {
                copyOnWrite();
                ((Message) this.instance).setNumber(value);
                return this;
            }

            public Builder clearNumber() {
                copyOnWrite();
                ((Message) this.instance).clearNumber();
                return this;
            }
        }

        static {
            // Runs once when the class loads: the default is built, published in DEFAULT_INSTANCE
            // and frozen before class initialization finishes, so no other thread can observe it
            // half made.
            Message defaultInstance = new Message();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by LiveAckReq and its Builder.
     */
    public interface LiveAckReqOrBuilder extends MessageLiteOrBuilder {

        long getTraceId();

        String getMessageType();

        ByteString getMessageTypeBytes();
    }

    /**
     * Acknowledges a server frame by its traceId and messageType, laid out like MessageProtoInfo.AckReq.
     */
    public static final class LiveAckReq extends GeneratedMessageLite<LiveAckReq, LiveAckReq.Builder> implements LiveAckReqOrBuilder {

        /**
         * The same numbers and types as Message's first two fields, so a received envelope's
         * traceId and messageType can be set on an ack without any conversion.
         */
        public static final int TRACEID_FIELD_NUMBER = 1;
        public static final int MESSAGETYPE_FIELD_NUMBER = 2;
        /**
         * Frozen all-default LiveAckReq from the static block; builders start from its values and
         * the clear methods reset fields to them.
         */
        private static final LiveAckReq DEFAULT_INSTANCE;
        /**
         * Set lazily by GET_PARSER; volatile so a parser stored by one thread is seen fully built
         * by the others.
         */
        private static volatile Parser<LiveAckReq> PARSER;
        /**
         * Both fields start at proto3's unset values, so an ack built without setters encodes to
         * zero bytes.
         */
        private long traceId_;
        private String messageType_ = "";

        private LiveAckReq() {
        }

        /**
         * Decodes one complete LiveAckReq. The encoded bytes of a Message parse here too, since
         * tags 8 and 18 mean the same in both, and the envelope's other six fields are skipped as
         * unknown.
         */
        public static LiveAckReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveAckReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveAckReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveAckReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveAckReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveAckReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length and then that many bytes, so acks written one after another with
         * writeDelimitedTo can be read back one per call.
         */
        public static LiveAckReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveAckReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveAckReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveAckReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder holding traceId 0 and an empty messageType until its setters run.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields onto the defaults, which reproduces the
         * prototype exactly.
         */
        public static Builder newBuilder(LiveAckReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static LiveAckReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveAckReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * 0 means either sent as 0 or not sent; the wire form is identical.
         */
        @Override
        public long getTraceId() {
            return this.traceId_;
        }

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

        /**
         * Rejects null with NullPointerException; an empty string is allowed and leaves field 2
         * out of the encoding.
         */
        private void setMessageType(String value) {
            Objects.requireNonNull(value);
            this.messageType_ = value;
        }

        /**
         * Resets to the frozen default's value, so field 2 stops being written.
         */
        private void clearMessageType() {
            this.messageType_ = getDefaultInstance().getMessageType();
        }

        /**
         * Builds a new ByteString on every call, encoded from the stored String.
         */
        @Override
        public ByteString getMessageTypeBytes() {
            return ByteString.copyFromUtf8(this.messageType_);
        }

        /**
         * Only valid UTF-8 is accepted; otherwise it throws and the field stays unchanged.
         */
        private void setMessageTypeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.messageType_ = value.toStringUtf8();
        }

        /**
         * Counts at most two fields and caches the total. Example: traceId 1 and a three-character
         * ASCII messageType give 2 + 5 = 7 bytes; traceId 0 with an empty messageType gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.traceId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.traceId_);
            }
            if (!this.messageType_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(2, getMessageType());
            }
            // The cached count is only right while the tests above match those in writeTo one for
            // one.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes traceId then messageType, each only when non-default; the count above assumes
         * exactly these two writes and nothing else.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.traceId_ != 0) {
                output.writeInt64(1, this.traceId_);
            }
            if (!this.messageType_.isEmpty()) {
                output.writeString(2, getMessageType());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches the runtime's requests for this two-field type in the same way as Message
            // does for the envelope.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LiveAckReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Both fields are immutable values, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // With the merge visitor, other's traceId and messageType replace this ack's
                // values only when they are non-default.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LiveAckReq other = (LiveAckReq) arg1;
                    this.traceId_ = visitor.visitLong(this.traceId_ != 0, this.traceId_, other.traceId_ != 0, other.traceId_);
                    this.messageType_ = visitor.visitString(!this.messageType_.isEmpty(), this.messageType_, !other.messageType_.isEmpty(), other.messageType_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Created once under the class lock and reused by every later parse.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LiveAckReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Tags 8 and 18 are fields 1 and 2; every other tag, for example 24 from an
                // envelope's serverTime, is skipped.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.traceId_ = input.readInt64();
                                } else if (tag == 18) {
                                    // Invalid UTF-8 throws here, and the catch below wraps it with
                                    // this partly filled ack.
                                    this.messageType_ = input.readStringRequireUtf8();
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
         * Builder for acks: each setter copies on write and returns this builder, and each getter
         * reads the current instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LiveAckReq, Builder> implements LiveAckReqOrBuilder {
            private Builder() {
                super(LiveAckReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getTraceId() {
                return ((LiveAckReq) this.instance).getTraceId();
            }

            /**
             * copyOnWrite first, so an ack already built keeps its traceId.
             */
            public Builder setTraceId(long value) {
                copyOnWrite();
                ((LiveAckReq) this.instance).setTraceId(value);
                return this;
            }

            public Builder clearTraceId() {
                copyOnWrite();
                ((LiveAckReq) this.instance).clearTraceId();
                return this;
            }

            @Override

            public String getMessageType() {
                return ((LiveAckReq) this.instance).getMessageType();
            }

            /**
             * A null argument throws after copyOnWrite, leaving both fields unchanged.
             */
            public Builder setMessageType(String value) {
                copyOnWrite();
                ((LiveAckReq) this.instance).setMessageType(value);
                return this;
            }

            public Builder clearMessageType() {
                copyOnWrite();
                ((LiveAckReq) this.instance).clearMessageType();
                return this;
            }

            @Override

            public ByteString getMessageTypeBytes() {
                return ((LiveAckReq) this.instance).getMessageTypeBytes();
            }

            /**
             * Checked for valid UTF-8 before it is stored; invalid bytes throw.
             */
            public Builder setMessageTypeBytes(ByteString value) {
                copyOnWrite();
                ((LiveAckReq) this.instance).setMessageTypeBytes(value);
                return this;
            }
        }

        static {
            // Built, published and frozen during class initialization, before any code can reach
            // DEFAULT_INSTANCE.
            LiveAckReq defaultInstance = new LiveAckReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ScreenEnterRoomReq and its Builder.
     */
    public interface ScreenEnterRoomReqOrBuilder extends MessageLiteOrBuilder {

        long getLiveId();

        long getLessonId();

        String getUserId();

        ByteString getUserIdBytes();

        long getSubjectId();
    }

    /**
     * Sent as TypeLiveScreenEnterRoom when the rider enters the live class's room.
     */
    public static final class ScreenEnterRoomReq extends GeneratedMessageLite<ScreenEnterRoomReq, ScreenEnterRoomReq.Builder> implements ScreenEnterRoomReqOrBuilder {

        /**
         * Field 3, userId, is a string here, so its tag is 26 (3 × 8 + 2); the other three fields
         * are varints.
         */
        public static final int LIVEID_FIELD_NUMBER = 1;
        public static final int LESSONID_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 3;
        public static final int SUBJECTID_FIELD_NUMBER = 4;
        /**
         * Frozen all-default request; the parser and builders start from its values.
         */
        private static final ScreenEnterRoomReq DEFAULT_INSTANCE;
        private static volatile Parser<ScreenEnterRoomReq> PARSER;
        /**
         * The three longs start at 0 and userId empty; each of the four is left out of the
         * encoding while it holds that value.
         */
        private long liveId_;
        private long lessonId_;
        private String userId_ = "";
        private long subjectId_;

        private ScreenEnterRoomReq() {
        }

        /**
         * Decodes one ScreenEnterRoomReq. ActiveCloseReq and ScreenLessonSettleStatusReq use the
         * same numbers and types, so their bytes decode here with equal values; nothing inside the
         * bytes tells the three apart.
         */
        public static ScreenEnterRoomReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenEnterRoomReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenEnterRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenEnterRoomReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenEnterRoomReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenEnterRoomReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length, then that many bytes, so several requests written with
         * writeDelimitedTo can share one stream.
         */
        public static ScreenEnterRoomReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenEnterRoomReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScreenEnterRoomReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenEnterRoomReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder with all four fields at their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype onto defaults, giving a builder equal to the prototype.
         */
        public static Builder newBuilder(ScreenEnterRoomReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ScreenEnterRoomReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScreenEnterRoomReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * 0 when liveId was not sent.
         */
        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        private void setLiveId(long value) {
            this.liveId_ = value;
        }

        private void clearLiveId() {
            this.liveId_ = 0L;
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
        public String getUserId() {
            return this.userId_;
        }

        /**
         * Null is rejected; an empty userId is stored and then left out of the encoding.
         */
        private void setUserId(String value) {
            Objects.requireNonNull(value);
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        /**
         * Encodes userId to UTF-8 anew on each call.
         */
        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        /**
         * Throws on invalid UTF-8 before storing anything.
         */
        private void setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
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

        /**
         * Example: liveId 12, lessonId 34, userId "u1" and subjectId 0 count 2 + 2 + 4 = 8 bytes;
         * subjectId 0 adds nothing because it is not written.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.liveId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.lessonId_);
            }
            if (!this.userId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(3, getUserId());
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.subjectId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes fields 1 to 4 in order; with the values of the example above the output is
         * exactly the 8 counted bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.liveId_ != 0) {
                output.writeInt64(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                output.writeInt64(2, this.lessonId_);
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(3, getUserId());
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(4, this.subjectId_);
            }
        }

        /**
         * Dispatches the runtime's requests for this type; the cases mirror the envelope's with
         * four fields.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenEnterRoomReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: three longs and a String.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The merge visitor keeps this request's value unless other's is non-default; for
                // example userId "a" merged with an empty userId stays "a".
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ScreenEnterRoomReq other = (ScreenEnterRoomReq) arg1;
                    this.liveId_ = visitor.visitLong(this.liveId_ != 0, this.liveId_, other.liveId_ != 0, other.liveId_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Lazily created, then shared by every parse.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScreenEnterRoomReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes tags 8, 16, 26 and 32, fields 1 to 4: 16 = 2 × 8 and 32 = 4 × 8 are
                // varints, 26 = 3 × 8 + 2 the length-prefixed userId.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.liveId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 26) {
                                    // readStringRequireUtf8 throws on invalid UTF-8, which the
                                    // catch below wraps.
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    this.subjectId_ = input.readInt64();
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
         * Builder for this request; setters copy on write and return the builder for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScreenEnterRoomReq, Builder> implements ScreenEnterRoomReqOrBuilder {
            private Builder() {
                super(ScreenEnterRoomReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getLiveId() {
                return ((ScreenEnterRoomReq) this.instance).getLiveId();
            }

            /**
             * copyOnWrite first so a request already built is not changed.
             */
            public Builder setLiveId(long value) {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).setLiveId(value);
                return this;
            }

            public Builder clearLiveId() {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).clearLiveId();
                return this;
            }

            @Override

            public long getLessonId() {
                return ((ScreenEnterRoomReq) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).clearLessonId();
                return this;
            }

            @Override

            public String getUserId() {
                return ((ScreenEnterRoomReq) this.instance).getUserId();
            }

            /**
             * Null throws after copyOnWrite; the builder keeps its old userId.
             */
            public Builder setUserId(String value) {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).clearUserId();
                return this;
            }

            @Override

            public ByteString getUserIdBytes() {
                return ((ScreenEnterRoomReq) this.instance).getUserIdBytes();
            }

            /**
             * Invalid UTF-8 throws and leaves userId as it was.
             */
            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((ScreenEnterRoomReq) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((ScreenEnterRoomReq) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Runs once at class load; freezing happens before any other code can see the
            // instance.
            ScreenEnterRoomReq defaultInstance = new ScreenEnterRoomReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ActiveCloseReq and its Builder.
     */
    public interface ActiveCloseReqOrBuilder extends MessageLiteOrBuilder {

        long getLiveId();

        long getLessonId();

        String getUserId();

        ByteString getUserIdBytes();

        long getSubjectId();
    }

    /**
     * Sent as TypeLiveConnActiveClose before the app closes the live socket itself.
     */
    public static final class ActiveCloseReq extends GeneratedMessageLite<ActiveCloseReq, ActiveCloseReq.Builder> implements ActiveCloseReqOrBuilder {

        /**
         * The field layout is identical to ScreenEnterRoomReq's; only the Java type differs, so
         * the bytes alone do not say which of the two was sent.
         */
        public static final int LIVEID_FIELD_NUMBER = 1;
        public static final int LESSONID_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 3;
        public static final int SUBJECTID_FIELD_NUMBER = 4;
        /**
         * Frozen all-default instance built in the static block at the end of this class.
         */
        private static final ActiveCloseReq DEFAULT_INSTANCE;
        private static volatile Parser<ActiveCloseReq> PARSER;
        /**
         * Start values equal proto3's unset values, so a request with only liveId set encodes
         * liveId alone.
         */
        private long liveId_;
        private long lessonId_;
        private String userId_ = "";
        private long subjectId_;

        private ActiveCloseReq() {
        }

        /**
         * Parses one complete request; any field the sender left out reads back as 0 or empty.
         */
        public static ActiveCloseReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActiveCloseReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActiveCloseReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActiveCloseReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActiveCloseReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActiveCloseReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form, reading one request per call from a shared stream.
         */
        public static ActiveCloseReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActiveCloseReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActiveCloseReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActiveCloseReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starting with every field at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging the prototype onto defaults reproduces it field for field.
         */
        public static Builder newBuilder(ActiveCloseReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ActiveCloseReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ActiveCloseReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns 0 if liveId was absent from the input.
         */
        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        private void setLiveId(long value) {
            this.liveId_ = value;
        }

        private void clearLiveId() {
            this.liveId_ = 0L;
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
        public String getUserId() {
            return this.userId_;
        }

        /**
         * Null is rejected with NullPointerException; empty is stored and not written.
         */
        private void setUserId(String value) {
            Objects.requireNonNull(value);
            this.userId_ = value;
        }

        /**
         * Resets userId to the default's value, removing field 3 from the encoding.
         */
        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        /**
         * A fresh ByteString on each call, encoded from the stored String.
         */
        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        /**
         * Invalid UTF-8 throws before the field changes.
         */
        private void setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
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

        /**
         * Example: liveId 1, lessonId 1, an empty userId and subjectId 200 count 2 + 2 + 0 + 3 = 7
         * bytes; 200 exceeds 127 and so needs two varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.liveId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.lessonId_);
            }
            if (!this.userId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(3, getUserId());
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.subjectId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Emits the same fields the count above included, in field order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.liveId_ != 0) {
                output.writeInt64(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                output.writeInt64(2, this.lessonId_);
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(3, getUserId());
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(4, this.subjectId_);
            }
        }

        /**
         * Dispatches the runtime's requests; the four-field handling matches ScreenEnterRoomReq's.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ActiveCloseReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The merge visitor copies only other's non-default fields onto this request.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ActiveCloseReq other = (ActiveCloseReq) arg1;
                    this.liveId_ = visitor.visitLong(this.liveId_ != 0, this.liveId_, other.liveId_ != 0, other.liveId_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Parser made once under the class lock and then reused.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ActiveCloseReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes the four fields by tag. Example: input holding only tag 32 and value 5
                // leaves liveId, lessonId and userId at their defaults and sets subjectId to 5.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.liveId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 26) {
                                    // Requires valid UTF-8; otherwise the catch below reports the
                                    // error with the partial request.
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    this.subjectId_ = input.readInt64();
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
         * Builder for this request; every change goes through copyOnWrite.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActiveCloseReq, Builder> implements ActiveCloseReqOrBuilder {
            private Builder() {
                super(ActiveCloseReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getLiveId() {
                return ((ActiveCloseReq) this.instance).getLiveId();
            }

            /**
             * copyOnWrite first, so a built request keeps its liveId.
             */
            public Builder setLiveId(long value) {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).setLiveId(value);
                return this;
            }

            public Builder clearLiveId() {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).clearLiveId();
                return this;
            }

            @Override

            public long getLessonId() {
                return ((ActiveCloseReq) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).clearLessonId();
                return this;
            }

            @Override

            public String getUserId() {
                return ((ActiveCloseReq) this.instance).getUserId();
            }

            /**
             * Null throws, leaving userId unchanged.
             */
            public Builder setUserId(String value) {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).clearUserId();
                return this;
            }

            @Override

            public ByteString getUserIdBytes() {
                return ((ActiveCloseReq) this.instance).getUserIdBytes();
            }

            /**
             * Throws on invalid UTF-8; nothing is stored in that case.
             */
            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((ActiveCloseReq) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((ActiveCloseReq) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Built and frozen once during class initialization.
            ActiveCloseReq defaultInstance = new ActiveCloseReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ScreenLessonSettleStatusReq and its Builder.
     */
    public interface ScreenLessonSettleStatusReqOrBuilder extends MessageLiteOrBuilder {

        long getLiveId();

        long getLessonId();

        String getUserId();

        ByteString getUserIdBytes();

        long getSubjectId();
    }

    /**
     * Sent as TypeLiveScreenLessonSettleStatus each second after the host ended the class early, asking
     * whether the class is settled.
     */
    public static final class ScreenLessonSettleStatusReq extends GeneratedMessageLite<ScreenLessonSettleStatusReq, ScreenLessonSettleStatusReq.Builder> implements ScreenLessonSettleStatusReqOrBuilder {

        /**
         * Same four fields as ScreenEnterRoomReq. The answer type, ScreenLessonSettleStatusResp,
         * reuses numbers 1, 2 and 4 but puts a status varint at number 3 where this request has
         * the string userId.
         */
        public static final int LIVEID_FIELD_NUMBER = 1;
        public static final int LESSONID_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 3;
        public static final int SUBJECTID_FIELD_NUMBER = 4;
        /**
         * Frozen default with all four fields unset.
         */
        private static final ScreenLessonSettleStatusReq DEFAULT_INSTANCE;
        private static volatile Parser<ScreenLessonSettleStatusReq> PARSER;
        /**
         * Fields left at 0 or empty are not sent, so a poll carrying only liveId and lessonId
         * costs just those two fields.
         */
        private long liveId_;
        private long lessonId_;
        private String userId_ = "";
        private long subjectId_;

        private ScreenLessonSettleStatusReq() {
        }

        /**
         * Decodes one request; bytes of the other two same-layout requests decode here with equal
         * values.
         */
        public static ScreenLessonSettleStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenLessonSettleStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenLessonSettleStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenLessonSettleStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenLessonSettleStatusReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenLessonSettleStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed request per call.
         */
        public static ScreenLessonSettleStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenLessonSettleStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScreenLessonSettleStatusReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenLessonSettleStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with all defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Prototype merged onto defaults; the result equals the prototype.
         */
        public static Builder newBuilder(ScreenLessonSettleStatusReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ScreenLessonSettleStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScreenLessonSettleStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * 0 when liveId is absent.
         */
        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        private void setLiveId(long value) {
            this.liveId_ = value;
        }

        private void clearLiveId() {
            this.liveId_ = 0L;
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
        public String getUserId() {
            return this.userId_;
        }

        /**
         * Rejects null; an empty userId is kept but not written.
         */
        private void setUserId(String value) {
            Objects.requireNonNull(value);
            this.userId_ = value;
        }

        /**
         * Resets userId to the default, removing field 3 from the output.
         */
        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        /**
         * A new UTF-8 encoding of userId on each call.
         */
        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        /**
         * Invalid UTF-8 throws and the field stays as it was.
         */
        private void setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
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

        /**
         * Example: liveId 5, lessonId 6, subjectId 7 and an empty userId count 2 + 2 + 2 = 6
         * bytes, the same total the answer type would count for liveId 5, lessonId 6 and subjectId
         * 7 with status 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.liveId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.lessonId_);
            }
            if (!this.userId_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(3, getUserId());
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.subjectId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes the fields counted above, in number order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.liveId_ != 0) {
                output.writeInt64(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                output.writeInt64(2, this.lessonId_);
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(3, getUserId());
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(4, this.subjectId_);
            }
        }

        /**
         * Dispatches the runtime's requests for this request type.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenLessonSettleStatusReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merging copies other's non-default fields only.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ScreenLessonSettleStatusReq other = (ScreenLessonSettleStatusReq) arg1;
                    this.liveId_ = visitor.visitLong(this.liveId_ != 0, this.liveId_, other.liveId_ != 0, other.liveId_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Parser created once and then shared.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScreenLessonSettleStatusReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes tags 8, 16, 26 and 32. Bytes of a ScreenLessonSettleStatusResp with a
                // status set carry tag 24, which is unknown here and skipped.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.liveId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 26) {
                                    // Valid UTF-8 is required; a failure is wrapped by the catch
                                    // below.
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    this.subjectId_ = input.readInt64();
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
         * Builder for polls; every setter copies on write and returns this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScreenLessonSettleStatusReq, Builder> implements ScreenLessonSettleStatusReqOrBuilder {
            private Builder() {
                super(ScreenLessonSettleStatusReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getLiveId() {
                return ((ScreenLessonSettleStatusReq) this.instance).getLiveId();
            }

            /**
             * copyOnWrite first, so a poll already built keeps its values.
             */
            public Builder setLiveId(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).setLiveId(value);
                return this;
            }

            public Builder clearLiveId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).clearLiveId();
                return this;
            }

            @Override

            public long getLessonId() {
                return ((ScreenLessonSettleStatusReq) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).clearLessonId();
                return this;
            }

            @Override

            public String getUserId() {
                return ((ScreenLessonSettleStatusReq) this.instance).getUserId();
            }

            /**
             * Null throws after copyOnWrite; userId is not changed.
             */
            public Builder setUserId(String value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).clearUserId();
                return this;
            }

            @Override

            public ByteString getUserIdBytes() {
                return ((ScreenLessonSettleStatusReq) this.instance).getUserIdBytes();
            }

            /**
             * Invalid UTF-8 throws before userId changes.
             */
            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((ScreenLessonSettleStatusReq) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusReq) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Created and frozen once at class load.
            ScreenLessonSettleStatusReq defaultInstance = new ScreenLessonSettleStatusReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ScreenLessonSettleStatusResp and its Builder.
     */
    public interface ScreenLessonSettleStatusRespOrBuilder extends MessageLiteOrBuilder {

        long getLiveId();

        long getLessonId();

        long getStatus();

        long getSubjectId();
    }

    /**
     * Answer to ScreenLessonSettleStatusReq; status 1 means the class is settled.
     */
    public static final class ScreenLessonSettleStatusResp extends GeneratedMessageLite<ScreenLessonSettleStatusResp, ScreenLessonSettleStatusResp.Builder> implements ScreenLessonSettleStatusRespOrBuilder {

        /**
         * All four fields are int64 varints; number 3 holds status, where
         * ScreenLessonSettleStatusReq has the string userId.
         */
        public static final int LIVEID_FIELD_NUMBER = 1;
        public static final int LESSONID_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int SUBJECTID_FIELD_NUMBER = 4;
        /**
         * Frozen default; its status is 0.
         */
        private static final ScreenLessonSettleStatusResp DEFAULT_INSTANCE;
        private static volatile Parser<ScreenLessonSettleStatusResp> PARSER;
        private long liveId_;
        private long lessonId_;
        /**
         * A status of 0 is never written, so a response carrying status 0 and one carrying no
         * status read back the same.
         */
        private long status_;
        private long subjectId_;

        private ScreenLessonSettleStatusResp() {
        }

        /**
         * Bytes of a settle-status request parse here too: its userId arrives with tag 26, which
         * this class does not know and skips, so status stays 0.
         */
        public static ScreenLessonSettleStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenLessonSettleStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenLessonSettleStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenLessonSettleStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenLessonSettleStatusResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenLessonSettleStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed reading for several responses on one stream.
         */
        public static ScreenLessonSettleStatusResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenLessonSettleStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScreenLessonSettleStatusResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenLessonSettleStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with status 0 and all ids 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Prototype merged onto defaults; the copy equals it.
         */
        public static Builder newBuilder(ScreenLessonSettleStatusResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ScreenLessonSettleStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScreenLessonSettleStatusResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        private void setLiveId(long value) {
            this.liveId_ = value;
        }

        private void clearLiveId() {
            this.liveId_ = 0L;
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

        /**
         * 0 when status was not sent or was sent as 0.
         */
        @Override
        public long getStatus() {
            return this.status_;
        }

        /**
         * Any long is stored; only a non-zero status is written out.
         */
        private void setStatus(long value) {
            this.status_ = value;
        }

        /**
         * Back to 0, which removes field 3 from the encoding.
         */
        private void clearStatus() {
            this.status_ = 0L;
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

        /**
         * Only varints, each a tag byte plus its value. Example: liveId 5 and status 1 count 2 + 2
         * = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.liveId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.lessonId_);
            }
            if (this.status_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.status_);
            }
            if (this.subjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.subjectId_);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes the non-zero fields in field order, matching the count above.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.liveId_ != 0) {
                output.writeInt64(1, this.liveId_);
            }
            if (this.lessonId_ != 0) {
                output.writeInt64(2, this.lessonId_);
            }
            if (this.status_ != 0) {
                output.writeInt64(3, this.status_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(4, this.subjectId_);
            }
        }

        /**
         * Dispatches the runtime's requests for the response type.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenLessonSettleStatusResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Four longs leave nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merging keeps this response's status unless other's is non-zero; status 1 merged
                // with 0 stays 1.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ScreenLessonSettleStatusResp other = (ScreenLessonSettleStatusResp) arg1;
                    this.liveId_ = visitor.visitLong(this.liveId_ != 0, this.liveId_, other.liveId_ != 0, other.liveId_);
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.status_ = visitor.visitLong(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Parser created lazily and shared.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScreenLessonSettleStatusResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes tags 8, 16, 24 and 32, all varints.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.liveId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 24) {
                                    this.status_ = input.readInt64();
                                } else if (tag == 32) {
                                    this.subjectId_ = input.readInt64();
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
         * Builder for responses; setters copy on write and return the builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScreenLessonSettleStatusResp, Builder> implements ScreenLessonSettleStatusRespOrBuilder {
            private Builder() {
                super(ScreenLessonSettleStatusResp.DEFAULT_INSTANCE);
            }

            @Override

            public long getLiveId() {
                return ((ScreenLessonSettleStatusResp) this.instance).getLiveId();
            }

            public Builder setLiveId(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).setLiveId(value);
                return this;
            }

            public Builder clearLiveId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).clearLiveId();
                return this;
            }

            @Override

            public long getLessonId() {
                return ((ScreenLessonSettleStatusResp) this.instance).getLessonId();
            }

            public Builder setLessonId(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).clearLessonId();
                return this;
            }

            @Override

            public long getStatus() {
                return ((ScreenLessonSettleStatusResp) this.instance).getStatus();
            }

            /**
             * copyOnWrite first, so a response already built keeps its status.
             */
            public Builder setStatus(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).clearStatus();
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((ScreenLessonSettleStatusResp) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((ScreenLessonSettleStatusResp) this.instance).clearSubjectId();
                return this;
            }
        }

        static {
            // Made and frozen once when the class loads.
            ScreenLessonSettleStatusResp defaultInstance = new ScreenLessonSettleStatusResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ScreenRemoveRoomUser and its Builder.
     */
    public interface ScreenRemoveRoomUserOrBuilder extends MessageLiteOrBuilder {

        long getLiveSubjectId();

        long getUserId();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Pushed as TypeLiveScreenRemoveRoomUser when a user is removed from a live class's room.
     */
    public static final class ScreenRemoveRoomUser extends GeneratedMessageLite<ScreenRemoveRoomUser, ScreenRemoveRoomUser.Builder> implements ScreenRemoveRoomUserOrBuilder {

        /**
         * Here userId is field 2 and an int64, unlike the string userId at field 3 of the room
         * requests; message is the only text field.
         */
        public static final int LIVESUBJECTID_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        /**
         * Frozen all-default notice used as the parsing and building template.
         */
        private static final ScreenRemoveRoomUser DEFAULT_INSTANCE;
        private static volatile Parser<ScreenRemoveRoomUser> PARSER;
        /**
         * Two longs starting at 0 and a message starting empty; each is left out of the encoding
         * while it holds that value.
         */
        private long liveSubjectId_;
        private long userId_;
        private String message_ = "";

        private ScreenRemoveRoomUser() {
        }

        /**
         * Decodes one notice; fields the sender left out read back as 0 or empty.
         */
        public static ScreenRemoveRoomUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenRemoveRoomUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenRemoveRoomUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenRemoveRoomUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenRemoveRoomUser parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRemoveRoomUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed notice per call.
         */
        public static ScreenRemoveRoomUser parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRemoveRoomUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScreenRemoveRoomUser parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRemoveRoomUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with all three fields at their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging the prototype onto defaults reproduces it.
         */
        public static Builder newBuilder(ScreenRemoveRoomUser prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ScreenRemoveRoomUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScreenRemoveRoomUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getLiveSubjectId() {
            return this.liveSubjectId_;
        }

        private void setLiveSubjectId(long value) {
            this.liveSubjectId_ = value;
        }

        private void clearLiveSubjectId() {
            this.liveSubjectId_ = 0L;
        }

        /**
         * A long here; 0 when userId was not sent.
         */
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
        public String getMessage() {
            return this.message_;
        }

        /**
         * Null is rejected; an empty message is allowed and then not written.
         */
        private void setMessage(String value) {
            Objects.requireNonNull(value);
            this.message_ = value;
        }

        /**
         * Resets message to the default, so field 3 is no longer written.
         */
        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        /**
         * A new UTF-8 ByteString on every call.
         */
        @Override
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        /**
         * Invalid UTF-8 throws before message changes.
         */
        private void setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        /**
         * Example: liveSubjectId 10, userId 70000 and a message of four ASCII characters count 2 +
         * 4 + 6 = 12 bytes; 70000 needs three varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.liveSubjectId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.liveSubjectId_);
            }
            if (this.userId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(2, this.userId_);
            }
            if (!this.message_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(3, getMessage());
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes the non-default fields in number order, matching the count above.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.liveSubjectId_ != 0) {
                output.writeInt64(1, this.liveSubjectId_);
            }
            if (this.userId_ != 0) {
                output.writeInt64(2, this.userId_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(3, getMessage());
            }
        }

        /**
         * Dispatches the runtime's requests for this notice.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenRemoveRoomUser();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Two longs and a String leave nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The merge visitor copies only other's non-default fields; a message of "x"
                // merged with an empty one stays "x".
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ScreenRemoveRoomUser other = (ScreenRemoveRoomUser) arg1;
                    this.liveSubjectId_ = visitor.visitLong(this.liveSubjectId_ != 0, this.liveSubjectId_, other.liveSubjectId_ != 0, other.liveSubjectId_);
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Parser made once and then shared.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScreenRemoveRoomUser.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes tags 8 and 16, the two varint ids, and 26 = 3 × 8 + 2, the text.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.liveSubjectId_ = input.readInt64();
                                } else if (tag == 16) {
                                    // userId is read as a varint. A string sent at field 2 would
                                    // arrive with tag 18 = 2 × 8 + 2, not 16, and would be
                                    // skipped.
                                    this.userId_ = input.readInt64();
                                } else if (tag == 26) {
                                    // Requires valid UTF-8; a failure is wrapped by the catch
                                    // below.
                                    this.message_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial notice because dynamicMethod cannot throw
                            // checked exceptions.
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
         * Builder for notices; setters copy on write and return the builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScreenRemoveRoomUser, Builder> implements ScreenRemoveRoomUserOrBuilder {
            private Builder() {
                super(ScreenRemoveRoomUser.DEFAULT_INSTANCE);
            }

            @Override

            public long getLiveSubjectId() {
                return ((ScreenRemoveRoomUser) this.instance).getLiveSubjectId();
            }

            public Builder setLiveSubjectId(long value) {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).setLiveSubjectId(value);
                return this;
            }

            public Builder clearLiveSubjectId() {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).clearLiveSubjectId();
                return this;
            }

            @Override

            public long getUserId() {
                return ((ScreenRemoveRoomUser) this.instance).getUserId();
            }

            /**
             * Takes a long userId, not a String as the room requests' builders do.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).clearUserId();
                return this;
            }

            @Override

            public String getMessage() {
                return ((ScreenRemoveRoomUser) this.instance).getMessage();
            }

            /**
             * Null throws after copyOnWrite; message is left unchanged.
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).clearMessage();
                return this;
            }

            @Override

            public ByteString getMessageBytes() {
                return ((ScreenRemoveRoomUser) this.instance).getMessageBytes();
            }

            /**
             * Invalid UTF-8 throws and leaves message as it was.
             */
            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((ScreenRemoveRoomUser) this.instance).setMessageBytes(value);
                return this;
            }
        }

        static {
            // Built and frozen once at class load.
            ScreenRemoveRoomUser defaultInstance = new ScreenRemoveRoomUser();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ScreenRidingData and its Builder.
     */
    public interface ScreenRidingDataOrBuilder extends MessageLiteOrBuilder {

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

        long getRealTotalScore();

        long getTotalScore();

        String getComboInfo();

        ByteString getComboInfoBytes();

        String getAvgInfo();

        ByteString getAvgInfoBytes();
    }

    /**
     * One riding report of the live class: the last window (Tw) and the whole ride so far (Tn).
     */
    public static final class ScreenRidingData extends GeneratedMessageLite<ScreenRidingData, ScreenRidingData.Builder> implements ScreenRidingDataOrBuilder {

        /**
         * Twenty-eight numbered fields. Numbers 1 to 15 take a one-byte tag and 16 to 28 a
         * two-byte tag. The types mix int32, int64, float and string, and the tags tested in
         * MERGE_FROM_STREAM depend on each field's type.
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
        public static final int COMBOCOUNT_FIELD_NUMBER = 14;
        public static final int ENERGYKJTNSUM_FIELD_NUMBER = 15;
        public static final int SPEEDTNAVG_FIELD_NUMBER = 16;
        public static final int SPEEDTNMAX_FIELD_NUMBER = 17;
        public static final int DISTANCETNSUM_FIELD_NUMBER = 18;
        public static final int TS_FIELD_NUMBER = 19;
        public static final int HEARTRATETWAVG_FIELD_NUMBER = 20;
        public static final int HEARTRATETNAVG_FIELD_NUMBER = 21;
        public static final int HEARTRATEMAX_FIELD_NUMBER = 22;
        public static final int CLIENTCREATETIME_FIELD_NUMBER = 23;
        public static final int SCORE_FIELD_NUMBER = 24;
        public static final int REALTOTALSCORE_FIELD_NUMBER = 25;
        public static final int TOTALSCORE_FIELD_NUMBER = 26;
        public static final int COMBOINFO_FIELD_NUMBER = 27;
        public static final int AVGINFO_FIELD_NUMBER = 28;
        /**
         * Frozen all-default report; ScreenRidingReq's parser starts every nested report from it.
         */
        private static final ScreenRidingData DEFAULT_INSTANCE;
        private static volatile Parser<ScreenRidingData> PARSER;
        /**
         * Backing fields: ints, longs and floats start at 0 and the two strings empty, and each is
         * left out of the encoding while it holds that value.
         */
        private int powerTwAvg_;
        /**
         * Float fields use the fixed 32-bit wire type, so every present float costs exactly 4
         * value bytes whatever its value.
         */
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
        private long realTotalScore_;
        private long totalScore_;
        private String comboInfo_ = "";
        private String avgInfo_ = "";

        private ScreenRidingData() {
        }

        /**
         * Decodes one report on its own; reports inside a ScreenRidingReq are decoded by the same
         * code through parser().
         */
        public static ScreenRidingData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenRidingData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenRidingData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenRidingData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenRidingData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRidingData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed report per call.
         */
        public static ScreenRidingData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRidingData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScreenRidingData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRidingData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with all 28 fields at their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging the prototype onto defaults gives a builder equal to it.
         */
        public static Builder newBuilder(ScreenRidingData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ScreenRidingData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser; ScreenRidingReq passes it to readMessage for each nested report.
         */
        public static Parser<ScreenRidingData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getPowerTwAvg() {
            return this.powerTwAvg_;
        }

        /**
         * Any int is accepted. A negative value is sign-extended to 64 bits on the wire and costs
         * 10 bytes: -1 costs 1 tag byte plus 10, so 11.
         */
        private void setPowerTwAvg(int value) {
            this.powerTwAvg_ = value;
        }

        private void clearPowerTwAvg() {
            this.powerTwAvg_ = 0;
        }

        @Override
        public float getSpeedTwAvg() {
            return this.speedTwAvg_;
        }

        /**
         * Any float is accepted; -0.0F compares equal to 0F, so it is not written and reads back
         * as 0.0.
         */
        private void setSpeedTwAvg(float value) {
            this.speedTwAvg_ = value;
        }

        private void clearSpeedTwAvg() {
            // Back to 0F, which also removes field 2 from the encoding.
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

        /**
         * A long, while the Tw average and the Tn maximum of resistance are ints. int32 and int64
         * share the same varint form on the wire, so only the Java range differs.
         */
        @Override
        public long getResistanceTnAvg() {
            return this.resistanceTnAvg_;
        }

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

        /**
         * Also a long; a value above the int range can be stored here but not in the int fields of
         * this message.
         */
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

        /**
         * Sent only when it differs from 0F; NaN also differs from 0F, so a NaN is written and
         * read back as NaN.
         */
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

        /**
         * A long, written as a varint of one to ten bytes depending on its size.
         */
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

        /**
         * Field 16, the first with a two-byte tag, so a non-zero value costs 6 bytes in all.
         */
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

        /**
         * An int at field 19; a non-zero ts costs 2 tag bytes plus its varint.
         */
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

        /**
         * A long at field 23; like every long here, 0 is the unset value and is not written.
         */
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
        public long getTotalScore() {
            return this.totalScore_;
        }

        private void setTotalScore(long value) {
            this.totalScore_ = value;
        }

        private void clearTotalScore() {
            this.totalScore_ = 0L;
        }

        /**
         * Text at field 27; empty when not sent.
         */
        @Override
        public String getComboInfo() {
            return this.comboInfo_;
        }

        /**
         * Null throws; an empty string is kept and not written.
         */
        private void setComboInfo(String value) {
            Objects.requireNonNull(value);
            this.comboInfo_ = value;
        }

        /**
         * Resets comboInfo from the default instance, removing field 27 from the encoding.
         */
        private void clearComboInfo() {
            this.comboInfo_ = getDefaultInstance().getComboInfo();
        }

        /**
         * A new UTF-8 ByteString on every call.
         */
        @Override
        public ByteString getComboInfoBytes() {
            return ByteString.copyFromUtf8(this.comboInfo_);
        }

        /**
         * Throws on invalid UTF-8 before comboInfo changes.
         */
        private void setComboInfoBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.comboInfo_ = value.toStringUtf8();
        }

        @Override
        public String getAvgInfo() {
            return this.avgInfo_;
        }

        /**
         * Same rules as setComboInfo: null throws, empty means unset.
         */
        private void setAvgInfo(String value) {
            Objects.requireNonNull(value);
            this.avgInfo_ = value;
        }

        /**
         * Resets avgInfo, so field 28 is no longer written.
         */
        private void clearAvgInfo() {
            this.avgInfo_ = getDefaultInstance().getAvgInfo();
        }

        @Override
        public ByteString getAvgInfoBytes() {
            return ByteString.copyFromUtf8(this.avgInfo_);
        }

        /**
         * Invalid UTF-8 throws; avgInfo stays as it was.
         */
        private void setAvgInfoBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.avgInfo_ = value.toStringUtf8();
        }

        /**
         * Adds up every field that writeTo will emit and caches the total. Example: only
         * powerTwAvg 150, speedTwAvg 25.5 and ts 3 set give 3 + 5 + 3 = 11 bytes: 150 needs two
         * varint bytes, a float four, and ts has a two-byte tag.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if (this.powerTwAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(1, this.powerTwAvg_);
            }
            // Floats are tested with != 0F, so -0.0F counts as unset and is skipped while NaN
            // counts as present.
            if (this.speedTwAvg_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(2, this.speedTwAvg_);
            }
            if (this.resistanceTwAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(3, this.resistanceTwAvg_);
            }
            if (this.resistanceTnAvg_ != 0) {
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
                totalSize += CodedOutputStream.computeFloatSize(11, this.energyCalorieTnSum_);
            }
            if (this.powerCalorieTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(12, this.powerCalorieTnSum_);
            }
            if (this.heartRateCalorieTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(13, this.heartRateCalorieTnSum_);
            }
            if (this.comboCount_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(14, this.comboCount_);
            }
            if (this.energyKjTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(15, this.energyKjTnSum_);
            }
            // From speedTnAvg at field 16 onward, each present field pays two tag bytes instead of
            // one.
            if (this.speedTnAvg_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(16, this.speedTnAvg_);
            }
            if (this.speedTnMax_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(17, this.speedTnMax_);
            }
            if (this.distanceTnSum_ != 0F) {
                totalSize += CodedOutputStream.computeFloatSize(18, this.distanceTnSum_);
            }
            if (this.ts_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(19, this.ts_);
            }
            if (this.heartRateTwAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(20, this.heartRateTwAvg_);
            }
            if (this.heartRateTnAvg_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(21, this.heartRateTnAvg_);
            }
            if (this.heartRateMax_ != 0) {
                totalSize += CodedOutputStream.computeInt32Size(22, this.heartRateMax_);
            }
            if (this.clientCreateTime_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(23, this.clientCreateTime_);
            }
            if (this.score_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(24, this.score_);
            }
            if (this.realTotalScore_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(25, this.realTotalScore_);
            }
            if (this.totalScore_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(26, this.totalScore_);
            }
            // Strings count tag, length varint and UTF-8 bytes; an empty one counts nothing.
            if (!this.comboInfo_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(27, getComboInfo());
            }
            if (!this.avgInfo_.isEmpty()) {
                totalSize += CodedOutputStream.computeStringSize(28, getAvgInfo());
            }
            // Cached; the tests above must match those in writeTo one for one.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes fields 1 to 28 in number order, skipping those at their defaults, exactly as
         * counted in getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.powerTwAvg_ != 0) {
                output.writeInt32(1, this.powerTwAvg_);
            }
            if (this.speedTwAvg_ != 0F) {
                // writeFloat puts out the 4 IEEE 754 bytes of the value after the tag.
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
            if (this.comboCount_ != 0) {
                output.writeInt64(14, this.comboCount_);
            }
            if (this.energyKjTnSum_ != 0F) {
                output.writeFloat(15, this.energyKjTnSum_);
            }
            if (this.speedTnAvg_ != 0F) {
                output.writeFloat(16, this.speedTnAvg_);
            }
            if (this.speedTnMax_ != 0F) {
                output.writeFloat(17, this.speedTnMax_);
            }
            if (this.distanceTnSum_ != 0F) {
                output.writeFloat(18, this.distanceTnSum_);
            }
            if (this.ts_ != 0) {
                output.writeInt32(19, this.ts_);
            }
            if (this.heartRateTwAvg_ != 0) {
                output.writeInt32(20, this.heartRateTwAvg_);
            }
            if (this.heartRateTnAvg_ != 0) {
                output.writeInt64(21, this.heartRateTnAvg_);
            }
            if (this.heartRateMax_ != 0) {
                output.writeInt32(22, this.heartRateMax_);
            }
            if (this.clientCreateTime_ != 0) {
                output.writeInt64(23, this.clientCreateTime_);
            }
            if (this.score_ != 0) {
                output.writeInt64(24, this.score_);
            }
            if (this.realTotalScore_ != 0) {
                output.writeInt64(25, this.realTotalScore_);
            }
            if (this.totalScore_ != 0) {
                output.writeInt64(26, this.totalScore_);
            }
            if (!this.comboInfo_.isEmpty()) {
                output.writeString(27, getComboInfo());
            }
            if (!this.avgInfo_.isEmpty()) {
                output.writeString(28, getAvgInfo());
            }
        }

        /**
         * Dispatches the runtime's requests for a riding report.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenRidingData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Numbers and Strings cannot change in place, so nothing needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // With the merge visitor each field keeps this report's value unless other's is
                // non-default: powerTwAvg 120 merged with 0 stays 120, while a speedTwAvg of 30.0
                // on the other side replaces any value here.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ScreenRidingData other = (ScreenRidingData) arg1;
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
                    this.realTotalScore_ = visitor.visitLong(this.realTotalScore_ != 0, this.realTotalScore_, other.realTotalScore_ != 0, other.realTotalScore_);
                    this.totalScore_ = visitor.visitLong(this.totalScore_ != 0, this.totalScore_, other.totalScore_ != 0, other.totalScore_);
                    this.comboInfo_ = visitor.visitString(!this.comboInfo_.isEmpty(), this.comboInfo_, !other.comboInfo_.isEmpty(), other.comboInfo_);
                    this.avgInfo_ = visitor.visitString(!this.avgInfo_.isEmpty(), this.avgInfo_, !other.avgInfo_.isEmpty(), other.avgInfo_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Parser made once and reused, also for reports nested in ScreenRidingReq.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScreenRidingData.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes by tag: field number × 8 plus wire type 0 for ints and longs, 5 for
                // floats and 2 for the two strings. Example: 21 = 2 × 8 + 5 is speedTwAvg; a value
                // sent at field 2 as a varint would carry tag 16, not match, and be skipped.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // readInt32 keeps the low 32 bits of the varint, so an int
                                    // sent as -1 in 10 bytes reads back as -1.
                                    this.powerTwAvg_ = input.readInt32();
                                } else if (tag == 21) {
                                    // readFloat consumes exactly the 4 value bytes after the tag.
                                    this.speedTwAvg_ = input.readFloat();
                                } else if (tag == 24) {
                                    this.resistanceTwAvg_ = input.readInt32();
                                } else if (tag == 32) {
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
                                    // 93 = 11 × 8 + 5; 101 and 109 below are fields 12 and 13,
                                    // also floats.
                                    this.energyCalorieTnSum_ = input.readFloat();
                                } else if (tag == 101) {
                                    this.powerCalorieTnSum_ = input.readFloat();
                                } else if (tag == 109) {
                                    this.heartRateCalorieTnSum_ = input.readFloat();
                                } else if (tag == 112) {
                                    // 112 = 14 × 8 + 0: comboCount as a varint.
                                    this.comboCount_ = input.readInt64();
                                } else if (tag == 125) {
                                    // 125 = 15 × 8 + 5, the last tag that fits in one byte.
                                    this.energyKjTnSum_ = input.readFloat();
                                } else if (tag == 133) {
                                    // 133 = 16 × 8 + 5. From here tags take two bytes on the wire,
                                    // but readTag returns the whole number all the same.
                                    this.speedTnAvg_ = input.readFloat();
                                } else if (tag == 141) {
                                    this.speedTnMax_ = input.readFloat();
                                } else if (tag == 149) {
                                    this.distanceTnSum_ = input.readFloat();
                                } else if (tag == 152) {
                                    // 152 = 19 × 8 + 0: ts.
                                    this.ts_ = input.readInt32();
                                } else if (tag == 160) {
                                    this.heartRateTwAvg_ = input.readInt32();
                                } else if (tag == 168) {
                                    this.heartRateTnAvg_ = input.readInt64();
                                } else if (tag == 176) {
                                    this.heartRateMax_ = input.readInt32();
                                } else if (tag == 184) {
                                    // 184 = 23 × 8 + 0: clientCreateTime.
                                    this.clientCreateTime_ = input.readInt64();
                                } else if (tag == 192) {
                                    this.score_ = input.readInt64();
                                } else if (tag == 200) {
                                    this.realTotalScore_ = input.readInt64();
                                } else if (tag == 208) {
                                    this.totalScore_ = input.readInt64();
                                } else if (tag == 218) {
                                    // 218 = 27 × 8 + 2 for comboInfo and, below, 226 = 28 × 8 + 2
                                    // for avgInfo; both require valid UTF-8.
                                    this.comboInfo_ = input.readStringRequireUtf8();
                                } else if (tag == 226) {
                                    this.avgInfo_ = input.readStringRequireUtf8();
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
         * Builder for reports: a getter, setter and clear for each field, plus byte forms for the
         * two strings; every change copies on write and returns the builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScreenRidingData, Builder> implements ScreenRidingDataOrBuilder {
            private Builder() {
                super(ScreenRidingData.DEFAULT_INSTANCE);
            }

            @Override

            public int getPowerTwAvg() {
                return ((ScreenRidingData) this.instance).getPowerTwAvg();
            }

            /**
             * copyOnWrite first, so a report already built keeps its values.
             */
            public Builder setPowerTwAvg(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setPowerTwAvg(value);
                return this;
            }

            public Builder clearPowerTwAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearPowerTwAvg();
                return this;
            }

            @Override

            public float getSpeedTwAvg() {
                return ((ScreenRidingData) this.instance).getSpeedTwAvg();
            }

            /**
             * Takes a float; 0F and -0.0F both leave field 2 unsent.
             */
            public Builder setSpeedTwAvg(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setSpeedTwAvg(value);
                return this;
            }

            public Builder clearSpeedTwAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearSpeedTwAvg();
                return this;
            }

            @Override

            public int getResistanceTwAvg() {
                return ((ScreenRidingData) this.instance).getResistanceTwAvg();
            }

            public Builder setResistanceTwAvg(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setResistanceTwAvg(value);
                return this;
            }

            public Builder clearResistanceTwAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearResistanceTwAvg();
                return this;
            }

            @Override

            public long getResistanceTnAvg() {
                return ((ScreenRidingData) this.instance).getResistanceTnAvg();
            }

            /**
             * Takes a long, unlike the int setters for the Tw average and the Tn maximum.
             */
            public Builder setResistanceTnAvg(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setResistanceTnAvg(value);
                return this;
            }

            public Builder clearResistanceTnAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearResistanceTnAvg();
                return this;
            }

            @Override

            public int getResistanceTnMax() {
                return ((ScreenRidingData) this.instance).getResistanceTnMax();
            }

            public Builder setResistanceTnMax(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setResistanceTnMax(value);
                return this;
            }

            public Builder clearResistanceTnMax() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearResistanceTnMax();
                return this;
            }

            @Override

            public int getCadenceTwAvg() {
                return ((ScreenRidingData) this.instance).getCadenceTwAvg();
            }

            public Builder setCadenceTwAvg(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setCadenceTwAvg(value);
                return this;
            }

            public Builder clearCadenceTwAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearCadenceTwAvg();
                return this;
            }

            @Override

            public long getCadenceTnAvg() {
                return ((ScreenRidingData) this.instance).getCadenceTnAvg();
            }

            public Builder setCadenceTnAvg(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setCadenceTnAvg(value);
                return this;
            }

            public Builder clearCadenceTnAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearCadenceTnAvg();
                return this;
            }

            @Override

            public int getCadenceTnMax() {
                return ((ScreenRidingData) this.instance).getCadenceTnMax();
            }

            public Builder setCadenceTnMax(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setCadenceTnMax(value);
                return this;
            }

            public Builder clearCadenceTnMax() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearCadenceTnMax();
                return this;
            }

            @Override

            public long getPowerTnAvg() {
                return ((ScreenRidingData) this.instance).getPowerTnAvg();
            }

            public Builder setPowerTnAvg(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setPowerTnAvg(value);
                return this;
            }

            public Builder clearPowerTnAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearPowerTnAvg();
                return this;
            }

            @Override

            public int getPowerTnMax() {
                return ((ScreenRidingData) this.instance).getPowerTnMax();
            }

            public Builder setPowerTnMax(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setPowerTnMax(value);
                return this;
            }

            public Builder clearPowerTnMax() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearPowerTnMax();
                return this;
            }

            @Override

            public float getEnergyCalorieTnSum() {
                return ((ScreenRidingData) this.instance).getEnergyCalorieTnSum();
            }

            public Builder setEnergyCalorieTnSum(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setEnergyCalorieTnSum(value);
                return this;
            }

            public Builder clearEnergyCalorieTnSum() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearEnergyCalorieTnSum();
                return this;
            }

            @Override

            public float getPowerCalorieTnSum() {
                return ((ScreenRidingData) this.instance).getPowerCalorieTnSum();
            }

            public Builder setPowerCalorieTnSum(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setPowerCalorieTnSum(value);
                return this;
            }

            public Builder clearPowerCalorieTnSum() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearPowerCalorieTnSum();
                return this;
            }

            @Override

            public float getHeartRateCalorieTnSum() {
                return ((ScreenRidingData) this.instance).getHeartRateCalorieTnSum();
            }

            public Builder setHeartRateCalorieTnSum(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setHeartRateCalorieTnSum(value);
                return this;
            }

            public Builder clearHeartRateCalorieTnSum() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearHeartRateCalorieTnSum();
                return this;
            }

            @Override

            public long getComboCount() {
                return ((ScreenRidingData) this.instance).getComboCount();
            }

            public Builder setComboCount(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setComboCount(value);
                return this;
            }

            public Builder clearComboCount() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearComboCount();
                return this;
            }

            @Override

            public float getEnergyKjTnSum() {
                return ((ScreenRidingData) this.instance).getEnergyKjTnSum();
            }

            public Builder setEnergyKjTnSum(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setEnergyKjTnSum(value);
                return this;
            }

            public Builder clearEnergyKjTnSum() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearEnergyKjTnSum();
                return this;
            }

            @Override

            public float getSpeedTnAvg() {
                return ((ScreenRidingData) this.instance).getSpeedTnAvg();
            }

            public Builder setSpeedTnAvg(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setSpeedTnAvg(value);
                return this;
            }

            public Builder clearSpeedTnAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearSpeedTnAvg();
                return this;
            }

            @Override

            public float getSpeedTnMax() {
                return ((ScreenRidingData) this.instance).getSpeedTnMax();
            }

            public Builder setSpeedTnMax(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setSpeedTnMax(value);
                return this;
            }

            public Builder clearSpeedTnMax() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearSpeedTnMax();
                return this;
            }

            @Override

            public float getDistanceTnSum() {
                return ((ScreenRidingData) this.instance).getDistanceTnSum();
            }

            public Builder setDistanceTnSum(float value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setDistanceTnSum(value);
                return this;
            }

            public Builder clearDistanceTnSum() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearDistanceTnSum();
                return this;
            }

            @Override

            public int getTs() {
                return ((ScreenRidingData) this.instance).getTs();
            }

            /**
             * Stores ts as an int; 0 leaves field 19 out.
             */
            public Builder setTs(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setTs(value);
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearTs();
                return this;
            }

            @Override

            public int getHeartRateTwAvg() {
                return ((ScreenRidingData) this.instance).getHeartRateTwAvg();
            }

            public Builder setHeartRateTwAvg(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setHeartRateTwAvg(value);
                return this;
            }

            public Builder clearHeartRateTwAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearHeartRateTwAvg();
                return this;
            }

            @Override

            public long getHeartRateTnAvg() {
                return ((ScreenRidingData) this.instance).getHeartRateTnAvg();
            }

            public Builder setHeartRateTnAvg(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setHeartRateTnAvg(value);
                return this;
            }

            public Builder clearHeartRateTnAvg() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearHeartRateTnAvg();
                return this;
            }

            @Override

            public int getHeartRateMax() {
                return ((ScreenRidingData) this.instance).getHeartRateMax();
            }

            public Builder setHeartRateMax(int value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setHeartRateMax(value);
                return this;
            }

            public Builder clearHeartRateMax() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearHeartRateMax();
                return this;
            }

            @Override

            public long getClientCreateTime() {
                return ((ScreenRidingData) this.instance).getClientCreateTime();
            }

            /**
             * Any long; 0 means the field is not sent.
             */
            public Builder setClientCreateTime(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setClientCreateTime(value);
                return this;
            }

            public Builder clearClientCreateTime() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearClientCreateTime();
                return this;
            }

            @Override

            public long getScore() {
                return ((ScreenRidingData) this.instance).getScore();
            }

            public Builder setScore(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setScore(value);
                return this;
            }

            public Builder clearScore() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearScore();
                return this;
            }

            @Override

            public long getRealTotalScore() {
                return ((ScreenRidingData) this.instance).getRealTotalScore();
            }

            public Builder setRealTotalScore(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setRealTotalScore(value);
                return this;
            }

            public Builder clearRealTotalScore() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearRealTotalScore();
                return this;
            }

            @Override

            public long getTotalScore() {
                return ((ScreenRidingData) this.instance).getTotalScore();
            }

            public Builder setTotalScore(long value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setTotalScore(value);
                return this;
            }

            public Builder clearTotalScore() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearTotalScore();
                return this;
            }

            @Override

            public String getComboInfo() {
                return ((ScreenRidingData) this.instance).getComboInfo();
            }

            /**
             * Null throws after copyOnWrite; the builder keeps its old comboInfo.
             */
            public Builder setComboInfo(String value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setComboInfo(value);
                return this;
            }

            public Builder clearComboInfo() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearComboInfo();
                return this;
            }

            @Override

            public ByteString getComboInfoBytes() {
                return ((ScreenRidingData) this.instance).getComboInfoBytes();
            }

            /**
             * Invalid UTF-8 throws before comboInfo changes.
             */
            public Builder setComboInfoBytes(ByteString value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setComboInfoBytes(value);
                return this;
            }

            @Override

            public String getAvgInfo() {
                return ((ScreenRidingData) this.instance).getAvgInfo();
            }

            /**
             * Null throws; empty is stored and not written.
             */
            public Builder setAvgInfo(String value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setAvgInfo(value);
                return this;
            }

            public Builder clearAvgInfo() {
                copyOnWrite();
                ((ScreenRidingData) this.instance).clearAvgInfo();
                return this;
            }

            @Override

            public ByteString getAvgInfoBytes() {
                return ((ScreenRidingData) this.instance).getAvgInfoBytes();
            }

            /**
             * Invalid UTF-8 throws; avgInfo is not changed.
             */
            public Builder setAvgInfoBytes(ByteString value) {
                copyOnWrite();
                ((ScreenRidingData) this.instance).setAvgInfoBytes(value);
                return this;
            }
        }

        static {
            // Made and frozen once when the class loads.
            ScreenRidingData defaultInstance = new ScreenRidingData();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by ScreenRidingReq and its Builder.
     */
    public interface ScreenRidingReqOrBuilder extends MessageLiteOrBuilder {

        long getLessonId();

        long getSubjectId();

        String getUserId();

        ByteString getUserIdBytes();

        long getLiveId();

        List<ScreenRidingData> getDataList();

        ScreenRidingData getData(int index);

        int getDataCount();
    }

    /**
     * Sent as TypeLiveScreenRiding by ScreenRidingProduct: the ride's ids and its riding reports.
     */
    public static final class ScreenRidingReq extends GeneratedMessageLite<ScreenRidingReq, ScreenRidingReq.Builder> implements ScreenRidingReqOrBuilder {

        /**
         * Fields 1 to 4 hold the same ids as the room requests but in another order: lessonId,
         * subjectId, userId, liveId. Bytes of a room request read here would therefore swap liveId
         * and lessonId. Field 5 repeats, once per report.
         */
        public static final int LESSONID_FIELD_NUMBER = 1;
        public static final int SUBJECTID_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 3;
        public static final int LIVEID_FIELD_NUMBER = 4;
        public static final int DATA_FIELD_NUMBER = 5;
        /**
         * Frozen default with no reports.
         */
        private static final ScreenRidingReq DEFAULT_INSTANCE;
        private static volatile Parser<ScreenRidingReq> PARSER;
        private long lessonId_;
        private long subjectId_;
        private String userId_ = "";
        private long liveId_;
        /**
         * Starts as the library's shared empty list, which cannot be modified; the first add
         * replaces it with a mutable copy.
         */
        private Internal.ProtobufList<ScreenRidingData> data_ = emptyProtobufList();

        private ScreenRidingReq() {
        }

        /**
         * Decodes one request with all its nested reports, in wire order.
         */
        public static ScreenRidingReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenRidingReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenRidingReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScreenRidingReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScreenRidingReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRidingReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed request, reports included, per call.
         */
        public static ScreenRidingReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRidingReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScreenRidingReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScreenRidingReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder with no reports and all ids at their defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's reports are appended to the empty default list, giving the same reports
         * in the same order.
         */
        public static Builder newBuilder(ScreenRidingReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ScreenRidingReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScreenRidingReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * 0 when lessonId was not sent.
         */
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
         * Null throws; an empty userId is stored and not written.
         */
        private void setUserId(String value) {
            Objects.requireNonNull(value);
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        private void setUserIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        private void setLiveId(long value) {
            this.liveId_ = value;
        }

        private void clearLiveId() {
            this.liveId_ = 0L;
        }

        /**
         * Returns the stored list itself. On a built or parsed request MAKE_IMMUTABLE has frozen
         * it, so attempts to change it throw UnsupportedOperationException.
         */
        @Override
        public List<ScreenRidingData> getDataList() {
            return this.data_;
        }

        /**
         * 0 for a request with no reports.
         */
        @Override
        public int getDataCount() {
            return this.data_.size();
        }

        /**
         * An index outside 0 to getDataCount() - 1 throws IndexOutOfBoundsException, as for any
         * List.
         */
        @Override
        public ScreenRidingData getData(int index) {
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

        /**
         * Null is rejected before the list is made mutable; the report is appended, so the order
         * of adds is the order on the wire.
         */
        private void addData(ScreenRidingData value) {
            Objects.requireNonNull(value);
            ensureDataIsMutable();
            this.data_.add(value);
        }

        /**
         * Appends in iteration order after any reports already held.
         */
        private void addAllData(Iterable<? extends ScreenRidingData> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(values, this.data_);
        }

        /**
         * Replaced by the shared empty list instead of being emptied in place, so no mutable copy
         * is needed.
         */
        private void clearData() {
            this.data_ = emptyProtobufList();
        }

        /**
         * Example: lessonId 3 plus one report whose only field is powerTwAvg 150 gives 2 + 5 = 7
         * bytes: the report's body is 3 bytes, wrapped in 1 tag byte and 1 length byte.
         */
        @Override
        public int getSerializedSize() {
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
                totalSize += CodedOutputStream.computeStringSize(3, getUserId());
            }
            if (this.liveId_ != 0) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.liveId_);
            }
            // Every entry is counted, even an all-default report, which still costs 2 bytes (tag
            // and a zero length) so the entry keeps its place.
            for (int i = 0; i < this.data_.size(); i++) {
                // computeMessageSize asks each report for its own getSerializedSize, which caches
                // inside that report.
                totalSize += CodedOutputStream.computeMessageSize(5, this.data_.get(i));
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        /**
         * Writes the ids first and then each report, matching the count above.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.lessonId_ != 0) {
                output.writeInt64(1, this.lessonId_);
            }
            if (this.subjectId_ != 0) {
                output.writeInt64(2, this.subjectId_);
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(3, getUserId());
            }
            if (this.liveId_ != 0) {
                output.writeInt64(4, this.liveId_);
            }
            // Reports are written in list order, each as a separate field 5 entry with its own
            // length prefix; the reader appends them back in the same order.
            for (int i = 0; i < this.data_.size(); i++) {
                output.writeMessage(5, this.data_.get(i));
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScreenRidingReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Unlike the other messages here, this one holds a list, which is frozen so that a
                // built or parsed request cannot gain or lose reports.
                case MAKE_IMMUTABLE:
                    this.data_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // With the merge visitor the ids follow the non-default rule and the lists are
                // joined: merging a request with 2 reports into one with 3 leaves 5, this one's
                // first.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ScreenRidingReq other = (ScreenRidingReq) arg1;
                    this.lessonId_ = visitor.visitLong(this.lessonId_ != 0, this.lessonId_, other.lessonId_ != 0, other.lessonId_);
                    this.subjectId_ = visitor.visitLong(this.subjectId_ != 0, this.subjectId_, other.subjectId_ != 0, other.subjectId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.liveId_ = visitor.visitLong(this.liveId_ != 0, this.liveId_, other.liveId_ != 0, other.liveId_);
                    this.data_ = visitor.visitList(this.data_, other.data_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    // Parser created once and shared.
                    if (PARSER == null) {
                        synchronized (ScreenRidingReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Decodes the four ids and any number of reports; a request with no field 5 ends
                // with an empty list.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.lessonId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.subjectId_ = input.readInt64();
                                } else if (tag == 26) {
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 32) {
                                    this.liveId_ = input.readInt64();
                                } else if (tag == 42) {
                                    if (!this.data_.isModifiable()) {
                                        this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
                                    }
                                    // readMessage limits parsing to the entry's length prefix, so
                                    // a report cannot read into the fields that follow it.
                                    this.data_.add(input.readMessage(ScreenRidingData.parser(), extensionRegistry));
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
         * Builder for batches: ids are set like the other requests, and reports change only
         * through addData, addAllData and clearData.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScreenRidingReq, Builder> implements ScreenRidingReqOrBuilder {
            private Builder() {
                super(ScreenRidingReq.DEFAULT_INSTANCE);
            }

            @Override

            public long getLessonId() {
                return ((ScreenRidingReq) this.instance).getLessonId();
            }

            /**
             * copyOnWrite first, so a request already built keeps its lessonId.
             */
            public Builder setLessonId(long value) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).setLessonId(value);
                return this;
            }

            public Builder clearLessonId() {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).clearLessonId();
                return this;
            }

            @Override

            public long getSubjectId() {
                return ((ScreenRidingReq) this.instance).getSubjectId();
            }

            public Builder setSubjectId(long value) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).setSubjectId(value);
                return this;
            }

            public Builder clearSubjectId() {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).clearSubjectId();
                return this;
            }

            @Override

            public String getUserId() {
                return ((ScreenRidingReq) this.instance).getUserId();
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).clearUserId();
                return this;
            }

            @Override

            public ByteString getUserIdBytes() {
                return ((ScreenRidingReq) this.instance).getUserIdBytes();
            }

            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).setUserIdBytes(value);
                return this;
            }

            @Override

            public long getLiveId() {
                return ((ScreenRidingReq) this.instance).getLiveId();
            }

            public Builder setLiveId(long value) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).setLiveId(value);
                return this;
            }

            public Builder clearLiveId() {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).clearLiveId();
                return this;
            }

            @Override

            public List<ScreenRidingData> getDataList() {
                // Wrapped read-only, so reports cannot be added or removed through this list and
                // go through the builder's methods instead.
                return Collections.unmodifiableList(((ScreenRidingReq) this.instance).getDataList());
            }

            @Override

            public int getDataCount() {
                return ((ScreenRidingReq) this.instance).getDataCount();
            }

            @Override

            public ScreenRidingData getData(int index) {
                return ((ScreenRidingReq) this.instance).getData(index);
            }

            /**
             * copyOnWrite first so the frozen list of a built request is not touched; a null
             * report throws.
             */
            public Builder addData(ScreenRidingData value) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).addData(value);
                return this;
            }

            /**
             * Appends every value after the current reports, in iteration order.
             */
            public Builder addAllData(Iterable<? extends ScreenRidingData> values) {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).addAllData(values);
                return this;
            }

            /**
             * Drops all reports; ids are not affected.
             */
            public Builder clearData() {
                copyOnWrite();
                ((ScreenRidingReq) this.instance).clearData();
                return this;
            }
        }

        static {
            // Built and frozen once during class initialization.
            ScreenRidingReq defaultInstance = new ScreenRidingReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * Read view shared by LiveRemindResp and its Builder.
     */
    public interface LiveRemindRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pushed on the global socket as TypeLiveRemind; the app reads none of its fields.
     */
    public static final class LiveRemindResp extends GeneratedMessageLite<LiveRemindResp, LiveRemindResp.Builder> implements LiveRemindRespOrBuilder {

        /**
         * No fields, so there are no field number constants; the class holds only its default
         * instance and parser.
         */
        private static final LiveRemindResp DEFAULT_INSTANCE;
        private static volatile Parser<LiveRemindResp> PARSER;

        private LiveRemindResp() {
        }

        /**
         * Any well-formed bytes decode to an empty message, since every field is skipped; parsing
         * fails only on malformed input.
         */
        public static LiveRemindResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveRemindResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveRemindResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveRemindResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveRemindResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveRemindResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveRemindResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveRemindResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveRemindResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveRemindResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LiveRemindResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static LiveRemindResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveRemindResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The size is 0, cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes nothing; an encoded reminder is zero bytes long.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Dispatches the runtime's requests for a type without fields.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LiveRemindResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, as there are no fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // There are no fields, so visiting leaves this message as it is.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LiveRemindResp other = (LiveRemindResp) arg1;
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LiveRemindResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Every tag is skipped until a zero tag marks the end of input or skipField meets
                // an end-group tag; the loop stops at the first of these.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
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
         * A builder with nothing to set; building it gives a message equal to the default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LiveRemindResp, Builder> implements LiveRemindRespOrBuilder {
            private Builder() {
                super(LiveRemindResp.DEFAULT_INSTANCE);
            }
        }

        static {
            // Created and frozen once when the class loads.
            LiveRemindResp defaultInstance = new LiveRemindResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }
}
