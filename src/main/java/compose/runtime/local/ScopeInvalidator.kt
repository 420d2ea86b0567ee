package compose.runtime.local

import C0.a0c
import C0.a0i
import C0.a1f
import C0.a1z
import C0.a2h
import Y.a0f

/**
 * Batches changes and resolves them once, when the owner finishes applying changes.
 */
class ScopeInvalidator(
    private val owner: a2h,
) {
    private var pendingApply = false

    /**
     * Paired lists: entry i of providerChanges goes with entry i of readerKeys, and the same holds
     * for localChanges and localKeys. Every record must add to both lists of its pair.
     */
    private val providerChanges = a0f<a0c>(arrayOfNulls(16), 0)
    private val readerKeys = a0f<CompositionLocal<*>>(arrayOfNulls(16), 0)

    private val localChanges = a0f<a1f>(arrayOfNulls(16), 0)
    private val localKeys = a0f<CompositionLocal<*>>(arrayOfNulls(16), 0)

    /**
     * Queues [node] so that readers of [key] below it are collected on the next apply.
     *
     * @param node the provider node.
     * @param key the [CompositionLocal] to look up in readers.
     */
    fun recordProvider(node: a0c, key: CompositionLocal<*>) {
        providerChanges.a0b(node)
        readerKeys.a0b(key)
        scheduleApply()
    }

    /**
     * Queues the layout node of [node] so that readers of [key] in it are collected on the next apply.
     *
     * @param node the node whose layout node is queued.
     * @param key the [CompositionLocal] to look up in readers.
     */
    fun recordLocal(node: a0c, key: CompositionLocal<*>) {
        localChanges.a0b(a0i.a0h(node))
        localKeys.a0b(key)
        scheduleApply()
    }

    /**
     * Queues the layout node of the removed [node], which is no longer attached, so that readers
     * of [key] in it are collected on the next apply.
     *
     * @param node the removed provider node.
     * @param key the [CompositionLocal] to look up in readers.
     */
    fun removeProvider(node: a0c, key: CompositionLocal<*>) {
        localChanges.a0b(a0i.a0h(node))
        localKeys.a0b(key)
        scheduleApply()
    }

    private fun scheduleApply() {
        // Keeps the listener registered at most once per batch until applyChanges runs.
        if (!pendingApply) {
            pendingApply = true
            owner.registerOnEndApplyChangesListener(::applyChanges)
        }
    }

    private fun applyChanges() {
        // Reset before any work, so the next record registers the listener again.
        pendingApply = false
        // A set, so a reader reached through several changes is handled once.
        val nodes = hashSetOf<a0c>()
        // Find all the scoped modifier for the corresponding CompositionLocal.
        val localChanges = localChanges
        for (index in 0 until localChanges.a0m()) {
            val localNode = localChanges.a0l()[index]
            val local = localKeys.a0l()[index]
            // Entries whose check fails at apply time are dropped without collecting readers.
            if (localNode.a2j().a0l().a1p()) {
                collectReaders(localNode.a2j().a0l(), local, nodes)
            }
        }
        // Both lists are cleared together so their indices stay paired.
        localChanges.a0g()
        localKeys.a0g()

        val providerChanges = providerChanges
        for (index in 0 until providerChanges.a0m()) {
            val node = providerChanges.a0l()[index]
            val local = readerKeys.a0l()[index]
            // Providers whose a1p() is false at apply time are skipped.
            if (node.a1p()) {
                collectReaders(node, local, nodes)
            }
        }
        providerChanges.a0g()
        readerKeys.a0g()

        // a2l() runs only after all collection, once per distinct reader.
        for (node in nodes) {
            node.a2l()
        }
    }

    private fun collectReaders(node: i0.a0h.a0c, key: CompositionLocal<*>, set: MutableSet<a0c>) {
        // Must stay equal to the mask used in ScopedNode's current getter.
        val mask = a1z.a0a(32)
        check(node.a0n().a1p())
        val stack = a0f<i0.a0h.a0c>(arrayOfNulls(16), 0)
        val child = node.a0n().a1i()
        if (child == null) {
            a0i.a0a(stack, node.a0n())
        } else {
            stack.a0b(child)
        }
        outer@ while (stack.a0p()) {
            val current = stack.a0u(stack.a0m() - 1)
            if (current.a1h() and mask != 0) {
                var scopedNode: i0.a0h.a0c? = current
                while (scopedNode != null) {
                    if (scopedNode.a1l() and mask != 0) {
                        val shouldContinue = when (scopedNode) {
                            is ScopedNode -> {
                                // A node is collected only if it is an a0c, its a2e() is a
                                // ScopeProvider and its a2f() contains the key.
                                if (scopedNode is a0c &&
                                    scopedNode.a2e() is ScopeProvider &&
                                    scopedNode.a2f().contains(key)
                                ) {
                                    set += scopedNode
                                }
                                // A node that both reads and holds the key is still collected
                                // before the walk stops at it.
                                !scopedNode.scope.containsKey(key)
                            }

                            else -> true
                        }
                        // A scope holding the key hides it from the nodes below.
                        if (!shouldContinue) {
                            // Skips the a0i.a0a call for current, so the walk does not continue
                            // from it.
                            continue@outer
                        }
                    }
                    // Nodes that are not scoped, or do not hold the key, let the walk go on.
                    scopedNode = scopedNode.a1i()
                }
            }

            a0i.a0a(stack, current)
        }
    }
}
