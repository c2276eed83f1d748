/*
 * Keeps an array of strings that are decrypted twice over with DES/CBC. At class load, two packed
 * strings are split into length-prefixed chunks and decrypted with one key taken from a seed.
 * `select` combines the caller's values, a constant for each option and the seed into a 64-bit
 * key. `decodeEntry` takes the slot number from that key, decrypts the slot with a key built from
 * the same value, and caches the text in `decodedStrings`. Cipher objects for that step are kept
 * per thread id.
 */
package com.intellij.stringdecrypt;

import com.intellij.ide.lookup.Timestamp;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings({"RedundantCast", "UnnecessaryParentheses", "TrivialIf", "DuplicateCaseLabelConstant"})
public class ShortStringTable {
  // Base seed from `Timestamp`. Both the static key and each per-call key are XORed from it.
  private static final long cipherSeed = Timestamp.from(6713269712081364140L, 7241927712645562558L, null).derive(190600832103272L);

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;
  
  // Thread id maps to an array of {Cipher, SecretKeyFactory, IvParameterSpec}, created on a
  // thread's first decode.
  private static final Map threadCipherCache = new HashMap(13);
  
  static {
    Cipher tempCipher;
    try {
      long keySeed = cipherSeed ^ 0x3040df7b33bbL;
      tempCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory tempSecretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] tempKeyBytes = new byte[8];
      
      // Big-endian split: byte k is taken by shifting left 8k and then unsigned right 56.
      tempKeyBytes[0] = ((byte)(int)(keySeed >>> 56));
      for(int tempKeyIndex = 1; tempKeyIndex < 8; tempKeyIndex++)
      {
        tempKeyBytes[tempKeyIndex] = ((byte)(int)(keySeed << tempKeyIndex * 8 >>> 56));
      }
      DESKeySpec tempDESKeySpec = new DESKeySpec(tempKeyBytes);
      

      SecretKey secretKey = tempSecretKeyFactory.generateSecret(tempDESKeySpec);
      IvParameterSpec iv = new IvParameterSpec(new byte[8]);
      tempCipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
      

      // Ten slots in total are shared by the two chunk loops, because `index` is not reset between
      // them.
      String[] strings = new String[10];
      int index = 0;
      String encodedString = "";
      int encodedStringLength = encodedString.length();
      
      // every chunk after the first is preceded by a char holding its length
      char chunkLength = '\u0010';
      // The walk starts at -1 because no length char precedes the first chunk, which is 16 chars
      // long. After each chunk, `step` points at the next length char, and the next increment
      // skips it. For example, a following length char of 16 means chars 17 to 32 form the second
      // chunk.
      int step = -1;
      while (true) {
        step++;
        String bytes = encodedString.substring(step, step + chunkLength);
        

        byte[] decodedBytes = tempCipher.doFinal(bytes.getBytes("ISO-8859-1"));
        

        String newString = (decodeUtf8(decodedBytes)).intern();
        strings[(index++)] = newString;
        // Stops when the walk reaches or passes the end of the string.
        if ((step += chunkLength) >= encodedStringLength) {
          break;
        }
        chunkLength = encodedString.charAt(step);
      }

      String secondEncodedString = "";
      int secondEncodedStringLength = secondEncodedString.length();
      // The second packed string is walked the same way, and its chunks fill the slots after the
      // first string's.
      char secondChunkLength = '\u0010';
      int secondStep = -1;
      while (true) {
        secondStep++;
        String bytes = secondEncodedString.substring(secondStep, secondStep + secondChunkLength);
        byte[] decodedBytes = tempCipher.doFinal(bytes.getBytes("ISO-8859-1"));
        String newString = (decodeUtf8(decodedBytes)).intern();
        strings[(index++)] = newString;
        if ((secondStep += secondChunkLength) >= secondEncodedStringLength) {
          break;
        }
        secondChunkLength = secondEncodedString.charAt(secondStep);
      }
      encodedStrings = strings;
      decodedStrings = new String[encodedStrings.length];
    } catch (Throwable ex) {
      throw rethrow(ex);
    } 
  }
  
  public static String select(char prefix, int option, char cryptoKey, int object) {
    // Layout before the XOR: `prefix` in bits 63 to 48, `cryptoKey` in bits 47 to 32, and the low
    // 32 bits of `object` in bits 31 to 0. The shift pair on `object` drops its sign extension, so
    // object -1 contributes 0x00000000FFFFFFFF.
    long cryptoKeyExtended = ((long) prefix << 48 | (long) cryptoKey << 48 >>> 16 | (long) object << 32 >>> 32) ^ cipherSeed;
    try {
      // Only options 1 and 4 to 11 are accepted. Options 0, 2 and 3, and any other value, reach
      // the exception below.
      switch (option) {
        case 11: 
          return decodeEntry(13793, 0x41036B5561CC9116L ^ cryptoKeyExtended);
        case 6: 
          return decodeEntry(2602, 0x1CAF739B73C62ED6L ^ cryptoKeyExtended);
        case 10: 
          return decodeEntry(14554, 0x53E4574F8CC91C22L ^ cryptoKeyExtended);
        case 5: 
          return decodeEntry(15625, 0x65EEA60C42C419F4L ^ cryptoKeyExtended);
        case 7: 
          return decodeEntry(29914, 0x45E052E7029B5021L ^ cryptoKeyExtended);
        case 1: 
          return decodeEntry(8590, 0x7B3FC5A35DF78571L ^ cryptoKeyExtended);
        case 4: 
          return decodeEntry(18084, 0x19CD67EC33ECE25AL ^ cryptoKeyExtended);
        case 9: 
          return decodeEntry(10875, 0x6AA92FADE3648E82L ^ cryptoKeyExtended);
        case 8: 
          return decodeEntry(6130, 0x201748569B313308L ^ cryptoKeyExtended);
      }
      // The message text is itself decoded from the table, and the option number is appended after
      // it.
      throw new IllegalArgumentException(
        decodeEntry(4396, 0x5B48E55EAB92B5DAL ^ cryptoKeyExtended) + option);
    }
    catch (IllegalArgumentException ex)
    {
      // Rethrows the same exception, since `unwrapIllegal` returns it unchanged.
      throw unwrapIllegal(ex);
    }
  }
  
  // Decodes UTF-8 of up to three bytes by hand. A three-byte lead with fewer than two bytes after
  // it is skipped, and bytes from 128 to 191 become single chars.
  private static String decodeUtf8(byte[] bb)
  {
    int i = 0;
    int j = 0;
    int l = bb.length;
    char[] cc = new char[l];
    for (;;) {
      if (i >= l) {
        break;
      }
      int b = 0xFF & bb[i];
      if (b < 192) {
        cc[(j++)] = ((char)b);
      }
      else if (b < 224) {
        cc[(j++)] = 
          ((char)((b & 0x1F) << 6 | bb[++i] & 0x3F));
      }
      else if (i < l - 2) {
        cc[(j++)] = 
          ((char)((b & 0xF) << 12 | (bb[++i] & 0x3F) << 6 | bb[++i] & 0x3F));
      }
      i++;
    }
    return new String(cc, 0, j);
  }
  
  private static String decodeEntry(int opcode, long key) {
    try {
      int modelIndex = 0;
      // The slot index comes from the opcode, the low 15 bits of the key and 0x1CB9, XORed
      // together. It must fall in 0 to 9.
      int json = opcode ^ (int)(key & 0x7FFF) ^ 0x1CB9;
      // Lazy cache: each slot is decrypted at most once, after which the stored text is returned
      // directly.
      if (decodedStrings[json] == null) {
        Object[] cipherTempData;
        try {
          Thread thread = Thread.currentThread();
          Long threadId = Long.valueOf(thread.getId());
          // Each thread gets its own `Cipher`, factory and IV, so concurrent decodes do not share
          // cipher state.
          cipherTempData = (Object[])threadCipherCache.get(threadId);
          if (cipherTempData == null) {
            cipherTempData = new Object[3];
            cipherTempData[modelIndex] = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipherTempData[1] = SecretKeyFactory.getInstance("DES");
            cipherTempData[2] = new IvParameterSpec(new byte[8]);
            threadCipherCache.put(threadId, cipherTempData);
          }
        } catch (Exception ex) { throw new RuntimeException("com/intellij/G/o/e", ex); }
        
        byte[] modelBytes = new byte[8];
        
        // The per-entry DES key is the 64-bit key split into bytes, most significant byte first.
        modelBytes[modelIndex] = ((byte)(int)(key >>> 56));
        for(int modelBytesIndex = 1; modelBytesIndex < 8; modelBytesIndex++)
        {
          modelBytes[modelBytesIndex] = ((byte)(int)(key << modelBytesIndex * 8 >>> 56));
        }
        DESKeySpec displayName = new DESKeySpec(modelBytes);
        

        // The cipher must be re-initialized here, because every entry uses a different key.
        SecretKey displayKey = ((SecretKeyFactory)cipherTempData[1]).generateSecret(displayName);
        ((Cipher)cipherTempData[modelIndex]).init(Cipher.DECRYPT_MODE, displayKey, (IvParameterSpec)cipherTempData[2]);
        
        // Each char of the stored string is one ciphertext byte, so ISO-8859-1 recovers the bytes
        // exactly.
        byte[] key32B = encodedStrings[json].getBytes("ISO-8859-1");
        
        String attributeCount = decodeUtf8(((Cipher)cipherTempData[modelIndex]).doFinal(key32B));
        decodedStrings[json] = attributeCount;
      }
      return decodedStrings[json];
    }
    catch (Throwable ex) {
      throw rethrow(ex);
    }
  }
  
  private static IllegalArgumentException unwrapIllegal(IllegalArgumentException ex) { return ex; }

  // Throws any `Throwable` unchanged by a generic cast. The declared `RuntimeException` return
  // only lets callers write `throw rethrow(ex)`.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
