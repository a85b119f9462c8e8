/*
 * Builds an AlertDialog from a tip layout that outside taps cannot dismiss, and keeps its views in
 * static fields, so the setters act on whichever dialog getDialog built most recently. getDialog
 * must run first: the ok and cancel text setters use their views without null checks, while the
 * listener and contents setters skip a null view. Calling setFinishTvLickListener hides the ok row
 * and shows the single finish view instead.
 */
package com.example.administrator.zsandroid.utils.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;

public class DialogUtils {
    /**
     * Shared by all callers; each getDialog call overwrites them.
     */
    private static TextView contents, cancelTv,oktv,finishTv;
    private static LinearLayout ok_layout;

    public static AlertDialog getDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.tip_dialog,null);
        AlertDialog dialog = new AlertDialog.Builder(context,R.style.Dialog_All).setView(v).create();
        // Only outside touches are blocked here; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        contents=v.findViewById(R.id.tip_contents);
        oktv=v.findViewById(R.id.tip_ok);
        cancelTv=v.findViewById(R.id.tip_cancel);
        finishTv=v.findViewById(R.id.tip_finish);
        ok_layout=v.findViewById(R.id.ok_layout);
        return dialog;
    }
    public static void setOkTvContent(String c){
        oktv.setText(c);
    }
    public static void setCancelTvContents(String c){
        cancelTv.setText(c);
    }
    public static void setFinishTvLickListener(View.OnClickListener listener){
        if(finishTv!=null){
            ok_layout.setVisibility(View.GONE);
            finishTv.setVisibility(View.VISIBLE);
            finishTv.setOnClickListener(listener);
        }
    }
    public static void setOkTvLickListener(View.OnClickListener listener){
        if(oktv!=null){
            oktv.setOnClickListener(listener);
        }
    }
    public static void setCancelTvClickListener(View.OnClickListener listener){
        if(cancelTv!=null){
            cancelTv.setOnClickListener(listener);
        }
    }
    public static void setContents(String content){
        if(contents!=null) {contents.setText(content);}
    }


}
