package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.MultiPlayerView
import o.m.a.a.i2.t_2
import o.m.a.a.k2.f
import o.m.a.a.m0
import o.m.a.a.m2.s_2
import o.m.a.a.n2.h_2
import o.m.a.a.n2.q0
import o.m.a.a.o0
import o.m.a.a.s1
import o.m.a.a.x1.d1

/**
 * Builds a new s1 from the player view's context on each invoke. The builder setters run before
 * w() is called.
 */
class PlayerFactory(private val playerView: MultiPlayerView) : Function0<s1> {
    override fun invoke(): s1 {
        return s1.b_2(playerView.context, o0(playerView.context)).apply {
            this.C(f(playerView.context))
            this.z(m0())
            this.A(q0.O())
            this.x(d1(h_2.a))
            this.y(s_2.l(playerView.context))
            this.B(t_2(playerView.context))
        }.w()
    }
}
