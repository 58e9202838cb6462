/*
 * Connects Act_UsersResults to its inflated layout. It looks up each view by id in a source view,
 * casts it and assigns it to the activity's public fields. It then attaches click listeners that
 * forward to the activity's back, tv_add_conversation and tvAll_tryconnection methods. The
 * listeners extend ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind reverses all of this once and throws if it is called again.
 */
package webinar.UsersResults;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_UsersResults_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here marks the bindings as already cleared.
   */
  private Act_UsersResults target;

  /**
   * Views with listeners attached are kept so that unbind can remove those listeners.
   */
  private View viewTvAddConversation;

  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_UsersResults_ViewBinding(Act_UsersResults target) {
    // Without an explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UsersResults_ViewBinding(final Act_UsersResults target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    viewTvAddConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    // Bound as a plain View, so no type check is made.
    target.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry and tvAll_tryconnection share one handler, and each passes the clicked view through.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_UsersResults target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tv_add_conversation = null;
    target.cl_add_conversation = null;

    // Removing the listeners stops these views from keeping references to the activity after
    // unbind.
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
