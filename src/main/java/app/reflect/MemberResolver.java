/*
 * Turns 64-bit keys into Class, Field and Method objects, looking each up by text that has gone
 * through two XOR layers. decodeString undoes the first layer, reading from encoded and memoising
 * in decoded, and initLookup stores those results in cache slots 0..559. slotIndex maps a key pair
 * to a slot and undoes the second layer into decodedStrings. resolveClass, getField and getMethod
 * then parse that text, search the type hierarchy by reflection, and overwrite the slot with what
 * they find, so a repeat call with the same keys skips all of it. The packArgs overloads box
 * primitive arguments into Object arrays in parameter order.
 */
package app.reflect;

import com.intellij.ide.lookup.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Decodes an obfuscated string table entry on first use and stores the result for later lookups.
/**
 * Dispatch table for reflective calls.
 *
 * Member descriptors are parts separated by '\b':
 * - field: class id, field name, type id
 * - method: class id, method name, type id, type id, ... , type id
 *
 * Ids are base-36 numbers. For methods the last type id is the return type.
 *
 * Holds two parallel static tables indexed by slot number, both filled by initLookup. Each slot's
 * content depends only on the seed passed in and the fixed arguments written beside that slot.
 */
public class MemberResolver {

   /**
    * Static final, so it is computed once while the class initializes, from the from and derive
    * calls of the imported Timestamp type, and stays fixed for the life of the loaded class.
    */
   private static final long key =

Timestamp.from(5437796929328200433L, 7812685723341380025L, null).derive(62527254852880L);

    /**
     * Indexed by the same slot as cache: the source text for a class name or member descriptor.
     * Parallel to cache by index. initLookup writes only indices 3, 4, 5, 9 and 13, the slots
     * where cache holds a Class rather than a string.
     */
    private static final String[] decodedStrings;

    /**
     * Input table for decodeString, indexed by its 16-bit id, so its 65536 entries cover every
     * value the 0xffff mask in that method can produce. An entry is read only the first time its
     * id is requested, while the matching decoded entry is still null; resizing this table needs
     * that mask to change with it.
     */
    private static final String[] encoded;

    /**
     * Each slot holds a String until resolved, then the Class, Field or Method that replaced it.
     * The instanceof checks rely on this.
     * The element type is Object because the table mixes decoded strings with the primitive Class
     * objects stored at 3, 4, 5, 9 and 13. Code reading a slot has to know which of the two kinds
     * that index holds.
     */
    private static final Object[] cache;

    /**
     * Memo for decodeString, parallel to encoded by the same 16-bit id. A non-null entry marks the
     * id as done, and later calls return it without touching encoded. Entries hold interned
     * strings.
     */
    private static final String[] decoded;

    // slotIndex reaches 0..262143; decodeString masks its id to 16 bits. The encoded entries stay
    // empty, and initLookup is not run.
    static {
        // The size is 2^18 because slotIndex keeps the top 18 of 64 bits. cache and decodedStrings
        // are both read at the index it returns, so the two lengths have to stay equal.
        cache = new Object[262144];
        decodedStrings = new String[262144];
        // 2^16 entries each for encoded and decoded, matching the 16-bit id in decodeString.
        encoded = new String[65536];
        decoded = new String[65536];
    }

    /**
     * Maps a key pair to a slot and, the first time a slot holding text is reached, undoes the
     * second XOR layer into decodedStrings. Because of the early return, the decode runs at most
     * once per slot. A slot whose cache entry is not a String (a Class, Field, Method or null)
     * comes back without decoding. Callers then read cache and decodedStrings at the returned
     * index themselves.
     */
    private static int slotIndex(long seed, long salt) {
        // salt is ORed with a copy of its low 16 bits moved into bits 48..63, and the result is
        // XORed with seed. Worked: seed 0 and salt 1 give mixed = 2^48 + 1, whose top 18 bits are
        // 4, so the slot is 4. With salt 0, which every caller in this file passes to
        // resolveClass, mixed is just seed.
        long mixed = seed ^ (salt << 48 | salt);
        // The unsigned shift keeps bits 46..63, giving 0..262143 and never a negative index. Bits
        // 0..41 feed the six key values below, and bits 42..47 choose shiftBase, so the two lowest
        // slot bits also take part in that choice.
        int index = (int)(mixed >>> 46);
        // A slot that is already decoded returns at once. The five primitive slots go this way
        // too, since initLookup writes their names into decodedStrings directly.
        if (decodedStrings[index] != null)  return index;
        // This local shadows the static encoded table: here it is the slot's current cache entry,
        // not an entry of the decodeString input.
        Object encoded = cache[index];
        // Only a String needs decoding. A null slot skips this branch and returns its index with
        // decodedStrings still null, which later turns into a null result from the lookup methods.
        if (encoded instanceof String) {
            int pad = 0;
            // Bits 42..47 (0..63) choose a subtraction amount through this fixed chain of 64
            // cases. Every case, including the default 44 taken for 63, gives a value in 0..63, so
            // the wrap below needs only a single +128.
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
            // Six key values come from mixed, seven bits each: bits 35..41 for the first down to
            // bits 0..6 for the last. All of bits 0..41 are used, and each group starts out in
            // 0..127.
            int[] keyByte = new int[6];
            for (int i = 0; i < 6; i++) {
                // Subtracting shiftBase can go below zero, and the next line wraps it back into
                // 0..127. Worked: a 7-bit group of 10 with shiftBase 23 gives -13, then -13 + 128
                // = 115.
                int value = (int)(mixed >>> 7 * (5 - i) & 127L) - shiftBase;
                if (value < 0) value += 128;
                keyByte[i] = value;
            }
            // toCharArray returns a new array, so the XOR below leaves the String still held in
            // cache unchanged.
            char[] buf = ((String)encoded).toCharArray();
            for (int i = 0; i < buf.length; i++) {
                // The key values are used in turn: character i takes value i mod 6, so characters
                // 0, 6 and 12 share the first value.
                int value = keyByte[i % keyByte.length];
                // A zero key value ends the whole loop, not just this character, so every later
                // character keeps the form it has in cache. A value is zero exactly when its 7-bit
                // group equals shiftBase.
                if (value == 0) break;
                // Every key value is below 128, so only the low 7 bits of a character can change.
                buf[i] = (char)(buf[i] ^ value);
            }
            // The result goes only into decodedStrings, and cache keeps its String. That lets
            // resolveClass, getField and getMethod still recognise an unresolved slot through
            // their instanceof String test.
            decodedStrings[index] = new String(buf);
        }
        // The index comes back whether or not anything was decoded, so each caller checks the
        // slot's contents itself.
        return index;
    }

