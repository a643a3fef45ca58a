package app.assets;

import Z5.Continuation;

import b6.SuspendLambda;

import fetch.SuccessResult;

import j6.Function2;

import kotlin.Unit;

import app.ui.compose3.ResultKt;

import app.pipeline.CoroutineScope;

/**
 * Deletes the file of a finished fetch inside a coroutine. The boolean from File.delete is
 * ignored, so a missing or undeletable file raises no error.
 */
public final class CacheFileDeleter extends SuspendLambda implements Function2 {
    public final SuccessResult _file;

    public CacheFileDeleter(SuccessResult _file, Continuation completion) {
        super(2, completion);
        this._file = _file;
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new CacheFileDeleter(_file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        _file.file.delete();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CacheFileDeleter) j((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
