/*
 * Wires the views of a CustomNoInterestView. bind looks up six views by resource ID in the given
 * source and stores them in the target's package-private fields, and unbind clears those fields.
 * bind has to run after the layout holding these IDs is set, because every lookup is required.
 */
package com.fenranex.mup004.view.customview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CustomNoInterestView$$ViewBinder<T extends CustomNoInterestView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the quoted field name if the ID is absent. This one stays a
        // plain View, so no cast check is needed.
        target.viewBaseline = (View) finder.findRequiredView(source, R.id.view_baseline, "field 'viewBaseline'");
        // castView checks the found view against the field type and reports the field name on a
        // mismatch. A layout that swaps in another widget type therefore fails here instead of
        // later.
        target.tvNoInterest = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_no_interest, "field 'tvNoInterest'"), R.id.tv_no_interest, "field 'tvNoInterest'");
        target.tvNoInterestWriter = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_no_interest_writer, "field 'tvNoInterestWriter'"),
                R.id.tv_no_interest_writer, "field 'tvNoInterestWriter'");
        target.rlBgk = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_bgk, "field 'rlBgk'"), R.id.rl_bgk, "field 'rlBgk'");
        target.rlWriter = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_writer, "field 'rlWriter'"), R.id.rl_writer, "field 'rlWriter'");
        target.rlInterest = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.rl_interest, "field 'rlInterest'"), R.id.rl_interest,
                "field 'rlInterest'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the views be collected while the dialog object still
        // exists. Any field read after this is null.
        target.viewBaseline = null;
        target.tvNoInterest = null;
        target.tvNoInterestWriter = null;
        target.rlBgk = null;
        target.rlWriter = null;
        target.rlInterest = null;
    }
}
