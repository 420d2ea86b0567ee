/*
 * Exposes helper.ConversationHelper under the support package name.
 */
package support

typealias ConversationSupport = helper.ConversationHelper
