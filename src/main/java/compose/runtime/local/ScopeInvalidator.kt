package compose.runtime.local

import C0.a0c
import C0.a0i
import C0.a1f
import C0.a1z
import C0.a2h
import androidx.compose.runtime.collection.mutableVectorOf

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
    private val providerChanges = mutableVectorOf<a0c>()
    private val readerKeys = mutableVectorOf<CompositionLocal<*>>()

    private val localChanges = mutableVectorOf<a1f>()
    private val localKeys = mutableVectorOf<CompositionLocal<*>>()

    /**
     * Queues [node] so that readers of [key] below it are collected on the next apply.
     *
     * @param node the provider node.
     * @param key the [CompositionLocal] to look up in readers.
     */
    fun recordProvider(node: a0c, key: CompositionLocal<*>) {
        providerChanges.add(node)
        readerKeys.add(key)
        scheduleApply()
    }

    /**
     * Queues the layout node of [node] so that readers of [key] in it are collected on the next apply.
     *
     * @param node the node whose layout node is queued.
     * @param key the [CompositionLocal] to look up in readers.
     */
    fun recordLocal(node: a0c, key: CompositionLocal<*>) {
        localChanges.add(a0i.a0h(node))
        localKeys.add(key)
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
        localChanges.add(a0i.a0h(node))
        localKeys.add(key)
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
        for (index in 0 until localChanges.size) {
            val localNode = localChanges.asMutableList()[index]
            val local = localKeys.asMutableList()[index]
            // Entries whose check fails at apply time are dropped without collecting readers.
            if (localNode.a2j().a0l().a1p()) {
                collectReaders(localNode.a2j().a0l(), local, nodes)
            }
        }
        // Both lists are cleared together so their indices stay paired.
        localChanges.clear()
        localKeys.clear()

        for (index in 0 until providerChanges.size) {
            val node = providerChanges.asMutableList()[index]
            val local = readerKeys.asMutableList()[index]
            // Providers whose a1p() is false at apply time are skipped.
            if (node.a1p()) {
                collectReaders(node, local, nodes)
            }
        }
        providerChanges.clear()
        readerKeys.clear()

        // a2l() runs only after all collection, once per distinct reader.
        for (node in nodes) {
            node.a2l()
        }
    }

    private fun collectReaders(node: i0.a0h.a0c, key: CompositionLocal<*>, set: MutableSet<a0c>) {
        // Must stay equal to the mask used in ScopedNode's current getter.
        val mask = a1z.a0a(32)
        check(node.a0n().a1p())
        val stack = mutableVectorOf<i0.a0h.a0c>()
        val child = node.a0n().a1i()
        if (child == null) {
            a0i.a0a(stack, node.a0n())
        } else {
            stack.add(child)
        }
        outer@ while (stack.isNotEmpty()) {
            val current = stack.removeAt(stack.size - 1)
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
