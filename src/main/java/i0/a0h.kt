package i0

import C0.a1f

/** Shim for the renamed compose Modifier: its element type and the node chain entries. */
interface a0h {
    /** Modifier.Element */
    interface a0b : a0h

    /** Modifier.Node: one entry of a layout node's chain, with the kinds of node it and its children are. */
    abstract class a0c : C0.a0h {
        internal var parent: a0c? = null
        internal var child: a0c? = null
        internal var kindSet = 0
        internal var aggregateChildKindSet = 0
        internal var layoutNode: a1f? = null

        override fun a0n(): a0c = this

        /** isAttached */
        fun a1p(): Boolean = layoutNode != null

        /** child */
        fun a1i(): a0c? = child

        /** parent */
        fun a1n(): a0c? = parent

        /** aggregateChildKindSet */
        fun a1h(): Int = aggregateChildKindSet

        /** kindSet */
        fun a1l(): Int = kindSet
    }
}
