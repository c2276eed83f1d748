/*
 * Holds a table of strings that are decrypted in two stages with DES/CBC and keys built from
 * 64-bit seeds. The static initializer decrypts two packed strings, chunk by chunk, into
 * `encodedStrings`. `select` folds three caller values and a per-option constant into a key.
 * `decodeEntry` then uses that key both to pick a slot and to decrypt that slot a second time,
 * caching the result in `decodedStrings`. Cipher objects are kept per thread in
 * `threadCipherCache`, and an unknown option raises `IllegalArgumentException`.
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

public class LongStringTable {
  /**
   * Base seed for every key in this class. The static key and each per-call key are XORed from it.
   */
  private static final long cipherSeed = Timestamp.from(-7285426618827898615L, 6520805671866732879L, null).derive(118876498778963L);
  
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;
  
  /**
   * Maps a thread id to an array of {Cipher, SecretKeyFactory, IvParameterSpec}.
   */
  private static final Map threadCipherCache = new HashMap(13);
  
  static {
    Cipher tempCipher;
    try { long keySeed = cipherSeed ^ 0x679BE661D1B1L;
      tempCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory tempSecretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] tempKeyBytes = new byte[8];
      
      // Splits the seed into eight big-endian key bytes, the top byte first.
      tempKeyBytes[0] = ((byte)(int)(keySeed >>> 56));
      for(int tempKeyIndex = 1; tempKeyIndex < 8; tempKeyIndex++)
      {
        tempKeyBytes[tempKeyIndex] = ((byte)(int)(keySeed << tempKeyIndex * 8 >>> 56));
      }
      DESKeySpec tempDESKeySpec = new DESKeySpec(tempKeyBytes);
      

      SecretKey secretKey = tempSecretKeyFactory.generateSecret(tempDESKeySpec);
      IvParameterSpec iv = new IvParameterSpec(new byte[8]);
      tempCipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
      

      // Nine slots are filled by both loops together, since `index` keeps counting across them.
      // More than nine chunks in total would overflow the array.
      String[] strings = new String[9];
      int index = 0;
      String encodedString = "";
      int encodedStringLength = encodedString.length();
      
      // every chunk after the first is preceded by a char holding its length
      char chunkLength = ' ';
      // Starting at -1 lets the first increment land on 0, so the first chunk has no length char
      // before it. Each later increment skips the length char just read. For example, with lengths
      // 32 and then 8, the first chunk is chars 0 to 31, char 32 holds 8, and the second chunk is
      // chars 33 to 40.
      int step = -1;
      while (true) {
        step++;
        String bytes = encodedString.substring(step, step + chunkLength);
        

        byte[] decodedBytes = tempCipher.doFinal(bytes.getBytes("ISO-8859-1"));
        

        String newString = (decodeUtf8(decodedBytes)).intern();
        strings[(index++)] = newString;
        // The loop ends once the position reaches the string's length. Otherwise the char at
        // `step` gives the next chunk's length.
        if ((step += chunkLength) >= encodedStringLength) {
          break;
        }
        chunkLength = encodedString.charAt(step);
      }

      // Same chunk walk over a second packed string, with a first chunk length of 24. Its results
      // follow the first string's results in `strings`.
      String secondEncodedString = "";
      int secondEncodedStringLength = secondEncodedString.length();
      char secondChunkLength = '\u0018';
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
      // Starts as all nulls. `decodeEntry` fills each slot on first use.
      decodedStrings = new String[encodedStrings.length];
    } catch (Throwable ex) {
      throw rethrow(ex);
    } 
  }
  
  public static String select(char prefix, int option, char cryptoKey, int object) {
    // Packs `prefix` into bits 63 to 48, `cryptoKey` into bits 47 to 32, and the low 32 bits of
    // `object`, zero-extended, into bits 31 to 0. The result is then XORed with the seed. Before
    // the XOR, prefix 1, cryptoKey 2 and object -1 give 0x00010002FFFFFFFF.
    long cryptoKeyExtended = ((long) prefix << 48 | (long) cryptoKey << 48 >>> 16 | (long) object << 32 >>> 32) ^ cipherSeed;
    
    try {
      // Options 0 to 7 each XOR their own constant into the key, so each option gets its own slot
      // and its own DES key.
      switch (option) {
        case 6: 
          return decodeEntry(8062, 0x4B7AC494D8AF7D67L ^ cryptoKeyExtended);
        case 7: 
          return decodeEntry(31573, 0x2C2A18812E82194DL ^ cryptoKeyExtended);
        case 2: 
          return decodeEntry(5496, 0x1D8103F5872F7763L ^ cryptoKeyExtended);
        case 5: 
          return decodeEntry(7966, 0x2DF274460C0FFD03L ^ cryptoKeyExtended);
        case 0: 
          return decodeEntry(26296, 0x3C1394369E5404A7L ^ cryptoKeyExtended);
        case 3: 
          return decodeEntry(18190, 0x5D2633DCB340A510L ^ cryptoKeyExtended);
        case 1: 
          return decodeEntry(19258, 0x76B111F323D5A926L ^ cryptoKeyExtended);
        case 4: 
          return decodeEntry(31957, 0x46056E3F6E79ECFL ^ cryptoKeyExtended);
      }
      
      // The message is itself a table entry, with the rejected option appended.
      throw new IllegalArgumentException(
        decodeEntry(31255, 0x474C4BF3EE4F1800L ^ cryptoKeyExtended) + option);
    }
    catch (IllegalArgumentException ex)
    {
      // `unwrapIllegal` returns its argument, so the same exception object propagates.
      throw unwrapIllegal(ex);
    }
  }
  private static IllegalArgumentException unwrapIllegal(IllegalArgumentException ex) { return ex; }
  
  private static String decodeUtf8(byte[] bb) {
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
      // The slot is the opcode XOR the low 15 bits of the key XOR a constant. The arguments must
      // make this land in 0 to 8, or the array access fails and the error is rethrown.
      int json = opcode ^ (int)(key & 0x7FFF) ^ 0x425B;
      // A decoded slot is never recomputed, so whichever call decodes it first fixes the cached
      // value.
      if (decodedStrings[json] == null) {
        Object[] cipherTempData;
        try {
          Thread thread = Thread.currentThread();
          Long threadId = Long.valueOf(thread.getId());
          // Each thread looks up its own cipher objects, because a `Cipher` keeps state between
          // `init` and `doFinal`.
          cipherTempData = (Object[])threadCipherCache.get(threadId);
          if (cipherTempData == null) {
            cipherTempData = new Object[3];
            cipherTempData[modelIndex] = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipherTempData[1] = SecretKeyFactory.getInstance("DES");
            cipherTempData[2] = new IvParameterSpec(new byte[8]);
            threadCipherCache.put(threadId, cipherTempData);
          }
        } catch (Exception ex) { throw new RuntimeException("com/intellij/G/o/o", ex); }
        
        byte[] modelBytes = new byte[8];
        

        modelBytes[modelIndex] = ((byte)(int)(key >>> 56));
        for(int modelBytesIndex = 1; modelBytesIndex < 8; modelBytesIndex++)
        {
          modelBytes[modelBytesIndex] = ((byte)(int)(key << modelBytesIndex * 8 >>> 56));
        }
        
        DESKeySpec displayName = new DESKeySpec(modelBytes);
        

        // The cipher is re-initialized on every decode, because the key differs per entry and per
        // call.
        SecretKey displayKey = ((SecretKeyFactory)cipherTempData[1]).generateSecret(displayName);
        ((Cipher)cipherTempData[modelIndex]).init(Cipher.DECRYPT_MODE, displayKey, (IvParameterSpec)cipherTempData[2]);
        
        // The stored chars are ciphertext bytes, recovered one per char through ISO-8859-1.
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

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
