/*
 * Lets code in live.state use roomstate.MicApply under the same simple name.
 */
package live.state

typealias MicApply = roomstate.MicApply
