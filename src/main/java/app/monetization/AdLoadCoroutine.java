package app.monetization;

import com.google.android.gms.internal.ads.nk;

public final class AdLoadCoroutine extends x4.f_2 implements b5.p_2 {
    public final j5.q_2 flow;
    public final Object[] args;
    public Object value;
    public final CoroutineOwner owner;

    public AdLoadCoroutine(CoroutineOwner owner, j5.q_2 flow, Object[] args, v4.e_2 continuation) {
        super(continuation);
        this.owner = owner;
        this.flow = flow;
        this.args = args;
    }

    // Launches the block in a new coroutine and keeps its job on the owner.
    @Override
    public final Object g(Object result) {
        p3.w_2.A(result);
        j5.t_2 scope = (j5.t_2)this.value;
        CoroutineOwner owner = this.owner;
        CoroutineBlock block = new CoroutineBlock(owner, this.args, null);
        v4.i_2 context = p3.w_2.q(scope.e(), this.flow, true);
        kotlinx.coroutines.scheduling.d_2 dispatcher = j5.d0_2.a;
        v4.i_2 launchContext = context != dispatcher && context.l(nk.P) == null ? context.g(dispatcher) : context;

        j5.y_2 coroutine = new j5.y_2(launchContext, true);
        coroutine.K(1, coroutine, block);
        owner.job = coroutine;
        return t4.f_2.a;
    }

    @Override
    public final v4.e_2 e(Object receiver, v4.e_2 continuation) {
        j5.q_2 flow = this.flow;
        Object[] args = this.args;
        AdLoadCoroutine coroutine = new AdLoadCoroutine(this.owner, flow, args, continuation);
        coroutine.value = receiver;
        return coroutine;
    }

    @Override
    public final Object d(Object receiver, Object continuation) {
        AdLoadCoroutine coroutine = (AdLoadCoroutine) this.e((j5.t_2)receiver, (v4.e_2)continuation);
        t4.f_2 unit = t4.f_2.a;
        coroutine.g(unit);
        return unit;
    }
}
