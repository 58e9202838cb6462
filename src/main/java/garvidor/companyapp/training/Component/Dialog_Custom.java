/*
 * Inflates dialog_custom without a window title and looks up its four text views once, in the
 * constructor. The two buttons run the caller's listeners, and the setters change only texts, so
 * showing and dismissing are left to the caller and its listeners.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/** A dialog with a title, a message and two buttons: ok runs okListener, cancel cancelListener. */
public class Dialog_Custom extends Dialog {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvOk;
    private final TextView tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvOk = findViewById(R.id.tvOk);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk.setOnClickListener(okListener);
        tvCancel.setOnClickListener(cancelListener);
    }

    /**
     * Routed to tvTitle, because the window's own title bar is removed in the constructor.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }
}
