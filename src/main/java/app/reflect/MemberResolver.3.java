package app.reflect;

import com.intellij.ide.B.P.z2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dispatch table for reflective calls.
 *
 * Member descriptors are parts separated by '\b':
 * - field: class id, field name, type id
 * - method: class id, method name, type id, type id, ... , type id
 *
 * Ids are base-36 numbers. For methods the last type id is the return type.
 */
public class MemberResolver {

   private static final long key =

z2.a(5437796929328200433L, 7812685723341380025L, null).a(62527254852880L);

    /**
     * Indexed by the same slot as cache: the source text for a class name or member descriptor.
     */
    private static final String[] decodedStrings;

    private static final String[] encoded;

    /**
     * Each slot holds a String until resolved, then the Class, Field or Method that replaced it.
     * The instanceof checks rely on this.
     */
    private static final Object[] cache;

    /**
     * Per-slot results of decodeString; null means not yet decoded.
     */
    private static final String[] decoded;

    /**
     * The slot holds the name String until the first call, then the Class replaces it.
     * Class.forName uses this class's loader and initializes the class it loads. Only the
     * failure's text is kept; the cause and its stack trace are lost.
     */
    private static Class resolveClass(long classKey, long seed) {
        int id = slotIndex(classKey, seed);
        Object resolved = cache[id];
        try {
            if (resolved instanceof String) {
                Class c = Class.forName(decodedStrings[id]);
                cache[id] = c;
                return c;
            }
        } catch (Exception e) {
            throw new RuntimeException( e.toString() );
        }

        return (Class) resolved;
    }

