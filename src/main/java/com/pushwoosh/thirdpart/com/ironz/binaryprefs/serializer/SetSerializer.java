package com.pushwoosh.thirdpart.com.ironz.binaryprefs.serializer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Format: a flag byte (-1) followed by entries, each a 4-byte big-endian length and the string bytes.
public final class SetSerializer {
    /**
     * Big-endian, most significant byte first: 258 becomes {0, 0, 1, 2}.
     */
    private byte[] intToBytes(int i) {
        return new byte[]{(byte) ((i >>> 24) & 255), (byte) ((i >>> 16) & 255), (byte) ((i >>> 8) & 255), (byte) (i & 255)};
    }

    /**
     * This undoes intToBytes. Masking each byte with 255 stops sign extension, so {0, 0, 0, -1}
     * reads as 255 rather than -1.
     */
    private int bytesToInt(byte[] bytes) {
        return (bytes[3] & 255) + ((bytes[2] & 255) << 8) + ((bytes[1] & 255) << 16) + ((bytes[0] & 255) << 24);
    }

    public Set<String> deserialize(byte[] data) {
        byte flag = data[0];
        // Any other first byte throws ClassCastException. An empty array throws
        // ArrayIndexOutOfBoundsException on data[0], before this check runs.
        if (flag == -1) {
            HashSet hashSet = new HashSet();
            int i = 1;
            // A one-byte array holding only the flag yields an empty set. A truncated entry throws
            // from arraycopy or from the index read.
            while (i < data.length) {
                byte[] lengthBytes = new byte[4];
                System.arraycopy(data, i, lengthBytes, 0, 4);
                int length = bytesToInt(lengthBytes);
                byte[] valueBytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    valueBytes[index] = data[i + index + 4];
                }
                // Decodes with the platform default charset, which matches getBytes in serialize
                // only when both run with the same default.
                hashSet.add(new String(valueBytes));
                i += length + 4;
            }
            // The set is read-only, so a caller that needs to change it must copy it first.
            return Collections.unmodifiableSet(hashSet);
        }
        throw new ClassCastException(String.format("Set<String> cannot be deserialized in '%s' flag type", Byte.valueOf(flag)));
    }

    public boolean isSetFlag(byte b) {
        return b == -1;
    }

    public byte[] serialize(Set<String> set) {
        // The first pass encodes each string and sums the sizes, starting at 1 for the flag byte,
        // so the result is allocated once. For example, {"ab"} gives 1 + 4 + 2 = 7 bytes.
        int size = set.size();
        byte[][] chunks = new byte[size][];
        int totalLength = 1;
        int index = 0;
        for (String str : set) {
            // The length prefix counts encoded bytes, not chars.
            byte[] bytes = str.getBytes();
            byte[] lengthBytes = intToBytes(bytes.length);
            int length = lengthBytes.length + bytes.length;
            byte[] chunk = new byte[length];
            System.arraycopy(lengthBytes, 0, chunk, 0, lengthBytes.length);
            System.arraycopy(bytes, 0, chunk, lengthBytes.length, bytes.length);
            chunks[index] = chunk;
            totalLength += length;
            index++;
        }
        byte[] result = new byte[totalLength];
        result[0] = -1;
        int offset = 1;
        for (int i = 0; i < size; i++) {
            byte[] chunk = chunks[i];
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
