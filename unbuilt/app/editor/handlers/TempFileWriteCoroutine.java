package app.editor.handlers;

import app.asset.MimeType;
import app.editor.actions.StringSearch;
import app.editor.ui.CollectionsKt;
import app.functions.Function2;
import app.lang.Intrinsics;
import app.pipeline.CoroutineScope;
import app.ui.compose3.UiHelpers;
import coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;

public final class TempFileWriteCoroutine extends SuspendLambda implements Function2 {

    public final ByteBuffer buffer;

    public final MimeType sourceUri;

    public TempFileWriteCoroutine(Continuation completion, ByteBuffer buffer, MimeType sourceUri) {
        super(2, completion);
        this.sourceUri = sourceUri;
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailure(result);


            // The file extension is taken from the last "/"-separated part of the mime type, so
            // "image/png" gives ".png".
            List<String> msParts = StringSearch.split(sourceUri.mimeType, new String[]{"/"});
            String lastPart = (String) CollectionsKt.last(msParts);
            // A random UUID prefix keeps names apart across runs and is long enough for
            // createTempFile's minimum prefix length.
            File tempFile = File.createTempFile(UUID.randomUUID().toString(), "." + lastPart);
            Intrinsics.checkNotNull(tempFile);
            // Writing starts at the buffer's current position. Because copies from create share
            // the same buffer, a later run writes only the bytes still remaining.
            new FileOutputStream(tempFile).getChannel().write(buffer);
            return tempFile;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions such as IOException included,
            // because invokeSuspend cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TempFileWriteCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope value is ignored; only the buffer and the source are carried over.
        TempFileWriteCoroutine coroutine = new TempFileWriteCoroutine(completion, this.buffer, this.sourceUri);
        return coroutine;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
