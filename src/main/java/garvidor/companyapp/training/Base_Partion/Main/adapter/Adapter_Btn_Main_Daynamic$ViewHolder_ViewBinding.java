/*
 * Fills the view fields of an Adapter_Btn_Main_Daynamic.ViewHolder from an inflated row, and
 * clears them again through ButterKnife's Unbinder contract. The ViewHolder's ButterKnife.bind
 * call creates this object, and unbind may run only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Btn_Main_Daynamic$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Btn_Main_Daynamic.ViewHolder target;

  @UiThread
  public Adapter_Btn_Main_Daynamic$ViewHolder_ViewBinding(Adapter_Btn_Main_Daynamic.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, and names the quoted field in the message, so the
    // row layout must contain all six ids.
    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Btn_Main_Daynamic.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBadge = null;
    target.ivIcon = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.llItem = null;
    target.llOnClick = null;
  }
}
