package app.ui.compose2;

/**
 * Both modes do the same thing: wrap message in a new r1.f_2 and hand it to client.
 */
public final class SendRequestAction implements kotlin.jvm.functions.Function0 {

    public final j1.f1 client;
    public final String message;
    public final int mode;

    public SendRequestAction(final j1.f1 client, final String message, int mode) {
        this.mode = mode;
        this.client = client;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // client must be a j1.h_2, or the cast throws.
                final r1.f_2 h = new r1.f_2(this.message, null, 6);
                ((j1.h_2) client).a(h);
                break;

            default:
                final r1.f_2 text = new r1.f_2(this.message, null, 6);
                ((j1.h_2) client).a(text);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
