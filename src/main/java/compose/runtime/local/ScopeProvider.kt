package compose.runtime.local

/**
 * ScopeInvalidator collects a reader only when its a2e() is a ScopeProvider.
 */
internal interface ScopeProvider : i0.a0h.a0b {

    /**
     * Receives a reader for [CompositionLocal] values.
     *
     * @param scope the reader
     */
    fun provideScope(scope: LocalReader)
}
