// Stand-in for the Kotlin runtime's Intrinsics null checks.
package app.intrinsics;

public final class Checks {
    /** Fails when a non-null parameter is null, naming the calling method and the parameter. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }

    /** Fails when an expression expected to be non-null gave null. */
    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
