/*
 * Declares one check that decides whether a payload passes for a token.
 */
package connection

interface PayloadValidator {

    /**
     * 验证Payload是否符合要求
     */
    fun validate(payload: Payload2, token: String) : Boolean
}
