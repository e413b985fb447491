// Stand-in for the support library's alert dialog (shrunk to a.a.a.l) and its builder: hands on to
// android.app.AlertDialog.
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class l extends AlertDialog {
    public l(Context context) {
        super(context);
    }

    /** The builder's parameters: r cancelable, i/k the positive button, l/n the negative one. */
    public static class Params {
        public CharSequence message;
        public boolean r;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }

    public static class a_2 {
        public final Context context;
        public final Params a_5 = new Params();

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the message. */
        public a_2 a(CharSequence message) {
            a_5.message = message;
            return this;
        }

        /** Creates the dialog from the parameters. */
        public l a() {
            l dialog = new l(context);
            dialog.setMessage(a_5.message);
            // r starts false, so a dialog can't be cancelled unless r is set, unlike the support
            // library's builder, which defaults to cancelable.
            dialog.setCancelable(a_5.r);
            dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            dialog.setButton(BUTTON_NEGATIVE, a_5.l, a_5.n);
            return dialog;
        }
    }
}
