/*
 * A suspend lambda that tests whether a passed DataState is the very same object as the one
 * captured at construction. create binds the argument to a fresh copy, and invoke runs that copy's
 * body at once.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsUnchangedPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DataState initial;

    public IsUnchangedPredicate(DataState state, Continuation continuation) {
        super(2, continuation);
        this.initial = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IsUnchangedPredicate isUnchangedPredicate = new IsUnchangedPredicate(this.initial, continuation);
        isUnchangedPredicate.value = value;
        return isUnchangedPredicate;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        IsUnchangedPredicate isUnchangedPredicate = (IsUnchangedPredicate) create(value, (Continuation) completion);
        return isUnchangedPredicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DataState current = (DataState) this.value;
        DataState initial = this.initial;
        // The test is identity, not equals. If initial and current are both EmptyResult.INSTANCE,
        // the result is true. Any Value or ReadError initial gives false, even when compared
        // against itself.
        return Boolean.valueOf(!(initial instanceof Value) && !(initial instanceof ReadError) && current == initial);
    }
}
