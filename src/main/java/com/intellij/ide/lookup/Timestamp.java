/*
 * Keeps one long, the XOR of the two inputs, and ignores the context argument; derive XORs that
 * long with a further value, so from(6, 3) keeps 5 and derive(1) then gives 4.
 */
package com.intellij.ide.lookup;

/**
 * Plain stand-in for the hidden key source of the string tables, which this code does not hold:
 * it keeps a ^ b, and derive gives that ^ c.
 */
public class Timestamp {
    private final long key;

    private Timestamp(long key) {
        this.key = key;
    }

    public static Timestamp from(long a, long b, Object context) {
        return new Timestamp(a ^ b);
    }

    public long derive(long c) {
        return key ^ c;
    }
}
