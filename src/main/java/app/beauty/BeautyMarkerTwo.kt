/*
 * Declares BeautyMarkerTwo, an empty interface with no members.
 */
package app.beauty

interface BeautyMarkerTwo
