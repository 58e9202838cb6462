/*
 * Binds Dialog_Ok's views. The constructor finds the after TextView and the return view, and gives
 * the return view a debounced click listener that calls tv_return. unbind later releases both
 * views.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
  private Dialog_Ok target;

  private View viewTvReturn;

  @UiThread
  public Dialog_Ok_ViewBinding(Dialog_Ok target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted text names the field in that
    // error.
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;

    // Removing the listener drops the view's reference to the activity.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
