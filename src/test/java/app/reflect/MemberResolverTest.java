/*
 * Checks that packArgs returns its arguments as an Object array in call order, boxing primitives
 * to their wrapper types: char to Character, boolean to Boolean, int to Integer and long to Long.
 * A call with no arguments gives an empty array.
 */
package app.reflect;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class MemberResolverTest {
    @Test
    public void packArgsBoxesInOrder() {
        Object o = new Object();
        assertEquals(0, MemberResolver.packArgs().length);
        assertEquals(Arrays.asList('a', 'b', 3), Arrays.asList(MemberResolver.packArgs('a', 'b', 3)));
        assertEquals(Arrays.asList(true, false, true, 4), Arrays.asList(MemberResolver.packArgs(true, false, true, 4)));
        assertEquals(Arrays.asList(o, 5L, 6L, "x"), Arrays.asList(MemberResolver.packArgs(o, 5L, 6L, "x")));
        assertEquals(Arrays.asList(7L, o), Arrays.asList(MemberResolver.packArgs(7L, o)));
        assertEquals(Arrays.asList(o, 8, "y"), Arrays.asList(MemberResolver.packArgs(o, 8, "y")));
    }
}
