/*
 * Marker type for the handle returned by getMyLocation; it declares no members.
 */
package location

interface LocationRequest
