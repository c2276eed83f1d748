package app.reflect;

// Decodes an obfuscated string table entry on first use and stores the result for later lookups.
public class MemberResolver {
    private static final String[] decodedStrings;
    private static final Object[] cache;

    /**
     * Returns the slot index for the given key pair, filling decodedStrings at that slot on first
     * call only; later calls with the same index skip all decoding.
     */
    private static int decodeString(long seed, long salt) {
        // The salt is ORed in twice, at bit 48 and at bit 0, so it affects both the index bits and
        // the key bits.
        long mixed = seed ^ (salt << 48 | salt);
        // The unsigned shift keeps the top 18 bits, so index is always in 0..262143 and never
        // negative.
        int index = (int)(mixed >>> 46);
        if (decodedStrings[index] != null)  return index;
        Object encoded = cache[index];
        // A slot whose cache entry is not a String is left undecoded, and its index is still
        // returned.
        if (encoded instanceof String) {
            int pad = 0;
            // Bits 42..47 pick one entry of this table as the subtrahend for every key byte.
            int shiftBase =
                (int)(mixed >>> 42 & 0x3FL) == 0 ? 23 :
                (int)(mixed >>> 42 & 0x3FL) == 1 ? 53 :
                (int)(mixed >>> 42 & 0x3FL) == 2 ? 35 :
                (int)(mixed >>> 42 & 0x3FL) == 3 ?  5 :
                (int)(mixed >>> 42 & 0x3FL) == 4 ? 11 :
                (int)(mixed >>> 42 & 0x3FL) == 5 ? 47 :
                (int)(mixed >>> 42 & 0x3FL) == 6 ? 49 :
                (int)(mixed >>> 42 & 0x3FL) == 7 ?  3 :
                (int)(mixed >>> 42 & 0x3FL) == 8 ? 45 :
                (int)(mixed >>> 42 & 0x3FL) == 9 ? 26 :
                (int)(mixed >>> 42 & 0x3FL) == 10 ? 63 :
                (int)(mixed >>> 42 & 0x3FL) == 11 ?  0 :
                (int)(mixed >>> 42 & 0x3FL) == 12 ? 19 :
                (int)(mixed >>> 42 & 0x3FL) == 13 ? 30 :
                (int)(mixed >>> 42 & 0x3FL) == 14 ? 33 :
                (int)(mixed >>> 42 & 0x3FL) == 15 ? 16 :
                (int)(mixed >>> 42 & 0x3FL) == 16 ? 58 :
                (int)(mixed >>> 42 & 0x3FL) == 17 ? 50 :
                (int)(mixed >>> 42 & 0x3FL) == 18 ? 20 :
                (int)(mixed >>> 42 & 0x3FL) == 19 ?  4 :
                (int)(mixed >>> 42 & 0x3FL) == 20 ? 18 :
                (int)(mixed >>> 42 & 0x3FL) == 21 ? 22 :
                (int)(mixed >>> 42 & 0x3FL) == 22 ? 43 :
                (int)(mixed >>> 42 & 0x3FL) == 23 ? 60 :
                (int)(mixed >>> 42 & 0x3FL) == 24 ? 40 :
                (int)(mixed >>> 42 & 0x3FL) == 25 ? 24 :
                (int)(mixed >>> 42 & 0x3FL) == 26 ? 25 :
                (int)(mixed >>> 42 & 0x3FL) == 27 ?  6 :
                (int)(mixed >>> 42 & 0x3FL) == 28 ? 39 :
                (int)(mixed >>> 42 & 0x3FL) == 29 ? 61 :
                (int)(mixed >>> 42 & 0x3FL) == 30 ? 34 :
                (int)(mixed >>> 42 & 0x3FL) == 31 ? 38 :
                (int)(mixed >>> 42 & 0x3FL) == 32 ? 12 :
                (int)(mixed >>> 42 & 0x3FL) == 33 ? 14 :
                (int)(mixed >>> 42 & 0x3FL) == 34 ? 59 :
                (int)(mixed >>> 42 & 0x3FL) == 35 ? 27 :
                (int)(mixed >>> 42 & 0x3FL) == 36 ? 10 :
                (int)(mixed >>> 42 & 0x3FL) == 37 ? 31 :
                (int)(mixed >>> 42 & 0x3FL) == 38 ? 54 :
                (int)(mixed >>> 42 & 0x3FL) == 39 ? 46 :
                (int)(mixed >>> 42 & 0x3FL) == 40 ? 48 :
                (int)(mixed >>> 42 & 0x3FL) == 41 ? 37 :
                (int)(mixed >>> 42 & 0x3FL) == 42 ? 13 :
                (int)(mixed >>> 42 & 0x3FL) == 43 ? 52 :
                (int)(mixed >>> 42 & 0x3FL) == 44 ? 62 :
                (int)(mixed >>> 42 & 0x3FL) == 45 ? 56 :
                (int)(mixed >>> 42 & 0x3FL) == 46 ? 28 :
                (int)(mixed >>> 42 & 0x3FL) == 47 ? 42 :
                (int)(mixed >>> 42 & 0x3FL) == 48 ? 36 :
                (int)(mixed >>> 42 & 0x3FL) == 49 ? 17 :
                (int)(mixed >>> 42 & 0x3FL) == 50 ? 32 :
                (int)(mixed >>> 42 & 0x3FL) == 51 ?  9 :
                (int)(mixed >>> 42 & 0x3FL) == 52 ? 15 :
                (int)(mixed >>> 42 & 0x3FL) == 53 ? 55 :
                (int)(mixed >>> 42 & 0x3FL) == 54 ? 57 :
                (int)(mixed >>> 42 & 0x3FL) == 55 ? 29 :
                (int)(mixed >>> 42 & 0x3FL) == 56 ?  8 :
                (int)(mixed >>> 42 & 0x3FL) == 57 ?  2 :
                (int)(mixed >>> 42 & 0x3FL) == 58 ?  7 :
                (int)(mixed >>> 42 & 0x3FL) == 59 ? 51 :
                (int)(mixed >>> 42 & 0x3FL) == 60 ? 21 :
                (int)(mixed >>> 42 & 0x3FL) == 61 ? 41 :
                (int)(mixed >>> 42 & 0x3FL) == 62 ?  1 :
                44;
            int[] keyByte = new int[6];
            for (int i = 0; i < 6; i++) {
                // Six 7-bit fields from the low 42 bits, minus shiftBase modulo 128, for example
                // field 10 with shiftBase 23 gives 10 - 23 + 128 = 115.
                int value = (int)(mixed >>> 7 * (5 - i) & 127L) - shiftBase;
                if (value < 0) value += 128;
                keyByte[i] = value;
            }
            char[] buf = ((String)encoded).toCharArray();
            for (int i = 0; i < buf.length; i++) {
                int value = keyByte[i % keyByte.length];
                // A zero key byte stops decoding, leaving every later character as encoded.
                if (value == 0) break;
                buf[i] = (char)(buf[i] ^ value);
            }
            decodedStrings[index] = new String(buf);
        }
        return index;
    }

}
