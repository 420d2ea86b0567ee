/*
 * Holds boxed Boolean constants for true and false.
 */
package flags;

public final class BooleanFlags {
    public static final Boolean TRUE_VALUE = true;
    public static final Boolean FALSE_VALUE = false;
}
