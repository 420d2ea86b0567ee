package Y

/** Shim for the renamed compose MutableVector: a growable array with its used size. */
class a0f<T>(private var content: Array<T?>, private var size: Int) {
    /** add */
    fun a0b(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    /** size */
    fun a0m(): Int = size

    /** isNotEmpty */
    fun a0p(): Boolean = size > 0

    /** removeAt */
    @Suppress("UNCHECKED_CAST")
    fun a0u(index: Int): T {
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }

    /** clear */
    fun a0g() {
        content.fill(null, 0, size)
        size = 0
    }

    /** asMutableList: a live view of the used part. */
    fun a0l(): MutableList<T> = object : java.util.AbstractList<T>() {
        @Suppress("UNCHECKED_CAST")
        override fun get(index: Int): T = if (index < size) content[index] as T else throw IndexOutOfBoundsException("$index")
        override val size: Int get() = this@a0f.size
    }
}
