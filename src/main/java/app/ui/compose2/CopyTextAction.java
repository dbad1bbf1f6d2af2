/*
 * A no-argument callback that puts the captured message on the Compose clipboard as text and
 * returns Unit.
 */
package app.ui.compose2;

/**
 * Both modes do the same thing: wrap message in a new AnnotatedString and put it on the clipboard.
 */
public final class CopyTextAction implements kotlin.jvm.functions.Function0 {

    public final androidx.compose.ui.platform.ClipboardManager clipboard;
    public final String message;
    public final int mode;

    public CopyTextAction(final androidx.compose.ui.platform.ClipboardManager clipboard, final String message, int mode) {
        this.mode = mode;
        this.clipboard = clipboard;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The AnnotatedString is built with empty span-style and paragraph-style lists, so
                // only the bare characters of message are copied, with no styling attached. Any
                // int is accepted for mode, and no branch can fail on its value.
                final androidx.compose.ui.text.AnnotatedString h = new androidx.compose.ui.text.AnnotatedString(this.message, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                clipboard.setText(h);
                break;

            default:
                final androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(this.message, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                clipboard.setText(text);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
