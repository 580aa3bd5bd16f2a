/*
 * Fills and clears the four view fields of a CustomReDialogView. bind finds each ID in the source,
 * requires it to exist, and casts it to the field's TextView or Button type. unbind sets the
 * fields back to null.
 */
package com.fenranex.mup004.view.customview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CustomReDialogView$$ViewBinder<T extends CustomReDialogView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing ID or a wrong widget type throws, with the quoted field name in the message.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.btnCancel = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'");
        target.btnExit = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_exit, "field 'btnExit'"), R.id.btn_exit, "field 'btnExit'");
        target.firstTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.first_title, "field 'firstTitle'"), R.id.first_title, "field 'firstTitle'");
    }

    @Override
    public void unbind(T target) {
        // After this, any of the dialog's setters would dereference a null field.
        target.title = null;
        target.btnCancel = null;
        target.btnExit = null;
        target.firstTitle = null;
    }
}
