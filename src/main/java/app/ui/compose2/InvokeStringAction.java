/*
 * A no-argument callback that sends one string from a TemplateItem to a one-argument callback and
 * returns Unit.
 */
package app.ui.compose2;

public final class InvokeStringAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 callback;
    public final TemplateItem holder;
    public final int mode;

    public InvokeStringAction(final kotlin.jvm.functions.Function1 callback, final TemplateItem holder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends the item's text, and any other mode sends its id. Whatever the callback
        // returns is discarded.
        switch (this.mode) {
            case 0:
                String text = holder.getText();
                callback.invoke(text);
                break;

            default:
                String id = holder.getId();
                callback.invoke(id);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
