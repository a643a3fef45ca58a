/*
 * Suspend body for one bring-into-view request. j() makes a fresh copy bound to the coroutine
 * scope, and invokeSuspend starts two child jobs in that scope. One passes the original
 * coordinates and local-rect provider to the owner's responder. The other passes the
 * offset-adjusted bounds provider up to the parent. invoke builds a new copy per call, so stored
 * scope state is never shared between runs.
 */
package app.bringintoview;

import Q0.LayoutCoordinates;

import kotlin.Unit;

import Z5.Continuation;

import j6.Function0;
import j6.Function2;

import b6.SuspendLambda;

import app.pipeline.CoroutineScope;
import app.pipeline.D_2;

import a6.CoroutineSingletons;

public final class BringIntoViewSuspendLambda extends SuspendLambda implements Function2 {
    public Object coroutineScope;
    public final BringIntoViewResponderModifier owner;
    public final LayoutCoordinates coordinates;
    public final Function0 localRectProvider;
    /**
     * The case-0 BringIntoViewLambda made by the modifier, which yields bounds after the
     * responder's offset.
     */
    public final Function0 boundsProvider;

    public BringIntoViewSuspendLambda(BringIntoViewResponderModifier bringIntoViewResponderModifier, LayoutCoordinates layoutCoordinates, Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.owner = bringIntoViewResponderModifier;
        this.coordinates = layoutCoordinates;
        this.localRectProvider = function0;
        this.boundsProvider = function02;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        Function0 function0 = this.localRectProvider;
        BringIntoViewSuspendLambda lambda = new BringIntoViewSuspendLambda(this.owner, this.coordinates, function0, this.boundsProvider, continuation);
        // The scope is stored only on the copy, and invokeSuspend reads it as its CoroutineScope.
        lambda.coroutineScope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        BringIntoViewResponderModifier bringIntoViewResponderModifier = this.owner;
        // Both requests run concurrently in the same scope.
        D_2.u(coroutineScope, null, 0, new ResponderRequestLambda(bringIntoViewResponderModifier, this.coordinates, this.localRectProvider, null), 3);
        // Only the second launch result is returned; the first job is started and not waited on
        // here.
        return D_2.u(coroutineScope, null, 0, new ParentRequestLambda(bringIntoViewResponderModifier, this.boundsProvider, null), 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BringIntoViewSuspendLambda) j((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
