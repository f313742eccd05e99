/*
 * Kotlin suspend lambda that, when invoked with a CoroutineScope receiver, launches a
 * CoroutineBlock built from the owner and the argument array, and stores the resulting Job in
 * owner.job. invoke builds a fresh instance through create, which copies owner, dispatcher and
 * args and puts the receiver in value. It then runs invokeSuspend once, directly. The launch does
 * not suspend, so the body always finishes with Unit.
 */
package app.monetization;

import kotlin.coroutines.ContinuationInterceptor;

public final class AdLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final Object[] args;
    /**
     * Holds the receiver scope; create sets it before invokeSuspend casts it to CoroutineScope.
     */
    public Object value;
    public final CoroutineOwner owner;

    public AdLoadCoroutine(CoroutineOwner owner, kotlinx.coroutines.CoroutineDispatcher dispatcher, Object[] args, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    // Launches the block in a new coroutine and keeps its job on the owner.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.value;
        CoroutineOwner owner = this.owner;
        CoroutineBlock block = new CoroutineBlock(owner, this.args, null);
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, this.dispatcher);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The combined context is used as is when it is the default dispatcher itself or already
        // carries a ContinuationInterceptor, such as the supplied dispatcher; otherwise the
        // default dispatcher is added, so the launched block always has a dispatcher.
        kotlin.coroutines.CoroutineContext launchContext = context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(defaultDispatcher) : context;

        kotlinx.coroutines.Job coroutine = kotlinx.coroutines.BuildersKt.launch(scope, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        owner.job = coroutine;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        AdLoadCoroutine coroutine = new AdLoadCoroutine(this.owner, this.dispatcher, this.args, continuation);
        coroutine.value = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        AdLoadCoroutine coroutine = (AdLoadCoroutine) this.create(receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
