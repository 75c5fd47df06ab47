/*
 * Kotlin-style string helpers: one returns the part after the last dot, the other searches for a
 * character with a start index that can default to 0.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringsKt extends StringsBase {

    public static String substringAfterLast(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "missingDelimiterValue");
        // Example: "a.b.c" gives "c" and "abc." gives "". "abc" or "" has no dot, so it comes back
        // unchanged.
        int lastIndexOf = str.lastIndexOf('.', str.length() - 1);
        if (lastIndexOf != -1) {
            str = str.substring(lastIndexOf + 1, str.length());
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        return str;
    }

    // bit 2 of defaultsMask set means startIndex was not given and defaults to 0
    public static int indexOfChar(String str, char c, int startIndex, int defaultsMask) {
        return str.indexOf(c, (defaultsMask & 2) != 0 ? 0 : startIndex);
    }
}
