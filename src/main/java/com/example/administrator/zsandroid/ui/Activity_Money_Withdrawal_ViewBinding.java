/*
 * Binds an Activity_Money_Withdrawal to the amount field, the card display views, the submit
 * button and the bank card selection layout. The button and the selection layout both send
 * debounced taps to the same onViewClicked, passing the tapped view so the activity can tell them
 * apart. Those two views are held in fields here so that unbind can detach their listeners after
 * nulling all seven activity fields.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Money_Withdrawal_ViewBinding implements Unbinder {
  private Activity_Money_Withdrawal target;

  /**
   * Holds the button view for listener removal. The next field does the same for the bank card
   * layout.
   */
  private View view2131755224;

  private View view2131755866;

  @UiThread
  public Activity_Money_Withdrawal_ViewBinding(Activity_Money_Withdrawal target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Money_Withdrawal_ViewBinding(final Activity_Money_Withdrawal target,
      View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    // mBindCardTv is bound here as a LinearLayout found by bind_card_layout. The cast follows the
    // type given, not the field's name.
    target.mBindCardTv = Utils.findRequiredViewAsType(source, R.id.bind_card_layout, "field 'mBindCardTv'", LinearLayout.class);
    target.cardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'cardIcon'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.mCardMsgLayout = Utils.findRequiredViewAsType(source, R.id.card_msg_layout, "field 'mCardMsgLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast are split so the raw view can be stored for unbind while the field receives
    // the RelativeLayout type.
    view = Utils.findRequiredView(source, R.id.bank_card_layout, "field 'mSelectLayout' and method 'onViewClicked'");
    target.mSelectLayout = Utils.castView(view, R.id.bank_card_layout, "field 'mSelectLayout'", RelativeLayout.class);
    view2131755866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Money_Withdrawal target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.mBindCardTv = null;
    target.cardIcon = null;
    target.cardName = null;
    target.mCardMsgLayout = null;
    target.button = null;
    target.mSelectLayout = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755866.setOnClickListener(null);
    view2131755866 = null;
  }
}
