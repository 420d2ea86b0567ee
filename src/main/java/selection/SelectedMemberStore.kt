/*
 * Gives giftcache.SelectedMemberStore a name in selection; it is the same type.
 */
package selection

typealias SelectedMemberStore = giftcache.SelectedMemberStore
