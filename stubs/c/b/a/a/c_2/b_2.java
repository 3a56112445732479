// Stand-in for the styled dialog builder this app calls as c.b.a.a.c_2.b_2: written from this app's calls;
// not the real library. b() shows a plain AlertDialog with the title, description and two buttons;
// the style, colour and boolean settings are accepted and ignored.
package c.b.a.a.c_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class b_2 {
    private final Context context;
    private CharSequence title;
    private CharSequence description;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private MaterialDialog.SingleButtonCallback positive;
    private MaterialDialog.SingleButtonCallback negative;

    public b_2(Context context) {
        this.context = context;
    }

    /** Title. */
    public b_2 d(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Description. */
    public b_2 a(CharSequence description) {
        this.description = description;
        return this;
    }

    public b_2 a(Style style) {
        return this;
    }

    public b_2 a(boolean value) {
        return this;
    }

    public b_2 b(boolean value) {
        return this;
    }

    public b_2 c(boolean value) {
        return this;
    }

    /** Header colour resource. */
    public b_2 a(int colorRes) {
        return this;
    }

    /** Positive button text. */
    public b_2 c(CharSequence text) {
        positiveText = text;
        return this;
    }

    /** Negative button text. */
    public b_2 b(CharSequence text) {
        negativeText = text;
        return this;
    }

    /** Positive button callback. */
    public b_2 b(MaterialDialog.SingleButtonCallback callback) {
        positive = callback;
        return this;
    }

    /** Negative button callback. */
    public b_2 a(MaterialDialog.SingleButtonCallback callback) {
        negative = callback;
        return this;
    }

    /** Shows the dialog. Callbacks get a null MaterialDialog: the stand-in has none. */
    public AlertDialog b() {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(positiveText, click(positive, DialogAction.POSITIVE))
                .setNegativeButton(negativeText, click(negative, DialogAction.NEGATIVE))
                .show();
    }

    private static DialogInterface.OnClickListener click(MaterialDialog.SingleButtonCallback callback,
            DialogAction action) {
        return (dialog, which) -> callback.onClick(null, action);
    }
}
