/*
 * Declares a final class with no members that cannot be subclassed but can still be instantiated.
 */
package app.marker;

public final class EmptyMarker {}
