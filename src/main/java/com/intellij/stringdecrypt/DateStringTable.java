/*
 * Decrypts one embedded string with a DES/CBC cipher at class load and keeps it as a date format
 * pattern. The key comes from a seed that `Timestamp` derives once, XORed with a constant and
 * split into eight bytes. `formatDateAsInt` formats a `Date` with that pattern in the US locale
 * and parses the text as an int. `setStrings` and `getStrings` hold a shared array, which the
 * initializer sets to a fresh five-slot array. Any failure during initialization is rethrown
 * unchanged.
 */
package com.intellij.stringdecrypt;

import com.intellij.ide.lookup.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings({"TrivialIf", "RedundantCast", "UnnecessaryParentheses", "ConstantConditions"})
public class DateStringTable {
  private static String[] strings;
  // Computed once per class load. Every DES key in this class is this value XORed with a constant.
  private static final long cipherSeed = Timestamp.from(-2820809389129592809L, 4432778047348905923L, null).derive(106644761925375L);

  private static final String dateFormatPattern;

  static {
    try {
      String[] encodedStrings = new String[5];
      
      long keySeed = cipherSeed ^ 0xF8BC8D200B4L;
      setStrings(encodedStrings);
      Cipher tempCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory tempSecretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] tempKeyBytes = new byte[8];
      
      // The key bytes are the seed's eight bytes in big-endian order. Byte k is shifted left by 8k
      // and then unsigned-shifted right by 56. For example, seed 0x0102030405060708 gives bytes
      // 01, 02, … 08.
      tempKeyBytes[0] = ((byte)(int)(keySeed >>> 56));
      for(int tempKeyIndex = 1; tempKeyIndex < 8; tempKeyIndex++)
      {
        tempKeyBytes[tempKeyIndex] = ((byte)(int)(keySeed << tempKeyIndex * 8 >>> 56));
      }
      DESKeySpec tempDESKeySpec = new DESKeySpec(tempKeyBytes);
      

      SecretKey secretKey = tempSecretKeyFactory.generateSecret(tempDESKeySpec);
      IvParameterSpec iv = new IvParameterSpec(new byte[8]);
      // The cipher is initialized once, for decryption only. The same key and IV serve the single
      // `doFinal` below.
      tempCipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
      
      String encodedString = "";
      
      // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the string carries the
      // ciphertext one byte per char.
      byte[] decodedBytes = tempCipher.doFinal(encodedString.getBytes("ISO-8859-1"));
      

      String newString = (decodeUtf8(decodedBytes)).intern();
      dateFormatPattern = newString;
    } catch (Throwable ex) {
      throw rethrow(ex);
    } 
  }
  
  public static int formatDateAsInt(long seed, Date date) {
    long cipherSeedExtended = cipherSeed ^ seed;
    

    // `Integer.valueOf` throws `NumberFormatException` when the formatted text is not a plain
    // decimal int.
    return Integer.valueOf(new SimpleDateFormat(dateFormatPattern, Locale.US).format(date)).intValue();
  }
  
  public static void setStrings(String[] strings) {
    DateStringTable.strings = strings;
  }
  public static String[] getStrings() { return strings; }
  
  // Hand-rolled UTF-8 decoder for one- to three-byte sequences. Bytes below 192 are copied as
  // chars. A lead byte from 192 to 223 takes one more byte: 0xC3 0xA9 gives (3<<6)|0x29 = 0xE9. A
  // higher lead byte is decoded only when two bytes follow it, otherwise it is dropped. The result
  // never has more chars than the input has bytes.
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

  // The unchecked generic cast lets a checked exception escape without a throws clause. The
  // `RuntimeException` return type lets callers write `throw rethrow(ex)`, but the method never
  // returns.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
