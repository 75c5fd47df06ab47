/*
 * Checks StringsKt. substringAfterLast gives the text after the last dot, the whole string when
 * there is no dot, and an empty string after a trailing dot. indexOfChar gives -1 when the
 * character is absent. Null input fails with a Kotlin-style non-null message.
 */
package app.text;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringsKtTest {
    @Test
    public void substringsIndexesAndNullChecks() {
        assertEquals("C", StringsKt.substringAfterLast("a.b.C"));
        assertEquals("abc", StringsKt.substringAfterLast("abc"));
        assertEquals("", StringsKt.substringAfterLast("a."));
        assertEquals(4, StringsKt.indexOfChar("abcabc", 'b', 3, 0));
        assertEquals(1, StringsKt.indexOfChar("abcabc", 'b', 3, 2));
        assertEquals(-1, StringsKt.indexOfChar("abc", 'z', 0, 0));

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StringsKt.substringAfterLast(null));
        assertEquals("Parameter specified as non-null is null: method "
                + "app.text.StringsKt.substringAfterLast, parameter <this>", e.getMessage());
    }
}
