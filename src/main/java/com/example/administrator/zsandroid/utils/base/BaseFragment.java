/*
 * Base for fragments. onCreateView inflates the subclass layout, binds views with ButterKnife,
 * creates the preferences, the loading dialog and the network controller, and then calls init and
 * doWork. onDestroyView closes the loading dialog and unbinds, so bound views must not be used
 * after it. A view created again after a back-stack return runs init and doWork again.
 */
package com.example.administrator.zsandroid.utils.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.administrator.zsandroid.NetWorkController;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.loadingDialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab fragment: inflates the layout, binds the views, makes the shared helpers,
 * then runs init and doWork once, from onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    protected NetWorkController netWorkController;
    protected LoadingDialog loadingDialog;
    protected SharedPreferences sharedPreferences;
    protected SharedPreferences.Editor editor;
    /**
     * Kept so that onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Uses the same preferences name as BaseActivity, so fragments and activities share stored
        // values.
        sharedPreferences = getActivity().getSharedPreferences(getString(R.string.sharedPreferences), android.content.Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        loadingDialog = new LoadingDialog(getActivity());
        netWorkController = new NetWorkController(this, getActivity());
        // The helpers exist before init, so subclasses can use them there.
        init(savedInstanceState, view);
        doWork();
        return view;
    }

    @Override
    public void onDestroyView() {
        CancelLoadingDialog();
        // The loading dialog is closed first, so it does not outlive the view whose fields unbind
        // clears.
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getContentLayoutId();

    protected abstract void init(Bundle savedInstanceState, View view);

    protected abstract void doWork();

    /**
     * The cast is unchecked: the caller's target type decides T, so a wrong type fails with
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View view, int id) {
        return (T) view.findViewById(id);
    }

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    public void CancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
