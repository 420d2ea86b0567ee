/*
 * Empty final class that declares no members and holds no state.
 */
package playlink.support;

public final class Placeholder3 {
}
