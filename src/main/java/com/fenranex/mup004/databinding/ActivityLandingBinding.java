/*
 * Looks up the views of the landing layout once and keeps typed references to them, so callers
 * avoid repeated id searches. Either inflate overload reads the layout and hands its root to bind.
 * Callers that already have the view tree can call bind directly. bind resolves each required
 * child by id and builds the instance through the private constructor. Every lookup must succeed,
 * so an instance always holds a full set of non-null references, and a missing child ends bind
 * with a NullPointerException naming the first id not found. An instance holds no state beyond
 * these final references.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Only bind creates instances, because the constructor is private. Every field is final, so each
 * reference is set once to the view bind found and can be read without a null check.
 */
public final class ActivityLandingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnAgreenment;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final ImageView btnLoginQq;

    @NonNull
    public final ImageView btnLoginWb;

    @NonNull
    public final ImageView btnLoginWx;

    @NonNull
    public final TextView btnShowAgreenment;

    @NonNull
    public final TextView btnShowProtocol;

    @NonNull
    public final EditText editTextPassword;

    @NonNull
    public final EditText editTextUsername;

    @NonNull
    public final TextView emptybt;

    /**
     * bind does not look this view up. It stores the root itself here, so this field and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutActivityLogin;

    @NonNull
    public final LinearLayout layoutAgreenment;

    @NonNull
    public final LinearLayout layoutRegister;

    @NonNull
    public final RelativeLayout layoutThird;

    @NonNull
    public final LinearLayout linearlayoutHideErrorPass;

    @NonNull
    public final LinearLayout linearlayoutHideErrornName;

    /**
     * Typed as the androidx.legacy Space class, so the view found under R.id.space must be that
     * class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView textPrompt1;

    @NonNull
    public final TextView textPrompt2;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textViewErrorName;

    @NonNull
    public final TextView textviewErrorPass;

    @NonNull
    public final EditText tt;

    @NonNull
    public final Button ttBtn;

    @NonNull
    public final EditText ttt;

    @NonNull
    public final Button tttBtn;

    /**
     * bind is the only caller, and it calls this only after every lookup has succeeded, so each
     * argument is non-null. The arguments follow field declaration order, so adding a view means
     * changing this list and the call in bind together.
     */
    private ActivityLandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAgreenment,
            @NonNull ImageView btnBack, @NonNull TextView btnLogin, @NonNull ImageView btnLoginQq,
            @NonNull ImageView btnLoginWb, @NonNull ImageView btnLoginWx, @NonNull TextView btnShowAgreenment,
            @NonNull TextView btnShowProtocol, @NonNull EditText editTextPassword,
            @NonNull EditText editTextUsername, @NonNull TextView emptybt,
            @NonNull LinearLayout layoutActivityLogin, @NonNull LinearLayout layoutAgreenment,
            @NonNull LinearLayout layoutRegister, @NonNull RelativeLayout layoutThird,
            @NonNull LinearLayout linearlayoutHideErrorPass, @NonNull LinearLayout linearlayoutHideErrornName,
            @NonNull Space space, @NonNull TextView textPrompt1, @NonNull TextView textPrompt2,
            @NonNull TextView textThird, @NonNull TextView textViewErrorName, @NonNull TextView textviewErrorPass,
            @NonNull EditText tt, @NonNull Button ttBtn, @NonNull EditText ttt, @NonNull Button tttBtn) {
        this.rootView = rootView;
        this.btnAgreenment = btnAgreenment;
        this.btnBack = btnBack;
        this.btnLogin = btnLogin;
        this.btnLoginQq = btnLoginQq;
        this.btnLoginWb = btnLoginWb;
        this.btnLoginWx = btnLoginWx;
        this.btnShowAgreenment = btnShowAgreenment;
        this.btnShowProtocol = btnShowProtocol;
        this.editTextPassword = editTextPassword;
        this.editTextUsername = editTextUsername;
        this.emptybt = emptybt;
        this.layoutActivityLogin = layoutActivityLogin;
        this.layoutAgreenment = layoutAgreenment;
        this.layoutRegister = layoutRegister;
        this.layoutThird = layoutThird;
        this.linearlayoutHideErrorPass = linearlayoutHideErrorPass;
        this.linearlayoutHideErrornName = linearlayoutHideErrornName;
        this.space = space;
        this.textPrompt1 = textPrompt1;
        this.textPrompt2 = textPrompt2;
        this.textThird = textThird;
        this.textViewErrorName = textViewErrorName;
        this.textviewErrorPass = textviewErrorPass;
        this.tt = tt;
        this.ttBtn = ttBtn;
        this.ttt = ttt;
        this.tttBtn = tttBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, the same object as layoutActivityLogin.
        return rootView;
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root. With no parent, the inflater cannot build layout params for the root from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root rather than the parent. The
        // parent is still given so the root gets layout params suited to it, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_landing, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a failing lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLandingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // holding the id that was not found. Only a run in which every lookup succeeds reaches the
        // return inside the block.
        missingId: {
            id = R.id.btn_agreenment;
            // findChildViewById searches below rootView, and the assignment casts the result to
            // the declared type. A view of another class under this id therefore throws
            // ClassCastException instead of breaking out.
            ImageView btnAgreenment = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreenment == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_login_qq;
            ImageView btnLoginQq = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginQq == null) {
                break missingId;
            }

            id = R.id.btn_login_wb;
            ImageView btnLoginWb = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginWb == null) {
                break missingId;
            }

            id = R.id.btn_login_wx;
            ImageView btnLoginWx = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginWx == null) {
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

            id = R.id.editText_password;
            EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextPassword == null) {
                break missingId;
            }

            id = R.id.editText_username;
            EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
            if (editTextUsername == null) {
                break missingId;
            }

            id = R.id.emptybt;
            TextView emptybt = ViewBindings.findChildViewById(rootView, id);
            if (emptybt == null) {
                break missingId;
            }

            // No lookup happens here: the root itself is stored, so this view can never be
            // reported missing. A root that is not a LinearLayout throws ClassCastException at
            // this point.
            LinearLayout layoutActivityLogin = (LinearLayout) rootView;

            id = R.id.layout_agreenment;
            LinearLayout layoutAgreenment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreenment == null) {
                break missingId;
            }

            id = R.id.layout_register;
            LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegister == null) {
                break missingId;
            }

            id = R.id.layout_third;
            RelativeLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.linearlayout_hide_error_pass;
            LinearLayout linearlayoutHideErrorPass = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutHideErrorPass == null) {
                break missingId;
            }

            id = R.id.linearlayout_hide_errorn_name;
            LinearLayout linearlayoutHideErrornName = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutHideErrornName == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.text_prompt1;
            TextView textPrompt1 = ViewBindings.findChildViewById(rootView, id);
            if (textPrompt1 == null) {
                break missingId;
            }

            id = R.id.text_prompt2;
            TextView textPrompt2 = ViewBindings.findChildViewById(rootView, id);
            if (textPrompt2 == null) {
                break missingId;
            }

            id = R.id.text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.textView_error_name;
            TextView textViewErrorName = ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorName == null) {
                break missingId;
            }

            id = R.id.textview_error_pass;
            TextView textviewErrorPass = ViewBindings.findChildViewById(rootView, id);
            if (textviewErrorPass == null) {
                break missingId;
            }

            id = R.id.tt;
            EditText tt = ViewBindings.findChildViewById(rootView, id);
            if (tt == null) {
                break missingId;
            }

            id = R.id.tt_btn;
            Button ttBtn = ViewBindings.findChildViewById(rootView, id);
            if (ttBtn == null) {
                break missingId;
            }

            id = R.id.ttt;
            EditText ttt = ViewBindings.findChildViewById(rootView, id);
            if (ttt == null) {
                break missingId;
            }

            // This is the last required lookup. Once it passes, the LinearLayout cast at the
            // return cannot fail, since the same cast already succeeded for layoutActivityLogin.
            id = R.id.ttt_btn;
            Button tttBtn = ViewBindings.findChildViewById(rootView, id);
            if (tttBtn == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutActivityLogin.
            return new ActivityLandingBinding((LinearLayout) rootView, btnAgreenment, btnBack, btnLogin,
                    btnLoginQq, btnLoginWb, btnLoginWx, btnShowAgreenment, btnShowProtocol, editTextPassword,
                    editTextUsername, emptybt, layoutActivityLogin, layoutAgreenment, layoutRegister, layoutThird,
                    linearlayoutHideErrorPass, linearlayoutHideErrornName, space, textPrompt1, textPrompt2,
                    textThird, textViewErrorName, textviewErrorPass, tt, ttBtn, ttt, tttBtn);
        }
        // Turns the numeric id into its package:type/name form. For example, a missing btn_back is
        // reported as com.fenranex.mup004:id/btn_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. Throwing here names the absent view, instead of letting a
        // null reference surface later in caller code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
