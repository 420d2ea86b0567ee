/*
 * Exposes gifttrack's GiftSendTracker under the gift package name.
 */
package gift

typealias GiftSendTracker = gifttrack.GiftSendTracker
