package BA;

import kotlin.Result;

/** Shim for the renamed kotlin.Result helpers that compiled coroutine code calls on unboxed results. */
public final class a0o {
    private a0o() {}

    /** Result(value): an unboxed result is the value itself (or a Result.Failure). */
    public static Object a0c(Object value) {
        return value;
    }

    /** Result.exceptionOrNull on an unboxed result. */
    public static Throwable a0f(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    /** Result.isFailure on an unboxed result. */
    public static boolean a0k(Object value) {
        return value instanceof Result.Failure;
    }

    /** Boxes an unboxed result into a Result object. */
    public static Object a0a(Object value) {
        try {
            return Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
