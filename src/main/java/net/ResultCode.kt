/*
 * Exposes apicode.ResultCode under the net package by the same name.
 */
package net

typealias ResultCode = apicode.ResultCode
