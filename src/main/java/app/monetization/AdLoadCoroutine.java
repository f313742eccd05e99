package app.monetization;

import kotlin.coroutines.ContinuationInterceptor;

public final class AdLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineDispatcher flow;
    public final Object[] args;
    public Object value;
    public final CoroutineOwner owner;

    public AdLoadCoroutine(CoroutineOwner owner, kotlinx.coroutines.CoroutineDispatcher flow, Object[] args, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.flow = flow;
        this.args = args;
    }

    // Launches the block in a new coroutine and keeps its job on the owner.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.value;
        CoroutineOwner owner = this.owner;
        CoroutineBlock block = new CoroutineBlock(owner, this.args, null);
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, this.flow);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext launchContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;

        kotlinx.coroutines.Job coroutine = kotlinx.coroutines.BuildersKt.launch(scope, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        owner.job = coroutine;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher flow = this.flow;
        Object[] args = this.args;
        AdLoadCoroutine coroutine = new AdLoadCoroutine(this.owner, flow, args, continuation);
        coroutine.value = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        AdLoadCoroutine coroutine = (AdLoadCoroutine) this.create((kotlinx.coroutines.CoroutineScope)receiver, (kotlin.coroutines.Continuation)continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