    /**
     * getDeclaredFields covers every access level but not inherited fields, which is why callers
     * walk supertypes. The type must match exactly.
     */
    private static Field findDeclaredField(Class klass, String name, Class
fieldType) {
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
     * Checks the class first, then recurses depth-first into its superinterfaces, so constants
     * inherited through interfaces are found.
     */
    private static Field findField(Class klass, String name, Class fieldType) {
        Field f = findDeclaredField(klass, name, fieldType);
        if (f != null) {
            return f;
        }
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
     * Resolves a field descriptor of class id, name and type id; the type id runs to the end of
     * the string. The Field is cached in the slot. Lookup order at each level is the class's own
     * fields, then its interfaces' fields, then the superclass.
     */
    public static Field getField(long memberKey, long seed) {
        int id = slotIndex(memberKey, seed);
        Object oo = cache[id];
        if (oo instanceof String) {
            String desc = decodedStrings[id];
            int index = desc.indexOf((char)8);
            long clId = Long.parseLong(desc.substring(0, index), 36);
            Class c = resolveClass(clId, 0);
            int offset = index + 1;
            index = desc.indexOf((char)8, offset);
            String fieldName = desc.substring(offset, index);
            offset = index + 1;
            clId = Long.parseLong(desc.substring(offset), 36);
            Class t = resolveClass(clId, 0);
            Field f = null;
            Class desiredType = c;
            do {
                f = findDeclaredField(desiredType, fieldName, t);
                if (f != null) {
                    cache[id] = f;
                    return f;
                }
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
                // The walk stops at java.lang.Object after its members have been checked.
                if (desiredType.getName().equals("java.lang.Object")) {
                    break;
                }
                desiredType = desiredType.getSuperclass();
                // With no superclass the walk continues from the class resolved from this fixed
                // key.
                if (desiredType == null) {
                    clId =  1275142029424291L;
                    desiredType = resolveClass(clId, 0L);
                }
            } while (true);
            // The message lists the starting class, the field type and the name.
            StringBuffer ex = new StringBuffer();
            ex.append("NoSuchFieldException in ").append(c.getName())
                    .append(' ').append(t.getName())
                    .append(' ').append(fieldName);
            throw new RuntimeException(ex.toString());
        } else {
            return (Field) oo;
        }
    }

    /**
     * Return and parameter types must match with ==, so there is no subtype or boxing match. Two
     * overloads that differ only in return type are told apart here.
     */
    private static Method findDeclaredMethod(Class klass, String name, Class
returnType, int paramSize, Class[] params) {
        Method[] declared = klass.getDeclaredMethods();
        for (Method m : declared) {
            if (m.getName().equals(name)) {
                if (m.getReturnType() == returnType) {
                    Class[] t = m.getParameterTypes();
                    if (t.length == paramSize) {
                        boolean match = true;
                        for (int i = 0; i < paramSize; i++) {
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
     * Same depth-first interface walk as findField, for methods.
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
     * Walks the descriptor in place and caches the Method in this slot, so later calls with the
     * same keys skip the lookup. Each type id must be followed by '\b', the last one included,
     * because every id is cut at the next separator. At least one type id is needed, or paramSize
     * becomes -1 and the array allocation throws.
     */
    public static Method getMethod(long memberKey, long seed) {
        int id = slotIndex(memberKey, seed);
        Object oo = cache[id];
        if (oo instanceof String) {
            String desc = decodedStrings[id];
            int f = desc.indexOf((char)8);
            long clId = Long.parseLong(desc.substring(0, f), 36);
            Class c = resolveClass(clId, 0);
            int offset = f + 1;
            f = desc.indexOf((char)8, offset);
            String methodName = desc.substring(offset, f);
            int max = -1;
            int index = f;

            // Counts the separators after the one that ends the method name. For
            // "c\bfoo\bx\by\bz\b" that gives max = 3: three type ids, so paramSize = 2 with x and
            // y as parameters and z as the return type. "c\bfoo\bz\b" gives max = 1 and no
            // parameters.
            do {
                ++max;
                ++index;
            } while ((index = desc.indexOf((char)8, index)) > -1);

            int paramSize = max - 1;
            Class[] paramz = new Class[paramSize];
            Class returnType = null;
            offset = f + 1;
            // Every id is resolved, and returnType keeps the last one. Only the first paramSize
            // ids are stored as parameters.
            for (int i = 0; i < max; i++) {
                index = desc.indexOf((char)8, offset);
                long mlId = Long.parseLong(desc.substring(offset, index),
36);
                returnType = resolveClass(mlId, 0);
                if (i < paramSize) {
                    paramz[i] = returnType;
                }
                offset = index + 1;
            }
            Method m = null;
            Class desiredType = c;
            // Declared methods along the superclass chain are searched before any interface. A
            // class method therefore wins over an interface method with the same signature.
            do {
                m = findDeclaredMethod(desiredType, methodName, returnType,
paramSize, paramz);
                if (m != null) {
                    cache[id] = m;
                    return m;
                }
                if (desiredType.getName().equals("java.lang.Object")) {
                    break;
                }
                desiredType = desiredType.getSuperclass();
                if (desiredType == null) {
                    clId =  1275142029424291L;
                    resolveClass(clId, 0L);
                    break;
                }
            } while (true);

            // Second pass: the interfaces of each class in the chain, searched depth-first through
            // their superinterfaces.
            desiredType = c;
            do {
                Class[] interfaces = desiredType.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        m = findMethod(interfaces[i], methodName, returnType,
paramSize, paramz);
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
                // When the chain ends with no superclass, the search continues from the class
                // resolved from this fixed key.
                if (desiredType == null) {
                    clId =  1275142029424291L;
                    desiredType = resolveClass(clId, 0L);
                }
            } while (true);

            StringBuffer ex = new StringBuffer();
            // The message has the form "NoSuchMethodException in C R name(P1, P2)", with the
            // parameters comma-separated.
            ex.append("NoSuchMethodException in ")
                    .append(c.getName())
                    .append(' ').append(returnType.getName())
                    .append(' ').append(methodName)
                    .append('(');
            for (int i = 0; (i < paramSize); ) {
                ex.append(paramz[i].getName());
                if (++i < paramSize) {
                    ex.append(", ");
                }
            }
            ex.append(')');
            throw new RuntimeException(ex.toString());
        } else {
            return (Method) oo;
        }
    }

    /**
     * The packArgs overloads box primitives into an Object[] in argument order, ready for
     * Method.invoke. Each boxing constructor always allocates a new wrapper.
     */
    public static Object[] packArgs() {
return     new Object[] {
};
}

public static Object[] packArgs(char arg0, char arg1, int arg2) {
return     new Object[] {
new Character(arg0), new Character(arg1), new Integer(arg2)
};
}

public static Object[] packArgs(long arg0) {
return     new Object[] {
new Long(arg0)
};
}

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

public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
return     new Object[] {
arg0, arg1, arg2
};
}

public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
return     new Object[] {
new Boolean(arg0), new Boolean(arg1), new Boolean(arg2), new Integer(arg3)
};
}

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

public static Object[] packArgs(Object arg0, boolean arg1) {
return     new Object[] {
arg0, new Boolean(arg1)
};
}

// Decodes the encoded string in the slot picked by the keys once and caches it.
private static String decodeString(int param, int section, int idx) {
     int id = ((param ^ idx) ^ 0x8a8) & 0xffff ;
    if (decoded[id] == null) {
        char[] enc = encoded[id].toCharArray();
        int offset;
        // The low 8 bits of the first char pick a fixed offset. Cases 0..254 are listed and the
        // default covers 255. An empty encoded string throws here.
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
        // Both lane keys are bytes of (section ^ idx) minus the offset, wrapped into 0..255.
        // Example with section ^ idx = 0x1234 and an offset of 0x40: kk = 0x34 - 0x40 + 256 = 244
        // and kk2 = 0x12 - 0x40 + 256 = 210.
        int kk1 = (section ^ idx);
        int kk = (kk1 & 255) - offset;
        if (kk < 0) {
            kk += 256;
        }
        kk1 = kk1 & 65535;
        int kk2 = (kk1 >>> 8) - offset;
        if (kk2 < 0) {
            kk2 += 256;
        }
        // Even positions use kk and odd positions use kk2. After each char, its key is rotated
        // right by 3 within 8 bits and XORed with the decoded char. Each char therefore depends on
        // every earlier char in its lane, and decoding must run front to back. Only the low 8 bits
        // of a char change; higher bits pass through.
        for (int i=0;i<enc.length;i++) {
            int r = (i % 2);
            if (r == 0) {
                enc[i] = (char)(enc[i] ^ kk);
                // The mask keeps the key within a byte even when the decoded char is above 255.
                kk = ((kk >>> 3 | kk << 5 ) ^ enc[i]) & 255;
            } else {
                enc[i] = (char)(enc[i] ^ kk2);
                kk2 = ((kk2 >>> 3 | kk2 << 5 ) ^ enc[i]) & 255;
            }
        }
        // Interned so that equal decoded strings share one instance.
        decoded[id] = (new String(enc)).intern();
    }
    return decoded[id];
}

}
