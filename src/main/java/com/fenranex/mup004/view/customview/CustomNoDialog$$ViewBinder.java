/*
 * bind finds btn_dialog_close and stores it as a Button in the dialog's btnDialogClose field;
 * unbind sets that field back to null.
 */
package com.fenranex.mup004.view.customview;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CustomNoDialog$$ViewBinder<T extends CustomNoDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised if the view is absent.
        view = (View) finder.findRequiredView(source, R.id.btn_dialog_close, "field 'btnDialogClose'");
        target.btnDialogClose = (Button) finder.castView(view, R.id.btn_dialog_close, "field 'btnDialogClose'");
    }

    @Override
    public void unbind(T target) {
        target.btnDialogClose = null;
    }
}