    /**
     * Fills cache slots 0..559 through decodeString, all with the same idx taken from seed, and
     * puts the primitive Class objects into the five slots named in the cache comment. Calling it
     * after lookups have run puts text back into slots that held resolved objects. decodedStrings
     * is not cleared, so slotIndex's early return keeps the earlier second-layer text for those
     * slots.
     */
    private static void initLookup(long seed) {
        // (int)s goes to every call as idx. decodeString uses only the low 16 bits of param ^ idx
        // and section ^ idx, so only the low 16 bits of s, and therefore of seed after this XOR,
        // affect which entries are read and how they decode.
        long s = Timestamp.from(-1410123354970039873L, 8706653971177610607L, null).derive(81810897532705L) ^ seed;
        // (char) -23771 is the unsigned value 65536 - 23771 = 41765, so section here is 721016070
        // + 41765. In both sums only the low 16 bits reach the result, since decodeString cuts its
        // id and both key bytes to 16 bits.
        cache[0] = decodeString(721016070 + 19578, 721016070 + (char) -23771, (int)s);
        // A negative section works the same way: decodeString XORs its two's-complement value with
        // idx and keeps the low 16 bits.
        cache[1] = decodeString(721016070 + 19579, -721016070 - 18518, (int)s);
        cache[2] = decodeString(721016070 + 19580, -721016070 - 17287, (int)s);
        // A primitive slot holds the Class object itself, so resolveClass returns it by the cast,
        // with no Class.forName. The decodedStrings entry written next also sends slotIndex down
        // its early return for this slot.
        cache[3] = char.class;
        decodedStrings[3] = decodeString(721016070 + 19581, 721016070 + 30777, (int)s);
        cache[4] = int.class;
        // -(char) -25317 is -(65536 - 25317) = -40219, so section is -721016070 - 40219.
        decodedStrings[4] = decodeString(721016070 + 19582, -721016070 + -(char) -25317, (int)s);
        cache[5] = long.class;
        decodedStrings[5] = decodeString(721016070 + 19583, 721016070 + 28331, (int)s);
        cache[6] = decodeString(721016070 + 19584, 721016070 + 11823, (int)s);
        cache[7] = decodeString(721016070 + 19585, -721016070 - 18561, (int)s);
        cache[8] = decodeString(721016070 + 19586, 721016070 + 15364, (int)s);
        cache[9] = boolean.class;
        decodedStrings[9] = decodeString(721016070 + 19587, -721016070 - 16317, (int)s);
        cache[10] = decodeString(721016070 + 19588, -721016070 + -(char) -22493, (int)s);
        cache[11] = decodeString(721016070 + 19589, 721016070 + 18845, (int)s);
        cache[12] = decodeString(721016070 + 19590, -721016070 + -(char) -23026, (int)s);
        // void.class can serve as a resolved return type. getMethod compares return types with ==,
        // and a void method's getReturnType() matches only this exact object.
        cache[13] = void.class;
        decodedStrings[13] = decodeString(721016070 + 19591, -721016070 + -(char) -27808, (int)s);
        cache[14] = decodeString(721016070 + 19592, 721016070 + 15335, (int)s);
        cache[15] = decodeString(721016070 + 19593, 721016070 + 28649, (int)s);
        cache[16] = decodeString(721016070 + 19594, -721016070 - 24976, (int)s);
        cache[17] = decodeString(721016070 + 19595, 721016070 + 31580, (int)s);
        cache[18] = decodeString(721016070 + 19596, 721016070 + (char) -22284, (int)s);
        cache[19] = decodeString(721016070 + 19597, 721016070 + 27562, (int)s);
        cache[20] = decodeString(721016070 + 19598, 721016070 + 21710, (int)s);
        cache[21] = decodeString(721016070 + 19599, -721016070 + -(char) -31539, (int)s);
        cache[22] = decodeString(721016070 + 19600, 721016070 + (char) -23485, (int)s);
        cache[23] = decodeString(721016070 + 19601, -721016070 - 30802, (int)s);
        cache[24] = decodeString(721016070 + 19602, 721016070 + 28902, (int)s);
        cache[25] = decodeString(721016070 + 19603, -721016070 + -(char) -26303, (int)s);
        cache[26] = decodeString(721016070 + 19604, -721016070 + -(char) -22276, (int)s);
        cache[27] = decodeString(721016070 + 19605, -721016070 + -(char) -29742, (int)s);
        cache[28] = decodeString(721016070 + 19606, -721016070 - 21712, (int)s);
        cache[29] = decodeString(721016070 + 19607, 721016070 + (char) -25621, (int)s);
        cache[30] = decodeString(721016070 + 19608, -721016070 + -(char) -32097, (int)s);
        cache[31] = decodeString(721016070 + 19609, -721016070 - 15765, (int)s);
        cache[32] = decodeString(721016070 + 19610, 721016070 + (char) -24891, (int)s);
        cache[33] = decodeString(721016070 + 19611, 721016070 + 11773, (int)s);
        cache[34] = decodeString(721016070 + 19612, -721016070 + -(char) -29919, (int)s);
        cache[35] = decodeString(721016070 + 19613, 721016070 + 15735, (int)s);
        cache[36] = decodeString(721016070 + 19614, -721016070 + -(char) -28902, (int)s);
        cache[37] = decodeString(721016070 + 19615, 721016070 + 19723, (int)s);
        cache[38] = decodeString(721016070 + 19616, 721016070 + 30891, (int)s);
        cache[39] = decodeString(721016070 + 19617, 721016070 + 16397, (int)s);
        cache[40] = decodeString(721016070 + 19618, -721016070 - 21394, (int)s);
        cache[41] = decodeString(721016070 + 19619, 721016070 + 27101, (int)s);
        cache[42] = decodeString(721016070 + 19620, 721016070 + (char) -27954, (int)s);
        cache[43] = decodeString(721016070 + 19621, -721016070 - 25810, (int)s);
        cache[44] = decodeString(721016070 + 19622, 721016070 + (char) -26399, (int)s);
        cache[45] = decodeString(721016070 + 19623, 721016070 + (char) -29746, (int)s);
        cache[46] = decodeString(721016070 + 19624, -721016070 + -(char) -26818, (int)s);
        cache[47] = decodeString(721016070 + 19625, 721016070 + 17857, (int)s);
        cache[48] = decodeString(721016070 + 19626, 721016070 + (char) -23551, (int)s);
        cache[49] = decodeString(721016070 + 19627, -721016070 - 12011, (int)s);
        cache[50] = decodeString(721016070 + 19628, -721016070 + -(char) -30502, (int)s);
        cache[51] = decodeString(721016070 + 19629, 721016070 + 20653, (int)s);
        cache[52] = decodeString(721016070 + 19630, -721016070 - 28174, (int)s);
        cache[53] = decodeString(721016070 + 19631, 721016070 + 23476, (int)s);
        cache[54] = decodeString(721016070 + 19632, -721016070 - 11437, (int)s);
        cache[55] = decodeString(721016070 + 19633, 721016070 + (char) -32556, (int)s);
        cache[56] = decodeString(721016070 + 19634, 721016070 + 29550, (int)s);
        cache[57] = decodeString(721016070 + 19635, -721016070 - 17747, (int)s);
        cache[58] = decodeString(721016070 + 19636, -721016070 + -(char) -29598, (int)s);
        cache[59] = decodeString(721016070 + 19637, 721016070 + 30842, (int)s);
        cache[60] = decodeString(721016070 + 19638, 721016070 + 16525, (int)s);
        cache[61] = decodeString(721016070 + 19639, -721016070 - 19006, (int)s);
        cache[62] = decodeString(721016070 + 19640, -721016070 - 13906, (int)s);
        cache[63] = decodeString(721016070 + 19641, 721016070 + 28454, (int)s);
        cache[64] = decodeString(721016070 + 19642, -721016070 - 18341, (int)s);
        cache[65] = decodeString(721016070 + 19643, 721016070 + 27781, (int)s);
        cache[66] = decodeString(721016070 + 19644, -721016070 - 30505, (int)s);
        cache[67] = decodeString(721016070 + 19645, -721016070 + -(char) -30602, (int)s);
        cache[68] = decodeString(721016070 + 19646, 721016070 + 14902, (int)s);
        cache[69] = decodeString(721016070 + 19647, -721016070 - 16047, (int)s);
        cache[70] = decodeString(721016070 + 19648, -721016070 - 27851, (int)s);
        cache[71] = decodeString(721016070 + 19649, 721016070 + (char) -31092, (int)s);
        cache[72] = decodeString(721016070 + 19650, -721016070 - 29536, (int)s);
        cache[73] = decodeString(721016070 + 19651, 721016070 + 31040, (int)s);
        cache[74] = decodeString(721016070 + 19652, 721016070 + (char) -23472, (int)s);
        cache[75] = decodeString(721016070 + 19653, 721016070 + 31319, (int)s);
        cache[76] = decodeString(721016070 + 19654, -721016070 - 25611, (int)s);
        cache[77] = decodeString(721016070 + 19655, 721016070 + 15577, (int)s);
        cache[78] = decodeString(721016070 + 19656, 721016070 + 22299, (int)s);
        cache[79] = decodeString(721016070 + 19657, -721016070 + -(char) -22384, (int)s);
        cache[80] = decodeString(721016070 + 19658, -721016070 - 23002, (int)s);
        cache[81] = decodeString(721016070 + 19659, -721016070 + -(char) -27681, (int)s);
        cache[82] = decodeString(721016070 + 19660, -721016070 - 15935, (int)s);
        cache[83] = decodeString(721016070 + 19661, 721016070 + (char) -24126, (int)s);
        cache[84] = decodeString(721016070 + 19662, -721016070 + -(char) -29085, (int)s);
        cache[85] = decodeString(721016070 + 19663, 721016070 + (char) -27876, (int)s);
        cache[86] = decodeString(721016070 + 19664, 721016070 + (char) -32103, (int)s);
        cache[87] = decodeString(721016070 + 19665, -721016070 + -(char) -23866, (int)s);
        cache[88] = decodeString(721016070 + 19666, 721016070 + 16795, (int)s);
        cache[89] = decodeString(721016070 + 19667, 721016070 + 32546, (int)s);
        cache[90] = decodeString(721016070 + 19668, 721016070 + 16922, (int)s);
        cache[91] = decodeString(721016070 + 19669, 721016070 + (char) -32613, (int)s);
        cache[92] = decodeString(721016070 + 19670, 721016070 + 20092, (int)s);
        cache[93] = decodeString(721016070 + 19671, -721016070 + -(char) -23104, (int)s);
        cache[94] = decodeString(721016070 + 19672, 721016070 + (char) -28585, (int)s);
        cache[95] = decodeString(721016070 + 19673, 721016070 + (char) -27744, (int)s);
        cache[96] = decodeString(721016070 + 19674, 721016070 + 23331, (int)s);
        cache[97] = decodeString(721016070 + 19675, -721016070 + -(char) -29448, (int)s);
        cache[98] = decodeString(721016070 + 19676, 721016070 + 15758, (int)s);
        cache[99] = decodeString(721016070 + 19677, 721016070 + 12917, (int)s);
        cache[100] = decodeString(721016070 + 19678, -721016070 - 13922, (int)s);
        cache[101] = decodeString(721016070 + 19679, 721016070 + 15968, (int)s);
        cache[102] = decodeString(721016070 + 19680, 721016070 + 14862, (int)s);
        cache[103] = decodeString(721016070 + 19681, 721016070 + (char) -24959, (int)s);
        cache[104] = decodeString(721016070 + 19682, 721016070 + 16107, (int)s);
        cache[105] = decodeString(721016070 + 19683, -721016070 + -(char) -28603, (int)s);
        cache[106] = decodeString(721016070 + 19684, -721016070 - 17555, (int)s);
        cache[107] = decodeString(721016070 + 19685, 721016070 + 22528, (int)s);
        cache[108] = decodeString(721016070 + 19686, 721016070 + 15297, (int)s);
        cache[109] = decodeString(721016070 + 19687, -721016070 - 32436, (int)s);
        cache[110] = decodeString(721016070 + 19688, 721016070 + 15557, (int)s);
        cache[111] = decodeString(721016070 + 19689, 721016070 + 18012, (int)s);
        cache[112] = decodeString(721016070 + 19690, 721016070 + 22178, (int)s);
        cache[113] = decodeString(721016070 + 19691, -721016070 + -(char) -26721, (int)s);
        cache[114] = decodeString(721016070 + 19692, 721016070 + 16981, (int)s);
        cache[115] = decodeString(721016070 + 19693, -721016070 + -(char) -24497, (int)s);
        cache[116] = decodeString(721016070 + 19694, -721016070 - 18577, (int)s);
        cache[117] = decodeString(721016070 + 19695, -721016070 - 26214, (int)s);
        cache[118] = decodeString(721016070 + 19696, 721016070 + 12988, (int)s);
        cache[119] = decodeString(721016070 + 19697, -721016070 + -(char) -28655, (int)s);
        cache[120] = decodeString(721016070 + 19698, -721016070 + -(char) -23870, (int)s);
        cache[121] = decodeString(721016070 + 19699, 721016070 + (char) -27043, (int)s);
        cache[122] = decodeString(721016070 + 19700, 721016070 + 17288, (int)s);
        cache[123] = decodeString(721016070 + 19701, 721016070 + 19089, (int)s);
        cache[124] = decodeString(721016070 + 19702, -721016070 + -(char) -24466, (int)s);
        cache[125] = decodeString(721016070 + 19703, -721016070 - 20349, (int)s);
        cache[126] = decodeString(721016070 + 19704, -721016070 - 17115, (int)s);
        cache[127] = decodeString(721016070 + 19705, -721016070 + -(char) -30458, (int)s);
        // From slot 128 the first argument starts at 19450 instead of going on past 19705. Each
        // block of 128 slots uses its own consecutive run (19578..19705, 19450..19577,
        // 19322..19449, 19194..19321, then 20090..20137), and the runs do not overlap. Since they
        // differ by less than 65536, their low 16 bits differ too, and with one shared idx the XOR
        // keeps them apart, so each slot reads its own entry of encoded.
        cache[128] = decodeString(721016070 + 19450, 721016070 + 16133, (int)s);
        cache[129] = decodeString(721016070 + 19451, -721016070 + -(char) -25000, (int)s);
        cache[130] = decodeString(721016070 + 19452, -721016070 - 28214, (int)s);
        cache[131] = decodeString(721016070 + 19453, 721016070 + 27932, (int)s);
        cache[132] = decodeString(721016070 + 19454, -721016070 + -(char) -22626, (int)s);
        cache[133] = decodeString(721016070 + 19455, -721016070 - 28536, (int)s);
        cache[134] = decodeString(721016070 + 19456, -721016070 + -(char) -30131, (int)s);
        cache[135] = decodeString(721016070 + 19457, 721016070 + 23293, (int)s);
        cache[136] = decodeString(721016070 + 19458, -721016070 - 22791, (int)s);
        cache[137] = decodeString(721016070 + 19459, 721016070 + 11783, (int)s);
        cache[138] = decodeString(721016070 + 19460, 721016070 + (char) -30605, (int)s);
        cache[139] = decodeString(721016070 + 19461, 721016070 + 29679, (int)s);
        cache[140] = decodeString(721016070 + 19462, -721016070 + -(char) -22838, (int)s);
        cache[141] = decodeString(721016070 + 19463, 721016070 + 23765, (int)s);
        cache[142] = decodeString(721016070 + 19464, 721016070 + 11149, (int)s);
        cache[143] = decodeString(721016070 + 19465, 721016070 + 24075, (int)s);
        cache[144] = decodeString(721016070 + 19466, 721016070 + 21372, (int)s);
        cache[145] = decodeString(721016070 + 19467, -721016070 - 26552, (int)s);
        cache[146] = decodeString(721016070 + 19468, 721016070 + (char) -28088, (int)s);
        cache[147] = decodeString(721016070 + 19469, -721016070 - 31573, (int)s);
        cache[148] = decodeString(721016070 + 19470, 721016070 + 13097, (int)s);
        cache[149] = decodeString(721016070 + 19471, -721016070 - 30863, (int)s);
        cache[150] = decodeString(721016070 + 19472, -721016070 - 20730, (int)s);
        cache[151] = decodeString(721016070 + 19473, -721016070 - 13633, (int)s);
        cache[152] = decodeString(721016070 + 19474, -721016070 - 31029, (int)s);
        cache[153] = decodeString(721016070 + 19475, 721016070 + 24596, (int)s);
        cache[154] = decodeString(721016070 + 19476, 721016070 + 13361, (int)s);
        cache[155] = decodeString(721016070 + 19477, 721016070 + 14259, (int)s);
        cache[156] = decodeString(721016070 + 19478, -721016070 - 28454, (int)s);
        cache[157] = decodeString(721016070 + 19479, -721016070 - 24443, (int)s);
        cache[158] = decodeString(721016070 + 19480, 721016070 + 22494, (int)s);
        cache[159] = decodeString(721016070 + 19481, -721016070 - 15753, (int)s);
        cache[160] = decodeString(721016070 + 19482, -721016070 - 30428, (int)s);
        cache[161] = decodeString(721016070 + 19483, -721016070 + -(char) -30267, (int)s);
        cache[162] = decodeString(721016070 + 19484, -721016070 - 28319, (int)s);
        cache[163] = decodeString(721016070 + 19485, -721016070 - 16938, (int)s);
        cache[164] = decodeString(721016070 + 19486, -721016070 + -(char) -28622, (int)s);
        cache[165] = decodeString(721016070 + 19487, 721016070 + (char) -22260, (int)s);
        cache[166] = decodeString(721016070 + 19488, -721016070 - 14914, (int)s);
        cache[167] = decodeString(721016070 + 19489, -721016070 - 27844, (int)s);
        cache[168] = decodeString(721016070 + 19490, 721016070 + 12040, (int)s);
        cache[169] = decodeString(721016070 + 19491, 721016070 + 31265, (int)s);
        cache[170] = decodeString(721016070 + 19492, 721016070 + 16349, (int)s);
        cache[171] = decodeString(721016070 + 19493, -721016070 - 31150, (int)s);
        cache[172] = decodeString(721016070 + 19494, 721016070 + 11324, (int)s);
        cache[173] = decodeString(721016070 + 19495, -721016070 + -(char) -22457, (int)s);
        cache[174] = decodeString(721016070 + 19496, -721016070 + -(char) -32163, (int)s);
        cache[175] = decodeString(721016070 + 19497, 721016070 + 24465, (int)s);
        cache[176] = decodeString(721016070 + 19498, -721016070 - 25923, (int)s);
        cache[177] = decodeString(721016070 + 19499, -721016070 - 18939, (int)s);
        cache[178] = decodeString(721016070 + 19500, -721016070 - 30821, (int)s);
        cache[179] = decodeString(721016070 + 19501, -721016070 + -(char) -22073, (int)s);
        cache[180] = decodeString(721016070 + 19502, 721016070 + 25357, (int)s);
        cache[181] = decodeString(721016070 + 19503, 721016070 + 17995, (int)s);
        cache[182] = decodeString(721016070 + 19504, -721016070 - 31565, (int)s);
        cache[183] = decodeString(721016070 + 19505, 721016070 + 19970, (int)s);
        cache[184] = decodeString(721016070 + 19506, -721016070 - 17837, (int)s);
        cache[185] = decodeString(721016070 + 19507, 721016070 + 17289, (int)s);
        cache[186] = decodeString(721016070 + 19508, -721016070 + -(char) -25096, (int)s);
        cache[187] = decodeString(721016070 + 19509, -721016070 - 22718, (int)s);
        cache[188] = decodeString(721016070 + 19510, -721016070 - 14453, (int)s);
        cache[189] = decodeString(721016070 + 19511, 721016070 + (char) -23147, (int)s);
        cache[190] = decodeString(721016070 + 19512, -721016070 - 12887, (int)s);
        cache[191] = decodeString(721016070 + 19513, 721016070 + 31636, (int)s);
        cache[192] = decodeString(721016070 + 19514, 721016070 + (char) -25946, (int)s);
        cache[193] = decodeString(721016070 + 19515, -721016070 - 19211, (int)s);
        cache[194] = decodeString(721016070 + 19516, -721016070 - 29173, (int)s);
        cache[195] = decodeString(721016070 + 19517, 721016070 + 22977, (int)s);
        cache[196] = decodeString(721016070 + 19518, 721016070 + 24102, (int)s);
        cache[197] = decodeString(721016070 + 19519, -721016070 - 18962, (int)s);
        cache[198] = decodeString(721016070 + 19520, -721016070 - 25602, (int)s);
        cache[199] = decodeString(721016070 + 19521, 721016070 + (char) -28080, (int)s);
        cache[200] = decodeString(721016070 + 19522, -721016070 - 23470, (int)s);
        cache[201] = decodeString(721016070 + 19523, -721016070 - 26416, (int)s);
        cache[202] = decodeString(721016070 + 19524, -721016070 + -(char) -30978, (int)s);
        cache[203] = decodeString(721016070 + 19525, -721016070 + -(char) -24677, (int)s);
        cache[204] = decodeString(721016070 + 19526, 721016070 + 14096, (int)s);
        cache[205] = decodeString(721016070 + 19527, 721016070 + 28088, (int)s);
        cache[206] = decodeString(721016070 + 19528, -721016070 - 16586, (int)s);
        cache[207] = decodeString(721016070 + 19529, 721016070 + (char) -27563, (int)s);
        cache[208] = decodeString(721016070 + 19530, -721016070 - 24842, (int)s);
        cache[209] = decodeString(721016070 + 19531, -721016070 - 12726, (int)s);
        cache[210] = decodeString(721016070 + 19532, 721016070 + 11015, (int)s);
        cache[211] = decodeString(721016070 + 19533, 721016070 + 19259, (int)s);
        cache[212] = decodeString(721016070 + 19534, 721016070 + 12891, (int)s);
        cache[213] = decodeString(721016070 + 19535, -721016070 - 23874, (int)s);
        cache[214] = decodeString(721016070 + 19536, -721016070 - 31216, (int)s);
        cache[215] = decodeString(721016070 + 19537, -721016070 - 24899, (int)s);
        cache[216] = decodeString(721016070 + 19538, -721016070 - 27854, (int)s);
        cache[217] = decodeString(721016070 + 19539, -721016070 - 24291, (int)s);
        cache[218] = decodeString(721016070 + 19540, 721016070 + (char) -32369, (int)s);
        cache[219] = decodeString(721016070 + 19541, 721016070 + (char) -26662, (int)s);
        cache[220] = decodeString(721016070 + 19542, 721016070 + 31119, (int)s);
        cache[221] = decodeString(721016070 + 19543, 721016070 + (char) -32278, (int)s);
        cache[222] = decodeString(721016070 + 19544, -721016070 - 27426, (int)s);
        cache[223] = decodeString(721016070 + 19545, 721016070 + 24472, (int)s);
        cache[224] = decodeString(721016070 + 19546, -721016070 - 16357, (int)s);
        cache[225] = decodeString(721016070 + 19547, -721016070 + -(char) -26467, (int)s);
        cache[226] = decodeString(721016070 + 19548, 721016070 + 26051, (int)s);
        cache[227] = decodeString(721016070 + 19549, -721016070 + -(char) -27117, (int)s);
        cache[228] = decodeString(721016070 + 19550, -721016070 - 18507, (int)s);
        cache[229] = decodeString(721016070 + 19551, 721016070 + 25298, (int)s);
        cache[230] = decodeString(721016070 + 19552, -721016070 + -(char) -22801, (int)s);
        cache[231] = decodeString(721016070 + 19553, -721016070 + -(char) -23960, (int)s);
        cache[232] = decodeString(721016070 + 19554, 721016070 + (char) -22773, (int)s);
        cache[233] = decodeString(721016070 + 19555, 721016070 + 22899, (int)s);
        cache[234] = decodeString(721016070 + 19556, -721016070 - 20345, (int)s);
        cache[235] = decodeString(721016070 + 19557, 721016070 + 18371, (int)s);
        cache[236] = decodeString(721016070 + 19558, 721016070 + 20206, (int)s);
        cache[237] = decodeString(721016070 + 19559, -721016070 - 20442, (int)s);
        cache[238] = decodeString(721016070 + 19560, -721016070 + -(char) -26474, (int)s);
        cache[239] = decodeString(721016070 + 19561, -721016070 - 21405, (int)s);
        cache[240] = decodeString(721016070 + 19562, 721016070 + (char) -22488, (int)s);
        cache[241] = decodeString(721016070 + 19563, 721016070 + (char) -30733, (int)s);
        cache[242] = decodeString(721016070 + 19564, 721016070 + 15127, (int)s);
        cache[243] = decodeString(721016070 + 19565, -721016070 - 13546, (int)s);
        cache[244] = decodeString(721016070 + 19566, 721016070 + (char) -23839, (int)s);
        cache[245] = decodeString(721016070 + 19567, 721016070 + 31573, (int)s);
        cache[246] = decodeString(721016070 + 19568, -721016070 - 20204, (int)s);
        cache[247] = decodeString(721016070 + 19569, -721016070 + -(char) -32128, (int)s);
        cache[248] = decodeString(721016070 + 19570, 721016070 + 15793, (int)s);
        cache[249] = decodeString(721016070 + 19571, 721016070 + (char) -31542, (int)s);
        cache[250] = decodeString(721016070 + 19572, 721016070 + 18867, (int)s);
        cache[251] = decodeString(721016070 + 19573, 721016070 + (char) -30903, (int)s);
        cache[252] = decodeString(721016070 + 19574, -721016070 - 11708, (int)s);
        cache[253] = decodeString(721016070 + 19575, -721016070 - 17304, (int)s);
        cache[254] = decodeString(721016070 + 19576, -721016070 + -(char) -30448, (int)s);
        cache[255] = decodeString(721016070 + 19577, -721016070 + -(char) -23242, (int)s);
        // Third block: the first argument runs 19322..19449 for slots 256..383.
        cache[256] = decodeString(721016070 + 19322, -721016070 - 26786, (int)s);
        cache[257] = decodeString(721016070 + 19323, 721016070 + 26810, (int)s);
        cache[258] = decodeString(721016070 + 19324, -721016070 + -(char) -23577, (int)s);
        cache[259] = decodeString(721016070 + 19325, -721016070 + -(char) -28528, (int)s);
        cache[260] = decodeString(721016070 + 19326, -721016070 - 28351, (int)s);
        cache[261] = decodeString(721016070 + 19327, -721016070 - 12419, (int)s);
        cache[262] = decodeString(721016070 + 19328, -721016070 - 12595, (int)s);
        cache[263] = decodeString(721016070 + 19329, 721016070 + 19062, (int)s);
        cache[264] = decodeString(721016070 + 19330, 721016070 + 14874, (int)s);
        cache[265] = decodeString(721016070 + 19331, 721016070 + 11385, (int)s);
        cache[266] = decodeString(721016070 + 19332, -721016070 - 32124, (int)s);
        cache[267] = decodeString(721016070 + 19333, -721016070 - 24353, (int)s);
        cache[268] = decodeString(721016070 + 19334, 721016070 + 26838, (int)s);
        cache[269] = decodeString(721016070 + 19335, -721016070 - 29412, (int)s);
        cache[270] = decodeString(721016070 + 19336, -721016070 + -(char) -32330, (int)s);
        cache[271] = decodeString(721016070 + 19337, 721016070 + (char) -28224, (int)s);
        cache[272] = decodeString(721016070 + 19338, -721016070 - 16050, (int)s);
        cache[273] = decodeString(721016070 + 19339, -721016070 - 28351, (int)s);
        cache[274] = decodeString(721016070 + 19340, -721016070 - 23395, (int)s);
        cache[275] = decodeString(721016070 + 19341, 721016070 + 14040, (int)s);
        cache[276] = decodeString(721016070 + 19342, -721016070 - 24202, (int)s);
        cache[277] = decodeString(721016070 + 19343, 721016070 + 27098, (int)s);
        cache[278] = decodeString(721016070 + 19344, 721016070 + 24367, (int)s);
        cache[279] = decodeString(721016070 + 19345, -721016070 + -(char) -32280, (int)s);
        cache[280] = decodeString(721016070 + 19346, -721016070 + -(char) -28727, (int)s);
        cache[281] = decodeString(721016070 + 19347, -721016070 - 29871, (int)s);
        cache[282] = decodeString(721016070 + 19348, 721016070 + 26145, (int)s);
        cache[283] = decodeString(721016070 + 19349, 721016070 + (char) -28318, (int)s);
        cache[284] = decodeString(721016070 + 19350, -721016070 - 25554, (int)s);
        cache[285] = decodeString(721016070 + 19351, -721016070 - 23512, (int)s);
        cache[286] = decodeString(721016070 + 19352, -721016070 + -(char) -24889, (int)s);
        cache[287] = decodeString(721016070 + 19353, -721016070 + -(char) -32082, (int)s);
        cache[288] = decodeString(721016070 + 19354, 721016070 + 20594, (int)s);
        cache[289] = decodeString(721016070 + 19355, 721016070 + 28348, (int)s);
        cache[290] = decodeString(721016070 + 19356, 721016070 + 20228, (int)s);
        cache[291] = decodeString(721016070 + 19357, 721016070 + (char) -24307, (int)s);
        cache[292] = decodeString(721016070 + 19358, 721016070 + 12186, (int)s);
        cache[293] = decodeString(721016070 + 19359, -721016070 + -(char) -25623, (int)s);
        cache[294] = decodeString(721016070 + 19360, -721016070 - 11389, (int)s);
        cache[295] = decodeString(721016070 + 19361, -721016070 - 13500, (int)s);
        cache[296] = decodeString(721016070 + 19362, 721016070 + 14547, (int)s);
        cache[297] = decodeString(721016070 + 19363, 721016070 + 31929, (int)s);
        cache[298] = decodeString(721016070 + 19364, -721016070 + -(char) -23363, (int)s);
        cache[299] = decodeString(721016070 + 19365, 721016070 + 16165, (int)s);
        cache[300] = decodeString(721016070 + 19366, 721016070 + (char) -29665, (int)s);
        cache[301] = decodeString(721016070 + 19367, -721016070 - 18620, (int)s);
        cache[302] = decodeString(721016070 + 19368, 721016070 + 24731, (int)s);
        cache[303] = decodeString(721016070 + 19369, 721016070 + (char) -25579, (int)s);
        cache[304] = decodeString(721016070 + 19370, 721016070 + 22968, (int)s);
        cache[305] = decodeString(721016070 + 19371, -721016070 - 20960, (int)s);
        cache[306] = decodeString(721016070 + 19372, -721016070 + -(char) -32258, (int)s);
        cache[307] = decodeString(721016070 + 19373, 721016070 + (char) -25593, (int)s);
        cache[308] = decodeString(721016070 + 19374, 721016070 + (char) -22476, (int)s);
        cache[309] = decodeString(721016070 + 19375, -721016070 + -(char) -22116, (int)s);
        cache[310] = decodeString(721016070 + 19376, -721016070 - 11654, (int)s);
        cache[311] = decodeString(721016070 + 19377, 721016070 + 29549, (int)s);
        cache[312] = decodeString(721016070 + 19378, 721016070 + (char) -26130, (int)s);
        cache[313] = decodeString(721016070 + 19379, -721016070 - 28757, (int)s);
        cache[314] = decodeString(721016070 + 19380, 721016070 + 20497, (int)s);
        cache[315] = decodeString(721016070 + 19381, -721016070 - 26059, (int)s);
        cache[316] = decodeString(721016070 + 19382, -721016070 - 26248, (int)s);
        cache[317] = decodeString(721016070 + 19383, 721016070 + 27210, (int)s);
        cache[318] = decodeString(721016070 + 19384, -721016070 - 32392, (int)s);
        cache[319] = decodeString(721016070 + 19385, 721016070 + 21101, (int)s);
        cache[320] = decodeString(721016070 + 19386, -721016070 + -(char) -28435, (int)s);
        cache[321] = decodeString(721016070 + 19387, 721016070 + (char) -22828, (int)s);
        cache[322] = decodeString(721016070 + 19388, 721016070 + (char) -30090, (int)s);
        cache[323] = decodeString(721016070 + 19389, -721016070 - 20179, (int)s);
        cache[324] = decodeString(721016070 + 19390, 721016070 + (char) -24236, (int)s);
        cache[325] = decodeString(721016070 + 19391, 721016070 + (char) -25173, (int)s);
        cache[326] = decodeString(721016070 + 19392, 721016070 + 29392, (int)s);
        cache[327] = decodeString(721016070 + 19393, -721016070 - 22591, (int)s);
        cache[328] = decodeString(721016070 + 19394, -721016070 - 31569, (int)s);
        cache[329] = decodeString(721016070 + 19395, 721016070 + 16309, (int)s);
        cache[330] = decodeString(721016070 + 19396, -721016070 - 28121, (int)s);
        cache[331] = decodeString(721016070 + 19397, 721016070 + (char) -22935, (int)s);
        cache[332] = decodeString(721016070 + 19398, 721016070 + 17637, (int)s);
        cache[333] = decodeString(721016070 + 19399, -721016070 + -(char) -30009, (int)s);
        cache[334] = decodeString(721016070 + 19400, 721016070 + 24726, (int)s);
        cache[335] = decodeString(721016070 + 19401, -721016070 - 22527, (int)s);
        cache[336] = decodeString(721016070 + 19402, 721016070 + 25178, (int)s);
        cache[337] = decodeString(721016070 + 19403, -721016070 + -(char) -27032, (int)s);
        cache[338] = decodeString(721016070 + 19404, -721016070 - 24834, (int)s);
        cache[339] = decodeString(721016070 + 19405, 721016070 + 14499, (int)s);
        cache[340] = decodeString(721016070 + 19406, -721016070 + -(char) -22433, (int)s);
        cache[341] = decodeString(721016070 + 19407, 721016070 + (char) -29426, (int)s);
        cache[342] = decodeString(721016070 + 19408, 721016070 + (char) -26333, (int)s);
        cache[343] = decodeString(721016070 + 19409, 721016070 + (char) -22010, (int)s);
        cache[344] = decodeString(721016070 + 19410, -721016070 + -(char) -27652, (int)s);
        cache[345] = decodeString(721016070 + 19411, 721016070 + 27930, (int)s);
        cache[346] = decodeString(721016070 + 19412, -721016070 + -(char) -23477, (int)s);
        cache[347] = decodeString(721016070 + 19413, -721016070 + -(char) -27295, (int)s);
        cache[348] = decodeString(721016070 + 19414, 721016070 + 20234, (int)s);
        cache[349] = decodeString(721016070 + 19415, 721016070 + (char) -25977, (int)s);
        cache[350] = decodeString(721016070 + 19416, 721016070 + (char) -26582, (int)s);
        cache[351] = decodeString(721016070 + 19417, -721016070 - 11666, (int)s);
        cache[352] = decodeString(721016070 + 19418, 721016070 + 11502, (int)s);
        cache[353] = decodeString(721016070 + 19419, -721016070 + -(char) -26520, (int)s);
        cache[354] = decodeString(721016070 + 19420, 721016070 + 27752, (int)s);
        cache[355] = decodeString(721016070 + 19421, 721016070 + 12095, (int)s);
        cache[356] = decodeString(721016070 + 19422, 721016070 + 14651, (int)s);
        cache[357] = decodeString(721016070 + 19423, 721016070 + 23469, (int)s);
        cache[358] = decodeString(721016070 + 19424, 721016070 + 30814, (int)s);
        cache[359] = decodeString(721016070 + 19425, -721016070 + -(char) -30044, (int)s);
        cache[360] = decodeString(721016070 + 19426, 721016070 + 25193, (int)s);
        cache[361] = decodeString(721016070 + 19427, -721016070 - 25268, (int)s);
        cache[362] = decodeString(721016070 + 19428, -721016070 - 13376, (int)s);
        cache[363] = decodeString(721016070 + 19429, -721016070 - 12951, (int)s);
        cache[364] = decodeString(721016070 + 19430, -721016070 + -(char) -26640, (int)s);
        cache[365] = decodeString(721016070 + 19431, -721016070 - 13816, (int)s);
        cache[366] = decodeString(721016070 + 19432, -721016070 - 31597, (int)s);
        cache[367] = decodeString(721016070 + 19433, -721016070 - 21994, (int)s);
        cache[368] = decodeString(721016070 + 19434, -721016070 - 18398, (int)s);
        cache[369] = decodeString(721016070 + 19435, -721016070 + -(char) -31884, (int)s);
        cache[370] = decodeString(721016070 + 19436, -721016070 + -(char) -23661, (int)s);
        cache[371] = decodeString(721016070 + 19437, -721016070 + -(char) -31185, (int)s);
        cache[372] = decodeString(721016070 + 19438, 721016070 + 14107, (int)s);
        cache[373] = decodeString(721016070 + 19439, 721016070 + 19372, (int)s);
        cache[374] = decodeString(721016070 + 19440, -721016070 - 24662, (int)s);
        cache[375] = decodeString(721016070 + 19441, 721016070 + 21026, (int)s);
        cache[376] = decodeString(721016070 + 19442, -721016070 - 23841, (int)s);
        cache[377] = decodeString(721016070 + 19443, -721016070 + -(char) -25511, (int)s);
        cache[378] = decodeString(721016070 + 19444, 721016070 + 11928, (int)s);
        cache[379] = decodeString(721016070 + 19445, 721016070 + 16425, (int)s);
        cache[380] = decodeString(721016070 + 19446, 721016070 + 17820, (int)s);
        cache[381] = decodeString(721016070 + 19447, 721016070 + 16169, (int)s);
        cache[382] = decodeString(721016070 + 19448, -721016070 - 12370, (int)s);
        cache[383] = decodeString(721016070 + 19449, -721016070 - 29203, (int)s);
        // Fourth block: the first argument runs 19194..19321 for slots 384..511.
        cache[384] = decodeString(721016070 + 19194, 721016070 + 28439, (int)s);
        cache[385] = decodeString(721016070 + 19195, 721016070 + 28016, (int)s);
        cache[386] = decodeString(721016070 + 19196, -721016070 - 12619, (int)s);
        cache[387] = decodeString(721016070 + 19197, 721016070 + 11368, (int)s);
        cache[388] = decodeString(721016070 + 19198, 721016070 + (char) -22847, (int)s);
        cache[389] = decodeString(721016070 + 19199, 721016070 + 13457, (int)s);
        cache[390] = decodeString(721016070 + 19200, -721016070 - 24608, (int)s);
        cache[391] = decodeString(721016070 + 19201, 721016070 + 25323, (int)s);
        cache[392] = decodeString(721016070 + 19202, 721016070 + (char) -32416, (int)s);
        cache[393] = decodeString(721016070 + 19203, -721016070 + -(char) -28762, (int)s);
        cache[394] = decodeString(721016070 + 19204, -721016070 - 18282, (int)s);
        cache[395] = decodeString(721016070 + 19205, -721016070 + -(char) -30189, (int)s);
        cache[396] = decodeString(721016070 + 19206, 721016070 + (char) -27377, (int)s);
        cache[397] = decodeString(721016070 + 19207, 721016070 + 26200, (int)s);
        cache[398] = decodeString(721016070 + 19208, 721016070 + (char) -24171, (int)s);
        cache[399] = decodeString(721016070 + 19209, 721016070 + 28328, (int)s);
        cache[400] = decodeString(721016070 + 19210, 721016070 + (char) -31002, (int)s);
        cache[401] = decodeString(721016070 + 19211, -721016070 - 22502, (int)s);
        cache[402] = decodeString(721016070 + 19212, -721016070 - 26807, (int)s);
        cache[403] = decodeString(721016070 + 19213, -721016070 - 14690, (int)s);
        cache[404] = decodeString(721016070 + 19214, -721016070 - 12440, (int)s);
        cache[405] = decodeString(721016070 + 19215, 721016070 + 20233, (int)s);
        cache[406] = decodeString(721016070 + 19216, 721016070 + 12214, (int)s);
        cache[407] = decodeString(721016070 + 19217, -721016070 - 16319, (int)s);
        cache[408] = decodeString(721016070 + 19218, -721016070 - 21676, (int)s);
        cache[409] = decodeString(721016070 + 19219, 721016070 + 18025, (int)s);
        cache[410] = decodeString(721016070 + 19220, -721016070 + -(char) -30755, (int)s);
        cache[411] = decodeString(721016070 + 19221, -721016070 - 15490, (int)s);
        cache[412] = decodeString(721016070 + 19222, -721016070 + -(char) -28924, (int)s);
        cache[413] = decodeString(721016070 + 19223, -721016070 - 26092, (int)s);
        cache[414] = decodeString(721016070 + 19224, -721016070 - 28634, (int)s);
        cache[415] = decodeString(721016070 + 19225, -721016070 - 32666, (int)s);
        cache[416] = decodeString(721016070 + 19226, 721016070 + (char) -27408, (int)s);
        cache[417] = decodeString(721016070 + 19227, 721016070 + 17695, (int)s);
        cache[418] = decodeString(721016070 + 19228, -721016070 + -(char) -23985, (int)s);
        cache[419] = decodeString(721016070 + 19229, 721016070 + 28885, (int)s);
        cache[420] = decodeString(721016070 + 19230, -721016070 - 13267, (int)s);
        cache[421] = decodeString(721016070 + 19231, -721016070 + -(char) -22357, (int)s);
        cache[422] = decodeString(721016070 + 19232, 721016070 + 29459, (int)s);
        cache[423] = decodeString(721016070 + 19233, 721016070 + (char) -26719, (int)s);
        cache[424] = decodeString(721016070 + 19234, -721016070 + -(char) -32578, (int)s);
        cache[425] = decodeString(721016070 + 19235, -721016070 + -(char) -31644, (int)s);
        cache[426] = decodeString(721016070 + 19236, -721016070 - 23481, (int)s);
        cache[427] = decodeString(721016070 + 19237, -721016070 - 29073, (int)s);
        cache[428] = decodeString(721016070 + 19238, -721016070 + -(char) -28573, (int)s);
        cache[429] = decodeString(721016070 + 19239, -721016070 - 25719, (int)s);
        cache[430] = decodeString(721016070 + 19240, 721016070 + 21490, (int)s);
        cache[431] = decodeString(721016070 + 19241, 721016070 + 17022, (int)s);
        cache[432] = decodeString(721016070 + 19242, 721016070 + (char) -28939, (int)s);
        cache[433] = decodeString(721016070 + 19243, -721016070 + -(char) -25069, (int)s);
        cache[434] = decodeString(721016070 + 19244, 721016070 + 30698, (int)s);
        cache[435] = decodeString(721016070 + 19245, -721016070 + -(char) -32070, (int)s);
        cache[436] = decodeString(721016070 + 19246, -721016070 - 21224, (int)s);
        cache[437] = decodeString(721016070 + 19247, 721016070 + 11867, (int)s);
        cache[438] = decodeString(721016070 + 19248, 721016070 + 13501, (int)s);
        cache[439] = decodeString(721016070 + 19249, 721016070 + 29696, (int)s);
        cache[440] = decodeString(721016070 + 19250, -721016070 - 11886, (int)s);
        cache[441] = decodeString(721016070 + 19251, -721016070 - 11637, (int)s);
        cache[442] = decodeString(721016070 + 19252, 721016070 + 12610, (int)s);
        cache[443] = decodeString(721016070 + 19253, 721016070 + 16863, (int)s);
        cache[444] = decodeString(721016070 + 19254, 721016070 + 25594, (int)s);
        cache[445] = decodeString(721016070 + 19255, -721016070 - 15531, (int)s);
        cache[446] = decodeString(721016070 + 19256, -721016070 - 29719, (int)s);
        cache[447] = decodeString(721016070 + 19257, -721016070 + -(char) -26089, (int)s);
        cache[448] = decodeString(721016070 + 19258, 721016070 + 28347, (int)s);
        cache[449] = decodeString(721016070 + 19259, -721016070 - 24395, (int)s);
        cache[450] = decodeString(721016070 + 19260, -721016070 + -(char) -31070, (int)s);
        cache[451] = decodeString(721016070 + 19261, -721016070 - 31801, (int)s);
        cache[452] = decodeString(721016070 + 19262, 721016070 + (char) -26690, (int)s);
        cache[453] = decodeString(721016070 + 19263, 721016070 + 26517, (int)s);
        cache[454] = decodeString(721016070 + 19264, 721016070 + (char) -27426, (int)s);
        cache[455] = decodeString(721016070 + 19265, 721016070 + 19479, (int)s);
        cache[456] = decodeString(721016070 + 19266, -721016070 + -(char) -27242, (int)s);
        cache[457] = decodeString(721016070 + 19267, -721016070 + -(char) -27211, (int)s);
        cache[458] = decodeString(721016070 + 19268, -721016070 - 25699, (int)s);
        cache[459] = decodeString(721016070 + 19269, -721016070 + -(char) -25007, (int)s);
        cache[460] = decodeString(721016070 + 19270, -721016070 - 32170, (int)s);
        cache[461] = decodeString(721016070 + 19271, 721016070 + (char) -24166, (int)s);
        cache[462] = decodeString(721016070 + 19272, 721016070 + (char) -26095, (int)s);
        cache[463] = decodeString(721016070 + 19273, -721016070 - 31480, (int)s);
        cache[464] = decodeString(721016070 + 19274, 721016070 + (char) -32694, (int)s);
        cache[465] = decodeString(721016070 + 19275, 721016070 + 11300, (int)s);
        cache[466] = decodeString(721016070 + 19276, -721016070 - 12903, (int)s);
        cache[467] = decodeString(721016070 + 19277, -721016070 - 15369, (int)s);
        cache[468] = decodeString(721016070 + 19278, 721016070 + 11823, (int)s);
        cache[469] = decodeString(721016070 + 19279, -721016070 - 29398, (int)s);
        cache[470] = decodeString(721016070 + 19280, 721016070 + (char) -27984, (int)s);
        cache[471] = decodeString(721016070 + 19281, -721016070 - 25110, (int)s);
        cache[472] = decodeString(721016070 + 19282, -721016070 - 22939, (int)s);
        cache[473] = decodeString(721016070 + 19283, 721016070 + 21331, (int)s);
        cache[474] = decodeString(721016070 + 19284, 721016070 + (char) -26930, (int)s);
        cache[475] = decodeString(721016070 + 19285, 721016070 + 13694, (int)s);
        cache[476] = decodeString(721016070 + 19286, 721016070 + 29183, (int)s);
        cache[477] = decodeString(721016070 + 19287, 721016070 + 14057, (int)s);
        cache[478] = decodeString(721016070 + 19288, -721016070 - 23672, (int)s);
        cache[479] = decodeString(721016070 + 19289, 721016070 + 20749, (int)s);
        cache[480] = decodeString(721016070 + 19290, 721016070 + 18797, (int)s);
        cache[481] = decodeString(721016070 + 19291, -721016070 - 28712, (int)s);
        cache[482] = decodeString(721016070 + 19292, -721016070 - 19872, (int)s);
        cache[483] = decodeString(721016070 + 19293, 721016070 + 21478, (int)s);
        cache[484] = decodeString(721016070 + 19294, 721016070 + 22428, (int)s);
        cache[485] = decodeString(721016070 + 19295, -721016070 + -(char) -28133, (int)s);
        cache[486] = decodeString(721016070 + 19296, -721016070 - 15769, (int)s);
        cache[487] = decodeString(721016070 + 19297, -721016070 + -(char) -25829, (int)s);
        cache[488] = decodeString(721016070 + 19298, 721016070 + 24781, (int)s);
        cache[489] = decodeString(721016070 + 19299, 721016070 + 17659, (int)s);
        cache[490] = decodeString(721016070 + 19300, 721016070 + (char) -28712, (int)s);
        cache[491] = decodeString(721016070 + 19301, 721016070 + 13104, (int)s);
        cache[492] = decodeString(721016070 + 19302, 721016070 + (char) -25781, (int)s);
        cache[493] = decodeString(721016070 + 19303, -721016070 - 24312, (int)s);
        cache[494] = decodeString(721016070 + 19304, -721016070 + -(char) -22382, (int)s);
        cache[495] = decodeString(721016070 + 19305, 721016070 + 29187, (int)s);
        cache[496] = decodeString(721016070 + 19306, 721016070 + (char) -31277, (int)s);
        cache[497] = decodeString(721016070 + 19307, -721016070 + -(char) -23151, (int)s);
        cache[498] = decodeString(721016070 + 19308, 721016070 + 26026, (int)s);
        cache[499] = decodeString(721016070 + 19309, -721016070 - 13577, (int)s);
        cache[500] = decodeString(721016070 + 19310, 721016070 + (char) -22435, (int)s);
        cache[501] = decodeString(721016070 + 19311, -721016070 - 13234, (int)s);
        cache[502] = decodeString(721016070 + 19312, 721016070 + 21739, (int)s);
        cache[503] = decodeString(721016070 + 19313, -721016070 + -(char) -27494, (int)s);
        cache[504] = decodeString(721016070 + 19314, -721016070 - 24532, (int)s);
        cache[505] = decodeString(721016070 + 19315, 721016070 + 25861, (int)s);
        cache[506] = decodeString(721016070 + 19316, -721016070 + -(char) -23859, (int)s);
        cache[507] = decodeString(721016070 + 19317, -721016070 - 18884, (int)s);
        cache[508] = decodeString(721016070 + 19318, -721016070 - 27140, (int)s);
        cache[509] = decodeString(721016070 + 19319, -721016070 - 21448, (int)s);
        cache[510] = decodeString(721016070 + 19320, -721016070 - 32614, (int)s);
        cache[511] = decodeString(721016070 + 19321, 721016070 + 15964, (int)s);
        // Last block: the first argument runs 20090..20137 for slots 512..559.
        cache[512] = decodeString(721016070 + 20090, -721016070 - 25366, (int)s);
        cache[513] = decodeString(721016070 + 20091, -721016070 - 21249, (int)s);
        cache[514] = decodeString(721016070 + 20092, 721016070 + 20155, (int)s);
        cache[515] = decodeString(721016070 + 20093, 721016070 + (char) -29322, (int)s);
        cache[516] = decodeString(721016070 + 20094, 721016070 + (char) -22557, (int)s);
        cache[517] = decodeString(721016070 + 20095, 721016070 + (char) -30924, (int)s);
        cache[518] = decodeString(721016070 + 20096, -721016070 - 24266, (int)s);
        cache[519] = decodeString(721016070 + 20097, -721016070 - 26091, (int)s);
        cache[520] = decodeString(721016070 + 20098, -721016070 - 31150, (int)s);
        cache[521] = decodeString(721016070 + 20099, -721016070 - 16897, (int)s);
        cache[522] = decodeString(721016070 + 20100, 721016070 + 22413, (int)s);
        cache[523] = decodeString(721016070 + 20101, 721016070 + 23261, (int)s);
        cache[524] = decodeString(721016070 + 20102, -721016070 - 17021, (int)s);
        cache[525] = decodeString(721016070 + 20103, 721016070 + 20903, (int)s);
        cache[526] = decodeString(721016070 + 20104, -721016070 - 14052, (int)s);
        cache[527] = decodeString(721016070 + 20105, -721016070 + -(char) -25913, (int)s);
        cache[528] = decodeString(721016070 + 20106, -721016070 - 31442, (int)s);
        cache[529] = decodeString(721016070 + 20107, 721016070 + 11293, (int)s);
        cache[530] = decodeString(721016070 + 20108, -721016070 + -(char) -30585, (int)s);
        cache[531] = decodeString(721016070 + 20109, 721016070 + 24881, (int)s);
        cache[532] = decodeString(721016070 + 20110, -721016070 - 21689, (int)s);
        cache[533] = decodeString(721016070 + 20111, -721016070 - 24268, (int)s);
        cache[534] = decodeString(721016070 + 20112, -721016070 - 11142, (int)s);
        cache[535] = decodeString(721016070 + 20113, -721016070 - 28390, (int)s);
        cache[536] = decodeString(721016070 + 20114, 721016070 + 14874, (int)s);
        cache[537] = decodeString(721016070 + 20115, 721016070 + (char) -29382, (int)s);
        cache[538] = decodeString(721016070 + 20116, 721016070 + 18467, (int)s);
        cache[539] = decodeString(721016070 + 20117, -721016070 - 14454, (int)s);
        cache[540] = decodeString(721016070 + 20118, 721016070 + (char) -25340, (int)s);
        cache[541] = decodeString(721016070 + 20119, -721016070 - 32566, (int)s);
        cache[542] = decodeString(721016070 + 20120, 721016070 + 22931, (int)s);
        cache[543] = decodeString(721016070 + 20121, -721016070 + -(char) -31513, (int)s);
        cache[544] = decodeString(721016070 + 20122, -721016070 - 17064, (int)s);
        cache[545] = decodeString(721016070 + 20123, -721016070 - 29362, (int)s);
        cache[546] = decodeString(721016070 + 20124, 721016070 + 31247, (int)s);
        cache[547] = decodeString(721016070 + 20125, -721016070 + -(char) -25004, (int)s);
        cache[548] = decodeString(721016070 + 20126, -721016070 + -(char) -32253, (int)s);
        cache[549] = decodeString(721016070 + 20127, 721016070 + 30376, (int)s);
        cache[550] = decodeString(721016070 + 20128, 721016070 + (char) -23850, (int)s);
        cache[551] = decodeString(721016070 + 20129, -721016070 + -(char) -22742, (int)s);
        cache[552] = decodeString(721016070 + 20130, -721016070 - 21375, (int)s);
        cache[553] = decodeString(721016070 + 20131, 721016070 + (char) -31088, (int)s);
        cache[554] = decodeString(721016070 + 20132, -721016070 - 16912, (int)s);
        cache[555] = decodeString(721016070 + 20133, -721016070 - 32234, (int)s);
        cache[556] = decodeString(721016070 + 20134, 721016070 + (char) -25458, (int)s);
        cache[557] = decodeString(721016070 + 20135, 721016070 + 29739, (int)s);
        cache[558] = decodeString(721016070 + 20136, 721016070 + 25239, (int)s);
        // Slot 559 is the last one filled. Higher indices keep null in cache, so a key landing
        // there gets null back from resolveClass, getField or getMethod, because null fails
        // instanceof String.
        cache[559] = decodeString(721016070 + 20137, 721016070 + (char) -27647, (int)s);

    }

