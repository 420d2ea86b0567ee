package compose.runtime.local

import C0.a0h
import C0.a0i
import C0.a1f
import C0.a1z

internal interface ScopedNode : LocalReader, a0h {

    // Holds no values unless overridden.
    val scope: LocalScope
        get() = EmptyScope

    /**
     * Walks up the node tree to the closest scope that contains this key,
     * falling back to the key's default factory.
     */
    override val <T> CompositionLocal<T>.current: T
        get() {
            require(a0n().a1p())
            // Must stay equal to the mask used in ScopeInvalidator.collectReaders.
            val mask = a1z.a0a(32)
            check(a0n().a1p())
            var scopedNode: i0.a0h.a0c? = a0n().a1n()
            var layoutNode: a1f? = a0i.a0h(this@ScopedNode)
            // Search along the hierarchies including LayoutNodes.
            while (layoutNode != null) {
                // A layout node's chain is searched only when its a1h() shares a bit with the
                // mask.
                if (layoutNode.a2j().a0l().a1h() and mask != 0) {
                    while (scopedNode != null) {
                        if (scopedNode.a1l() and mask != 0 && scopedNode is ScopedNode) {
                            // The first scope found that holds the key is returned; later ones are
                            // never consulted.
                            if (scopedNode.scope.containsKey(this)) {
                                return scopedNode.scope.getValue(this)
                            }
                        }
                        scopedNode = scopedNode.a1n()
                    }
                }
                layoutNode = layoutNode.a2m()
                scopedNode = layoutNode?.a2j()?.a0o()
            }
            // Reached when no scope holds the key; the factory runs again on every such read.
            return defaultFactory()
        }

}
