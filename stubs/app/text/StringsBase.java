// Stand-in for the Kotlin standard library's base of the generated StringsKt facade.
package app.text;

public abstract class StringsBase {
}
