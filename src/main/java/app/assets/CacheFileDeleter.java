/*
 * Coroutine body that deletes the downloaded file held by a FetchResult.Success; invoke makes a
 * fresh instance through create and runs it at once, returning Unit.
 */
package app.assets;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ly.img.engine.internal.model.FetchResult;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class CacheFileDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchResult.Success _file;

    public CacheFileDeleter(FetchResult.Success _file, Continuation completion) {
        super(2, completion);
        this._file = _file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheFileDeleter(_file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The boolean from File.delete is ignored, so a file that is already gone or cannot be
        // removed goes unreported.
        _file.file.delete();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CacheFileDeleter) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
