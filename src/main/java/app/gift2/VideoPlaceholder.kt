/*
 * Declares an empty class with no members or behaviour.
 */
package app.gift2

class VideoPlaceholder
