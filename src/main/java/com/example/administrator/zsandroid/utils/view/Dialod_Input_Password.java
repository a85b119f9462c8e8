/*
 * Dialog that collects a six-character password in six one-character EditText boxes and passes the
 * joined string to a registered listener. One TextWatcher shared by all the boxes stores each
 * typed character in a map keyed by position and moves focus to the next box. When the sixth box
 * is filled and all six positions are present, it joins them in order, calls the listener and
 * dismisses. Callers construct it, register a listener with getPasswordListener, optionally set
 * the amount text, show it, and call showKeyboard to start typing in the first box.
 */
package com.example.administrator.zsandroid.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.HashMap;
import java.util.Map;

public class Dialod_Input_Password extends Dialog {

    //六位密文 EditText

    private Map<Integer, String> maps;
    /**
     * The six input boxes in entry order; the watcher records each box's character in maps under
     * its position, 1 to 6.
     */
    private EditText ed1, ed2, ed3, ed4, ed5, ed6;
    private Context mContext;
    /**
     * Rebuilt on each completed entry to join the six characters.
     */
    private StringBuffer sb;
    /**
     * Receives the finished password; if it is null, a completed entry only dismisses the dialog.
     */
    private OnPasswordListener mOnPasswordListener;
    private TextView moneyText;

    public Dialod_Input_Password(@NonNull Context context) {
        super(context, R.style.Dialog_All);
        mContext = context;
        maps = new HashMap<>();
        initView(context);
        getWindow().setWindowAnimations(R.style.inputPasswordDialogAnimation);
    }

    public EditText getEt() {
        // Returns ed1 in either branch, so the result is null only if the layout has no such view.
        return (this.ed1 != null ? this.ed1 : null);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.inputdialog, null);
        ed1 = v.findViewById(R.id.ed1);
        ed2 = v.findViewById(R.id.ed2);
        ed3 = v.findViewById(R.id.ed3);
        ed4 = v.findViewById(R.id.ed4);
        ed5 = v.findViewById(R.id.ed5);
        ed6 = v.findViewById(R.id.ed6);
        moneyText = v.findViewById(R.id.dialog_money);
        // All six boxes share one watcher, which tells them apart by which box currently has
        // focus.
        ed1.addTextChangedListener(tw);
        ed2.addTextChangedListener(tw);
        ed3.addTextChangedListener(tw);
        ed4.addTextChangedListener(tw);
        ed5.addTextChangedListener(tw);
        ed6.addTextChangedListener(tw);
        // The close icon dismisses without calling the listener; maps is not cleared here.
        v.findViewById(R.id.dialog_image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(v);
    }

    private TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only when the edited text is exactly one character long; deleting to empty or
            // pasting several characters does nothing, and earlier entries stay in the map.
            if(s.toString().length()==1){
                // The box is identified by focus rather than by s, so text that changes in a box
                // without focus is not recorded.
                if (ed1.hasFocus()){
                    maps.put(1,s.toString());
                    ed1.clearFocus();
                    ed2.requestFocus();
                }else if(ed2.hasFocus()){
                    maps.put(2,s.toString());
                    ed2.clearFocus();
                    ed3.requestFocus();
                }else if(ed3.hasFocus()){
                    maps.put(3,s.toString());
                    ed3.clearFocus();
                    ed4.requestFocus();
                }else if(ed4.hasFocus()){
                    maps.put(4,s.toString());
                    ed4.clearFocus();
                    ed5.requestFocus();
                }else if(ed5.hasFocus()){
                    maps.put(5,s.toString());
                    ed5.clearFocus();
                    ed6.requestFocus();
                }else if(ed6.hasFocus()){
                    maps.put(6,s.toString());
                    // Waits until every position has been recorded; for example, if focus reached
                    // the sixth box with position 3 never stored, the map size is 5 and nothing
                    // happens.
                    if (maps.size() < 6) {
                        return;
                    }
                    // Joins positions in order 1 to 6, for example boxes holding 1,2,3,4,5,6 give
                    // "123456", whatever the map's iteration order.
                    sb = new StringBuffer();
                    for (int i=1;i<=6;i++){
                        sb.append(maps.get(i));
                    }
                    if(mOnPasswordListener!=null){
                        mOnPasswordListener.passwordListener(sb.toString());
                    }
                    // Dismisses after a complete entry whether or not a listener is set.
                    dismiss();
                }
            }
        }
    };
    //显示键盘
    public void showKeyboard() {
        L.d("showKeyBroad", "show");
        // Makes the first box focusable and focused, then asks the input method to show the soft
        // keyboard for it; if ed1 is null it only logs.
        if (ed1 != null) {
            //设置可获得焦点
            ed1.setFocusable(true);
            ed1.setFocusableInTouchMode(true);
            //请求获得焦点
            ed1.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) ed1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(ed1, 0);
        } else {
            L.d("showKeyBroad", "null");

        }
    }

    /**
     * Despite its name, this registers the listener; a later call replaces the earlier one.
     */
    public void getPasswordListener(OnPasswordListener l){
        mOnPasswordListener = l;
    }
    /**
     * Callback that receives the joined six-character password.
     */
    public interface OnPasswordListener{
        void passwordListener(String password);
    }

    /**
     * 获取显示支付金额的TextView
     */
    public TextView getMoneyTextView() {
        return (this.moneyText != null ? this.moneyText : null);
    }

    public void setMoneyTextView(String money) {
        // Passes the string to the amount view unchanged, with no formatting.
        this.moneyText.setText(money);
    }
}
