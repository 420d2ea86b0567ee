package net

/** A [network.ApiCallback] callers extend as a class. */
abstract class ApiCallback<T> : network.ApiCallback<T>
