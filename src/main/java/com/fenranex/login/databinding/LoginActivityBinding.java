/*
 * Binds the login_activity layout: it finds each required child view by id once and keeps them in
 * typed final fields. Callers either inflate the layout through inflate or wrap an existing view
 * through bind. Both paths end in bind, which requires every listed view to exist and otherwise
 * throws before any binding object is made.
 */
package com.fenranex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.login.R;

public final class LoginActivityBinding implements ViewBinding {
    /**
     * The layout's root view, which getRoot exposes.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnLoginQq;

    @NonNull
    public final ImageView btnLoginWb;

    @NonNull
    public final TextView btnShowAgreenment;

    @NonNull
    public final TextView btnShowProtocol;

    @NonNull
    public final ImageView ivProtocolCheck;

    @NonNull
    public final LinearLayout layoutAgreenment;

    @NonNull
    public final RecyclerView listLoginActivity;

    @NonNull
    public final ImageView loginIcon;

    @NonNull
    public final RelativeLayout loginPhone;

    @NonNull
    public final LinearLayout loginWx;

    @NonNull
    public final LinearLayout protocolCheck;

    /**
     * Private, so an instance only comes from bind, after all views have been found.
     */
    private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLoginQq,
                                 @NonNull ImageView btnLoginWb, @NonNull TextView btnShowAgreenment,
                                 @NonNull TextView btnShowProtocol, @NonNull ImageView ivProtocolCheck,
                                 @NonNull LinearLayout layoutAgreenment,
                                 @NonNull RecyclerView listLoginActivity, @NonNull ImageView loginIcon,
                                 @NonNull RelativeLayout loginPhone, @NonNull LinearLayout loginWx,
                                 @NonNull LinearLayout protocolCheck) {
        this.rootView = rootView;
        this.btnLoginQq = btnLoginQq;
        this.btnLoginWb = btnLoginWb;
        this.btnShowAgreenment = btnShowAgreenment;
        this.btnShowProtocol = btnShowProtocol;
        this.ivProtocolCheck = ivProtocolCheck;
        this.layoutAgreenment = layoutAgreenment;
        this.listLoginActivity = listLoginActivity;
        this.loginIcon = loginIcon;
        this.loginPhone = loginPhone;
        this.loginWx = loginWx;
        this.protocolCheck = protocolCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The layout params then come from no container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand, so bind gets the layout root rather
        // than the parent. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up right now, so that after a break the error can name the
        // view that failed.
        int id;
        // A labeled block: every failed lookup breaks to the single error path below. Only a run
        // where every lookup succeeds reaches the return.
        missingId: {
            id = R.id.btn_login_qq;
            // Looks up the id among the root's descendants and returns null if none matches.
            ImageView btnLoginQq = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginQq == null) {
                break missingId;
            }

            id = R.id.btn_login_wb;
            ImageView btnLoginWb = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginWb == null) {
                break missingId;
            }

            id = R.id.btn_show_agreenment;
            TextView btnShowAgreenment = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAgreenment == null) {
                break missingId;
            }

            id = R.id.btn_show_protocol;
            TextView btnShowProtocol = ViewBindings.findChildViewById(rootView, id);
            if (btnShowProtocol == null) {
                break missingId;
            }

            id = R.id.iv_protocol_check;
            ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivProtocolCheck == null) {
                break missingId;
            }

            id = R.id.layout_agreenment;
            LinearLayout layoutAgreenment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreenment == null) {
                break missingId;
            }

            id = R.id.list_login_activity;
            RecyclerView listLoginActivity = ViewBindings.findChildViewById(rootView, id);
            if (listLoginActivity == null) {
                break missingId;
            }

            id = R.id.login_icon;
            ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginIcon == null) {
                break missingId;
            }

            id = R.id.login_phone;
            RelativeLayout loginPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginPhone == null) {
                break missingId;
            }

            id = R.id.login_wx;
            LinearLayout loginWx = ViewBindings.findChildViewById(rootView, id);
            if (loginWx == null) {
                break missingId;
            }

            id = R.id.protocol_check;
            LinearLayout protocolCheck = ViewBindings.findChildViewById(rootView, id);
            if (protocolCheck == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new LoginActivityBinding((ConstraintLayout) rootView, btnLoginQq, btnLoginWb,
                    btnShowAgreenment, btnShowProtocol, ivProtocolCheck, layoutAgreenment,
                    listLoginActivity, loginIcon, loginPhone, loginWx, protocolCheck);
        }
        // Only the first missing view, in lookup order, is reported. If login_wx is missing, id is
        // R.id.login_wx, and the message ends with its full name, such as
        // "com.fenranex.login:id/login_wx".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
