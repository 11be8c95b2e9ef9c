/*
 * Channel-backed flow whose behaviour depends on the type byte: type 1 holds an iterable of blocks
 * and runs each one concurrently into a shared send collector, while any other type holds a single
 * block. For the single-block type, collect runs the block directly in the caller's coroutine when
 * capacity is -3 and the merged context is unchanged or keeps the same dispatcher. Otherwise it
 * falls back to the parent's channel path. copyWith keeps the type and block while replacing
 * context, capacity and overflow policy.
 */
package unnamed;

import java.util.Iterator;

public final class CollectingChannelFlow extends ChannelFlow {
    /**
     * 1 means block is an Iterable of blocks; any other value means block is a single block.
     */
    public final byte type;
    public final Object block;

    public CollectingChannelFlow(Object obj, ContextValue contextValue, int i, OverflowPolicy onBufferOverflow, byte b) {
        super(contextValue, i, onBufferOverflow);
        this.type = b;
        this.block = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation3 continuation) {
        switch (this.type) {
            case 1:
                return super.collect(flowCollector, continuation);
            default:
                if (this.capacity == -3) {
                    ContextValue contextValue = continuation.getContext();
                    ContextValue plus;
                    // The fold decides how the flow's context joins the caller's: a false result
                    // adds it with plus, a true result merges it element by element through
                    // foldCopies.
                    if (!(Boolean) this.context.fold(Boolean.FALSE, new ContextFoldOperation((byte) 2))) {
                        plus = contextValue.plus(this.context);
                    } else {
                        plus = StateBase.foldCopies(contextValue, this.context, false);
                    }
                    // The merged context equals the caller's, so the block runs straight against
                    // the given collector and any non-suspended result is reported as Unit.
                    if (LongComparator.areEqual(plus, contextValue)) {
                        Object execute = ((ValueResolver2) this.block).resolve(flowCollector, continuation);
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (execute != coroutineSingletons) {
                            execute = Unit.INSTANCE;
                        }
                        return execute == coroutineSingletons ? execute : Unit.INSTANCE;
                    }
                    PathEdge pathEdge = PathEdge.KEY;
                    // Only the context differs while the element under PathEdge.KEY is the same,
                    // so the block runs undispatched in the new context. Collectors other than
                    // channel-send and ignoring ones are wrapped so their emissions go back
                    // through the caller's context.
                    if (LongComparator.areEqual(plus.get(pathEdge), contextValue.get(pathEdge))) {
                        ContextValue contextValue2 = continuation.getContext();
                        if (!(flowCollector instanceof ChannelSendCollector) && !(flowCollector instanceof IgnoringCollector)) {
                            flowCollector = new ContextSwitchingCollector(flowCollector, contextValue2);
                        }
                        Object withContextUndispatched = Marker.withContextUndispatched(plus, flowCollector, StateBase.threadContextElements(plus), new MediaPlayerHelper(this, null, (byte) 2), continuation);
                        if (withContextUndispatched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return withContextUndispatched;
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached for the single-block type when capacity is not -3 or the PathEdge.KEY
                // element differs.
                Object collect = super.collect(flowCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
        }
    }

    @Override
    public final ChannelFlow copyWith(ContextValue context, int capacity, OverflowPolicy onBufferOverflow) {
        switch (this.type) {
            case 1:
                // Type 1 casts the block to Iterable again, so a type-1 flow must have been built
                // with one.
                return new CollectingChannelFlow((Iterable) this.block, context, capacity, onBufferOverflow, (byte) 1);
            default:
                return new CollectingChannelFlow(this.block, context, capacity, onBufferOverflow, (byte) 0);
        }
    }

    @Override
    public final Object produce(ChannelProducer scope, Continuation3 continuation) {
        switch (this.type) {
            case 1:
                ChannelSendCollector sendCollector = new ChannelSendCollector(scope);
                Iterator it = ((Iterable) this.block).iterator();
                while (it.hasNext()) {
                    // One child coroutine per block, all sending through the same collector;
                    // produce returns Unit right after launching them.
                    CoroutineLauncher.launch(scope, null, null, new MediaPlayerHelper((ValueResolver2) it.next(), sendCollector, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            default:
                ChannelSendCollector sendCollector2 = new ChannelSendCollector(scope);
                // The single block emits straight into the producer scope's channel.
                Object execute = ((ValueResolver2) this.block).resolve(sendCollector2, continuation);
                if (execute != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    execute = Unit.INSTANCE;
                }
                return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
        }
    }

    @Override
    public final ChannelProducer produceIn(ContextProvider contextProvider) {
        switch (this.type) {
            case 1:
                MediaPlayerHelper mediaPlayerHelper = new MediaPlayerHelper(this, null, (byte) 1);
                // Type 1 builds its channel with the flow's capacity but always the SUSPEND
                // overflow policy.
                BufferedChannel channel = NullMarker.createChannel(this.capacity, OverflowPolicy.SUSPEND, 4);
                ContextValue foldedContext = StateBase.foldCopies(contextProvider.getContext(), this.context, true);
                DefaultScheduler defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Fall back to the default dispatcher when no interceptor is present
                ContextValue newContext = foldedContext != defaultDispatcher && foldedContext.get(PathEdge.KEY) == null
                        ? foldedContext.plus(defaultDispatcher)
                        : foldedContext;
                ChannelProducer producer = new ChannelProducer(newContext, channel);
                producer.start(StartMode.DEFAULT, producer, mediaPlayerHelper);
                return producer;
            default:
                return super.produceIn(contextProvider);
        }
    }

    public final String toString() {
        switch (this.type) {
            case 1:
                return super.toString();
            default:
                // Single-block flows put the block's text before the parent's description.
                return ((ValueResolver2) this.block) + " -> " + super.toString();
        }
    }
}
