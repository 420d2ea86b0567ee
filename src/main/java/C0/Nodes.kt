package C0

import androidx.compose.runtime.collection.MutableVector
import compose.runtime.local.CompositionLocal
import i0.a0h.a0b
import i0.a0h.a0c as Node

/** Shim for the renamed compose DelegatableNode: something standing for a modifier node. */
interface a0h {
    fun a0n(): Node
}

/** Shim for the renamed compose Owner: runs listeners once the current changes are applied. */
interface a2h {
    fun registerOnEndApplyChangesListener(listener: () -> Unit)
}

/** Shim for the renamed compose LayoutNode: a node of the layout tree with its modifier node chain. */
class a1f(private val parent: a1f? = null) {
    internal val children = mutableListOf<a1f>()
    private val chain = Chain()

    init {
        parent?.children?.add(this)
    }

    /** The modifier nodes of this layout node, head first. */
    inner class Chain {
        internal val nodes = mutableListOf<Node>()

        /** head */
        fun a0l(): Node = nodes.first()

        /** tail */
        fun a0o(): Node = nodes.last()
    }

    /** Attaches [modifierNodes] as this layout node's chain, working out each node's aggregate child kinds. */
    fun attach(modifierNodes: List<Node>) {
        chain.nodes.clear()
        chain.nodes.addAll(modifierNodes)
        var aggregate = 0
        for (i in modifierNodes.indices.reversed()) {
            val node = modifierNodes[i]
            node.layoutNode = this
            node.parent = modifierNodes.getOrNull(i - 1)
            node.child = modifierNodes.getOrNull(i + 1)
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
        }
    }

    /** nodes */
    fun a2j(): Chain = chain

    /** parent */
    fun a2m(): a1f? = parent
}

/** Shim for the renamed compose node kind: the kind bit of a node (Locals is 32). */
object a1z {
    @JvmStatic
    fun a0a(kind: Int): Int = kind
}

/** Shim for the renamed compose node helpers. */
object a0i {
    /** requireLayoutNode */
    @JvmStatic
    fun a0h(node: a0h): a1f = checkNotNull(node.a0n().layoutNode) { "node is not attached" }

    /** addLayoutNodeChildren: the head node of each child layout node. */
    @JvmStatic
    fun a0a(stack: MutableVector<Node>, node: Node) {
        a0h(node).children.asReversed().forEach { stack.add(it.a2j().a0l()) }
    }
}

/** Shim for the renamed compose BackwardsCompatNode: a node wrapping a modifier element, remembering the locals it read. */
open class a0c(private val element: a0b, kindSet: Int) : Node() {
    private val readValues = HashSet<CompositionLocal<*>>()

    /** How many times the read values were invalidated. */
    var invalidations = 0
        private set

    init {
        this.kindSet = kindSet
    }

    fun markRead(key: CompositionLocal<*>) {
        readValues.add(key)
    }

    /** element */
    fun a2e(): a0b = element

    /** readValues */
    fun a2f(): Set<CompositionLocal<*>> = readValues

    /** invalidateReadValues: the values read must be read again. */
    fun a2l() {
        readValues.clear()
        invalidations++
    }
}
