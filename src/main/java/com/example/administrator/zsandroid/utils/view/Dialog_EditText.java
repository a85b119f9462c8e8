/*
 * Dialog with a title, one text field and confirm and cancel views. Cancel dismisses the dialog
 * itself, while the confirm action, including whether to dismiss, is left to the listener passed
 * to setTvSure.
 */
package com.example.administrator.zsandroid.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;

public class Dialog_EditText extends Dialog {
    private TextView tvSure,tvCancle,tvTitle;
    private EditText editText;

    public Dialog_EditText(@NonNull Context context) {
        super(context, R.style.Dialog_All);
        setContentView(R.layout.dialog_edittext);
        tvSure = findViewById(R.id.tv_sure);
        tvTitle = findViewById(R.id.tv_title);
        tvCancle=  findViewById(R.id.tv_cancle);
        editText = findViewById(R.id.editText);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public void setTvSure(View.OnClickListener listener){
        tvSure.setOnClickListener(listener);
    }
    /**
     * Returns null for empty input instead of an empty string, so callers must check for null;
     * text of only whitespace is returned unchanged.
     */
    public String getEditTextStr(){
        return ((TextUtils.isEmpty(editText.getText().toString()))?null:editText.getText().toString());
    }

    public TextView getTitleTextView() {
        return this.tvTitle;
    }
    public EditText getEditText() {
        return this.editText;
    }
}
