package app.content

object EmptyContent : R8.b_2.b_3() {
    /**
     * a() always returns 0L. As an object, one shared instance serves every use.
     */
    override fun a(): Long = 0L
    override fun toString(): String = "EmptyContent"
}
