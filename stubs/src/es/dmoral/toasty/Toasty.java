/*
 * Stand-in for the Toasty library (es.dmoral): Toasty.normal makes a plain short Toast with the
 * message; the caller shows it.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