    /**
     * Returns the Class for a key: on first use, the class named by the slot's decoded text, and
     * afterwards the same object from cache. Every call in this file passes seed 0, so the slot is
     * simply classKey's top 18 bits.
     */
    private static Class resolveClass(long classKey, long seed) {
        int id = slotIndex(classKey, seed);
        Object resolved = cache[id];
        try {
            // Text means the slot is not resolved yet. Class.forName with one argument loads
            // through this class's own loader and runs the target class's static initializer if it
            // has not run.
            if (resolved instanceof String) {
                Class c = Class.forName(decodedStrings[id]);
                // Replacing the text with the Class makes later calls skip forName, while
                // decodedStrings keeps the name.
                cache[id] = c;
                return c;
            }
        } catch (Exception e) {
            // Any failure, such as a class that cannot be found, becomes an unchecked
            // RuntimeException whose message is only the original exception's toString. The slot
            // keeps its text, so the next call tries forName again.
            throw new RuntimeException( e.toString() );
        }

        // Reached when the slot already held a Class (including the primitive ones from
        // initLookup) or null, which gives null. A slot holding a Field or Method here throws
        // ClassCastException.
        return (Class) resolved;
    }

    /**
     * Scans only the fields klass declares itself and returns the first whose name is equal and
     * whose type is the very same Class object. A field typed as a subtype or supertype of
     * fieldType does not match. Returns null when nothing matches.
     */
    private static Field findDeclaredField(Class klass, String name, Class
fieldType) {
        // getDeclaredFields includes private, protected and static fields but no inherited ones.
        // Callers reach superclasses and interfaces by walking them.
        Field[] declared = klass.getDeclaredFields();
        for (Field f : declared) {
            if (f.getName().equals(name)) {
                if (f.getType() == fieldType) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Looks in klass, then depth first through each superinterface in getInterfaces order, and
     * returns the first match. Superclasses are not visited here, because getField walks those
     * itself.
     */
    private static Field findField(Class klass, String name, Class fieldType) {
        Field f = findDeclaredField(klass, name, fieldType);
        if (f != null) {
            return f;
        }
        // For an interface this gives its superinterfaces, so the recursion reaches every
        // interface above klass. A type with none gives an empty array, and the method returns
        // null.
        Class[] interfaces = klass.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                f = findField(interfaces[i], name, fieldType);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a field key. slotIndex picks the slot, and text there is read as class id, field
     * name and type id. The search covers the class, its interfaces and its superclasses in turn,
     * and the Field found replaces the text so later calls return it directly. If nothing is found
     * it throws RuntimeException, and the slot keeps its text.
     */
    public static Field getField(long memberKey, long seed) {
        int id = slotIndex(memberKey, seed);
        Object cached = cache[id];
        if (cached instanceof String) {
            String desc = decodedStrings[id];
            // The descriptor needs at least two '\b' separators. The first one ends the class id.
            int index = desc.indexOf('\b');
            // Long.parseLong in base 36 accepts digits and letters in either case, with an
            // optional sign, and the number is then used as a class key. Worked: "10" parses to
            // 36, and 36 >>> 46 is 0, so only large ids reach slots above 0.
            long clId = Long.parseLong(desc.substring(0, index), 36);
            Class c = resolveClass(clId, 0);
            int offset = index + 1;
            index = desc.indexOf('\b', offset);
            // The field name is the text strictly between the first and second separators. It is
            // compared with equals, so case matters.
            String fieldName = desc.substring(offset, index);
            offset = index + 1;
            // The type id runs to the end of the text, so a field descriptor has no trailing
            // separator, unlike a method descriptor.
            clId = Long.parseLong(desc.substring(offset), 36);
            Class t = resolveClass(clId, 0);
            Field f = null;
            // desiredType moves up the superclass chain, while c stays fixed as the class named in
            // the error message.
            Class desiredType = c;
            do {
                // At each level the class's own fields are checked before its interfaces. A field
                // declared in a subclass therefore wins over one with the same name and type in an
                // interface above it.
                f = findDeclaredField(desiredType, fieldName, t);
                if (f != null) {
                    cache[id] = f;
                    return f;
                }
                // Interfaces of the current level go to findField, which also recurses into their
                // superinterfaces.
                Class[] interfaces = desiredType.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        f = findField(interfaces[i], fieldName, t);
                        if (f != null) {
                            cache[id] = f;
                            return f;
                        }
                    }
                }
                // Apart from a match, the loop ends only once a class named java.lang.Object has
                // been searched. The test compares names as strings, not Class identity.
                if (desiredType.getName().equals("java.lang.Object")) {
                    break;
                }
                // getSuperclass returns null for an interface, a primitive type or void. For such
                // a c the chain stops after the first level, and the search continues from the
                // class at the fixed key below.
                desiredType = desiredType.getSuperclass();
                if (desiredType == null) {
                    // With seed 0 this key maps to slot 18, its top 18 bits (1275142029424291 >>>
                    // 46 = 18). The walk then goes on from whatever class resolveClass gives for
                    // that slot.
                    clId =  1275142029424291L;
                    desiredType = resolveClass(clId, 0L);
                }
            } while (true);
            // The message joins the class c, the field type and the field name with spaces. It is
            // thrown as a RuntimeException, not as the checked NoSuchFieldException.
            StringBuffer ex = new StringBuffer();
            ex.append("NoSuchFieldException in ").append(c.getName())
                    .append(' ').append(t.getName())
                    .append(' ').append(fieldName);
            throw new RuntimeException(ex.toString());
        } else {
            // A Field from an earlier lookup. A null slot returns null, and a slot holding a Class
            // or Method throws ClassCastException.
            return (Field) cached;
        }
    }

    /**
     * Matches on name, on the exact return type object and on the exact parameter list, all
     * compared by identity. Returns the first declared method in getDeclaredMethods order that
     * passes all three, or null.
     */
    private static Method findDeclaredMethod(Class klass, String name, Class
returnType, int paramSize, Class[] params) {
        // Covers private and static methods of klass, but not constructors or inherited methods. A
        // class can hold two methods with the same name and parameters but different return types,
        // which is why the return type is part of the match.
        Method[] declared = klass.getDeclaredMethods();
        for (Method m : declared) {
            if (m.getName().equals(name)) {
                if (m.getReturnType() == returnType) {
                    Class[] t = m.getParameterTypes();
                    // Checking the length first keeps the loop below inside t. params must have at
                    // least paramSize entries.
                    if (t.length == paramSize) {
                        boolean match = true;
                        for (int i = 0; i < paramSize; i++) {
                            // Identity comparison: a parameter declared as a supertype of
                            // params[i] does not match, and int.class is not Integer.class.
                            if (t[i] != params[i]) {
                                match = false;
                                break;
                            }
                        }
                        if (match) {
                            return m;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same order as findField: klass's own methods first, then each superinterface depth
     * first. Superclasses are left to getMethod.
     */
    private static Method findMethod(Class klass, String name, Class returnType,
int paramSize, Class[] params) {
        Method m = findDeclaredMethod(klass, name, returnType, paramSize, params);
        if (m != null) {
            return m;
        }
        Class[] interfaces = klass.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                m = findMethod(interfaces[i], name, returnType, paramSize, params);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a method key in the same way as getField, but the text after the name is a list of
     * type ids. The superclass chain is searched first and the interfaces in a second pass. The
     * Method found replaces the slot's text, and a RuntimeException follows when both passes fail.
     */
    public static Method getMethod(long memberKey, long seed) {
        int id = slotIndex(memberKey, seed);
        Object cached = cache[id];
        if (cached instanceof String) {
            String desc = decodedStrings[id];
            // As in getField, the first two separators bound the class id and the method name.
            int separator = desc.indexOf('\b');
            long clId = Long.parseLong(desc.substring(0, separator), 36);
            Class c = resolveClass(clId, 0);
            int offset = separator + 1;
            separator = desc.indexOf('\b', offset);
            String methodName = desc.substring(offset, separator);
            // Counts the separators after the name's own separator. max starts at -1, and the loop
            // body runs once for that separator and once more for each later one. Worked: with
            // "x\by\bz\b" after the name, the body runs four times and max ends at 3. Each type
            // id, including the last, must be followed by '\b' for max to equal the number of ids.
            int max = -1;
            int index = separator;

            do {
                ++max;
                ++index;
            } while ((index = desc.indexOf('\b', index)) > -1);

            // Every id but the last is a parameter, so with max 3, paramSize is 2. With nothing
            // after the name, max is 0, and new Class[-1] throws NegativeArraySizeException, so at
            // least one id has to be present.
            int paramSize = max - 1;
            Class[] params = new Class[paramSize];
            Class returnType = null;
            offset = separator + 1;
            // Each pass reads one id up to the next separator and resolves it as a class key with
            // seed 0.
            for (int i = 0; i < max; i++) {
                index = desc.indexOf('\b', offset);
                long mlId = Long.parseLong(desc.substring(offset, index),
36);
                // returnType is overwritten on every pass, so after the loop it holds the Class of
                // the last id. The copy into params keeps the earlier ones.
                returnType = resolveClass(mlId, 0);
                if (i < paramSize) {
                    params[i] = returnType;
                }
                offset = index + 1;
            }
            Method m = null;
            // First pass: declared methods only, up the superclass chain from c. A method declared
            // in any superclass is therefore preferred to one reachable only through an interface.
            Class desiredType = c;
            do {
                m = findDeclaredMethod(desiredType, methodName, returnType,
paramSize, params);
                if (m != null) {
                    cache[id] = m;
                    return m;
                }
                // Reaching java.lang.Object is the only way out of the first pass other than a
                // match.
                if (desiredType.getName().equals("java.lang.Object")) {
                    break;
                }
                desiredType = desiredType.getSuperclass();
                // An interface has no superclass: the search goes on in the class resolved from
                // this fixed key, as in the second pass.
                if (desiredType == null) {
                    clId =  1275142029424291L;
                    desiredType = resolveClass(clId, 0L);
                }
            } while (true);

            // Second pass: it restarts at c and, at each level of the same chain, searches only
            // the interfaces with findMethod. The levels' own declared methods were already ruled
            // out by the first pass.
            desiredType = c;
            do {
                Class[] interfaces = desiredType.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        m = findMethod(interfaces[i], methodName, returnType,
paramSize, params);
                        if (m != null) {
                            cache[id] = m;
                            return m;
                        }
                    }
                }
                if (desiredType.getName().equals("java.lang.Object")) {
                    break;
                }
                desiredType = desiredType.getSuperclass();
                if (desiredType == null) {
                    clId =  1275142029424291L;
                    desiredType = resolveClass(clId, 0L);
                }
            } while (true);

            // Builds "NoSuchMethodException in C R name(P1, P2)" from getName of each Class.
            // Primitive types print as int, long and so on.
            StringBuffer ex = new StringBuffer();
            ex.append("NoSuchMethodException in ")
                    .append(c.getName())
                    .append(' ').append(returnType.getName())
                    .append(' ').append(methodName)
                    .append('(');
            // The increment sits inside the if, so a comma goes only between names: two parameters
            // give "a, b", and none gives "()".
            for (int i = 0; (i < paramSize); ) {
                ex.append(params[i].getName());
                if (++i < paramSize) {
                    ex.append(", ");
                }
            }
            ex.append(')');
            throw new RuntimeException(ex.toString());
        } else {
            // A Method from an earlier lookup. A null slot returns null, and a slot holding a
            // Class or Field throws ClassCastException.
            return (Method) cached;
        }
    }

    /**
     * Empty argument array for calling a no-argument method. Each call allocates a new array.
     */
    public static Object[] packArgs() {
return     new Object[] {
};
}

/**
 * Packs arguments in parameter order into an Object[]. The wrapper constructors create a new
 * object on every call, unlike valueOf, so equal values are not shared instances.
 */
public static Object[] packArgs(char arg0, char arg1, int arg2) {
return     new Object[] {
new Character(arg0), new Character(arg1), new Integer(arg2)
};
}

/**
 * The long becomes a Long; Method.invoke unboxes it again when the target parameter is a long.
 */
public static Object[] packArgs(long arg0) {
return     new Object[] {
new Long(arg0)
};
}

/**
 * Object arguments are stored as given, with no copy and no null check; only the long is boxed.
 */
public static Object[] packArgs(Object arg0, long arg1) {
return     new Object[] {
arg0, new Long(arg1)
};
}

public static Object[] packArgs(Object arg0, Object arg1) {
return     new Object[] {
arg0, arg1
};
}

public static Object[] packArgs(Object arg0) {
return     new Object[] {
arg0
};
}

/**
 * new Boolean creates a distinct object each time, so comparing the element with Boolean.TRUE by
 * == gives false even when arg0 is true.
 */
public static Object[] packArgs(boolean arg0) {
return     new Object[] {
new Boolean(arg0)
};
}

public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
return     new Object[] {
arg0, new Long(arg1), arg2
};
}

public static Object[] packArgs(int arg0) {
return     new Object[] {
new Integer(arg0)
};
}

/**
 * Three references are stored in order, with nothing boxed.
 */
public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
return     new Object[] {
arg0, arg1, arg2
};
}

/**
 * The four values keep their order; the three booleans and the int each get their own new wrapper.
 */
public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
return     new Object[] {
new Boolean(arg0), new Boolean(arg1), new Boolean(arg2), new Integer(arg3)
};
}

/**
 * The Integer comes first, so this suits a target whose first parameter is an int, not an Object.
 */
public static Object[] packArgs(int arg0, Object arg1) {
return     new Object[] {
new Integer(arg0), arg1
};
}

public static Object[] packArgs(boolean arg0, boolean arg1) {
return     new Object[] {
new Boolean(arg0), new Boolean(arg1)
};
}

public static Object[] packArgs(long arg0, Object arg1) {
return     new Object[] {
new Long(arg0), arg1
};
}

public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
return     new Object[] {
arg0, arg1, arg2, arg3
};
}

/**
 * The two longs are boxed separately, and the Object arguments sit at positions 0 and 3.
 */
public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
return     new Object[] {
arg0, new Long(arg1), new Long(arg2), arg3
};
}

public static Object[] packArgs(Object arg0, int arg1) {
return     new Object[] {
arg0, new Integer(arg1)
};
}

/**
 * Two independent Integer objects, even when arg0 equals arg1.
 */
public static Object[] packArgs(int arg0, int arg1) {
return     new Object[] {
new Integer(arg0), new Integer(arg1)
};
}

public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
return     new Object[] {
arg0, new Integer(arg1), arg2
};
}

/**
 * The Object goes first and the boolean second, boxed as a new Boolean.
 */
public static Object[] packArgs(Object arg0, boolean arg1) {
return     new Object[] {
arg0, new Boolean(arg1)
};
}

// Decodes the encoded string in the slot picked by the keys once and caches it.
private static String decodeString(int param, int section, int idx) {
     // Only the low 16 bits of param ^ idx survive the mask, so the id is 0..65535 and fits
     // encoded and decoded. 0x8a8 is a fixed XOR constant; for a given idx, distinct low 16 bits
     // of param still give distinct ids.
     int id = ((param ^ idx) ^ 0x8a8) & 0xffff ;
    // The first call for an id decodes, and later calls return the stored result whatever their
    // section. section therefore only matters the first time an id is decoded.
    if (decoded[id] == null) {
        // toCharArray copies, so the decode works in place on the copy and encoded keeps its text.
        // The enc[0] read below needs at least one character.
        char[] enc = encoded[id].toCharArray();
        int offset;
        // The low byte of the first encoded character chooses offset through a fixed table of 256
        // cases, with 255 taking the default, and every offset lies in 0..255. This read happens
        // before the loop below overwrites enc[0].
        switch (enc[0] & 255) {
        	case 0: offset = 171; break;
        	case 1: offset = 17; break;
        	case 2: offset = 92; break;
        	case 3: offset = 243; break;
        	case 4: offset = 110; break;
        	case 5: offset = 208; break;
        	case 6: offset = 26; break;
        	case 7: offset = 47; break;
        	case 8: offset = 255; break;
        	case 9: offset = 46; break;
        	case 10: offset = 122; break;
        	case 11: offset = 245; break;
        	case 12: offset = 18; break;
        	case 13: offset = 79; break;
        	case 14: offset = 207; break;
        	case 15: offset = 157; break;
        	case 16: offset = 235; break;
        	case 17: offset = 56; break;
        	case 18: offset = 210; break;
        	case 19: offset = 177; break;
        	case 20: offset = 146; break;
        	case 21: offset = 205; break;
        	case 22: offset = 99; break;
        	case 23: offset = 134; break;
        	case 24: offset = 101; break;
        	case 25: offset = 21; break;
        	case 26: offset = 48; break;
        	case 27: offset = 222; break;
        	case 28: offset = 232; break;
        	case 29: offset = 163; break;
        	case 30: offset = 10; break;
        	case 31: offset = 161; break;
        	case 32: offset = 20; break;
        	case 33: offset = 128; break;
        	case 34: offset = 204; break;
        	case 35: offset = 211; break;
        	case 36: offset = 116; break;
        	case 37: offset = 38; break;
        	case 38: offset = 162; break;
        	case 39: offset = 59; break;
        	case 40: offset = 91; break;
        	case 41: offset = 118; break;
        	case 42: offset = 66; break;
        	case 43: offset = 89; break;
        	case 44: offset = 253; break;
        	case 45: offset = 105; break;
        	case 46: offset = 246; break;
        	case 47: offset = 195; break;
        	case 48: offset = 68; break;
        	case 49: offset = 193; break;
        	case 50: offset = 180; break;
        	case 51: offset = 201; break;
        	case 52: offset = 174; break;
        	case 53: offset = 84; break;
        	case 54: offset = 93; break;
        	case 55: offset = 71; break;
        	case 56: offset = 83; break;
        	case 57: offset = 236; break;
        	case 58: offset = 224; break;
        	case 59: offset = 36; break;
        	case 60: offset = 148; break;
        	case 61: offset = 160; break;
        	case 62: offset = 178; break;
        	case 63: offset = 237; break;
        	case 64: offset = 22; break;
        	case 65: offset = 11; break;
        	case 66: offset = 143; break;
        	case 67: offset = 142; break;
        	case 68: offset = 75; break;
        	case 69: offset = 188; break;
        	case 70: offset = 41; break;
        	case 71: offset = 104; break;
        	case 72: offset = 239; break;
        	case 73: offset = 166; break;
        	case 74: offset = 215; break;
        	case 75: offset = 216; break;
        	case 76: offset = 169; break;
        	case 77: offset = 39; break;
        	case 78: offset = 32; break;
        	case 79: offset = 78; break;
        	case 80: offset = 183; break;
        	case 81: offset = 175; break;
        	case 82: offset = 15; break;
        	case 83: offset = 209; break;
        	case 84: offset = 82; break;
        	case 85: offset = 102; break;
        	case 86: offset = 13; break;
        	case 87: offset = 127; break;
        	case 88: offset = 49; break;
        	case 89: offset = 223; break;
        	case 90: offset = 254; break;
        	case 91: offset = 248; break;
        	case 92: offset = 203; break;
        	case 93: offset = 98; break;
        	case 94: offset = 250; break;
        	case 95: offset = 107; break;
        	case 96: offset = 227; break;
        	case 97: offset = 234; break;
        	case 98: offset = 30; break;
        	case 99: offset = 147; break;
        	case 100: offset = 137; break;
        	case 101: offset = 25; break;
        	case 102: offset = 27; break;
        	case 103: offset = 0; break;
        	case 104: offset = 230; break;
        	case 105: offset = 23; break;
        	case 106: offset = 192; break;
        	case 107: offset = 6; break;
        	case 108: offset = 90; break;
        	case 109: offset = 60; break;
        	case 110: offset = 247; break;
        	case 111: offset = 94; break;
        	case 112: offset = 199; break;
        	case 113: offset = 111; break;
        	case 114: offset = 221; break;
        	case 115: offset = 52; break;
        	case 116: offset = 115; break;
        	case 117: offset = 154; break;
        	case 118: offset = 112; break;
        	case 119: offset = 76; break;
        	case 120: offset = 12; break;
        	case 121: offset = 133; break;
        	case 122: offset = 165; break;
        	case 123: offset = 37; break;
        	case 124: offset = 158; break;
        	case 125: offset = 64; break;
        	case 126: offset = 80; break;
        	case 127: offset = 185; break;
        	case 128: offset = 202; break;
        	case 129: offset = 184; break;
        	case 130: offset = 218; break;
        	case 131: offset = 67; break;
        	case 132: offset = 43; break;
        	case 133: offset = 62; break;
        	case 134: offset = 242; break;
        	case 135: offset = 181; break;
        	case 136: offset = 108; break;
        	case 137: offset = 35; break;
        	case 138: offset = 176; break;
        	case 139: offset = 167; break;
        	case 140: offset = 150; break;
        	case 141: offset = 86; break;
        	case 142: offset = 212; break;
        	case 143: offset = 152; break;
        	case 144: offset = 249; break;
        	case 145: offset = 114; break;
        	case 146: offset = 24; break;
        	case 147: offset = 14; break;
        	case 148: offset = 50; break;
        	case 149: offset = 136; break;
        	case 150: offset = 186; break;
        	case 151: offset = 164; break;
        	case 152: offset = 149; break;
        	case 153: offset = 58; break;
        	case 154: offset = 172; break;
        	case 155: offset = 33; break;
        	case 156: offset = 125; break;
        	case 157: offset = 87; break;
        	case 158: offset = 131; break;
        	case 159: offset = 34; break;
        	case 160: offset = 196; break;
        	case 161: offset = 214; break;
        	case 162: offset = 187; break;
        	case 163: offset = 88; break;
        	case 164: offset = 130; break;
        	case 165: offset = 119; break;
        	case 166: offset = 28; break;
        	case 167: offset = 106; break;
        	case 168: offset = 85; break;
        	case 169: offset = 40; break;
        	case 170: offset = 233; break;
        	case 171: offset = 189; break;
        	case 172: offset = 151; break;
        	case 173: offset = 19; break;
        	case 174: offset = 129; break;
        	case 175: offset = 153; break;
        	case 176: offset = 231; break;
        	case 177: offset = 168; break;
        	case 178: offset = 220; break;
        	case 179: offset = 226; break;
        	case 180: offset = 3; break;
        	case 181: offset = 97; break;
        	case 182: offset = 109; break;
        	case 183: offset = 5; break;
        	case 184: offset = 138; break;
        	case 185: offset = 103; break;
        	case 186: offset = 141; break;
        	case 187: offset = 123; break;
        	case 188: offset = 252; break;
        	case 189: offset = 54; break;
        	case 190: offset = 213; break;
        	case 191: offset = 194; break;
        	case 192: offset = 200; break;
        	case 193: offset = 145; break;
        	case 194: offset = 219; break;
        	case 195: offset = 229; break;
        	case 196: offset = 156; break;
        	case 197: offset = 241; break;
        	case 198: offset = 206; break;
        	case 199: offset = 198; break;
        	case 200: offset = 121; break;
        	case 201: offset = 135; break;
        	case 202: offset = 7; break;
        	case 203: offset = 251; break;
        	case 204: offset = 179; break;
        	case 205: offset = 217; break;
        	case 206: offset = 126; break;
        	case 207: offset = 61; break;
        	case 208: offset = 55; break;
        	case 209: offset = 77; break;
        	case 210: offset = 190; break;
        	case 211: offset = 155; break;
        	case 212: offset = 45; break;
        	case 213: offset = 4; break;
        	case 214: offset = 124; break;
        	case 215: offset = 65; break;
        	case 216: offset = 144; break;
        	case 217: offset = 197; break;
        	case 218: offset = 44; break;
        	case 219: offset = 1; break;
        	case 220: offset = 53; break;
        	case 221: offset = 51; break;
        	case 222: offset = 31; break;
        	case 223: offset = 240; break;
        	case 224: offset = 244; break;
        	case 225: offset = 117; break;
        	case 226: offset = 182; break;
        	case 227: offset = 70; break;
        	case 228: offset = 170; break;
        	case 229: offset = 225; break;
        	case 230: offset = 159; break;
        	case 231: offset = 2; break;
        	case 232: offset = 238; break;
        	case 233: offset = 95; break;
        	case 234: offset = 120; break;
        	case 235: offset = 73; break;
        	case 236: offset = 139; break;
        	case 237: offset = 8; break;
        	case 238: offset = 42; break;
        	case 239: offset = 63; break;
        	case 240: offset = 81; break;
        	case 241: offset = 113; break;
        	case 242: offset = 140; break;
        	case 243: offset = 74; break;
        	case 244: offset = 173; break;
        	case 245: offset = 16; break;
        	case 246: offset = 69; break;
        	case 247: offset = 132; break;
        	case 248: offset = 96; break;
        	case 249: offset = 9; break;
        	case 250: offset = 29; break;
        	case 251: offset = 100; break;
        	case 252: offset = 57; break;
        	case 253: offset = 228; break;
        	case 254: offset = 72; break;
        	default: offset = 191; break;
        };
        // Only the two low bytes of section ^ idx are used: the low byte becomes the key for even
        // positions, the next byte the key for odd ones.
        int kk1 = (section ^ idx);
        // Subtracting offset, then adding 256 if the result is negative, wraps it into 0..255.
        // Worked: if section ^ idx ends in 0x1234 and offset is 60, kk is 0x34 - 60 = 52 - 60 =
        // -8, which becomes 248.
        int kk = (kk1 & 255) - offset;
        if (kk < 0) {
            kk += 256;
        }
        kk1 = kk1 & 65535;
        // Same wrap for the second byte: with 0x1234 and offset 60, 0x12 = 18 gives -42, which
        // becomes 214.
        int kk2 = (kk1 >>> 8) - offset;
        if (kk2 < 0) {
            kk2 += 256;
        }
        // Characters alternate between two independent keys. Position 0, whose low byte chose
        // offset, is decoded too.
        for (int i=0;i<enc.length;i++) {
            int r = (i % 2);
            if (r == 0) {
                // XOR with an 8-bit key changes only the low 8 bits of a character.
                enc[i] = (char)(enc[i] ^ kk);
                // The next even-position key is this key rotated right by 3 within 8 bits, XORed
                // with the character just decoded and cut to 8 bits. Worked: 248 (11111000)
                // rotates to 00011111 = 31, and a decoded 'A' (65) then gives 31 ^ 65 = 94.
                // Because the key follows the decoded text, one wrong character affects all later
                // ones of the same parity.
                kk = ((kk >>> 3 | kk << 5 ) ^ enc[i]) & 255;
            } else {
                enc[i] = (char)(enc[i] ^ kk2);
                // The odd-position key advances the same way from the odd character just decoded,
                // independently of kk.
                kk2 = ((kk2 >>> 3 | kk2 << 5 ) ^ enc[i]) & 255;
            }
        }
        // intern returns the canonical instance, so equal texts decoded from different ids are the
        // same String object. Storing it marks the id as done for the check above.
        decoded[id] = (new String(enc)).intern();
    }
    // Returns the stored text, whether it was decoded in this call or an earlier one.
    return decoded[id];
}

}
