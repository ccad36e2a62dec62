package com.pushwoosh.thirdpart.com.ironz.binaryprefs.serializer;

import com.pushwoosh.thirdpart.com.ironz.binaryprefs.serialization.serializer.persistable.SerializedValue;
import com.pushwoosh.thirdpart.com.ironz.binaryprefs.serialization.serializer.persistable.ValueDecoderFactory;
import com.pushwoosh.thirdpart.com.ironz.binaryprefs.serialization.serializer.persistable.io.SerializedValueReader;

/**
 * Groups one codec per supported value type with a decoder factory, so a reader can be built from
 * this one object.
 */
public final class PreferenceSerializers {
    public final StringCodec stringCodec;
    public final FloatCodec floatCodec;
    public final LongCodec longCodec;
    public final IntCodec intCodec;
    public final BooleanCodec booleanCodec;
    public final ByteCodec byteCodec;
    public final CharCodec charCodec;
    public final ShortCodec shortCodec;
    public final DoubleCodec doubleCodec;
    public final ByteArrayCodec bytesCodec;
    public final ValueDecoderFactory decoderFactory;

    public PreferenceSerializers(StringCodec stringCodec, FloatCodec floatCodec, LongCodec longCodec, IntCodec intCodec, BooleanCodec booleanCodec, ByteCodec byteCodec, CharCodec charCodec, ShortCodec shortCodec, DoubleCodec doubleCodec, ByteArrayCodec bytesCodec, ValueDecoderFactory valueDecoderFactory) {
        this.stringCodec = stringCodec;
        this.floatCodec = floatCodec;
        this.longCodec = longCodec;
        this.intCodec = intCodec;
        this.booleanCodec = booleanCodec;
        this.byteCodec = byteCodec;
        this.charCodec = charCodec;
        this.shortCodec = shortCodec;
        this.doubleCodec = doubleCodec;
        this.bytesCodec = bytesCodec;
        this.decoderFactory = valueDecoderFactory;
    }

    /**
     * Builds a new SerializedValueReader on every call with all the codecs, then passes the string
     * and raw bytes to its read method as given.
     */
    public SerializedValue wrap(String str, byte[] bytes) {
        return new SerializedValueReader(this.stringCodec, this.floatCodec, this.longCodec, this.intCodec, this.booleanCodec, this.byteCodec, this.charCodec, this.shortCodec, this.doubleCodec, this.bytesCodec, this.decoderFactory).read(str, bytes);
    }

    // Checks whether the given flag byte marks a value handled by this serializer.
    public boolean isFlag(byte b) {
        // Only -11 is accepted, so any other byte gives false, including the set flag -1 used by
        // SetSerializer.
        return b == -11;
    }
}
