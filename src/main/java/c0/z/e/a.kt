package c0.z.e

import c0.e0.c

open class a : c0.z.d.a() {
    override fun b(): c = c0.e0.d.a()
}
