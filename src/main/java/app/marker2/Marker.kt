/*
 * Declares Marker, an empty interface that adds no members to whatever implements it.
 */
package app.marker2

interface Marker {}
