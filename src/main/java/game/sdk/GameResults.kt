/*
 * Exposes the game result types under the SDK package name.
 */
package game.sdk

typealias GameToken = game.result.GameToken
typealias GameInitResult = game.result.GameInitResult
typealias GameLoadResult = game.result.GameLoadResult
